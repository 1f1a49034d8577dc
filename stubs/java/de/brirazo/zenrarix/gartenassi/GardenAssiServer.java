// Stands in for the garden assistant API that GardenAssiClient calls (themes, sub-themes, contributions), which
// can't be reached here: a JDK HttpServer on 127.0.0.1 at a free port with its data in memory.
// Point API.gardenAssistantBaseURL at baseUrl().
package de.brirazo.zenrarix.gartenassi;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GardenAssiServer {
    static class Theme {
        long id; Long parentId; int pos; int countryId; boolean released = true;
        final Map<String, String> titles = new LinkedHashMap<>();
    }

    static class Contribution {
        long id; long themeId; int pos; boolean released = true;
        final Map<String, String> titles = new LinkedHashMap<>();
        final Map<String, List<String[]>> elements = new LinkedHashMap<>(); // language -> {type, content}
    }

    private final Map<Long, Theme> themes = new LinkedHashMap<>();
    private final Map<Long, Contribution> contributions = new LinkedHashMap<>();
    private HttpServer server;

    public GardenAssiServer() {
        theme(1, null, 2, 1, "Lawn care", "Rasenpflege");
        theme(2, null, 1, 1, "Hedges and shrubs", "Hecken und Sträucher");
        theme(3, null, 3, 1, "Vegetable garden", "Gemüsegarten");
        theme(4, null, 4, 1, "Garden in winter", "Garten im Winter");
        theme(5, null, 1, 2, "Lawn care", "Rasenpflege");
        theme(11, 1L, 1, 1, "Mowing", "Mähen");
        theme(12, 1L, 2, 1, "Scarifying", "Vertikutieren");
        contribution(101, 1, 2, "When to mow", "Wann mähen",
                new String[]{"0", "<p>Mow when the grass is <b>dry</b>.</p>"}, new String[]{"2", "https://videos.example/mowing.mp4"});
        contribution(102, 1, 1, "Fertilising in spring", "Düngen im Frühjahr",
                new String[]{"0", "<p>Give the lawn a slow-release fertiliser in April.</p>"});
        contribution(103, 1, 3, "Watering", "Bewässern", new String[]{"0", "<p>Water deeply once a week.</p>"});
        contribution(104, 1, 4, "Edges", "Rasenkanten", new String[]{"0", "<p>Cut the edges with a trimmer.</p>"});
        contribution(201, 2, 1, "Cutting hedges", "Hecken schneiden", new String[]{"0", "<p>Cut hedges in late June.</p>"});
    }

    private void theme(long id, Long parentId, int pos, int countryId, String en, String de) {
        Theme t = new Theme();
        t.id = id; t.parentId = parentId; t.pos = pos; t.countryId = countryId;
        t.titles.put("en", en); t.titles.put("de", de);
        themes.put(id, t);
    }

    private void contribution(long id, long themeId, int pos, String en, String de, String[]... elements) {
        Contribution c = new Contribution();
        c.id = id; c.themeId = themeId; c.pos = pos;
        c.titles.put("en", en); c.titles.put("de", de);
        List<String[]> list = new ArrayList<>();
        for (String[] e : elements) list.add(e);
        c.elements.put("en", list);
        c.elements.put("de", list);
        contributions.put(id, c);
    }

    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String lang = query.get("lang");
        try {
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "GET only");
            } else if (parts.length == 1 && parts[0].equals("themes")) {
                Integer country = query.containsKey("countryId") ? Integer.valueOf(query.get("countryId")) : null;
                Long parent = query.containsKey("parentId") ? Long.valueOf(query.get("parentId")) : null;
                JsonArray answer = new JsonArray();
                for (Theme t : themes.values()) {
                    boolean sameParent = parent == null ? t.parentId == null : parent.equals(t.parentId);
                    if (sameParent && t.released && (country == null || t.countryId == country)) answer.add(json(t, lang));
                }
                send(exchange, 200, answer.toString());
            } else if (parts.length >= 2 && parts[0].equals("themes")) {
                Theme theme = themes.get(Long.valueOf(parts[1]));
                if (theme == null) {
                    send(exchange, 404, "{\"message\":\"theme not found\"}");
                } else if (parts.length == 2) {
                    send(exchange, 200, json(theme, lang).toString());
                } else if (parts.length == 3 && parts[2].equals("subThemes")) {
                    JsonArray answer = new JsonArray();
                    for (Theme t : themes.values()) if (t.released && Long.valueOf(theme.id).equals(t.parentId)) answer.add(json(t, lang));
                    send(exchange, 200, answer.toString());
                } else if (parts.length == 3 && parts[2].equals("contributions")) {
                    int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : Integer.MAX_VALUE;
                    JsonArray answer = new JsonArray();
                    for (Contribution c : contributions.values()) {
                        if (c.themeId == theme.id && c.released && answer.size() < limit) answer.add(json(c, lang));
                    }
                    send(exchange, 200, answer.toString());
                } else {
                    send(exchange, 404, "{\"message\":\"not found\"}");
                }
            } else if (parts.length == 2 && parts[0].equals("contributions")) {
                Contribution c = contributions.get(Long.valueOf(parts[1]));
                if (c == null) send(exchange, 404, "{\"message\":\"contribution not found\"}");
                else send(exchange, 200, json(c, lang).toString());
            } else {
                send(exchange, 404, "{\"message\":\"not found\"}");
            }
        } catch (NumberFormatException e) {
            send(exchange, 400, "{\"message\":\"bad number: " + e.getMessage() + "\"}");
        }
    }

    /** The language asked for if the item has it, else English. */
    private static String pick(Map<String, ?> byLanguage, String lang) {
        return lang != null && byLanguage.containsKey(lang) ? lang : "en";
    }

    private JsonObject json(Theme t, String lang) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        if (t.parentId != null) o.addProperty("parentId", String.valueOf(t.parentId));
        o.addProperty("pos", t.pos);
        o.addProperty("released", t.released);
        o.addProperty("deleted", false);
        int children = 0, articles = 0;
        for (Theme other : themes.values()) if (Long.valueOf(t.id).equals(other.parentId)) children++;
        for (Contribution c : contributions.values()) if (c.themeId == t.id) articles++;
        o.addProperty("childThemeCount", children);
        o.addProperty("contributionCount", articles);
        o.addProperty("imageBlobName", "https://images.example/garden/theme-" + t.id + ".jpg");
        JsonArray entries = new JsonArray();
        JsonObject entry = new JsonObject();
        String language = pick(t.titles, lang);
        entry.addProperty("language", language);
        entry.addProperty("title", t.titles.get(language));
        entries.add(entry);
        o.add("entries", entries);
        return o;
    }

    private JsonObject json(Contribution c, String lang) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("themeId", c.themeId);
        o.addProperty("pos", c.pos);
        o.addProperty("imageBlobName", "https://images.example/garden/contribution-" + c.id + ".jpg");
        String language = pick(c.titles, lang);
        JsonObject entry = new JsonObject();
        entry.addProperty("language", language);
        entry.addProperty("title", c.titles.get(language));
        JsonArray elements = new JsonArray();
        List<String[]> list = c.elements.get(language);
        for (int i = 0; i < list.size(); i++) {
            JsonObject e = new JsonObject();
            e.addProperty("pos", i + 1);
            e.addProperty("type", Integer.parseInt(list.get(i)[0]));
            e.addProperty("content", list.get(i)[1]);
            e.add("images", new JsonArray());
            elements.add(e);
        }
        entry.add("elements", elements);
        JsonArray entries = new JsonArray();
        entries.add(entry);
        o.add("entries", entries);
        return o;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> result = new HashMap<>();
        if (raw == null) return result;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                if (eq > 0) result.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return result;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
