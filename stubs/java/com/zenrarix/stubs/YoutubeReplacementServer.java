// Replacement for the YouTube Data API v3 that YoutubeClient calls for VU_CA's video guides: the playlists of a
// channel (GET playlists?part=snippet&channelId=) and the items of a playlist (GET playlistItems?part=snippet&playlistId=).
// JDK HTTP server on 127.0.0.1 at a free port, playlists kept in memory; every call needs the API key it was given.
package com.zenrarix.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YoutubeReplacementServer {

    private static final class Playlist {
        final String id, channelId, title;
        final List<String[]> videos = new ArrayList<>();
        Playlist(String id, String channelId, String title) {
            this.id = id; this.channelId = channelId; this.title = title;
        }
    }

    private final HttpServer server;
    private final String apiKey;
    private final List<Playlist> playlists = new ArrayList<>();

    public YoutubeReplacementServer(String apiKey) throws IOException {
        this.apiKey = apiKey;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/youtube/v3/", this::handle);
        server.start();
    }

    /** The value for YoutubeClient.baseUrl. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/youtube/v3/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Adds a playlist to a channel with its videos, given as id and title pairs. */
    public synchronized void addPlaylist(String channelId, String playlistId, String title, String... videoIdsAndTitles) {
        Playlist playlist = new Playlist(playlistId, channelId, title);
        for (int i = 0; i + 1 < videoIdsAndTitles.length; i += 2) playlist.videos.add(new String[]{videoIdsAndTitles[i], videoIdsAndTitles[i + 1]});
        playlists.add(playlist);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        if (!apiKey.equals(q.get("key"))) {
            send(ex, 400, "{\"error\":{\"code\":400,\"message\":\"API key not valid.\"}}");
            return;
        }
        String resource = ex.getRequestURI().getPath().substring("/youtube/v3/".length());
        JsonArray items = new JsonArray();
        // The part parameter is never read; the YouTube Data API answers 400 when part is missing.
        if (resource.equals("playlists") && q.containsKey("channelId")) {
            for (Playlist p : playlists) {
                if (p.channelId.equals(q.get("channelId"))) items.add(item(p.id, p.title, null));
            }
        } else if (resource.equals("playlistItems") && q.containsKey("playlistId")) {
            Playlist found = null;
            for (Playlist p : playlists) if (p.id.equals(q.get("playlistId"))) found = p;
            if (found == null) {
                // Here playlistNotFound is the message text; the YouTube Data API gives it as the
                // reason inside an errors list.
                send(ex, 404, "{\"error\":{\"code\":404,\"message\":\"playlistNotFound\"}}");
                return;
            }
            for (String[] video : found.videos) items.add(item(found.id + "." + video[0], video[1], video[0]));
        } else {
            send(ex, 400, "{\"error\":{\"code\":400,\"message\":\"missing filter\"}}");
            return;
        }
        // Every match comes back in one answer, without nextPageToken, pageInfo, kind or etag, and
        // maxResults and pageToken are ignored; the YouTube Data API pages these lists, five items
        // by default.
        JsonObject answer = new JsonObject();
        answer.add("items", items);
        send(ex, 200, answer.toString());
    }

    private static JsonObject item(String id, String title, String videoId) {
        JsonObject snippet = new JsonObject();
        snippet.addProperty("title", title);
        if (videoId != null) {
            JsonObject resource = new JsonObject();
            resource.addProperty("videoId", videoId);
            snippet.add("resourceId", resource);
        }
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.add("snippet", snippet);
        return item;
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
