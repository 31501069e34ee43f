// Part of the server replacement for the app's SOAP server (Member.asmx): the server's data in memory.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Collections of records (JSON objects with the app beans' PascalCase keys), seeded from
 * /server-data.json on the class path. Each server gets its own copy, so every server starts from
 * the seed and requests change only its own state.
 */
public class DataStore {
    public static final String SEED = "/server-data.json";

    private final JsonObject root;
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new SecureRandom();

    public DataStore() {
        InputStream in = DataStore.class.getResourceAsStream(SEED);
        if (in == null) {
            throw new IllegalStateException(SEED + " is not on the class path");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read " + SEED, e);
        }
    }

    /** The live collection by name; an absent one is created empty. */
    public synchronized JsonArray list(String name) {
        JsonElement list = root.get(name);
        if (list == null) {
            list = new JsonArray();
            root.add(name, list);
        } else if (!list.isJsonArray()) {
            throw new IllegalArgumentException(name + " is not a collection");
        }
        return list.getAsJsonArray();
    }

    /** The first record of the collection whose key equals value (numbers compare by value), or null. */
    public synchronized JsonObject find(String name, String key, Object value) {
        for (JsonElement e : list(name)) {
            if (matches(e.getAsJsonObject().get(key), value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** All records whose key equals value, in stored order (a new array holding the live records). */
    public synchronized JsonArray findAll(String name, String key, Object value) {
        JsonArray found = new JsonArray();
        for (JsonElement e : list(name)) {
            if (matches(e.getAsJsonObject().get(key), value)) {
                found.add(e);
            }
        }
        return found;
    }

    /** One more than the largest id in the collection (1 for an empty one). */
    public synchronized long nextId(String name, String idKey) {
        long max = 0;
        for (JsonElement e : list(name)) {
            JsonElement id = e.getAsJsonObject().get(idKey);
            if (id != null && id.isJsonPrimitive()) {
                try {
                    max = Math.max(max, id.getAsLong());
                } catch (NumberFormatException ignored) {
                    // a non-numeric id takes no part in numbering
                }
            }
        }
        return max + 1;
    }

    /** Stores record under a new id (written to idKey) and returns it. */
    public synchronized JsonObject add(String name, String idKey, JsonObject record) {
        record.addProperty(idKey, nextId(name, idKey));
        list(name).add(record);
        return record;
    }

    /** Removes every record whose key equals value; returns how many went. */
    public synchronized int remove(String name, String key, Object value) {
        JsonArray list = list(name);
        int removed = 0;
        for (int i = list.size() - 1; i >= 0; i--) {
            if (matches(list.get(i).getAsJsonObject().get(key), value)) {
                list.remove(i);
                removed++;
            }
        }
        return removed;
    }

    /** The member with this MemberID, or null. */
    public JsonObject member(long memberId) {
        return find("members", "MemberID", memberId);
    }

    /** A copy of rows ordered by key, newest/largest first when descending (text keys compare as text). */
    public static JsonArray sorted(JsonArray rows, final String key, final boolean descending) {
        List<JsonElement> items = new ArrayList<>();
        for (JsonElement e : rows) {
            items.add(e);
        }
        Collections.sort(items, new Comparator<JsonElement>() {
            @Override
            public int compare(JsonElement a, JsonElement b) {
                int c = compareValues(a.getAsJsonObject().get(key), b.getAsJsonObject().get(key));
                return descending ? -c : c;
            }
        });
        JsonArray result = new JsonArray();
        for (JsonElement e : items) {
            result.add(e);
        }
        return result;
    }

    /** Makes a new random 6-digit SMS code for phone, replacing any earlier one, and returns it. */
    public synchronized String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        return code;
    }

    /** The last code sent to phone, as the phone would receive it; null if none. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** True when code is the last one sent to phone. */
    public synchronized boolean checkSmsCode(String phone, String code) {
        String sent = smsCodes.get(phone);
        return sent != null && sent.equals(code);
    }

    /** Forgets the code of phone once it has been used. */
    public synchronized void clearSmsCode(String phone) {
        smsCodes.remove(phone);
    }

    /** The current time in the server's date format, e.g. 2024-05-01 14:30:00. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static boolean matches(JsonElement field, Object value) {
        if (field == null || field.isJsonNull() || !field.isJsonPrimitive()) {
            return value == null;
        }
        if (value == null) {
            return false;
        }
        JsonPrimitive p = field.getAsJsonPrimitive();
        if (value instanceof Number || p.isNumber()) {
            try {
                return new BigDecimal(p.getAsString()).compareTo(new BigDecimal(value.toString())) == 0;
            } catch (NumberFormatException e) {
                return p.getAsString().equals(value.toString());
            }
        }
        return p.getAsString().equals(value.toString());
    }

    static int compareValues(JsonElement a, JsonElement b) {
        boolean aNull = a == null || !a.isJsonPrimitive();
        boolean bNull = b == null || !b.isJsonPrimitive();
        if (aNull || bNull) {
            return aNull == bNull ? 0 : (aNull ? -1 : 1);
        }
        if (a.getAsJsonPrimitive().isNumber() && b.getAsJsonPrimitive().isNumber()) {
            return new BigDecimal(a.getAsString()).compareTo(new BigDecimal(b.getAsString()));
        }
        return a.getAsString().compareTo(b.getAsString());
    }
}
