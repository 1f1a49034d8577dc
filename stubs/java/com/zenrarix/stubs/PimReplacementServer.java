// Replacement for the PIM backend's datahandler.ashx (product lookups of PimService, and the link API
// of ZenrarixAPI: category tree, products by category, product names, search by name, models by uids, guide bars,
// currency): JDK HTTP server on 127.0.0.1 at a
// free port, catalogue kept in memory, basic auth checked.
package com.zenrarix.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers product-catalogue requests from in-memory lists, served by the JDK HTTP server on the
 * loopback address at a port the system picks, and seeded at construction with categories,
 * products and currency settings. A request needs a Basic Authorization header that exactly
 * matches the constructor's user and password; otherwise it gets 401. Query-string parameters and
 * form-encoded POST parameters are merged. category=category or category=bar with action=getAll
 * returns the category list or the guide-bar articles. category=product dispatches on action to
 * lookups by serial number, article number, uid, category, name text, uid list, currency or the
 * name list, and other values give 400. Most answers are deep copies of the stored JSON, and a
 * RuntimeException while answering becomes a 500 carrying its text. The lookup and add methods
 * synchronize on the server object.
 */
public class PimReplacementServer {

    private final HttpServer server;
    private final String user;
    private final String password;
    private final List<JsonObject> products = new ArrayList<>();
    private final List<JsonObject> categories = new ArrayList<>();
    /** Product uids by the id of the category that lists them. */
    private final Map<Integer, List<String>> categoryProducts = new HashMap<>();
    private JsonObject currency = new JsonObject();
    /** The category whose products are guide bars (the bar list of category=bar). */
    private static final int BAR_CATEGORY = 40;

    public PimReplacementServer(String user, String password) throws IOException {
        this.user = user;
        this.password = password;
        seed();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/datahandler.ashx", this::handle);
        server.start();
    }

    /** The value for API.pimLinkApi. */
    public String link() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/datahandler.ashx";
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized void addProduct(JsonObject product) {
        products.add(product);
    }

    /** Adds a category below parentId (null for a root); hasModels marks a category that lists products. */
    public synchronized void addCategory(int id, Integer parentId, String name, boolean hasModels) {
        JsonObject c = new JsonObject();
        c.addProperty("Id", id);
        c.addProperty("ParentId", parentId);
        c.addProperty("Name", name);
        c.addProperty("Title", name);
        c.addProperty("Subtitle", hasModels ? "Models" : "Ranges");
        c.addProperty("HasModels", hasModels);
        categories.add(c);
    }

    public synchronized void listProduct(int categoryId, String productUid) {
        categoryProducts.computeIfAbsent(categoryId, k -> new ArrayList<>()).add(productUid);
    }

    /** The answer of getCurrency: whether prices and sales prices are shown, and their format. */
    public synchronized void setCurrency(boolean withPrice, boolean salesPrice, String format) {
        currency = new JsonObject();
        currency.addProperty("WithPrice", withPrice);
        currency.addProperty("SalesPrice", salesPrice);
        currency.addProperty("CurrencyFormat", format);
        currency.addProperty("HideDecimals", false);
        currency.addProperty("GroupingCharacter", ".");
        currency.addProperty("UsesPointDecimalCharacter", false);
    }

    private void seed() {
        setCurrency(true, true, "{0} \u20ac");
        addCategory(1, null, "Zenrarix", false);
        addCategory(2, null, "Viking", false);
        addCategory(10, 1, "Chainsaws", false);
        addCategory(11, 10, "Petrol chainsaws", true);
        addCategory(12, 10, "Battery chainsaws", true);
        addCategory(20, 1, "Blowers", true);
        addCategory(30, 2, "Lawn mowers", true);
        listProduct(11, "9A1C2E5B-0001-4C9E-9F00-000000000001");
        listProduct(11, "9A1C2E5B-0002-4C9E-9F00-000000000002");
        listProduct(30, "9A1C2E5B-0003-4C9E-9F00-000000000003");
        addCategory(BAR_CATEGORY, null, "Guide bars", true);
        listProduct(BAR_CATEGORY, "9A1C2E5B-0004-4C9E-9F00-000000000004");
        JsonObject ms170 = product("9A1C2E5B-0001-4C9E-9F00-000000000001", "MS 170", 1, null,
                article("11302000001", "MS 170, 30 cm", 219.0, null, null, null),
                article("11302000002", "MS 170, 35 cm", 229.0, 199.0, "2020-01-01T00:00:00", "2099-12-31T00:00:00"));
        ms170.getAsJsonArray("Articles").get(0).getAsJsonObject().addProperty("SAPMatNo", "11300113001");
        addProduct(ms170);
        JsonObject bar = product("9A1C2E5B-0004-4C9E-9F00-000000000004", "Rollomatic E Mini", 4, null,
                article("30050004809", "Rollomatic E Mini, 30 cm", 39.0, null, null, null));
        JsonObject width = new JsonObject();
        width.addProperty("Name", "Treibglieddicke");
        width.addProperty("ValueAsString", "1.1");
        width.addProperty("Unit", "mm");
        JsonArray data = new JsonArray();
        data.add(width);
        bar.add("MergedTechnicalDatas", data);
        addProduct(bar);
        addProduct(product("9A1C2E5B-0002-4C9E-9F00-000000000002", "MS 180", 2, null,
                article("11302000010", "MS 180, 35 cm", 259.0, null, null, null)));
        JsonObject mb248 = product("9A1C2E5B-0003-4C9E-9F00-000000000003", "MB 248", 3, "55F3CAF7-541A-4D2F-826F-D5905C57FC1F",
                article("63500113401", "MB 248", 499.0, null, null, null));
        mb248.add("Accessories", partlist("30 cm Rollomatic E Mini, 3/8\" P", "9A1C2E5B-0004-4C9E-9F00-000000000004",
                "Rollomatic E Mini, 30 cm", "30 cm", "3/8\" P", "Rollomatic E Mini"));
        addProduct(mb248);
        // a saw with the calibration guide (its product information offers it)
        addProduct(product("9A1C2E5B-0006-4C9E-9F00-000000000006", "MS 462 C-M", 6, null,
                article("11422000001", "MS 462 C-M, 40 cm", 1199.0, null, null, null)));
        // a smart battery: its article is connected
        JsonObject battery = product("9A1C2E5B-0005-4C9E-9F00-000000000005", "AR 3000 L", 5, null,
                article("48654006570", "AR 3000 L", 899.0, null, null, null));
        battery.getAsJsonArray("Articles").get(0).getAsJsonObject().addProperty("IsConnected", true);
        addProduct(battery);
    }

    private static JsonObject product(String uid, String name, int sortOrder, String client, JsonObject... articles) {
        JsonObject p = new JsonObject();
        p.addProperty("Uid", uid);
        p.addProperty("Name", name);
        p.addProperty("SortOrder", sortOrder);
        p.addProperty("Headline", name);
        p.addProperty("Text", "The " + name + ".");
        if (client != null) p.addProperty("Client", client);
        JsonArray list = new JsonArray();
        for (JsonObject a : articles) {
            a.addProperty("ModelUid", uid);
            list.add(a);
        }
        p.add("Articles", list);
        return p;
    }

    /** A cutting attachment (accessory type 4): a part list with an article of the given model and its filter values. */
    private static JsonArray partlist(String name, String modelUid, String articleName, String barLength, String chain, String guideBar) {
        JsonObject list = new JsonObject();
        list.addProperty("Name", name);
        JsonArray articles = new JsonArray();
        JsonObject a = new JsonObject();
        a.addProperty("ModelUid", modelUid);
        a.addProperty("Name", articleName);
        a.addProperty("BarLength", barLength);
        a.addProperty("SawChain", chain);
        a.addProperty("GuideBar", guideBar);
        articles.add(a);
        list.add("Articles", articles);
        JsonObject accessory = new JsonObject();
        accessory.addProperty("Type", 4);
        accessory.add("Partlist", list);
        JsonArray result = new JsonArray();
        result.add(accessory);
        return result;
    }

    private static JsonObject article(String number, String name, Double price, Double eventPrice, String eventStart, String eventEnd) {
        JsonObject a = new JsonObject();
        a.addProperty("ArticleNumber", number);
        a.addProperty("Uid", "A-" + number);
        a.addProperty("Name", name);
        a.addProperty("Price", price);
        if (eventPrice != null) {
            a.addProperty("EventPrice", eventPrice);
            a.addProperty("EventPriceStartDate", eventStart);
            a.addProperty("EventPriceEndDate", eventEnd);
        }
        a.addProperty("IsOutOfOfficalSale", false);
        return a;
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9A-Za-z]", "");
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
            q.put(k, v);
        }
        return q;
    }

    private boolean authorized(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        String expected = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
        return expected.equals(header);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            if (!authorized(ex)) {
                send(ex, 401, "Authorization has been denied for this request.");
                return;
            }
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            if ("POST".equals(ex.getRequestMethod())) {
                q.putAll(query(new String(readAll(ex), StandardCharsets.UTF_8)));
            }
            if ("category".equals(q.get("category")) && "getAll".equals(q.get("action"))) {
                send(ex, 200, allCategories().toString());
                return;
            }
            if ("bar".equals(q.get("category")) && "getAll".equals(q.get("action"))) {
                send(ex, 200, bars().toString());
                return;
            }
            if (!"product".equals(q.get("category"))) {
                send(ex, 400, "unknown category");
                return;
            }
            String action = q.get("action");
            JsonElement answer;
            if ("getBySerialnumber".equals(action)) {
                answer = bySerialNumber(q.get("serialnumber"));
            } else if ("getByArticlenumber".equals(action)) {
                answer = byArticleNumber(q.get("articlenumber"));
            } else if ("getByUid".equals(action)) {
                answer = byUid(q.get("Uid"));
            } else if ("getAllByCategory".equals(action)) {
                answer = byCategory(q.get("categoryId"));
            } else if ("getByString".equals(action)) {
                answer = byString(q.get("searchText"));
            } else if ("getReducedByUids".equals(action)) {
                answer = byUids(q.get("uids"));
            } else if ("getCurrency".equals(action)) {
                answer = currency();
            } else if ("getNameAll".equals(action)) {
                answer = names();
            } else {
                send(ex, 400, "unknown action");
                return;
            }
            send(ex, 200, answer == null ? "null" : answer.toString());
        } catch (RuntimeException e) {
            send(ex, 500, String.valueOf(e));
        }
    }

    /**
     * A serial number starts with the 4-digit model number that also begins the article numbers
     * of the model, so all products with an article of that model match.
     */
    private synchronized JsonArray bySerialNumber(String serial) {
        JsonArray result = new JsonArray();
        String s = digits(serial);
        if (s.length() < 4) return result;
        String model = s.substring(0, 4);
        for (JsonObject p : products) {
            for (JsonElement a : p.getAsJsonArray("Articles")) {
                if (digits(a.getAsJsonObject().get("ArticleNumber").getAsString()).startsWith(model)) {
                    result.add(p.deepCopy());
                    break;
                }
            }
        }
        return result;
    }

    private synchronized JsonObject byArticleNumber(String number) {
        String n = digits(number);
        if (n.isEmpty()) return null;
        for (JsonObject p : products) {
            for (JsonElement a : p.getAsJsonArray("Articles")) {
                if (digits(a.getAsJsonObject().get("ArticleNumber").getAsString()).equals(n)) {
                    return p.deepCopy();
                }
            }
        }
        return null;
    }

    private synchronized JsonArray allCategories() {
        JsonArray result = new JsonArray();
        for (JsonObject c : categories) result.add(c.deepCopy());
        return result;
    }

    /** The products listed in the category; an id that is no number ("null") or unknown lists none. */
    private synchronized JsonArray byCategory(String categoryId) {
        JsonArray result = new JsonArray();
        Integer id;
        try {
            id = Integer.valueOf(categoryId);
        } catch (NumberFormatException e) {
            return result;
        }
        for (String uid : categoryProducts.getOrDefault(id, new ArrayList<>())) {
            JsonObject p = byUid(uid);
            if (p != null) result.add(p);
        }
        return result;
    }

    /** The products whose name holds the search text, case and spaces ignored ("ms170" finds "MS 170"). */
    private synchronized JsonArray byString(String text) {
        JsonArray result = new JsonArray();
        String t = digits(text).toLowerCase();
        if (t.isEmpty()) return result;
        for (JsonObject p : products) {
            if (digits(p.get("Name").getAsString()).toLowerCase().contains(t)) result.add(p.deepCopy());
        }
        return result;
    }

    /** The products of a comma-separated list of uids, in that order; unknown uids are left out. */
    private synchronized JsonArray byUids(String uids) {
        JsonArray result = new JsonArray();
        for (String uid : uids == null ? new String[0] : uids.split(",")) {
            JsonObject p = byUid(uid.trim());
            if (p != null) result.add(p);
        }
        return result;
    }

    /** Every article of the guide-bar category's products, with the model it belongs to. */
    private synchronized JsonArray bars() {
        JsonArray result = new JsonArray();
        for (String uid : categoryProducts.getOrDefault(BAR_CATEGORY, new ArrayList<>())) {
            JsonObject p = byUid(uid);
            if (p == null) continue;
            for (JsonElement a : p.getAsJsonArray("Articles")) {
                JsonObject bar = new JsonObject();
                bar.add("Article", a.deepCopy());
                result.add(bar);
            }
        }
        return result;
    }

    /** Name, Type, Uid and IsOutOfOfficalSale (that of the first article) of every product, for the name search cache. */
    private synchronized JsonArray names() {
        JsonArray result = new JsonArray();
        for (JsonObject p : products) {
            JsonObject n = new JsonObject();
            n.add("Name", p.get("Name"));
            n.addProperty("Type", p.has("Type") ? p.get("Type").getAsInt() : 0);
            n.add("Uid", p.get("Uid"));
            JsonArray articles = p.getAsJsonArray("Articles");
            n.addProperty("IsOutOfOfficalSale", articles.size() > 0 && articles.get(0).getAsJsonObject().get("IsOutOfOfficalSale").getAsBoolean());
            result.add(n);
        }
        return result;
    }

    private synchronized JsonObject currency() {
        return currency.deepCopy();
    }

    private static byte[] readAll(HttpExchange ex) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = ex.getRequestBody().read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private synchronized JsonObject byUid(String uid) {
        if (uid == null) return null;
        for (JsonObject p : products) {
            if (uid.equalsIgnoreCase(p.get("Uid").getAsString())) return p.deepCopy();
        }
        return null;
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // Errors come as plain text, so a client that only parses JSON bodies fails on them too.
        ex.getResponseHeaders().set("Content-Type", (code == 200 ? "application/json" : "text/plain") + "; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
