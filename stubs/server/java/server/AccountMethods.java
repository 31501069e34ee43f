// Part of the server replacement for the app's SOAP server (Member.asmx): account methods (SMS code, login, register, binding, member info).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

/**
 * SMS codes (SendMobileCode), login by phone and code (MobileLogin) or by a WeChat/QQ account
 * (OtherLogin), registration (MemberRegister), binding a WeChat/QQ account to a phone
 * (BindOtherLogin), and the member's counts (GetMemberInfo) and member card (GetMemberCardInfo).
 * A code is made by the server as an SMS gateway would send it; a test reads it with
 * store().smsCode(phone).
 */
public final class AccountMethods {
    private AccountMethods() {
    }

    public static void register(SoapServer server) {
        final DataStore store = server.store();
        registerAbout(server);

        // {"Mobile","CodeType": 1 login / 2 register / 3 bind} -> a new code is sent to the phone
        server.handle("SendMobileCode", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                String mobile = Replies.getString(params, "Mobile");
                if (!isMobile(mobile)) {
                    return Replies.fail("手机号格式不正确");
                }
                JsonObject member = store.find("members", "Mobile", mobile.trim());
                int codeType = Replies.getInt(params, "CodeType", 1);
                if (codeType == 1 && member == null) {
                    return Replies.fail("该手机号尚未注册，请先注册");
                }
                if (codeType == 2 && member != null) {
                    return Replies.fail("该手机号已注册，请直接登录");
                }
                store.newSmsCode(mobile.trim());
                return Replies.okMsg("验证码已发送", null);
            }
        });

        // {"Mobile","MobileCode"} -> the member of that phone, logged in
        server.handle("MobileLogin", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                String mobile = trim(Replies.getString(params, "Mobile"));
                if (!store.checkSmsCode(mobile, trim(Replies.getString(params, "MobileCode")))) {
                    return Replies.fail("验证码错误");
                }
                JsonObject member = store.find("members", "Mobile", mobile);
                if (member == null) {
                    return Replies.fail("该手机号尚未注册，请先注册");
                }
                if (!member.get("IsEnable").getAsBoolean()) {
                    return Replies.fail("该账号已被禁用");
                }
                store.clearSmsCode(mobile);
                return loggedIn(store, member);
            }
        });

        // {"Mobile","MobileCode","InviteMobile" (may be empty)} -> the new member, logged in
        server.handle("MemberRegister", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                String mobile = trim(Replies.getString(params, "Mobile"));
                if (!store.checkSmsCode(mobile, trim(Replies.getString(params, "MobileCode")))) {
                    return Replies.fail("验证码错误");
                }
                if (store.find("members", "Mobile", mobile) != null) {
                    return Replies.fail("该手机号已注册，请直接登录");
                }
                long invitorId = 0;
                String invite = trim(Replies.getString(params, "InviteMobile"));
                if (!invite.isEmpty()) {
                    JsonObject invitor = store.find("members", "Mobile", invite);
                    if (invitor == null) {
                        return Replies.fail("邀请人手机号未注册");
                    }
                    invitorId = invitor.get("MemberID").getAsLong();
                }
                JsonObject member = newMember(server, mobile, "书友" + mobile.substring(mobile.length() - 4), "", 1, "手机注册");
                member.addProperty("InvitorID", invitorId);
                store.clearSmsCode(mobile);
                return loggedIn(store, member);
            }
        });

        // {"OpenID","LoginType": 1 WeChat / 2 QQ} -> the member bound to that account, logged in
        server.handle("OtherLogin", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                String openId = trim(Replies.getString(params, "OpenID"));
                if (openId.isEmpty()) {
                    return Replies.fail("第三方账号授权失败");
                }
                JsonObject member = store.find("members", accountKey(params), openId);
                if (member == null) {
                    return Replies.fail("该账号尚未绑定手机号");
                }
                return loggedIn(store, member);
            }
        });

        // {"Mobile","MobileCode","OpenID","LoginType","HeadImgUrl","NickName"} -> the member of
        // that phone (made now if there is none) with the account bound, logged in
        server.handle("BindOtherLogin", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                String mobile = trim(Replies.getString(params, "Mobile"));
                String openId = trim(Replies.getString(params, "OpenID"));
                if (openId.isEmpty()) {
                    return Replies.fail("第三方账号授权失败");
                }
                if (!store.checkSmsCode(mobile, trim(Replies.getString(params, "MobileCode")))) {
                    return Replies.fail("验证码错误");
                }
                String key = accountKey(params);
                boolean wx = "WechatID".equals(key);
                JsonObject bound = store.find("members", key, openId);
                JsonObject member = store.find("members", "Mobile", mobile);
                if (bound != null && bound != member) {
                    return Replies.fail(wx ? "该微信已绑定其他手机号" : "该QQ已绑定其他手机号");
                }
                if (member == null) {
                    member = newMember(server, mobile, trim(Replies.getString(params, "NickName")),
                            trim(Replies.getString(params, "HeadImgUrl")), wx ? 2 : 3, wx ? "微信登录" : "QQ登录");
                } else if (!trim(Replies.getString(member, key)).isEmpty() && !openId.equals(Replies.getString(member, key))) {
                    return Replies.fail(wx ? "该手机号已绑定其他微信" : "该手机号已绑定其他QQ");
                }
                member.addProperty(key, openId);
                if (wx) {
                    member.addProperty("IsBindWechatID", true);
                }
                member.addProperty("BindDate", DataStore.now());
                member.addProperty("BindCount", member.get("BindCount").getAsInt() + 1);
                store.clearSmsCode(mobile);
                return loggedIn(store, member);
            }
        });

        // {"MemberID"} -> the member with its counts as they stand now
        server.handle("GetMemberInfo", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                JsonObject member = store.member(Replies.getLong(params, "MemberID", -1));
                if (member == null) {
                    return Replies.fail("用户不存在，请重新登录");
                }
                return Replies.ok(withCounts(store, member));
            }
        });

        // {"MemberID"} -> the member's latest member card, or no data when it has none
        server.handle("GetMemberCardInfo", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                long memberId = Replies.getLong(params, "MemberID", -1);
                if (store.member(memberId) == null) {
                    return Replies.fail("用户不存在，请重新登录");
                }
                JsonArray cards = DataStore.sorted(store.findAll("memberCards", "MemberID", memberId), "MemberTypeRecordID", true);
                return Replies.ok(cards.size() > 0 ? cards.get(0) : null);
            }
        });
    }

    /**
     * The help texts that the login screens link to: {"Type"} -> the article of that type
     * (16 the bookcase service rules).
     */
    static void registerAbout(SoapServer server) {
        final DataStore store = server.store();
        server.handle("GetAboutUs", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                JsonObject article = store.find("articles", "Type", Replies.getLong(params, "Type", -1));
                if (article == null) {
                    return Replies.fail("暂无内容");
                }
                return Replies.ok(article);
            }
        });
    }

    /** A successful login reply: the member (counts as they stand now), its login time recorded. */
    static JsonObject loggedIn(DataStore store, JsonObject member) {
        member.addProperty("LastLoginTime", DataStore.now());
        return Replies.okMsg("登录成功", withCounts(store, member));
    }

    /**
     * A copy of the member whose counts come from the orders, stored books and messages:
     * borrowing now, borrowed in all, returned, bought, orders, own books in the bookcases, unread
     * messages.
     */
    static JsonObject withCounts(DataStore store, JsonObject member) {
        long id = member.get("MemberID").getAsLong();
        int borrow = 0, borrowing = 0, repay = 0, buy = 0, orders = 0, storeCount = 0, news = 0;
        for (JsonElement e : store.findAll("orders", "MemberID", id)) {
            JsonObject order = e.getAsJsonObject();
            orders++;
            int type = order.get("OrderType").getAsInt();
            int status = order.get("OrderStatus").getAsInt();
            if (type == 1) {
                borrow++;
                if (status == 1) {
                    borrowing++;
                } else if (status == 2) {
                    repay++;
                }
            } else if (type == 2) {
                buy++;
            }
        }
        for (JsonElement e : store.findAll("memberBooks", "MemberID", id)) {
            JsonObject book = e.getAsJsonObject();
            if (book.get("IsSelf").getAsInt() == 1 && book.get("Status").getAsInt() != 3) {
                storeCount++;
            }
        }
        for (JsonElement e : store.findAll("messages", "MemberID", id)) {
            JsonObject message = e.getAsJsonObject();
            if (!message.get("IsRead").getAsBoolean() && !message.get("IsDelete").getAsBoolean()) {
                news++;
            }
        }
        JsonObject copy = member.deepCopy();
        copy.addProperty("BorrowCount", borrow);
        copy.addProperty("BorrowingCount", borrowing);
        copy.addProperty("RepayCount", repay);
        copy.addProperty("BuyCount", buy);
        copy.addProperty("OrderCount", orders);
        copy.addProperty("StoreCount", storeCount);
        copy.addProperty("NewsCount", news);
        copy.remove("Password");
        return copy;
    }

    /** A new ordinary member with every field of the seed's members (empty, zero or false) filled. */
    static JsonObject newMember(SoapServer server, String mobile, String nickName, String headImgUrl, int userFrom, String userFromName) {
        DataStore store = server.store();
        JsonObject member = new JsonObject();
        JsonObject template = store.list("members").size() > 0 ? store.list("members").get(0).getAsJsonObject() : new JsonObject();
        for (Map.Entry<String, JsonElement> field : template.entrySet()) {
            JsonElement value = field.getValue();
            if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber()) {
                member.add(field.getKey(), new JsonPrimitive(0));
            } else if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean()) {
                member.add(field.getKey(), new JsonPrimitive(false));
            } else {
                member.add(field.getKey(), new JsonPrimitive(""));
            }
        }
        store.add("members", "MemberID", member);
        long id = member.get("MemberID").getAsLong();
        member.addProperty("UserName", mobile);
        member.addProperty("AccountName", mobile);
        member.addProperty("Mobile", mobile);
        member.addProperty("NickName", nickName);
        member.addProperty("HeadImgUrl", headImgUrl);
        member.addProperty("MemberCardNo", String.format("6688%08d", id));
        member.addProperty("MemberTypeID", 1);
        member.addProperty("MemberTypeName", "普通会员");
        member.addProperty("CreditPoints", 100);
        member.addProperty("QRCode", server.qrCode(id, "MEMBER:" + id));
        member.addProperty("RoleID", 1);
        member.addProperty("Type", 1);
        member.addProperty("UserFrom", userFrom);
        member.addProperty("UserFromName", userFromName);
        member.addProperty("LibraryID", 1);
        member.addProperty("IsEnable", true);
        member.addProperty("IsMobileValid", true);
        member.addProperty("PasswordLevel", 1);
        member.addProperty("RegisterTime", DataStore.now());
        return member;
    }

    /** The member field that holds the account of LoginType: 1 WeChat, 2 QQ. */
    static String accountKey(JsonObject params) {
        return Replies.getInt(params, "LoginType", 1) == 2 ? "QQID" : "WechatID";
    }

    static boolean isMobile(String mobile) {
        return mobile != null && mobile.trim().matches("1\\d{10}");
    }

    static String trim(String text) {
        return text == null ? "" : text.trim();
    }
}
