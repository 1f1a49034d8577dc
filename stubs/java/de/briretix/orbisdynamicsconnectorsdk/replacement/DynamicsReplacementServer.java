// Replacement for the support connector API that the support SDK's DynamicsAdapter calls (the
// service in front of the CRM, reached through an API gateway with a subscription key): login,
// AppSettings, ArticleForm, kbarticle, IncidentForm, listboxitems/Salutation and incident.
// JDK HttpServer on 127.0.0.1 at a free port; users, articles, case types and received incidents
// are kept in memory and every answer is computed from the request.
package de.briretix.orbisdynamicsconnectorsdk.replacement;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class DynamicsReplacementServer {

    /** The app area that the seed data is published for. */
    public static final String APP_AREA = "app";

    private final HttpServer server;
    private final String subscriptionKey;
    private final Gson gson = new Gson();

    // issued bearer token -> password of the user who logged in (needed to check "Signing")
    private final Map<String, String> tokens = Collections.synchronizedMap(new HashMap<>());
    private final List<JsonObject> incidents = Collections.synchronizedList(new ArrayList<>());

    // in-memory data
    private final List<String[]> appSettings = new ArrayList<>();        // area, type, title, body, actionData
    private final Map<String, String> categories = new LinkedHashMap<>(); // id -> title
    private final List<String[]> articles = new ArrayList<>();           // area, categoryId, title, html
    private final JsonArray caseTypes = new JsonArray();

    private DynamicsReplacementServer(String subscriptionKey) throws IOException {
        this.subscriptionKey = subscriptionKey;
        seed();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the replacement on a free port; requests must carry the given subscription key (null: none needed). */
    public static DynamicsReplacementServer start(String subscriptionKey) throws IOException {
        return new DynamicsReplacementServer(subscriptionKey);
    }

    /** The base URL to give to HomeActivity.newIntent, ending with a slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The incidents accepted so far, as received (plus the assigned "IncidentNumber"). */
    public List<JsonObject> incidents() {
        synchronized (incidents) {
            return new ArrayList<>(incidents);
        }
    }

    private void seed() {
        appSettings.add(new String[]{APP_AREA, "faq", "Help & FAQ", "Answers to common questions", null});
        appSettings.add(new String[]{APP_AREA, "incident", "Contact us", "Send us your question or problem", null});
        appSettings.add(new String[]{APP_AREA, "phone", "Hotline", "Mon-Fri 8:00-18:00", "+49 711 000000"});
        appSettings.add(new String[]{APP_AREA, "url", "Website", "More help online", "https://www.example.com/support"});

        categories.put("c-start", "Getting started");
        categories.put("c-trouble", "Troubleshooting");
        categories.put("c-account", "Account");
        articles.add(new String[]{APP_AREA, "c-start", "Register your device", "<p>Open <b>My devices</b> and scan the serial number.</p>"});
        articles.add(new String[]{APP_AREA, "c-start", "Pair the connector", "<p>Hold the connector near the phone and keep Bluetooth on.</p>"});
        for (int i = 1; i <= 7; i++) {
            articles.add(new String[]{APP_AREA, "c-trouble", "Error code E" + i, "<p>Error E" + i + ": switch the device off and on again.</p>"});
        }
        articles.add(new String[]{APP_AREA, "c-account", "Change your password", "<p>Use <i>Settings &gt; Account</i> to set a new password.</p>"});
        articles.add(new String[]{"other-area", "c-account", "Delete your account", "<p>Only shown to another app area.</p>"});

        caseTypes.add(caseType("t-question", "Question", 1, null,
                field("Firstname", true), field("Lastname", true), field("EmailAddress", true), field("Description", true)));
        JsonArray sub = new JsonArray();
        sub.add(caseType("t-crash", "App crashes", 21, null,
                field("Salutation", false), field("Firstname", false), field("Lastname", false), field("EmailAddress", true), field("Description", true)));
        sub.add(caseType("t-connect", "Device does not connect", 22, null,
                field("EmailAddress", true), field("Description", true)));
        caseTypes.add(caseType("t-problem", "Technical problem", 2, sub));
        caseTypes.add(caseType("t-feedback", "Feedback", 3, null, field("Description", true)));
    }

    private static JsonObject caseType(String id, String name, int value, JsonArray subTypes, JsonObject... fields) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", id);
        o.addProperty("Name", name);
        o.addProperty("Value", value);
        JsonArray f = new JsonArray();
        for (JsonObject field : fields) f.add(field);
        o.add("FieldsToUse", f);
        if (subTypes != null) o.add("SubTypes", subTypes);
        return o;
    }

    private static JsonObject field(String name, boolean mandatory) {
        JsonObject o = new JsonObject();
        o.addProperty("Fieldname", name);
        o.addProperty("isMandatory", mandatory);
        return o;
    }

    // ---- request handling ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+$", "").toLowerCase(Locale.ROOT);
            String method = ex.getRequestMethod();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());

            if (subscriptionKey != null && !subscriptionKey.equals(ex.getRequestHeaders().getFirst("Ocp-Apim-Subscription-Key"))) {
                send(ex, 401, message("Access denied due to missing or invalid subscription key."));
                return;
            }
            if (path.equals("/api/v1/login") && method.equals("POST")) {
                login(ex);
                return;
            }
            String password = authorize(ex);
            if (password == null) {
                send(ex, 401, message("Authorization has been denied for this request."));
                return;
            }
            boolean german = language(ex).equals("de");
            if (path.equals("/api/v1/appsettings") && method.equals("GET")) {
                send(ex, 200, appSettings(query.get("apparea")));
            } else if (path.equals("/api/v1/articleform") && method.equals("GET")) {
                send(ex, 200, articleForm(german));
            } else if (path.equals("/api/v1/kbarticle") && method.equals("GET")) {
                send(ex, 200, kbArticles(query.get("apparea")));
            } else if (path.equals("/api/v1/incidentform") && method.equals("GET")) {
                send(ex, 200, incidentForm(german));
            } else if (path.equals("/api/v1/listboxitems/salutation") && method.equals("GET")) {
                send(ex, 200, salutations(german));
            } else if (path.equals("/api/v1/incident") && method.equals("POST")) {
                createIncident(ex, password);
            } else {
                send(ex, 404, message("No route for " + method + " " + ex.getRequestURI().getPath()));
            }
        } catch (RuntimeException e) {
            send(ex, 400, message("Bad request: " + e.getMessage()));
        } finally {
            ex.close();
        }
    }

    private void login(HttpExchange ex) throws IOException {
        JsonObject user = JsonParser.parseString(body(ex)).getAsJsonObject();
        String name = string(user, "Name");
        String password = string(user, "Password");
        if (isEmpty(name) || isEmpty(password)) {
            send(ex, 401, message("Name and Password are required."));
            return;
        }
        String token = UUID.nameUUIDFromBytes((name + ":" + password).getBytes(StandardCharsets.UTF_8)) + "." + UUID.randomUUID();
        tokens.put(token, password);
        JsonObject result = new JsonObject();
        result.addProperty("Token", token);
        send(ex, 200, result);
    }

    /** The password behind the request's bearer token, or null when the token is missing or unknown. */
    private String authorize(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Bearer ")) return null;
        return tokens.get(header.substring("Bearer ".length()).trim());
    }

    private JsonArray appSettings(String area) {
        JsonArray result = new JsonArray();
        for (String[] s : appSettings) {
            if (s[0].equalsIgnoreCase(String.valueOf(area))) {
                JsonObject o = new JsonObject();
                o.addProperty("Type", s[1]);
                o.addProperty("Title", s[2]);
                o.addProperty("Body", s[3]);
                o.addProperty("ActionData", s[4]);
                result.add(o);
            }
        }
        return result;
    }

    private JsonObject articleForm(boolean german) {
        JsonObject o = new JsonObject();
        o.addProperty("Title", german ? "Hilfe & FAQ" : "Help & FAQ");
        o.addProperty("SubTitle", categories.size() + (german ? " Kategorien" : " categories"));
        JsonArray types = new JsonArray();
        for (Map.Entry<String, String> c : categories.entrySet()) {
            JsonObject t = new JsonObject();
            t.addProperty("Id", c.getKey());
            t.addProperty("Title", c.getValue());
            types.add(t);
        }
        o.add("ArticleTypes", types);
        return o;
    }

    private JsonObject kbArticles(String area) {
        JsonArray list = new JsonArray();
        for (String[] a : articles) {
            if (!a[0].equalsIgnoreCase(String.valueOf(area))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("CategoryId", a[1]);
            o.addProperty("Title", a[2]);
            o.addProperty("Content", a[3]);
            // the searchable text: title plus the content without markup
            o.addProperty("SearchContent", a[2] + " " + a[3].replaceAll("<[^>]*>", " ").replace("&gt;", ">").replaceAll("\\s+", " ").trim());
            list.add(o);
        }
        JsonObject result = new JsonObject();
        result.add("result", list);
        return result;
    }

    private JsonObject incidentForm(boolean german) {
        JsonObject o = new JsonObject();
        o.addProperty("Title", german ? "Anfrage stellen" : "New request");
        o.addProperty("Subtitle", german ? "Worum geht es?" : "What is it about?");
        o.addProperty("Footer", (german ? "Anfragen bisher: " : "Requests so far: ") + incidents.size());
        o.add("CaseTypes", caseTypes);
        return o;
    }

    private JsonArray salutations(boolean german) {
        JsonArray result = new JsonArray();
        String[] names = german ? new String[]{"Herr", "Frau", "Divers"} : new String[]{"Mr", "Ms", "Mx"};
        for (int i = 0; i < names.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("Name", names[i]);
            o.addProperty("Value", 100000000L + i);
            result.add(o);
        }
        return result;
    }

    private void createIncident(HttpExchange ex, String password) throws IOException {
        JsonObject incident = JsonParser.parseString(body(ex)).getAsJsonObject();

        // resolve the type chain (root value, then SubType values) to one selectable case type
        JsonElement code = incident.get("TypeCode");
        JsonObject caseType = null;
        JsonArray level = caseTypes;
        while (code != null && code.isJsonObject()) {
            int value = code.getAsJsonObject().get("Value").getAsInt();
            caseType = null;
            for (JsonElement t : level) {
                if (t.getAsJsonObject().get("Value").getAsInt() == value) caseType = t.getAsJsonObject();
            }
            if (caseType == null) break;
            level = caseType.has("SubTypes") ? caseType.getAsJsonArray("SubTypes") : new JsonArray();
            code = code.getAsJsonObject().get("SubType");
        }
        if (caseType == null || caseType.has("SubTypes")) {
            send(ex, 400, message("TypeCode does not name a case type that can be chosen."));
            return;
        }
        List<String> missing = new ArrayList<>();
        for (JsonElement f : caseType.getAsJsonArray("FieldsToUse")) {
            JsonObject field = f.getAsJsonObject();
            String property = field.get("Fieldname").getAsString().equals("EmailAddress") ? "EMail" : field.get("Fieldname").getAsString();
            if (field.get("isMandatory").getAsBoolean() && isEmpty(string(incident, property))) missing.add(property);
        }
        if (!missing.isEmpty()) {
            send(ex, 400, message("Mandatory fields missing: " + String.join(", ", missing)));
            return;
        }
        String email = string(incident, "EMail");
        if (!isEmpty(email) && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            send(ex, 400, message("EMail is not a valid address."));
            return;
        }
        // Signing = Base64(SHA-1(password + Description)), Description null counting as "null"
        String expected = sha1Base64(password + string(incident, "Description"));
        String signing = string(incident, "Signing");
        if (signing == null || !signing.trim().equals(expected)) {
            send(ex, 403, message("Signing does not match."));
            return;
        }
        String number;
        synchronized (incidents) {
            number = String.format(Locale.ROOT, "CAS-%05d-%s", incidents.size() + 1,
                    caseType.get("Id").getAsString().substring(2).toUpperCase(Locale.ROOT));
            incident.addProperty("IncidentNumber", number);
            incidents.add(incident);
        }
        send(ex, 200, gson.toJsonTree(number));
    }

    // ---- helpers ----

    private static String sha1Base64(String data) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(data.getBytes(StandardCharsets.UTF_8));
            return java.util.Base64.getEncoder().encodeToString(digest);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String language(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Accept-Language");
        return header == null ? "" : header.split("[-,;_]")[0].trim().toLowerCase(Locale.ROOT);
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("Message", text);
        return o;
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> result = new HashMap<>();
        if (raw == null) return result;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) result.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8").toLowerCase(Locale.ROOT), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return result;
    }

    private static String body(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private void send(HttpExchange ex, int status, JsonElement json) throws IOException {
        byte[] bytes = gson.toJson(json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
