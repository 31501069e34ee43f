// Part of the server replacement for the app's SOAP server (Member.asmx): member feedback and real-name methods.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Feedback (AdviceFeedBack, GetFeedBackType, GetSuggestRecord) and real-name certification with its
 * school and class look-ups (GetSchools, GetSchoolClass, RealNameAuthenticate).
 */
public final class MemberMethods {
    private MemberMethods() {
    }

    public static void register(SoapServer server) {
        final DataStore store = server.store();

        // {"MemberID","SuggestTitle" (comma-joined types),"SuggestContent"} -> the stored suggestion
        server.handle("AdviceFeedBack", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                JsonObject member = store.member(Replies.getLong(params, "MemberID", -1));
                if (member == null) {
                    return Replies.fail("用户不存在，请重新登录");
                }
                String title = Replies.getString(params, "SuggestTitle");
                String content = Replies.getString(params, "SuggestContent");
                if (Replies.isEmpty(content)) {
                    return Replies.fail("反馈内容不能为空");
                }
                if (Replies.isEmpty(title)) {
                    return Replies.fail("请选择反馈类型");
                }
                JsonObject suggestion = new JsonObject();
                suggestion.addProperty("MemberID", member.get("MemberID").getAsLong());
                suggestion.addProperty("SuggestTitle", title);
                suggestion.addProperty("SuggestContent", content);
                suggestion.addProperty("SuggestDate", DataStore.now());
                suggestion.addProperty("IsDeal", false);
                store.add("suggestions", "SuggestID", suggestion);
                return Replies.okMsg("提交成功，感谢您的反馈", suggestion);
            }
        });

        // no parameters -> the enabled feedback types in Sort order
        server.handle("GetFeedBackType", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                JsonArray types = new JsonArray();
                for (JsonElement e : DataStore.sorted(store.list("feedbackTypes"), "Sort", false)) {
                    if (!e.getAsJsonObject().has("IsEnable") || e.getAsJsonObject().get("IsEnable").getAsBoolean()) {
                        types.add(e);
                    }
                }
                return Replies.ok(types);
            }
        });

        // {"MemberID","PageIndex","PageSize"} -> that member's suggestions, newest first, one page
        server.handle("GetSuggestRecord", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                long memberId = Replies.getLong(params, "MemberID", -1);
                if (store.member(memberId) == null) {
                    return Replies.fail("用户不存在，请重新登录");
                }
                JsonArray mine = DataStore.sorted(store.findAll("suggestions", "MemberID", memberId), "SuggestID", true);
                return Replies.page(mine, params);
            }
        });

        // {"Name": district} -> the schools of that district (or whose name holds it); all when absent
        server.handle("GetSchools", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                String name = Replies.getString(params, "Name");
                JsonArray schools = new JsonArray();
                for (JsonElement e : store.list("schools")) {
                    JsonObject school = e.getAsJsonObject();
                    if (Replies.isEmpty(name)
                            || name.trim().equals(Replies.getString(school, "District"))
                            || Replies.getString(school, "Name").contains(name.trim())) {
                        schools.add(school);
                    }
                }
                return Replies.ok(schools);
            }
        });

        // {"SchoolID"} -> the classes of that school
        server.handle("GetSchoolClass", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                long schoolId = Replies.getLong(params, "SchoolID", -1);
                if (store.find("schools", "SchoolID", schoolId) == null) {
                    return Replies.fail("学校不存在");
                }
                return Replies.ok(DataStore.sorted(store.findAll("schoolClasses", "SchoolID", schoolId), "ClassID", false));
            }
        });

        // {"MemberID","RealName","CertificatesNo","Mobile"} -> the member certified under that name
        server.handle("RealNameAuthenticate", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                JsonObject member = store.member(Replies.getLong(params, "MemberID", -1));
                if (member == null) {
                    return Replies.fail("用户不存在，请重新登录");
                }
                String realName = Replies.getString(params, "RealName");
                String certificatesNo = Replies.getString(params, "CertificatesNo");
                if (Replies.isEmpty(realName) || Replies.isEmpty(certificatesNo)) {
                    return Replies.fail("姓名和身份证号不能为空");
                }
                certificatesNo = certificatesNo.trim().toUpperCase();
                if (!certificatesNo.matches("\\d{15}|\\d{17}[0-9X]")) {
                    return Replies.fail("身份证号格式不正确");
                }
                for (JsonElement e : store.findAll("members", "CertificatesNo", certificatesNo)) {
                    if (e != member && e.getAsJsonObject().get("IsAuthenticate").getAsBoolean()) {
                        return Replies.fail("该身份证号已被其他账号认证");
                    }
                }
                member.addProperty("RealName", realName.trim());
                member.addProperty("Certificates", "身份证");
                member.addProperty("CertificatesNo", certificatesNo);
                member.addProperty("IsAuthenticate", true);
                String mobile = Replies.getString(params, "Mobile");
                if (!Replies.isEmpty(mobile)) {
                    member.addProperty("Telephone", mobile.trim());
                }
                member.addProperty("UpdateTime", DataStore.now());
                return Replies.okMsg("实名认证成功", member);
            }
        });
    }
}
