package cn.quatabex.myboker.circle;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import server.SoapServer;

/**
 * Reads the server replacement's relations for the tests.
 */
final class CircleMethodsView {
    private CircleMethodsView() {
    }

    /** The relation member → friend, or null. */
    static JsonObject relation(SoapServer server, long member, long friend) {
        for (JsonElement e : server.store().findAll("relations", "MemberID", member)) {
            if (e.getAsJsonObject().get("FriendID").getAsLong() == friend) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
