// Part of the server replacement for the app's SOAP server (Member.asmx): the items of the My page.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The My page items: the member's invite code (GetInviteCode) and the money a member saved by
 * borrowing books instead of buying them (GetSaveBookMoney). The help and about texts by type
 * (GetAboutUs) are served by AccountMethods.
 */
public final class MyItemsMethods {
    /** Invite codes handed out are this base plus the member id. */
    static final int INVITE_CODE_BASE = 800000;

    private MyItemsMethods() {
    }

    public static void register(SoapServer server) {
        final DataStore store = server.store();

        // {"MemberID"} -> {"MemberID","InviteCode"}; a member without a code gets one on first asking
        server.handle("GetInviteCode", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                JsonObject member = store.member(Replies.getLong(params, "MemberID", -1));
                if (member == null) {
                    return Replies.fail("用户不存在，请重新登录");
                }
                if (Replies.getLong(member, "InviteCode", 0) == 0) {
                    member.addProperty("InviteCode", INVITE_CODE_BASE + member.get("MemberID").getAsLong());
                }
                JsonObject data = new JsonObject();
                data.add("MemberID", member.get("MemberID"));
                data.add("InviteCode", member.get("InviteCode"));
                return Replies.ok(data);
            }
        });

        // {"MemberID"} -> {"Amount": all saved, "OrderList": the member's borrow orders, newest first,
        // each with the book's Title, SalePrice, LeasePrice and Amount = SalePrice - LeasePrice}
        server.handle("GetSaveBookMoney", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                long memberId = Replies.getLong(params, "MemberID", -1);
                if (store.member(memberId) == null) {
                    return Replies.fail("用户不存在，请重新登录");
                }
                JsonArray orderList = new JsonArray();
                double saved = 0;
                for (JsonElement e : DataStore.sorted(store.findAll("orders", "MemberID", memberId), "CreateDate", true)) {
                    JsonObject order = e.getAsJsonObject();
                    if (Replies.getInt(order, "OrderType", 0) != 1) {
                        continue;
                    }
                    JsonObject book = store.find("books", "ISBNID", Replies.getLong(order, "ISBNID", -1));
                    if (book == null) {
                        continue;
                    }
                    double salePrice = Replies.getDouble(book, "SalePrice", 0);
                    double leasePrice = Replies.getDouble(book, "LeasePrice", 0);
                    double orderSaved = Math.round((salePrice - leasePrice) * 100) / 100.0;
                    JsonObject row = order.deepCopy();
                    row.addProperty("Title", Replies.getString(book, "Title"));
                    row.addProperty("ImagesMedium", Replies.getString(book, "ImagesMedium"));
                    row.addProperty("SalePrice", salePrice);
                    row.addProperty("LeasePrice", leasePrice);
                    row.addProperty("Amount", orderSaved);
                    orderList.add(row);
                    saved += orderSaved;
                }
                JsonObject data = new JsonObject();
                data.addProperty("MemberID", memberId);
                data.addProperty("Amount", Math.round(saved * 100) / 100.0);
                data.add("OrderList", orderList);
                return Replies.ok(data, orderList.size());
            }
        });
    }
}
