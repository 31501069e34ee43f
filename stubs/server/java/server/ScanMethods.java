// Part of the server replacement for the app's SOAP server (Member.asmx): scanned codes and ISBN look-up.
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * What a scanned code is (ScanCode) and the book of an ISBN (GetBookByIsbn).
 */
public final class ScanMethods {
    private ScanMethods() {
    }

    public static void register(SoapServer server) {
        final DataStore store = server.store();

        // {"MemberID","QRCode"} -> data 1 for a bookcase's code (its DeviceNo), data 2 with id =
        // MemberBookID for a book's code
        server.handle("ScanCode", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                String code = Replies.getString(params, "QRCode");
                if (Replies.isEmpty(code)) {
                    return Replies.fail("二维码内容为空");
                }
                code = code.trim();
                if (store.find("devices", "QRCode", code) != null) {
                    JsonObject reply = Replies.ok(new JsonPrimitive(1));
                    reply.addProperty("id", 0);
                    return reply;
                }
                JsonObject book = store.find("memberBooks", "QRCode", code);
                if (book != null) {
                    JsonObject reply = Replies.ok(new JsonPrimitive(2));
                    reply.addProperty("id", book.get("MemberBookID").getAsLong());
                    return reply;
                }
                return Replies.fail("无法识别的二维码：" + code);
            }
        });

        // {"Isbn"} (13 or 10 digits) -> the book
        server.handle("GetBookByIsbn", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                JsonObject book = book(store, Replies.getString(params, "Isbn"));
                return book == null ? Replies.fail("未找到该ISBN对应的图书") : Replies.ok(book);
            }
        });
    }

    /** The book with this ISBN-13 or ISBN-10, or null. */
    static JsonObject book(DataStore store, String isbn) {
        if (Replies.isEmpty(isbn)) {
            return null;
        }
        isbn = isbn.trim();
        JsonObject book = store.find("books", "Isbn13", isbn);
        return book != null ? book : store.find("books", "Isbn10", isbn);
    }
}
