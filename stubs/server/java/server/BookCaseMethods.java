// Part of the server replacement for the app's SOAP server (Member.asmx): bookcase and borrowing methods.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Bookcases (devices) and their floors (units): bookcases near a point by real distance
 * (GetNearBookCaseList), bookcases with free places to return to (GetReturnBookCaseList), a
 * bookcase's floors and books (GetBookCaseFloorList);
 * a member's borrow records (GetBorrowingList, GetPreBorrowList, GetBorrowedList), one record's
 * detail (GetBorrowDetail) and the books that can be returned to a bookcase (GetCanReturnBookList).
 * <p>
 * Borrow orders (OrderType 1) use the app's states, as its borrow lists show them: 1 借阅中,
 * 2 待取 (reserved), 5 已归还. Rent: the book's LeasePrice for every started 30 days, at most its
 * SalePrice.
 */
public final class BookCaseMethods {
    /** Bookcases farther than this from the given point are not "near". */
    static final double NEAR_RADIUS_M = 20000;
    static final int RENT_PERIOD_DAYS = 30;
    static final int BORROWING = 1;
    static final int RESERVED = 2;
    static final int RETURNED = 5;

    private static final double EARTH_RADIUS_M = 6378137.0;
    private static final String[] BOOK_FIELDS = {"Title", "Category", "ImagesMedium", "ImagesLarge", "Author",
            "Publisher", "Summary", "PubDate"};

    private BookCaseMethods() {
    }

    public static void register(SoapServer server) {
        final DataStore store = server.store();

        // {"BookName","ISBNID","LAT","LONG"} -> bookcases holding a matching book on the shelf (all
        // bookcases when neither is given), nearest first within 20 km of the point; without a point
        // in DeviceID order with Distance -1. Quantity is the number of matching books there.
        server.handle("GetNearBookCaseList", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                String name = Replies.getString(params, "BookName");
                long isbnId = Replies.getLong(params, "ISBNID", 0);
                boolean filtered = isbnId > 0 || !Replies.isEmpty(name);
                JsonArray rows = new JsonArray();
                for (JsonElement e : store.list("devices")) {
                    JsonObject device = e.getAsJsonObject();
                    if (Replies.getLong(device, "Status", 0) != 1) {
                        continue;
                    }
                    int count = 0;
                    for (JsonObject book : shelfBooks(store, device)) {
                        if (matches(store, book, isbnId, name)) {
                            count++;
                        }
                    }
                    if (filtered && count == 0) {
                        continue;
                    }
                    JsonObject row = deviceRow(device, params);
                    if (row == null) {
                        continue;
                    }
                    row.addProperty("Quantity", count);
                    if (isbnId > 0) {
                        row.addProperty("ISBNID", isbnId);
                    }
                    rows.add(row);
                }
                return Replies.ok(byDistance(rows));
            }
        });

        // {"LAT","LONG"} -> bookcases within 20 km with a free place, nearest first; Quantity is the
        // number of free places.
        server.handle("GetReturnBookCaseList", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                if (!Replies.has(params, "LAT") || !Replies.has(params, "LONG")) {
                    return Replies.fail("定位失败，无法查找附近书柜");
                }
                JsonArray rows = new JsonArray();
                for (JsonElement e : store.list("devices")) {
                    JsonObject device = e.getAsJsonObject();
                    if (Replies.getLong(device, "Status", 0) != 1) {
                        continue;
                    }
                    int free = 0;
                    for (JsonElement u : store.findAll("units", "DeviceID", device.get("DeviceID"))) {
                        free += freePlaces(store, u.getAsJsonObject());
                    }
                    JsonObject row = deviceRow(device, params);
                    if (free == 0 || row == null) {
                        continue;
                    }
                    row.addProperty("Quantity", free);
                    rows.add(row);
                }
                return Replies.ok(byDistance(rows));
            }
        });

        // {"QRCode" (the scanned code or DeviceNo) or "DeviceID", "BookName"} -> the bookcase's floors
        // in order: FloorNo, Quantity (free places) and BookList (the books on the shelf, those whose
        // title holds BookName when given).
        server.handle("GetBookCaseFloorList", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                JsonObject device = device(store, params);
                if (device == null) {
                    return Replies.fail("未找到该书柜");
                }
                String name = Replies.getString(params, "BookName");
                JsonArray floors = new JsonArray();
                for (JsonElement u : DataStore.sorted(store.findAll("units", "DeviceID", device.get("DeviceID")), "UnitNo", false)) {
                    JsonObject unit = u.getAsJsonObject();
                    JsonArray books = new JsonArray();
                    for (JsonElement b : store.findAll("memberBooks", "CurrentUnitID", unit.get("UnitID"))) {
                        JsonObject book = b.getAsJsonObject();
                        if (Replies.getLong(book, "Status", 0) == 1 && matches(store, book, 0, name)) {
                            JsonObject row = bookRow(store, book);
                            row.addProperty("Address", Replies.getString(device, "DeliveryAddress"));
                            row.addProperty("LAT", Replies.getString(device, "LAT"));
                            row.addProperty("LONG", Replies.getString(device, "LONG"));
                            books.add(row);
                        }
                    }
                    JsonObject floor = new JsonObject();
                    floor.addProperty("UnitID", unit.get("UnitID").getAsLong());
                    floor.addProperty("UnitNo", unit.get("UnitNo").getAsInt());
                    floor.addProperty("FloorNo", Replies.getString(unit, "FloorNo"));
                    floor.addProperty("Quantity", freePlaces(store, unit));
                    floor.add("BookList", books);
                    floors.add(floor);
                }
                return Replies.ok(floors);
            }
        });

        // {"MemberID"} -> the member's books being borrowed, newest first, with the rent due now
        server.handle("GetBorrowingList", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                return borrowList(store, params, BORROWING);
            }
        });

        // {"MemberID"} -> the member's reserved (pre-borrowed) books, newest first, with take codes
        server.handle("GetPreBorrowList", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                return borrowList(store, params, RESERVED);
            }
        });

        // {"MemberID","PageIndex","PageSize"} -> one page of the member's returned books, last returned first
        server.handle("GetBorrowedList", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                long memberId = Replies.getLong(params, "MemberID", -1);
                if (store.member(memberId) == null) {
                    return Replies.fail("用户不存在，请重新登录");
                }
                JsonArray rows = new JsonArray();
                for (JsonElement e : DataStore.sorted(memberOrders(store, memberId, RETURNED), "EndDate", true)) {
                    rows.add(borrowRow(store, e.getAsJsonObject()));
                }
                return Replies.page(rows, params);
            }
        });

        // {"MemberID","MemberBookID","OrderID"} -> that borrow record: the book, the bookcase it was
        // borrowed from, the dates, LeasePrice and Amount (the rent due now, or paid when returned)
        server.handle("GetBorrowDetail", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                long memberId = Replies.getLong(params, "MemberID", -1);
                if (store.member(memberId) == null) {
                    return Replies.fail("用户不存在，请重新登录");
                }
                JsonObject order = store.find("orders", "OrderID", Replies.getLong(params, "OrderID", -1));
                if (order == null || Replies.getLong(order, "MemberID", -2) != memberId
                        || Replies.getLong(order, "OrderType", 0) != 1
                        || (Replies.has(params, "MemberBookID")
                        && Replies.getLong(order, "MemberBookID", -1) != Replies.getLong(params, "MemberBookID", -1))) {
                    return Replies.fail("未找到该借阅记录");
                }
                JsonObject row = borrowRow(store, order);
                row.addProperty("CurrentDeviceNo", Replies.getString(order, "DeviceNo"));
                return Replies.ok(row);
            }
        });

        // {"MemberID","QRCode" (the scanned bookcase)} -> the member's books being borrowed, each
        // with the rent to pay on return (Amount, PayPrice); none when the bookcase has no free place.
        // The bookcase is noted on the orders (ReturnDeviceID) as the one they are being returned to.
        server.handle("GetCanReturnBookList", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                long memberId = Replies.getLong(params, "MemberID", -1);
                if (store.member(memberId) == null) {
                    return Replies.fail("用户不存在，请重新登录");
                }
                JsonObject device = device(store, params);
                if (device == null) {
                    return Replies.fail("未找到该书柜");
                }
                JsonArray rows = new JsonArray();
                if (freeUnit(store, device) != null) {
                    for (JsonElement e : DataStore.sorted(memberOrders(store, memberId, BORROWING), "StartDate", true)) {
                        e.getAsJsonObject().add("ReturnDeviceID", device.get("DeviceID"));
                        JsonObject row = borrowRow(store, e.getAsJsonObject());
                        row.addProperty("CreateDate", Replies.getString(row, "StartDate"));
                        row.addProperty("PayPrice", row.get("Amount").getAsDouble());
                        rows.add(row);
                    }
                }
                return Replies.ok(rows);
            }
        });
    }

    /**
     * Reserves a copy of book isbnId lying in the bookcase for the member: a borrow order in state 2
     * (待取) with a take code, the copy marked Status 5 (已预借) and left in the bookcase. Null when
     * the bookcase has no such copy on the shelf.
     */
    public static JsonObject reserve(DataStore store, JsonObject member, long isbnId, JsonObject device) {
        JsonObject copy = null;
        for (JsonObject book : shelfBooks(store, device)) {
            if (Replies.getLong(book, "ISBNID", -1) == isbnId) {
                copy = book;
                break;
            }
        }
        if (copy == null) {
            return null;
        }
        String now = DataStore.now();
        JsonObject order = new JsonObject();
        order.addProperty("MemberID", member.get("MemberID").getAsLong());
        order.addProperty("MemberBookID", copy.get("MemberBookID").getAsLong());
        order.addProperty("ISBNID", isbnId);
        order.addProperty("OrderType", 1);
        order.addProperty("OrderStatus", RESERVED);
        order.addProperty("Status", 1);
        order.addProperty("PayStatus", 0);
        order.addProperty("PayWay", 0);
        order.addProperty("PayPrice", 0.0);
        order.addProperty("Amount", 0.0);
        order.addProperty("Quantity", 1);
        order.addProperty("StartDate", now);
        order.addProperty("EndDate", "");
        order.addProperty("DeviceID", device.get("DeviceID").getAsLong());
        order.addProperty("DeviceNo", Replies.getString(device, "DeviceNo"));
        order.addProperty("CreateDate", now);
        order.addProperty("UpdateDate", now);
        store.add("orders", "OrderID", order);
        order.addProperty("Code", "YJ" + now.substring(0, 10).replace("-", "")
                + String.format("%04d", order.get("OrderID").getAsLong()));
        copy.addProperty("Status", 5);
        copy.addProperty("UpdateDate", now);
        return order;
    }

    /**
     * Closes a borrow order as returned (state 5, EndDate now) and puts its book onto the lowest
     * floor of the bookcase with a free place. Returns false, changing nothing, when the bookcase is
     * full.
     */
    public static boolean returnToBookCase(DataStore store, JsonObject order, JsonObject device) {
        JsonObject unit = freeUnit(store, device);
        if (unit == null) {
            return false;
        }
        String now = DataStore.now();
        order.addProperty("OrderStatus", RETURNED);
        order.addProperty("EndDate", now);
        order.addProperty("UpdateDate", now);
        JsonObject copy = store.find("memberBooks", "MemberBookID", order.get("MemberBookID"));
        if (copy != null) {
            double rent = Replies.getDouble(order, "Amount", 0);
            copy.addProperty("Status", 1);
            copy.addProperty("CurrentUnitID", unit.get("UnitID").getAsLong());
            copy.addProperty("CurrentDeviceID", device.get("DeviceID").getAsLong());
            copy.addProperty("CurrentDeviceNo", Replies.getString(device, "DeviceNo"));
            copy.addProperty("DeviceNo", Replies.getString(device, "DeviceNo"));
            copy.addProperty("ReturnDate", now);
            copy.addProperty("BrrowCount", Replies.getInt(copy, "BrrowCount", 0) + 1);
            copy.addProperty("BrrowYield", round(Replies.getDouble(copy, "BrrowYield", 0) + rent));
            copy.addProperty("UpdateDate", now);
        }
        return true;
    }

    /** The bookcase the order is being returned to (scanned for return), else the one it came from. */
    public static JsonObject returnDevice(DataStore store, JsonObject order) {
        JsonElement id = order.has("ReturnDeviceID") ? order.get("ReturnDeviceID") : order.get("DeviceID");
        return store.find("devices", "DeviceID", id);
    }

    /** The books lying on the bookcase's shelves, free to borrow (Status 1). */
    static List<JsonObject> shelfBooks(DataStore store, JsonObject device) {
        List<JsonObject> books = new ArrayList<>();
        for (JsonElement e : store.findAll("memberBooks", "CurrentDeviceID", device.get("DeviceID"))) {
            if (Replies.getLong(e.getAsJsonObject(), "Status", 0) == 1) {
                books.add(e.getAsJsonObject());
            }
        }
        return books;
    }

    /** Capacity less the books lying in the unit (free or reserved). */
    static int freePlaces(DataStore store, JsonObject unit) {
        int used = 0;
        for (JsonElement e : store.findAll("memberBooks", "CurrentUnitID", unit.get("UnitID"))) {
            long status = Replies.getLong(e.getAsJsonObject(), "Status", 0);
            if (status == 1 || status == 5) {
                used++;
            }
        }
        return Math.max(0, Replies.getInt(unit, "Capacity", 0) - used);
    }

    /** The lowest floor of the bookcase with a free place, or null when it is full. */
    static JsonObject freeUnit(DataStore store, JsonObject device) {
        for (JsonElement u : DataStore.sorted(store.findAll("units", "DeviceID", device.get("DeviceID")), "UnitNo", false)) {
            if (freePlaces(store, u.getAsJsonObject()) > 0) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    /** The bookcase named by params' DeviceID, or by QRCode (its QR code or DeviceNo). */
    static JsonObject device(DataStore store, JsonObject params) {
        if (Replies.has(params, "DeviceID")) {
            return store.find("devices", "DeviceID", Replies.getLong(params, "DeviceID", -1));
        }
        String code = Replies.getString(params, "QRCode");
        if (Replies.isEmpty(code)) {
            return null;
        }
        JsonObject device = store.find("devices", "QRCode", code.trim());
        return device != null ? device : store.find("devices", "DeviceNo", code.trim());
    }

    /** True when the copy is of book isbnId (any when 0) and its title holds name (any when empty). */
    static boolean matches(DataStore store, JsonObject copy, long isbnId, String name) {
        if (isbnId > 0 && Replies.getLong(copy, "ISBNID", -1) != isbnId) {
            return false;
        }
        if (Replies.isEmpty(name)) {
            return true;
        }
        JsonObject book = store.find("books", "ISBNID", copy.get("ISBNID"));
        String title = book == null ? null : Replies.getString(book, "Title");
        return title != null && title.contains(name.trim());
    }

    /**
     * A bookcase as the app's beans read it; with LAT and LONG in params its Distance (metres) from
     * that point, null when farther than NEAR_RADIUS_M; Distance -1 without a point.
     */
    static JsonObject deviceRow(JsonObject device, JsonObject params) {
        double distance = -1;
        if (Replies.has(params, "LAT") && Replies.has(params, "LONG")) {
            distance = distance(Replies.getDouble(params, "LAT", 0), Replies.getDouble(params, "LONG", 0),
                    Replies.getDouble(device, "LAT", 0), Replies.getDouble(device, "LONG", 0));
            if (distance > NEAR_RADIUS_M) {
                return null;
            }
        }
        JsonObject row = new JsonObject();
        for (String key : new String[]{"DeviceID", "DeviceNo", "DeviceName", "Address", "DeliveryAddress", "LAT",
                "LONG", "QRCode", "CurrentPosition", "Status", "IsEnabled", "LibraryID", "DeliveryDate"}) {
            if (device.has(key)) {
                row.add(key, device.get(key));
            }
        }
        row.add("CurrentDeviceID", device.get("DeviceID"));
        row.add("CurrentDeviceNo", device.get("DeviceNo"));
        row.add("DeviceLAT", device.get("LAT"));
        row.add("DeviceLONG", device.get("LONG"));
        row.addProperty("Distance", Math.round(distance));
        return row;
    }

    /** Rows with a Distance, nearest first (rows without a point keep their order). */
    static JsonArray byDistance(JsonArray rows) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : rows) {
            list.add(e.getAsJsonObject());
        }
        Collections.sort(list, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Double.compare(a.get("Distance").getAsDouble(), b.get("Distance").getAsDouble());
            }
        });
        JsonArray sorted = new JsonArray();
        for (JsonObject o : list) {
            sorted.add(o);
        }
        return sorted;
    }

    /** A copy with its book's title, cover, author, publisher, category and summary. */
    static JsonObject bookRow(DataStore store, JsonObject copy) {
        JsonObject row = copy.deepCopy();
        JsonObject book = store.find("books", "ISBNID", copy.get("ISBNID"));
        if (book != null) {
            for (String key : BOOK_FIELDS) {
                if (book.has(key)) {
                    row.add(key, book.get(key));
                }
            }
        }
        return row;
    }

    /** The member's borrow orders in the given OrderStatus. */
    static JsonArray memberOrders(DataStore store, long memberId, int orderStatus) {
        JsonArray found = new JsonArray();
        for (JsonElement e : store.findAll("orders", "MemberID", memberId)) {
            JsonObject order = e.getAsJsonObject();
            if (Replies.getLong(order, "OrderType", 0) == 1 && Replies.getLong(order, "OrderStatus", 0) == orderStatus) {
                found.add(order);
            }
        }
        return found;
    }

    static JsonObject borrowList(DataStore store, JsonObject params, int orderStatus) {
        long memberId = Replies.getLong(params, "MemberID", -1);
        if (store.member(memberId) == null) {
            return Replies.fail("用户不存在，请重新登录");
        }
        JsonArray rows = new JsonArray();
        for (JsonElement e : DataStore.sorted(memberOrders(store, memberId, orderStatus), "StartDate", true)) {
            rows.add(borrowRow(store, e.getAsJsonObject()));
        }
        return Replies.ok(rows);
    }

    /** An order with its book and copy; a book being borrowed shows the rent due now as Amount. */
    static JsonObject borrowRow(DataStore store, JsonObject order) {
        JsonObject row = order.deepCopy();
        JsonObject copy = store.find("memberBooks", "MemberBookID", order.get("MemberBookID"));
        if (copy != null) {
            JsonObject book = bookRow(store, copy);
            for (String key : BOOK_FIELDS) {
                if (book.has(key)) {
                    row.add(key, book.get(key));
                }
            }
            row.add("LeasePrice", copy.get("LeasePrice"));
            row.add("SalePrice", copy.get("SalePrice"));
            row.add("IsSelf", copy.get("IsSelf"));
            if (Replies.getLong(order, "OrderStatus", 0) == BORROWING) {
                row.addProperty("Amount", rent(copy, Replies.getString(order, "StartDate"), DataStore.now()));
            }
        }
        return row;
    }

    /** LeasePrice for every started 30 days from start to end, at most the SalePrice. */
    static double rent(JsonObject copy, String start, String end) {
        if (copy == null) {
            return 0;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long days;
        try {
            days = (format.parse(end).getTime() - format.parse(start).getTime()) / 86400000L;
        } catch (ParseException | NullPointerException e) {
            days = 0;
        }
        long periods = Math.max(1, days / RENT_PERIOD_DAYS + 1);
        double rent = Replies.getDouble(copy, "LeasePrice", 0) * periods;
        double salePrice = Replies.getDouble(copy, "SalePrice", rent);
        return round(Math.min(rent, salePrice));
    }

    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double a1 = Math.toRadians(lat1);
        double a2 = Math.toRadians(lat2);
        double dLat = a2 - a1;
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(a1) * Math.cos(a2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
