// Part of the server replacement for the app's SOAP server (Member.asmx): reply and parameter helpers.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * Builds the server's reply envelope {"success":..,"msg":..,"data":..,"total":..} and reads
 * request parameters.
 */
public final class Replies {
    private Replies() {
    }

    /** A successful reply; total is the size of data when data is an array, else 0. */
    public static JsonObject ok(JsonElement data) {
        int total = data != null && data.isJsonArray() ? data.getAsJsonArray().size() : 0;
        return ok(data, total);
    }

    public static JsonObject ok(JsonElement data, int total) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        reply.addProperty("msg", "操作成功");
        reply.add("data", data == null ? JsonNull.INSTANCE : data);
        reply.addProperty("total", total);
        return reply;
    }

    /** A successful reply whose msg tells what was done (e.g. "提交成功"). */
    public static JsonObject okMsg(String msg, JsonElement data) {
        JsonObject reply = ok(data);
        reply.addProperty("msg", msg);
        return reply;
    }

    public static JsonObject fail(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", false);
        reply.addProperty("msg", msg);
        reply.add("data", JsonNull.INSTANCE);
        reply.addProperty("total", 0);
        return reply;
    }

    /**
     * One page of rows, read from params PageIndex (from 1, default 1) and PageSize (default 10).
     * total is the number of all rows; the reply also carries PageIndex.
     */
    public static JsonObject page(JsonArray rows, JsonObject params) {
        return page(rows, getInt(params, "PageIndex", 1), getInt(params, "PageSize", 10));
    }

    public static JsonObject page(JsonArray rows, int pageIndex, int pageSize) {
        if (pageIndex < 1) {
            pageIndex = 1;
        }
        if (pageSize < 1) {
            pageSize = 10;
        }
        JsonArray slice = new JsonArray();
        long from = (long) (pageIndex - 1) * pageSize;
        for (long i = from; i < rows.size() && i < from + pageSize; i++) {
            slice.add(rows.get((int) i));
        }
        JsonObject reply = ok(slice, rows.size());
        reply.addProperty("PageIndex", pageIndex);
        return reply;
    }

    /** True when params holds key with a non-null value. */
    public static boolean has(JsonObject params, String key) {
        return params != null && params.has(key) && !params.get(key).isJsonNull();
    }

    /** The value as text, or null when absent. */
    public static String getString(JsonObject params, String key) {
        if (!has(params, key)) {
            return null;
        }
        JsonElement value = params.get(key);
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** Numbers sent as numbers or as numeric text; def when absent or not a number. */
    public static int getInt(JsonObject params, String key, int def) {
        return (int) getLong(params, key, def);
    }

    public static long getLong(JsonObject params, String key, long def) {
        String text = getString(params, key);
        if (text == null || text.trim().isEmpty()) {
            return def;
        }
        try {
            return new java.math.BigDecimal(text.trim()).longValue();
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static double getDouble(JsonObject params, String key, double def) {
        String text = getString(params, key);
        if (text == null || text.trim().isEmpty()) {
            return def;
        }
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
