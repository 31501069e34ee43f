// Part of the server replacement for the app's SOAP server (Member.asmx): purchase methods.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;

/**
 * A member's purchases (GetMyBuyList, GetMyBuyPreList), the books waiting at a bookcase for their
 * buyer (GetTakeBooks), signing for them (TakeBooks), opening a bookcase for an order
 * (OpenBookCase) and commenting on a bought book (AddBookComment).
 * Buy orders (OrderType 2) use the app's order states: -1 待支付, 2 待取书, 5 已交易.
 */
public final class BuyMethods {
    static final int BUY = 2;
    static final int UNPAID = -1;
    static final int TO_TAKE = 2;
    static final int DONE = 5;

    private BuyMethods() {
    }

    public static void register(SoapServer server) {
        final DataStore store = server.store();

        // {"MemberID"} -> the member's finished purchases, newest first
        server.handle("GetMyBuyList", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                return buyOrders(store, params, DONE, DONE);
            }
        });

        // {"MemberID"} -> the member's purchases not yet taken (unpaid or waiting at a bookcase)
        server.handle("GetMyBuyPreList", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                return buyOrders(store, params, UNPAID, TO_TAKE);
            }
        });

        // {"MemberID","DeviceNo"} -> the member's paid books waiting in that bookcase
        server.handle("GetTakeBooks", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                JsonObject member = store.member(Replies.getLong(params, "MemberID", -1));
                if (member == null) {
                    return Replies.fail("用户不存在，请重新登录");
                }
                JsonObject device = device(store, Replies.getString(params, "DeviceNo"));
                if (device == null) {
                    return Replies.fail("书柜不存在");
                }
                JsonArray books = new JsonArray();
                for (JsonElement e : memberOrders(store, member)) {
                    JsonObject order = e.getAsJsonObject();
                    if (order.get("OrderStatus").getAsInt() == TO_TAKE
                            && DataStore.matches(order.get("DeviceID"), device.get("DeviceID").getAsLong())) {
                        books.add(orderRow(store, order));
                    }
                }
                return Replies.ok(books);
            }
        });

        // {"MemberID","DeviceNo","Books":[{"OrderID","MemberBookID"}]} -> the orders become 已交易
        server.handle("TakeBooks", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                JsonObject member = store.member(Replies.getLong(params, "MemberID", -1));
                if (member == null) {
                    return Replies.fail("用户不存在，请重新登录");
                }
                JsonObject device = device(store, Replies.getString(params, "DeviceNo"));
                if (device == null) {
                    return Replies.fail("书柜不存在");
                }
                JsonArray books = params.has("Books") && params.get("Books").isJsonArray()
                        ? params.getAsJsonArray("Books") : new JsonArray();
                if (books.size() == 0) {
                    return Replies.fail("请选择要取的书");
                }
                JsonArray taken = new JsonArray();
                for (JsonElement e : books) {
                    JsonObject order = store.find("orders", "OrderID", Replies.getLong(e.getAsJsonObject(), "OrderID", -1));
                    if (order == null || !DataStore.matches(order.get("MemberID"), member.get("MemberID").getAsLong())
                            || order.get("OrderType").getAsInt() != BUY || order.get("OrderStatus").getAsInt() != TO_TAKE) {
                        return Replies.fail("订单不存在或已取书");
                    }
                    if (!DataStore.matches(order.get("DeviceID"), device.get("DeviceID").getAsLong())) {
                        return Replies.fail("该书不在此书柜中");
                    }
                    taken.add(order);
                }
                for (JsonElement e : taken) {
                    finishOrder(store, e.getAsJsonObject());
                }
                return Replies.okMsg("签收成功", taken);
            }
        });

        // {"MemberID","OrderID","DeviceID","OperateType"} -> the bookcase of a paid order opens (a buy
        // order paid for, a borrow or pre-borrow once the deposit is paid); a paid buy order taken
        // this way (OperateType 1) becomes 已交易
        server.handle("OpenBookCase", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                JsonObject member = store.member(Replies.getLong(params, "MemberID", -1));
                if (member == null) {
                    return Replies.fail("用户不存在，请重新登录");
                }
                JsonObject order = store.find("orders", "OrderID", Replies.getLong(params, "OrderID", -1));
                if (order == null || !DataStore.matches(order.get("MemberID"), member.get("MemberID").getAsLong())) {
                    return Replies.fail("订单不存在");
                }
                if (order.get("OrderType").getAsInt() == BUY && order.get("PayStatus").getAsInt() != 1) {
                    return Replies.fail("订单未支付，无法开柜");
                }
                if (order.get("OrderType").getAsInt() != BUY && member.get("IsDeposit").getAsInt() != 1) {
                    return Replies.fail("请先缴纳押金");
                }
                JsonObject device = store.find("devices", "DeviceID", Replies.getLong(params, "DeviceID", -1));
                if (device == null || !DataStore.matches(order.get("DeviceID"), device.get("DeviceID").getAsLong())) {
                    return Replies.fail("订单不在此书柜");
                }
                if (device.get("Status").getAsInt() != 1) {
                    return Replies.fail("书柜异常，无法开柜");
                }
                if (order.get("OrderType").getAsInt() == BUY && order.get("OrderStatus").getAsInt() == TO_TAKE
                        && Replies.getInt(params, "OperateType", 0) == 1) {
                    finishOrder(store, order);
                }
                return Replies.okMsg("书柜已打开", order);
            }
        });

        // {"MemberID","MemberBookID","Comment","StarLevel","Images":[base64 JPEG...]} -> the comment
        server.handle("AddBookComment", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                JsonObject member = store.member(Replies.getLong(params, "MemberID", -1));
                if (member == null) {
                    return Replies.fail("用户不存在，请重新登录");
                }
                long memberBookId = Replies.getLong(params, "MemberBookID", -1);
                JsonObject order = null;
                for (JsonElement e : memberOrders(store, member)) {
                    if (DataStore.matches(e.getAsJsonObject().get("MemberBookID"), memberBookId)
                            && e.getAsJsonObject().get("OrderStatus").getAsInt() == DONE) {
                        order = e.getAsJsonObject();
                    }
                }
                if (order == null) {
                    return Replies.fail("只能评论已交易的书");
                }
                if (order.has("IsComment") && order.get("IsComment").getAsInt() == 1) {
                    return Replies.fail("您已经评论过了");
                }
                String text = Replies.getString(params, "Comment");
                if (Replies.isEmpty(text)) {
                    return Replies.fail("评论内容不能为空");
                }
                double star = Replies.getDouble(params, "StarLevel", 0);
                if (star < 1 || star > 5) {
                    return Replies.fail("请为这本书评星");
                }
                JsonObject comment = new JsonObject();
                comment.addProperty("MemberID", member.get("MemberID").getAsLong());
                comment.addProperty("MemberBookID", memberBookId);
                comment.add("ISBNID", order.get("ISBNID"));
                comment.add("OrderID", order.get("OrderID"));
                comment.addProperty("Comment", text.trim());
                comment.addProperty("StarLevel", star);
                comment.addProperty("IsEnabled", 1);
                comment.addProperty("IsAnonymous", 0);
                comment.addProperty("UserType", 1);
                comment.add("Creator", member.get("NickName"));
                comment.addProperty("Remark", "");
                comment.addProperty("CreateDate", DataStore.now());
                store.add("bookComments", "CommentID", comment);
                JsonArray images = new JsonArray();
                JsonArray sent = params.has("Images") && params.get("Images").isJsonArray()
                        ? params.getAsJsonArray("Images") : new JsonArray();
                for (int i = 0; i < sent.size(); i++) {
                    images.add(server.keepImage("comment/" + comment.get("CommentID").getAsLong() + "-" + (i + 1) + ".jpg",
                            Base64.getDecoder().decode(sent.get(i).getAsString())));
                }
                comment.add("ImageList", images);
                order.addProperty("IsComment", 1);
                order.addProperty("isComment", 1);
                return Replies.okMsg("评论成功", comment);
            }
        });
    }

    /** The member's buy orders whose state lies between from and to, newest first, as list rows. */
    private static JsonObject buyOrders(DataStore store, JsonObject params, int from, int to) {
        JsonObject member = store.member(Replies.getLong(params, "MemberID", -1));
        if (member == null) {
            return Replies.fail("用户不存在，请重新登录");
        }
        JsonArray rows = new JsonArray();
        for (JsonElement e : DataStore.sorted(memberOrders(store, member), "OrderID", true)) {
            int state = e.getAsJsonObject().get("OrderStatus").getAsInt();
            if (state >= from && state <= to) {
                rows.add(orderRow(store, e.getAsJsonObject()));
            }
        }
        return Replies.ok(rows);
    }

    private static JsonArray memberOrders(DataStore store, JsonObject member) {
        JsonArray mine = new JsonArray();
        for (JsonElement e : store.findAll("orders", "MemberID", member.get("MemberID").getAsLong())) {
            if (e.getAsJsonObject().get("OrderType").getAsInt() == BUY) {
                mine.add(e);
            }
        }
        return mine;
    }

    /** The bookcase by its number (the scanned code), or null. */
    static JsonObject device(DataStore store, String deviceNo) {
        if (Replies.isEmpty(deviceNo)) {
            return null;
        }
        JsonObject device = store.find("devices", "DeviceNo", deviceNo.trim());
        return device != null ? device : store.find("devices", "QRCode", deviceNo.trim());
    }

    /** A paid order whose book has left the bookcase. */
    static void finishOrder(DataStore store, JsonObject order) {
        order.addProperty("OrderStatus", DONE);
        order.addProperty("EndDate", DataStore.now());
        order.addProperty("UpdateDate", DataStore.now());
        JsonObject book = store.find("memberBooks", "MemberBookID", order.get("MemberBookID").getAsLong());
        if (book != null) {
            book.addProperty("CurrentUnitID", 0);
            book.addProperty("CurrentDeviceID", 0);
            book.addProperty("CurrentDeviceNo", "");
        }
    }

    /** An order joined with its book, title and bookcase, under the keys of the list beans. */
    static JsonObject orderRow(DataStore store, JsonObject order) {
        JsonObject row = order.deepCopy();
        JsonObject book = store.find("memberBooks", "MemberBookID", order.get("MemberBookID").getAsLong());
        JsonObject title = store.find("books", "ISBNID", order.get("ISBNID").getAsLong());
        if (title != null) {
            for (String key : new String[]{"Title", "Category", "ImagesMedium", "ImagesLarge", "Summary", "Publisher",
                    "SalePrice", "LeasePrice", "ReadCount"}) {
                if (title.has(key)) {
                    row.add(key, title.get(key));
                }
            }
        }
        if (book != null) {
            row.add("SalePrice", book.get("SalePrice"));
            row.add("IsSelf", book.get("IsSelf"));
            JsonObject owner = book.get("IsSelf").getAsInt() == 1 ? store.member(book.get("MemberID").getAsLong()) : null;
            row.add("NickName", owner != null ? owner.get("NickName") : null);
        }
        JsonObject device = store.find("devices", "DeviceID", order.get("DeviceID").getAsLong());
        if (device != null) {
            row.add("DeviceNo", device.get("DeviceNo"));
            row.add("Address", device.get("Address"));
        }
        int comment = order.has("IsComment") ? order.get("IsComment").getAsInt() : 0;
        row.addProperty("IsComment", comment);
        row.addProperty("isComment", comment);
        row.add("PayMoney", order.get("PayPrice"));
        row.add("count", order.get("Quantity"));
        return row;
    }
}
