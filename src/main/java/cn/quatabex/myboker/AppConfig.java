package cn.quatabex.myboker;

/**
 * Addresses of the server. The presenters name SERVER_URL's default in full; SoapService sends
 * their calls to the server that the "myboker.server" system property names instead, when it is
 * set (the replacement server on this machine in tests and the start example).
 */
public class AppConfig {
    public static final String SERVER_URL = "https://t.server.example";
    /**
     * Prefix of a shared book's web page; the book's memberBookId follows it.
     */
    public static final String SHARE_URL = SERVER_URL + "/share/book.aspx?memberBookId=";

    public static String serverUrl() {
        return System.getProperty("myboker.server", SERVER_URL);
    }
}
