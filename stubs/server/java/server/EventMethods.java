// Part of the server replacement for the app's SOAP server (Member.asmx): events.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Events: the running ones (GetActivitiesList), one event (GetActivitiesDetail), its comments
 * (GetActivitiesComment) and joining it (JoinActivities, kept in activityMembers).
 */
public final class EventMethods {
    private EventMethods() {
    }

    public static void register(SoapServer server) {
        final DataStore store = server.store();

        // {"PageIndex","PageSize"} -> one page of the running events (Status 1), latest start first
        server.handle("GetActivitiesList", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                JsonArray running = new JsonArray();
                for (JsonElement e : DataStore.sorted(store.findAll("activities", "Status", 1), "StartDate", true)) {
                    running.add(e);
                }
                return Replies.page(running, params);
            }
        });

        // {"ActivitiesID"} -> the event
        server.handle("GetActivitiesDetail", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                JsonObject activity = store.find("activities", "ActivitiesID", Replies.getLong(params, "ActivitiesID", -1));
                if (activity == null) {
                    return Replies.fail("活动不存在");
                }
                return Replies.ok(activity);
            }
        });

        // {"ActivitiesID","MemberID","PageIndex","PageSize"} -> one page of the event's comments, oldest first,
        // with their writers as the member sees them
        server.handle("GetActivitiesComment", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                long activityId = Replies.getLong(params, "ActivitiesID", -1);
                if (store.find("activities", "ActivitiesID", activityId) == null) {
                    return Replies.fail("活动不存在");
                }
                long viewer = Replies.getLong(params, "MemberID", -1);
                JsonArray comments = new JsonArray();
                for (JsonElement e : DataStore.sorted(store.findAll("activityComments", "ActivitiesID", activityId), "CommentID", false)) {
                    comments.add(CircleMethods.withPoster(store, e.getAsJsonObject(), viewer));
                }
                return Replies.page(comments, params);
            }
        });

        // {"ActivitiesID","MemberID"} -> joins the member to a running event, once
        server.handle("JoinActivities", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                JsonObject member = store.member(Replies.getLong(params, "MemberID", -1));
                if (member == null) {
                    return Replies.fail("用户不存在，请重新登录");
                }
                long activityId = Replies.getLong(params, "ActivitiesID", -1);
                JsonObject activity = store.find("activities", "ActivitiesID", activityId);
                if (activity == null) {
                    return Replies.fail("活动不存在");
                }
                if (activity.get("Status").getAsInt() != 1) {
                    return Replies.fail("活动已结束");
                }
                long memberId = member.get("MemberID").getAsLong();
                for (JsonElement e : store.findAll("activityMembers", "ActivitiesID", activityId)) {
                    if (e.getAsJsonObject().get("MemberID").getAsLong() == memberId) {
                        return Replies.fail("您已报名该活动");
                    }
                }
                JsonObject joined = new JsonObject();
                joined.addProperty("ActivitiesID", activityId);
                joined.addProperty("MemberID", memberId);
                joined.addProperty("CreateDate", DataStore.now());
                return Replies.okMsg("报名成功", store.add("activityMembers", "RecordID", joined));
            }
        });
    }
}
