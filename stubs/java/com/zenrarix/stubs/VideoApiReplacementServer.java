// Replacement for the video platform the com.belrobex.api client talks to: its OAuth2 token
// endpoint (password grant) and the video-manager API (channels, video list, single video,
// download URLs). JDK HTTP server on 127.0.0.1 at a free port, data in memory, every API call
// checked against the tokens this server issued.
package com.zenrarix.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoApiReplacementServer {

    public static final String TOKEN_PATH = "/auth/realms/platform/protocol/openid-connect/token";

    private static final Pattern CHANNELS = Pattern.compile("/v1/vms/(\\d+)/channels");
    private static final Pattern VIDEOS = Pattern.compile("/v1/vms/(\\d+)/videos");
    private static final Pattern VIDEO = Pattern.compile("/v1/vms/(\\d+)/videos/([^/]+)");
    private static final Pattern DOWNLOADS = Pattern.compile("/v1/vms/(\\d+)/videos/([^/]+)/download-urls");

    private final HttpServer server;
    private final String clientId, clientSecret, username, password;
    private final Map<String, Long> tokens = new HashMap<>();
    private final long tokenLifetimeMillis;
    private int tokensIssued;

    private static final class ChannelData {
        final int vm, id;
        final Integer parent;
        final String name;
        ChannelData(int vm, int id, Integer parent, String name) {
            this.vm = vm; this.id = id; this.parent = parent; this.name = name;
        }
    }

    private static final class VideoData {
        final int vm, channel;
        final String id, title, description, keywords, published;
        final long created;
        VideoData(int vm, int channel, String id, String title, String description, String keywords, boolean published, long created) {
            this.vm = vm; this.channel = channel; this.id = id; this.title = title; this.description = description;
            this.keywords = keywords; this.published = published ? "published" : "not_published"; this.created = created;
        }
    }

    private final List<ChannelData> channels = new ArrayList<>();
    private final List<VideoData> videos = new ArrayList<>();

    public VideoApiReplacementServer(String clientId, String clientSecret, String username, String password, long tokenLifetimeMillis) throws IOException {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.username = username;
        this.password = password;
        this.tokenLifetimeMillis = tokenLifetimeMillis;
        seed();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public String tokenUrl() {
        return baseUrl() + TOKEN_PATH;
    }

    public synchronized int tokensIssued() {
        return tokensIssued;
    }

    /** Makes every issued token invalid, as when they expire. */
    public synchronized void revokeTokens() {
        tokens.clear();
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized void addVideo(int vm, int channel, String id, String title, String description, String keywords, boolean published) {
        videos.add(new VideoData(vm, channel, id, title, description, keywords, published, videos.size()));
    }

    private void seed() {
        channels.add(new ChannelData(379, 1, null, "Root"));
        channels.add(new ChannelData(379, 100, 1, "Video guides"));
        channels.add(new ChannelData(379, 110, 100, "Chainsaws"));
        channels.add(new ChannelData(379, 120, 100, "Sharpening"));
        channels.add(new ChannelData(379, 200, 1, "Video guides international"));
        channels.add(new ChannelData(379, 210, 200, "Brushcutters"));
        channels.add(new ChannelData(379, 220, 200, "Chainsaws"));
        channels.add(new ChannelData(379, 41460, 1, "Connector"));
        channels.add(new ChannelData(379, 41461, 41460, "Connector whitelist"));
        channels.add(new ChannelData(379, 41462, 41460, "Connector non-whitelist"));
        addVideo(379, 110, "Vd1Starting0000000001", "Starting the chainsaw", "Starting a chainsaw", "start", true);
        addVideo(379, 110, "Vd2Chain00000000000002", "Changing the chain", "Changing the saw chain", "chain", true);
        addVideo(379, 120, "Vd3Sharpen000000000003", "Sharpening the chain", "Sharpening with a file", "file", true);
        addVideo(379, 41461, "EgA_1uFz4y7LARGv-AaVqq", "Preparation", "Preparing the machine", "preparation", true);
        addVideo(379, 41461, "Vd5MS1700000000000005", "Connector MS 170", "Connector on the MS 170", "11302000001 11302000002", true);
        addVideo(379, 41462, "Vd6Screw00000000000006", "Screw mounting", "Screw mounting", "screw", true);
        addVideo(379, 41462, "Vd7Glue000000000000007", "Glue stripe", "Glue stripe", "glue", true);
        addVideo(379, 41462, "5X3p6Qy1yZUkdiJVVWbEcC", "Battery", "Battery connector", "battery", true);
        addVideo(379, 210, "VdAMowing000000000000A", "Mowing with the brushcutter", "Mowing", "mowing", true);
        addVideo(379, 220, "VdBFelling00000000000B", "Felling a tree", "Felling", "felling", true);
        addVideo(379, 110, "Vd9Draft00000000000009", "Draft", "Not yet published", "start", false);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.equals(TOKEN_PATH)) {
                token(ex);
                return;
            }
            if (!"GET".equals(ex.getRequestMethod())) {
                send(ex, 405, "{\"message\":\"method not allowed\"}");
                return;
            }
            if (!validToken(ex.getRequestHeaders().getFirst("Authorization"))) {
                send(ex, 401, "{\"message\":\"Unauthorized\"}");
                return;
            }
            Map<String, String> q = form(ex.getRequestURI().getRawQuery());
            Matcher m;
            if ((m = CHANNELS.matcher(path)).matches()) {
                JsonObject root = rootChannel(Integer.parseInt(m.group(1)));
                if (root == null) send(ex, 404, "{\"message\":\"video manager not found\"}");
                else send(ex, 200, root.toString());
            } else if ((m = DOWNLOADS.matcher(path)).matches()) {
                VideoData v = find(Integer.parseInt(m.group(1)), m.group(2));
                if (v == null) send(ex, 404, "{\"message\":\"video not found\"}");
                else send(ex, 200, downloads(v, q.get("download_file_name_template")).toString());
            } else if ((m = VIDEO.matcher(path)).matches()) {
                VideoData v = find(Integer.parseInt(m.group(1)), m.group(2));
                if (v == null || (!v.published.equals("published") && !"true".equals(q.get("ignore_publication_state")))) {
                    send(ex, 404, "{\"message\":\"video not found\"}");
                } else {
                    send(ex, 200, video(v).toString());
                }
            } else if ((m = VIDEOS.matcher(path)).matches()) {
                send(ex, 200, list(Integer.parseInt(m.group(1)), q).toString());
            } else {
                send(ex, 404, "{\"message\":\"not found\"}");
            }
        } catch (RuntimeException e) {
            send(ex, 500, "{\"message\":\"" + e + "\"}");
        }
    }

    private void token(HttpExchange ex) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) {
            send(ex, 405, "{\"error\":\"invalid_request\"}");
            return;
        }
        Map<String, String> f = form(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
        if (!"password".equals(f.get("grant_type"))) {
            send(ex, 400, "{\"error\":\"unsupported_grant_type\"}");
            return;
        }
        // Client credentials are read from the form body alone, and an Authorization header is
        // never looked at; an OAuth 2.0 token endpoint must also accept them as HTTP Basic
        // authentication.
        if (!clientId.equals(f.get("client_id")) || !clientSecret.equals(f.get("client_secret"))) {
            send(ex, 401, "{\"error\":\"invalid_client\",\"error_description\":\"Invalid client credentials\"}");
            return;
        }
        if (!username.equals(f.get("username")) || !password.equals(f.get("password"))) {
            send(ex, 401, "{\"error\":\"invalid_grant\",\"error_description\":\"Invalid user credentials\"}");
            return;
        }
        String token = UUID.randomUUID().toString();
        synchronized (this) {
            tokens.put(token, System.currentTimeMillis() + tokenLifetimeMillis);
            tokensIssued++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.addProperty("token_type", "bearer");
        o.addProperty("expires_in", tokenLifetimeMillis / 1000);
        o.addProperty("scope", f.containsKey("scope") ? f.get("scope") : "");
        // The answer carries only a Content-Type header; OAuth 2.0 requires a token response to
        // also send Cache-Control: no-store.
        send(ex, 200, o.toString());
    }

    private synchronized boolean validToken(String header) {
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) return false;
        Long expiry = tokens.get(header.substring(7).trim());
        return expiry != null && expiry > System.currentTimeMillis();
    }

    private synchronized JsonObject rootChannel(int vm) {
        for (ChannelData c : channels) {
            if (c.vm == vm && c.parent == null) return channel(c);
        }
        return null;
    }

    private JsonObject channel(ChannelData c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("name", c.name);
        JsonArray children = new JsonArray();
        for (ChannelData child : channels) {
            if (child.vm == c.vm && child.parent != null && child.parent == c.id) children.add(channel(child));
        }
        o.add("children", children);
        return o;
    }

    private boolean inChannel(int vm, int channel, int wanted, boolean withSubChannels) {
        if (channel == wanted) return true;
        if (!withSubChannels) return false;
        for (ChannelData c : channels) {
            if (c.vm == vm && c.id == channel && c.parent != null) return inChannel(vm, c.parent, wanted, true);
        }
        return false;
    }

    private synchronized VideoData find(int vm, String id) {
        for (VideoData v : videos) if (v.vm == vm && v.id.equals(id)) return v;
        return null;
    }

    private synchronized JsonObject list(int vm, Map<String, String> q) {
        String channel = q.get("channel_id");
        boolean sub = "true".equals(q.get("include_sub_channels"));
        String term = q.get("search_term");
        String field = q.get("search_in_field");
        String state = q.get("publication_state");
        List<VideoData> hits = new ArrayList<>();
        for (VideoData v : videos) {
            if (v.vm != vm) continue;
            if (channel != null && !inChannel(vm, v.channel, Integer.parseInt(channel), sub)) continue;
            if (state != null && !state.equals("all") && !state.equals(v.published)) continue;
            if (term != null && !term.isEmpty() && !matches(v, term.toLowerCase(Locale.ROOT), field)) continue;
            hits.add(v);
        }
        Comparator<VideoData> order = "title".equals(q.get("order_property"))
                ? Comparator.comparing(v -> v.title.toLowerCase(Locale.ROOT))
                : Comparator.comparingLong(v -> v.created);
        if ("desc".equalsIgnoreCase(q.get("order"))) order = order.reversed();
        hits.sort(order);
        int offset = q.containsKey("offset") ? Integer.parseInt(q.get("offset")) : 0;
        int limit = q.containsKey("limit") ? Integer.parseInt(q.get("limit")) : 50;
        JsonArray page = new JsonArray();
        for (int i = offset; i < hits.size() && i < offset + limit; i++) page.add(video(hits.get(i)));
        JsonObject o = new JsonObject();
        o.addProperty("total", hits.size());
        o.add("videos", page);
        return o;
    }

    private static boolean matches(VideoData v, String term, String field) {
        if ("title".equals(field)) return v.title.toLowerCase(Locale.ROOT).contains(term);
        if ("description".equals(field)) return v.description.toLowerCase(Locale.ROOT).contains(term);
        if ("keywords".equals(field)) return v.keywords.toLowerCase(Locale.ROOT).contains(term);
        return (v.title + " " + v.description + " " + v.keywords).toLowerCase(Locale.ROOT).contains(term);
    }

    private JsonObject video(VideoData v) {
        JsonObject o = new JsonObject();
        o.addProperty("id", v.id);
        o.addProperty("title", v.title);
        o.addProperty("description", v.description);
        o.addProperty("thumbnail", baseUrl() + "/thumbnails/" + v.id + ".jpg");
        o.addProperty("publicationState", v.published);
        return o;
    }

    private JsonArray downloads(VideoData v, String nameTemplate) {
        JsonArray a = new JsonArray();
        String name = nameTemplate == null ? v.id : nameTemplate.replace("{title}", v.title).replace("{id}", v.id);
        for (String quality : new String[]{"360p", "720p", "1080p"}) {
            for (String ext : new String[]{"mp4", "webm"}) {
                JsonObject o = new JsonObject();
                o.addProperty("quality", quality);
                o.addProperty("fileExtension", ext);
                o.addProperty("url", baseUrl() + "/files/" + v.id + "/" + quality + "/" + name + "." + ext);
                a.add(o);
            }
        }
        return a;
    }

    private static Map<String, String> form(String raw) throws IOException {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            q.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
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
