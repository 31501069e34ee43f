// Part of the server replacement for the app's SOAP server (Member.asmx): the member's messages.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The member's messages, paged (GetMemberNews), and their read state: one message
 * (UpdateNewsStatus) or several at once (UpdateNewsListStatus).
 */
public final class MessageMethods {
    private MessageMethods() {
    }

    public static void register(SoapServer server) {
        final DataStore store = server.store();

        // {"MemberID","PageIndex","PageSize"} -> that member's messages that are not deleted, newest first
        server.handle("GetMemberNews", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                long memberId = Replies.getLong(params, "MemberID", -1);
                if (store.member(memberId) == null) {
                    return Replies.fail("用户不存在，请重新登录");
                }
                JsonArray mine = new JsonArray();
                for (JsonElement e : DataStore.sorted(store.findAll("messages", "MemberID", memberId), "CreateTime", true)) {
                    JsonElement deleted = e.getAsJsonObject().get("IsDelete");
                    if (deleted == null || !deleted.getAsBoolean()) {
                        mine.add(e);
                    }
                }
                return Replies.page(mine, params);
            }
        });

        // {"MemberID","MEMNewsID"} -> that message, now read
        server.handle("UpdateNewsStatus", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                long memberId = Replies.getLong(params, "MemberID", -1);
                if (store.member(memberId) == null) {
                    return Replies.fail("用户不存在，请重新登录");
                }
                JsonObject message = store.find("messages", "MEMNewsID", Replies.getLong(params, "MEMNewsID", -1));
                if (message == null || Replies.getLong(message, "MemberID", -1) != memberId) {
                    return Replies.fail("消息不存在");
                }
                markRead(store, memberId, message);
                return Replies.ok(message);
            }
        });

        // {"MemberID","MEMNewsIDs":[..]} -> the messages of that member among them, now read
        server.handle("UpdateNewsListStatus", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                long memberId = Replies.getLong(params, "MemberID", -1);
                if (store.member(memberId) == null) {
                    return Replies.fail("用户不存在，请重新登录");
                }
                if (!params.has("MEMNewsIDs") || !params.get("MEMNewsIDs").isJsonArray()
                        || params.getAsJsonArray("MEMNewsIDs").size() == 0) {
                    return Replies.fail("请选择要标记的消息");
                }
                JsonArray marked = new JsonArray();
                for (JsonElement id : params.getAsJsonArray("MEMNewsIDs")) {
                    JsonObject message = store.find("messages", "MEMNewsID", id.getAsLong());
                    if (message != null && Replies.getLong(message, "MemberID", -1) == memberId) {
                        markRead(store, memberId, message);
                        marked.add(message);
                    }
                }
                if (marked.size() == 0) {
                    return Replies.fail("消息不存在");
                }
                return Replies.okMsg("已标记为已读", marked);
            }
        });
    }

    /** Marks the message read; the member's unread count (NewsCount) follows. */
    static void markRead(DataStore store, long memberId, JsonObject message) {
        synchronized (store) {
            if (!message.get("IsRead").getAsBoolean()) {
                message.addProperty("IsRead", true);
                JsonObject member = store.member(memberId);
                long unread = Replies.getLong(member, "NewsCount", 0);
                member.addProperty("NewsCount", Math.max(0, unread - 1));
            }
        }
    }
}
