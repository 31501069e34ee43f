// Part of the server replacement for the app's SOAP server (Member.asmx): home page, categories, book search, book detail, comments and rank lists.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Home banner (GetHomeViewPage), recommended books near a place (GetNearRecommendBooks),
 * categories (GetBookCategory), the member's counts (GetMemberBookCount), book search in the
 * bookcases (GetBookLibraryList, SearchNearBook), book detail (GetBookDetail), its comments
 * (GetBookComment) and the rank lists (GetHotReadBooks, GetHotBuyBooks).
 */
public final class BookMethods {
    private BookMethods() {
    }

    public static void register(SoapServer server) {
        final DataStore store = server.store();

        // no parameters -> the banners in Sort order
        server.handle("GetHomeViewPage", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                JsonArray rows = new JsonArray();
                for (JsonElement e : DataStore.sorted(store.list("banners"), "Sort", false)) {
                    JsonObject banner = e.getAsJsonObject();
                    JsonObject row = new JsonObject();
                    row.add("ImgPath", banner.get("ImgPath"));
                    row.add("Url", banner.get("Url"));
                    row.add("Title", banner.get("Title"));
                    rows.add(row);
                }
                return Replies.ok(rows);
            }
        });

        // {"LAT","LONG" (optional),"PageIndex","PageSize"} -> recommended copies in a bookcase, nearest first
        server.handle("GetNearRecommendBooks", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                List<JsonObject> copies = new ArrayList<>();
                for (JsonElement e : store.list("memberBooks")) {
                    JsonObject copy = e.getAsJsonObject();
                    if (copy.get("Status").getAsInt() == 1 && copy.has("IsRecommend") && copy.get("IsRecommend").getAsBoolean()) {
                        copies.add(bookView(store, copy));
                    }
                }
                byDistance(copies, params);
                return Replies.page(toArray(copies), params);
            }
        });

        // {"PageIndex","PageSize"} -> one page of the top categories, each with its CategoryList
        server.handle("GetBookCategory", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                return Replies.page(DataStore.sorted(store.list("categories"), "CategoryID", false), params);
            }
        });

        // {"MemberID"} -> the member's record with its counts as they stand now (GetCount: bought books to take)
        server.handle("GetMemberBookCount", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                JsonObject member = store.member(Replies.getLong(params, "MemberID", -1));
                if (member == null) {
                    return Replies.fail("用户不存在，请重新登录");
                }
                JsonObject record = AccountMethods.withCounts(store, member);
                int toTake = 0;
                for (JsonElement e : store.findAll("orders", "MemberID", member.get("MemberID").getAsLong())) {
                    JsonObject order = e.getAsJsonObject();
                    if (order.get("OrderType").getAsInt() == BuyMethods.BUY && order.get("OrderStatus").getAsInt() == BuyMethods.TO_TAKE) {
                        toTake++;
                    }
                }
                record.addProperty("GetCount", toTake);
                return Replies.ok(record);
            }
        });

        // {"BookName","Category","Isbn" (each optional),"LAT","LONG","PageIndex","PageSize"} ->
        // one row per title held in a bookcase: its nearest copy that can be borrowed, else its nearest copy
        server.handle("GetBookLibraryList", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                String name = Replies.getString(params, "BookName");
                String category = Replies.getString(params, "Category");
                String isbn = Replies.getString(params, "Isbn");
                List<JsonObject> copies = new ArrayList<>();
                for (JsonElement e : store.list("memberBooks")) {
                    JsonObject copy = e.getAsJsonObject();
                    if (copy.get("CurrentDeviceID").getAsLong() <= 0 || copy.get("Status").getAsInt() == 3) {
                        continue;
                    }
                    JsonObject book = store.find("books", "ISBNID", copy.get("ISBNID").getAsLong());
                    if (book != null && matchesName(book, name) && (Replies.isEmpty(category) || category.equals(text(book, "Category")))
                            && (Replies.isEmpty(isbn) || isbn.equals(text(book, "Isbn13")) || isbn.equals(text(book, "Isbn10")))) {
                        copies.add(bookView(store, copy));
                    }
                }
                byDistance(copies, params);
                Map<Long, JsonObject> byTitle = new LinkedHashMap<>();
                for (JsonObject copy : copies) {
                    long isbnId = copy.get("ISBNID").getAsLong();
                    JsonObject chosen = byTitle.get(isbnId);
                    if (chosen == null || (chosen.get("Status").getAsInt() != 1 && copy.get("Status").getAsInt() == 1)) {
                        byTitle.put(isbnId, copy);
                    }
                }
                return Replies.page(toArray(new ArrayList<>(byTitle.values())), params);
            }
        });

        // {"BookName","ISBNID" (0 = any),"PageIndex","PageSize"} -> the titles matching the name that a
        // bookcase holds a copy of to borrow, in ISBNID order
        server.handle("SearchNearBook", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                String name = Replies.getString(params, "BookName");
                long isbnId = Replies.getLong(params, "ISBNID", 0);
                JsonArray rows = new JsonArray();
                for (JsonElement e : DataStore.sorted(store.list("books"), "ISBNID", false)) {
                    JsonObject book = e.getAsJsonObject();
                    if (!matchesName(book, name) || (isbnId > 0 && book.get("ISBNID").getAsLong() != isbnId)) {
                        continue;
                    }
                    for (JsonElement c : store.findAll("memberBooks", "ISBNID", book.get("ISBNID").getAsLong())) {
                        JsonObject copy = c.getAsJsonObject();
                        if (copy.get("Status").getAsInt() == 1 && copy.get("CurrentDeviceID").getAsLong() > 0) {
                            rows.add(bookView(store, copy));
                            break;
                        }
                    }
                }
                return Replies.page(rows, params);
            }
        });

        // {"MemberBookID"} -> that copy with its title, bookcase and owner
        server.handle("GetBookDetail", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                JsonObject copy = store.find("memberBooks", "MemberBookID", Replies.getLong(params, "MemberBookID", 0));
                if (copy == null) {
                    return Replies.fail("未找到该书的信息");
                }
                return Replies.ok(bookView(store, copy));
            }
        });

        // {"MemberBookID","PageIndex","PageSize"} -> the enabled comments on that copy's title, newest first
        server.handle("GetBookComment", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                JsonObject copy = store.find("memberBooks", "MemberBookID", Replies.getLong(params, "MemberBookID", 0));
                if (copy == null) {
                    return Replies.fail("未找到该书的信息");
                }
                JsonArray rows = new JsonArray();
                JsonArray comments = store.findAll("bookComments", "ISBNID", copy.get("ISBNID").getAsLong());
                for (JsonElement e : DataStore.sorted(comments, "CreateDate", true)) {
                    JsonObject comment = e.getAsJsonObject();
                    if (comment.has("IsEnabled") && comment.get("IsEnabled").getAsInt() != 1) {
                        continue;
                    }
                    JsonObject row = comment.deepCopy();
                    JsonObject member = store.member(comment.get("MemberID").getAsLong());
                    if (member != null) {
                        row.add("NickName", member.get("NickName"));
                        row.add("HeadImgUrl", member.get("HeadImgUrl"));
                        row.add("UserName", member.get("UserName"));
                    }
                    row.addProperty("MemberBookID", copy.get("MemberBookID").getAsLong());
                    rows.add(row);
                }
                return Replies.page(rows, params);
            }
        });

        // {"PageIndex","PageSize"} -> the titles most borrowed
        server.handle("GetHotReadBooks", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                return Replies.page(rank(store, 1), params);
            }
        });

        // {"PageIndex","PageSize"} -> the titles most bought
        server.handle("GetHotBuyBooks", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                return Replies.page(rank(store, 2), params);
            }
        });
    }

    /**
     * Titles ordered by how many orders of orderType (1 borrow, 2 buy) name them, most first; titles
     * with as many orders keep their ISBNID order. Only titles with at least one order are listed.
     */
    static JsonArray rank(DataStore store, int orderType) {
        final Map<Long, Integer> counts = new HashMap<>();
        for (JsonElement e : store.list("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("OrderType").getAsInt() == orderType) {
                long isbnId = order.get("ISBNID").getAsLong();
                Integer n = counts.get(isbnId);
                counts.put(isbnId, n == null ? 1 : n + 1);
            }
        }
        List<JsonObject> books = new ArrayList<>();
        for (JsonElement e : DataStore.sorted(store.list("books"), "ISBNID", false)) {
            if (counts.containsKey(e.getAsJsonObject().get("ISBNID").getAsLong())) {
                books.add(e.getAsJsonObject());
            }
        }
        Collections.sort(books, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return counts.get(b.get("ISBNID").getAsLong()) - counts.get(a.get("ISBNID").getAsLong());
            }
        });
        JsonArray rows = new JsonArray();
        for (JsonObject book : books) {
            JsonObject row = new JsonObject();
            row.add("ISBNID", book.get("ISBNID"));
            row.add("Title", book.get("Title"));
            row.add("ImagesMedium", book.get("ImagesMedium"));
            row.addProperty("Count", counts.get(book.get("ISBNID").getAsLong()));
            rows.add(row);
        }
        return rows;
    }

    /**
     * A copy as the app shows it: the copy's own fields over its title's, plus its bookcase
     * (DeviceNo, DeviceLAT/DeviceLONG, LAT/LONG, Address, DeliveryAddress) and the owner's
     * NickName for a member's own book.
     */
    static JsonObject bookView(DataStore store, JsonObject copy) {
        JsonObject view = new JsonObject();
        JsonObject book = store.find("books", "ISBNID", copy.get("ISBNID").getAsLong());
        if (book != null) {
            for (Map.Entry<String, JsonElement> field : book.entrySet()) {
                view.add(field.getKey(), field.getValue());
            }
            if (book.has("IsNew")) {
                view.add("IsNew", book.get("IsNew"));
            }
        }
        for (Map.Entry<String, JsonElement> field : copy.entrySet()) {
            view.add(field.getKey(), field.getValue());
        }
        JsonObject device = store.find("devices", "DeviceID", copy.get("CurrentDeviceID").getAsLong());
        if (device != null) {
            view.add("DeviceLAT", device.get("LAT"));
            view.add("DeviceLONG", device.get("LONG"));
            view.add("LAT", device.get("LAT"));
            view.add("LONG", device.get("LONG"));
            view.add("Address", device.get("Address"));
            view.add("DeliveryAddress", device.get("DeliveryAddress"));
            view.add("CurrentDeviceNo", device.get("DeviceNo"));
        }
        if (copy.get("IsSelf").getAsInt() == 1) {
            JsonObject owner = store.member(copy.get("MemberID").getAsLong());
            if (owner != null) {
                view.add("NickName", owner.get("NickName"));
            }
        }
        return view;
    }

    /** Orders copies nearest first from params' LAT/LONG; without them the order stays. */
    static void byDistance(List<JsonObject> copies, JsonObject params) {
        if (!Replies.has(params, "LAT") || !Replies.has(params, "LONG")) {
            return;
        }
        final double lat = Replies.getDouble(params, "LAT", 0);
        final double lon = Replies.getDouble(params, "LONG", 0);
        Collections.sort(copies, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Double.compare(distance(a, lat, lon), distance(b, lat, lon));
            }
        });
    }

    static double distance(JsonObject copy, double lat, double lon) {
        if (!copy.has("DeviceLAT")) {
            return Double.MAX_VALUE;
        }
        double dLat = Double.parseDouble(copy.get("DeviceLAT").getAsString()) - lat;
        double dLon = (Double.parseDouble(copy.get("DeviceLONG").getAsString()) - lon) * Math.cos(Math.toRadians(lat));
        return dLat * dLat + dLon * dLon;
    }

    /** An empty name matches every title; otherwise the title, author or ISBN contains it. */
    static boolean matchesName(JsonObject book, String name) {
        if (Replies.isEmpty(name)) {
            return true;
        }
        String key = name.trim();
        return text(book, "Title").contains(key) || text(book, "Author").contains(key)
                || text(book, "Isbn13").equals(key) || text(book, "Isbn10").equals(key);
    }

    static String text(JsonObject record, String key) {
        return record.has(key) && !record.get(key).isJsonNull() ? record.get(key).getAsString() : "";
    }

    static JsonArray toArray(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) {
            array.add(row);
        }
        return array;
    }
}
