package uk.co.drasatix.dsnydigest.model.util;

/**
 * C
 * <p/>
 * Constant values used throughout the application.
 *
 */
public class C {
    public static final boolean DEBUG = true;
    public static final boolean VERBOSE_WEB_SERVICE_OUTPUT = false;

    public static final String DEBUG_TAG = "DNSYDigest Debug";
    /**
     * The system property dsnydigest.url_server, where set, points the app at another feed server.
     */
    public static final String URL_SERVER = System.getProperty("dsnydigest.url_server", "http://feed-server.example/");
    /**
     * The content endpoint is the server URL with the path appended, so URL_SERVER must keep its
     * trailing slash.
     */
    public static final String URL_CONTENT_SERVER = URL_SERVER + "disney-digest";
}
