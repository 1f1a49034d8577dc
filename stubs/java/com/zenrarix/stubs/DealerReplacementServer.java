// Replacement for the dealer endpoint of the country web site (VU.linkApi, action getAllByLocation,
// called by ZenrarixAPI): JDK HTTP server on 127.0.0.1 at a free port, dealers kept in memory,
// answers are the dealers within the requested radius (km) of lat/lng (comma decimals), nearest first.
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

/**
 * Answers dealer searches from an in-memory list, served by the JDK HTTP server on the loopback
 * address at a port the system picks, which link() reports. Query-string parameters and a
 * form-encoded POST body are merged, with body values winning. Only category=dealer with
 * action=getAllByLocation is answered; anything else gets 404. lat and lng may use a comma as the
 * decimal sign, and a missing or unparsable lat, lng or radius gives 400. Each dealer whose
 * haversine distance on a 6371 km sphere is within radius is returned as a {Dealer, Attributes}
 * entry, nearest first. addDealer and the search hold the same object lock.
 */
public class DealerReplacementServer {

    private final HttpServer server;
    private final List<JsonObject> dealers = new ArrayList<>();

    public DealerReplacementServer() throws IOException {
        addDealer(dealer(1, "10001", "Motoristik Keller", "Hauptstraße 12", "71332", "Waiblingen", "+49 7151 1234", "www.motoristik-keller.example", "info@motoristik-keller.example", 48.8303, 9.3169), "Viking", "Service");
        addDealer(dealer(2, "10002", "Gartengeräte Brandt", "Königstraße 3", "70173", "Stuttgart", "+49 711 5555, +49 711 5556", "gartengeraete-brandt.example", "kontakt@brandt.example", 48.7784, 9.1800), "iMow");
        addDealer(dealer(3, "10003", "Forsttechnik Nord", "Elbchaussee 80", "22763", "Hamburg", "+49 40 7777", null, "nord@forsttechnik.example", 53.5480, 9.9140));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/app/api", this::handle);
        server.start();
    }

    /** The value for the VU's linkApi. */
    public String link() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/app/api";
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized void addDealer(JsonObject dealer, String... attributes) {
        JsonObject entry = new JsonObject();
        entry.add("Dealer", dealer);
        JsonArray attrs = new JsonArray();
        for (String title : attributes) {
            JsonObject attribute = new JsonObject();
            attribute.addProperty("Title", title);
            attrs.add(attribute);
        }
        entry.add("Attributes", attrs);
        dealers.add(entry);
    }

    public static JsonObject dealer(int id, String dealerNr, String company, String street, String zip, String city,
                                    String phone, String www, String email, double lat, double lng) {
        JsonObject d = new JsonObject();
        d.addProperty("Id", id);
        d.addProperty("Guid", "D0000000-0000-4000-8000-" + String.format("%012d", id));
        d.addProperty("Company", company);
        d.addProperty("Street", street);
        d.addProperty("Zip", zip);
        d.addProperty("City", city);
        d.addProperty("Phone", phone);
        d.addProperty("Www", www);
        d.addProperty("Email", email);
        d.addProperty("DealerNr", dealerNr);
        d.addProperty("Lat", lat);
        d.addProperty("Lng", lng);
        return d;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        if ("POST".equals(exchange.getRequestMethod())) {
            q.putAll(query(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        if (!"dealer".equals(q.get("category")) || !"getAllByLocation".equals(q.get("action"))) {
            send(exchange, 404, "{\"error\":\"unknown action\"}");
            return;
        }
        double lat;
        double lng;
        double radius;
        try {
            lat = Double.parseDouble(q.get("lat").replace(',', '.'));
            lng = Double.parseDouble(q.get("lng").replace(',', '.'));
            radius = Double.parseDouble(q.get("radius"));
        } catch (RuntimeException e) {
            send(exchange, 400, "{\"error\":\"lat, lng and radius are required\"}");
            return;
        }
        List<double[]> hits = new ArrayList<>();
        List<JsonObject> found = new ArrayList<>();
        synchronized (this) {
            for (JsonObject entry : dealers) {
                JsonObject d = entry.getAsJsonObject("Dealer");
                double km = distanceKm(lat, lng, d.get("Lat").getAsDouble(), d.get("Lng").getAsDouble());
                if (km <= radius) {
                    hits.add(new double[]{km, found.size()});
                    found.add(entry);
                }
            }
        }
        hits.sort((a, b) -> Double.compare(a[0], b[0]));
        JsonArray result = new JsonArray();
        for (double[] hit : hits) {
            result.add(found.get((int) hit[1]));
        }
        send(exchange, 200, result.toString());
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String key = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            String value = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
            map.put(key, value);
        }
        return map;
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
