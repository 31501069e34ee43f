// Part of the server replacement for the app's SOAP server (Member.asmx): books members share and store in bookcases.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * A member's own books (memberBooks with IsSelf 1; Status as the app's storage pages show it: -1
 * not yet stored, 1 can be borrowed, 2 borrowed, 3 locked, 4 off the shelf): sharing scanned books (ShareBooks, Status -1
 * = not yet stored), the lists not yet stored / stored (GetMemberNotSaveBooks,
 * GetMemberSavedBooks), putting chosen books into a bookcase and following it (StorageBooks,
 * GetStorageState; the bookcase reports each book that goes in through bookIn), a stored book's
 * earnings (GetStorageBookIncome) and taking it back (TakeStorageBook).
 */
public final class StorageMethods {
    /** Seconds a member has to put the chosen books into the bookcase. */
    static final int STORAGE_SECONDS = 120;

    private StorageMethods() {
    }

    public static void register(SoapServer server) {
        final DataStore store = server.store();

        // {"MemberID","LAT","LONG","Books":[{"Isbn","LibCode","Description"}]} -> the new member books
        server.handle("ShareBooks", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                JsonObject member = store.member(Replies.getLong(params, "MemberID", -1));
                if (member == null) {
                    return Replies.fail("用户不存在，请重新登录");
                }
                JsonArray books = params.has("Books") && params.get("Books").isJsonArray()
                        ? params.getAsJsonArray("Books") : new JsonArray();
                if (books.size() == 0) {
                    return Replies.fail("请先扫描要分享的图书");
                }
                for (JsonElement e : books) {
                    String isbn = Replies.getString(e.getAsJsonObject(), "Isbn");
                    if (ScanMethods.book(store, isbn) == null) {
                        return Replies.fail("未找到ISBN为" + isbn + "的图书");
                    }
                }
                JsonArray added = new JsonArray();
                for (JsonElement e : books) {
                    JsonObject shared = e.getAsJsonObject();
                    JsonObject book = ScanMethods.book(store, Replies.getString(shared, "Isbn"));
                    JsonObject record = new JsonObject();
                    record.addProperty("ISBNID", book.get("ISBNID").getAsLong());
                    record.add("MemberID", member.get("MemberID"));
                    record.addProperty("IsSelf", 1);
                    String libCode = Replies.getString(shared, "LibCode");
                    record.addProperty("LibCode", libCode == null ? "" : libCode);
                    record.addProperty("Status", -1);
                    record.addProperty("InitUnitID", 0);
                    record.addProperty("CurrentUnitID", 0);
                    record.addProperty("CurrentDeviceID", 0);
                    record.addProperty("CurrentDeviceNo", "");
                    record.addProperty("DeviceNo", "");
                    for (String key : new String[]{"Price", "SalePrice", "LeasePrice", "PlatformPrice"}) {
                        record.add(key, book.get(key));
                    }
                    record.addProperty("Deposit", 0.0);
                    record.addProperty("IsDeposit", 0);
                    record.addProperty("PayMoney", 0.0);
                    record.addProperty("IsRecommend", false);
                    record.addProperty("BrrowCount", 0);
                    record.addProperty("BrrowYield", 0.0);
                    record.addProperty("LibraryId", 0);
                    record.addProperty("BuyDate", "");
                    record.addProperty("ReturnDate", "");
                    String description = Replies.getString(shared, "Description");
                    record.addProperty("Remark", description == null ? "" : description);
                    record.addProperty("LAT", Replies.getString(params, "LAT"));
                    record.addProperty("LONG", Replies.getString(params, "LONG"));
                    record.addProperty("CreateDate", DataStore.now());
                    record.addProperty("UpdateDate", DataStore.now());
                    store.add("memberBooks", "MemberBookID", record);
                    record.addProperty("QRCode", "BK" + record.get("MemberBookID").getAsLong());
                    added.add(record);
                }
                return Replies.okMsg("分享成功，共" + added.size() + "本", added);
            }
        });

        // {"MemberID","PageIndex","PageSize"} -> that member's shared books not yet in a bookcase, newest first
        server.handle("GetMemberNotSaveBooks", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                return ownBooks(store, params, false);
            }
        });

        // {"MemberID","PageIndex","PageSize"} -> that member's books stored in bookcases, newest first
        server.handle("GetMemberSavedBooks", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                return ownBooks(store, params, true);
            }
        });

        // {"MemberID","DeviceNo","MemberBookIDs":[..]} -> {Time, Quantity}: the bookcase is open for
        // these books, all still to go in
        server.handle("StorageBooks", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                JsonObject member = store.member(Replies.getLong(params, "MemberID", -1));
                if (member == null) {
                    return Replies.fail("用户不存在，请重新登录");
                }
                String deviceNo = Replies.getString(params, "DeviceNo");
                if (deviceNo == null || store.find("devices", "DeviceNo", deviceNo.trim()) == null) {
                    return Replies.fail("未找到该书柜，请扫描书柜上的二维码");
                }
                JsonArray ids = params.has("MemberBookIDs") && params.get("MemberBookIDs").isJsonArray()
                        ? params.getAsJsonArray("MemberBookIDs") : new JsonArray();
                if (ids.size() == 0) {
                    return Replies.fail("请选择要存的书");
                }
                for (JsonElement id : ids) {
                    JsonObject book = store.find("memberBooks", "MemberBookID", id.getAsLong());
                    if (book == null || !own(book, member) || book.get("Status").getAsInt() != -1) {
                        return Replies.fail("编号为" + id.getAsLong() + "的书不能存入书柜");
                    }
                }
                JsonObject session = new JsonObject();
                session.add("MemberID", member.get("MemberID"));
                session.addProperty("DeviceNo", deviceNo.trim());
                session.add("MemberBookIDs", ids);
                session.addProperty("StartTime", System.currentTimeMillis());
                store.add("storageSessions", "SessionID", session);
                return Replies.ok(state(store, session));
            }
        });

        // {"MemberID"} -> {Time, Quantity} of that member's latest storing
        server.handle("GetStorageState", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                JsonArray sessions = store.findAll("storageSessions", "MemberID", Replies.getLong(params, "MemberID", -1));
                if (sessions.size() == 0) {
                    return Replies.fail("没有正在进行的存书");
                }
                return Replies.ok(state(store, sessions.get(sessions.size() - 1).getAsJsonObject()));
            }
        });

        // {"MemberID","MemberBookID"} -> what the stored book has earned, newest first
        server.handle("GetStorageBookIncome", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                JsonObject member = store.member(Replies.getLong(params, "MemberID", -1));
                if (member == null) {
                    return Replies.fail("用户不存在，请重新登录");
                }
                JsonObject book = store.find("memberBooks", "MemberBookID", Replies.getLong(params, "MemberBookID", -1));
                if (book == null || !own(book, member)) {
                    return Replies.fail("未找到该存书");
                }
                return Replies.ok(DataStore.sorted(store.findAll("storageIncome", "MemberBookID",
                        book.get("MemberBookID").getAsLong()), "CreateDate", true));
            }
        });

        // {"MemberID","MemberBookID","TakeType" (1 bookcase, 2 address),"DeviceID","Address"} ->
        // id of the take-back order; the book is off the shelf (Status 4) from then on
        server.handle("TakeStorageBook", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                JsonObject member = store.member(Replies.getLong(params, "MemberID", -1));
                if (member == null) {
                    return Replies.fail("用户不存在，请重新登录");
                }
                JsonObject book = store.find("memberBooks", "MemberBookID", Replies.getLong(params, "MemberBookID", -1));
                if (book == null || !own(book, member)) {
                    return Replies.fail("未找到该存书");
                }
                int takeType = Replies.getInt(params, "TakeType", 0);
                JsonObject device = store.find("devices", "DeviceID", Replies.getLong(params, "DeviceID", -1));
                String address = Replies.getString(params, "Address");
                if (takeType == 1 && device == null) {
                    return Replies.fail("请选择取书的书柜");
                }
                if (takeType == 2 && Replies.isEmpty(address)) {
                    return Replies.fail("请设置收货地址");
                }
                if (takeType != 1 && takeType != 2) {
                    return Replies.fail("请选择取书方式");
                }
                switch (book.get("Status").getAsInt()) {
                    case -1:
                        return Replies.fail("该书还未存入书柜");
                    case 2:
                        return Replies.fail("该书正在被借阅，暂时无法取回");
                    case 3:
                        return Replies.fail("该书已锁定，暂时无法取回");
                    case 4:
                        return Replies.fail("该书已下架");
                    default:
                        break;
                }
                JsonObject order = new JsonObject();
                order.add("MemberID", member.get("MemberID"));
                order.add("MemberBookID", book.get("MemberBookID"));
                order.addProperty("TakeType", takeType);
                order.addProperty("DeviceID", takeType == 1 ? device.get("DeviceID").getAsLong() : 0);
                order.addProperty("Address", takeType == 2 ? address : device.get("Address").getAsString());
                order.addProperty("CreateDate", DataStore.now());
                store.add("takeBackOrders", "OrderID", order);
                book.addProperty("Status", 4);
                book.addProperty("UpdateDate", DataStore.now());
                JsonObject reply = Replies.okMsg("取回存书下单成功", null);
                reply.addProperty("id", order.get("OrderID").getAsLong());
                return reply;
            }
        });
    }

    /**
     * The bookcase's part: the member book has gone into bookcase deviceNo and can be borrowed.
     */
    public static void bookIn(DataStore store, String deviceNo, long memberBookId) {
        synchronized (store) {
            JsonObject device = store.find("devices", "DeviceNo", deviceNo);
            JsonObject book = store.find("memberBooks", "MemberBookID", memberBookId);
            JsonArray units = store.findAll("units", "DeviceNo", deviceNo);
            book.add("CurrentDeviceID", device.get("DeviceID"));
            book.addProperty("CurrentDeviceNo", deviceNo);
            book.addProperty("DeviceNo", deviceNo);
            long unit = units.size() == 0 ? 0 : units.get(0).getAsJsonObject().get("UnitID").getAsLong();
            book.addProperty("InitUnitID", unit);
            book.addProperty("CurrentUnitID", unit);
            book.addProperty("Status", 1);
            book.addProperty("UpdateDate", DataStore.now());
        }
    }

    /** Seconds left and how many of the session's books are not in its bookcase yet. */
    private static JsonObject state(DataStore store, JsonObject session) {
        String deviceNo = session.get("DeviceNo").getAsString();
        int quantity = 0;
        for (JsonElement id : session.getAsJsonArray("MemberBookIDs")) {
            JsonObject book = store.find("memberBooks", "MemberBookID", id.getAsLong());
            if (book != null && !deviceNo.equals(book.get("CurrentDeviceNo").getAsString())) {
                quantity++;
            }
        }
        long elapsed = (System.currentTimeMillis() - session.get("StartTime").getAsLong()) / 1000;
        JsonObject state = new JsonObject();
        state.addProperty("Time", Math.max(0, STORAGE_SECONDS - elapsed));
        state.addProperty("Quantity", quantity);
        return state;
    }

    private static boolean own(JsonObject book, JsonObject member) {
        return book.get("MemberID").getAsLong() == member.get("MemberID").getAsLong()
                && book.get("IsSelf").getAsInt() == 1;
    }

    /** One page of the member's own books, stored ones or not-yet-stored ones, with their book's data. */
    private static JsonObject ownBooks(DataStore store, JsonObject params, boolean stored) {
        JsonObject member = store.member(Replies.getLong(params, "MemberID", -1));
        if (member == null) {
            return Replies.fail("用户不存在，请重新登录");
        }
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.findAll("memberBooks", "MemberID", member.get("MemberID").getAsLong())) {
            JsonObject record = e.getAsJsonObject();
            if (record.get("IsSelf").getAsInt() != 1 || (record.get("Status").getAsInt() != -1) != stored) {
                continue;
            }
            JsonObject row = record.deepCopy();
            JsonObject book = store.find("books", "ISBNID", record.get("ISBNID").getAsLong());
            for (String key : new String[]{"Title", "Author", "Publisher", "Category", "Summary", "Binding",
                    "ImagesMedium", "ImagesLarge"}) {
                row.add(key, book.get(key));
            }
            JsonObject device = store.find("devices", "DeviceID", record.get("CurrentDeviceID").getAsLong());
            if (device != null) {
                row.add("Address", device.get("Address"));
                row.add("DeviceLAT", device.get("LAT"));
                row.add("DeviceLONG", device.get("LONG"));
            }
            row.add("NickName", member.get("NickName"));
            rows.add(row);
        }
        return Replies.page(DataStore.sorted(rows, "CreateDate", true), params);
    }
}
