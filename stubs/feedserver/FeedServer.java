/*
 * Stand-in for the feed server at C.URL_SERVER, which can't be had here. It answers the request
 * IFeedService makes, GET /disney-digest/?tag=T&format=json&random=N, with a Feed whose items are
 * the posts of its data file (posts.json beside this file) that carry tag T. The file is read on
 * every request, so edits to it show at once. It listens on 127.0.0.1 only.
 */
package feedserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class FeedServer {

    private FeedServer() {
    }

    /** Starts serving the posts of the given file; port 0 takes any free port. */
    public static HttpServer start(int port, final File posts) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/disney-digest/", exchange -> {
            try {
                answer(exchange, feed(posts, tagOf(exchange.getRequestURI().getRawQuery())));
            } catch (RuntimeException e) {
                exchange.sendResponseHeaders(500, -1);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static String tagOf(String query) {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("tag=")) {
                    return URLDecoder.decode(pair.substring(4), StandardCharsets.UTF_8);
                }
            }
        }
        return "";
    }

    private static JsonObject feed(File posts, String tag) throws IOException {
        JsonArray items = new JsonArray();
        String json = new String(Files.readAllBytes(posts.toPath()), StandardCharsets.UTF_8);
        for (JsonElement post : JsonParser.parseString(json).getAsJsonArray()) {
            JsonArray tags = post.getAsJsonObject().getAsJsonArray("tags");
            if (tags != null && tags.contains(new JsonPrimitive(tag))) {
                items.add(post);
            }
        }
        JsonObject feed = new JsonObject();
        feed.add("items", items);
        return feed;
    }

    private static void answer(HttpExchange exchange, JsonObject feed) throws IOException {
        byte[] body = feed.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
