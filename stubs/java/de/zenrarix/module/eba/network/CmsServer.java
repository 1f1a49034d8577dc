// Stands in for the CMS behind FFuFAPI (operating manuals, brochures, start page), which can't be reached here:
// a JDK HttpServer on 127.0.0.1 at a free port with its data in memory. Point FFuFAPI.baseUrl at baseUrl().
package de.zenrarix.module.eba.network;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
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

public class CmsServer {
    /** A manual: product name, chapters (title, then subchapters of title and paragraphs or markup blocks), PDF names. */
    public static class Manual {
        final String product;
        final List<Chapter> chapters = new ArrayList<>();
        final List<String> pdfs = new ArrayList<>();
        Manual(String product) { this.product = product; }
    }

    public static class Chapter {
        final String title;
        final Map<String, String[]> subchapters = new LinkedHashMap<>();
        Chapter(String title) { this.title = title; }
    }

    private final Map<String, Manual> manuals = new LinkedHashMap<>();
    private final Map<String, String[]> brochures = new LinkedHashMap<>();
    private final List<String[]> news = new ArrayList<>();
    private HttpServer server;

    public CmsServer() {
        Manual saw = new Manual("MS 462 C-M");
        Chapter about = new Chapter("About this manual");
        about.subchapters.put("Warning symbols", new String[]{"Warnings in this manual point to dangers for people and property."});
        about.subchapters.put("Symbols in the text", new String[]{"A bullet marks a step you have to do."});
        saw.chapters.add(about);
        Chapter safety = new Chapter("Safety instructions");
        safety.subchapters.put("Protective clothing", new String[]{"Wear cut-resistant trousers, gloves and safety boots."});
        safety.subchapters.put("Refuelling", new String[]{"Switch the engine off before refuelling.", "Never refuel near an open flame.",
                "<ActivityStepDescription><BodyText>Open the tank cap slowly.</BodyText><List Type=\"Bullet\"><ListEntry><BodyText>Let the pressure escape first.</BodyText></ListEntry></List></ActivityStepDescription>"});
        saw.chapters.add(safety);
        Chapter chain = new Chapter("Chain lubrication");
        chain.subchapters.put("Calibrating the oil pump", new String[]{"Run the engine at full throttle for 30 seconds to calibrate the chain lubrication."});
        saw.chapters.add(chain);
        Chapter storage = new Chapter("Storing the machine");
        saw.chapters.add(storage);
        saw.pdfs.add("Operating manual MS 462");
        manuals.put("11420113001", saw);
        Manual trimmer = new Manual("FS 91");
        Chapter start = new Chapter("Starting the engine");
        start.subchapters.put("Cold start", new String[]{"Set the choke and pull the starter rope."});
        trimmer.chapters.add(start);
        manuals.put("41802000001", trimmer);
        Manual ms170 = new Manual("MS 170");
        Chapter ms170Start = new Chapter("Starting the engine");
        ms170Start.subchapters.put("Cold start", new String[]{"Set the master control to the choke position and pull the starter rope."});
        ms170.chapters.add(ms170Start);
        ms170.pdfs.add("Operating manual MS 170");
        manuals.put("11300113001", ms170);
        brochures.put("0000000553", new String[]{"Garden catalogue", "120000"});
        brochures.put("0000000742", new String[]{"Forest catalogue", "98000"});
        brochures.put("0000000551", null);
        news.add(new String[]{"New battery range", "More power for your garden.", "https://www.example.com/news/battery"});
        news.add(new String[]{"Chain saw season", "Service your saw before winter.", "https://www.example.com/news/saw"});
    }

    /** Adds a teaser to the start page; its link is a URL or one of the app's shortcut keys. */
    public synchronized void addNews(String headline, String text, String link) {
        news.add(new String[]{headline, text, link});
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
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String language = query.containsKey("language") ? query.get("language") : "en";
            String host = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain", "GET only");
            } else if (path.equals("/eba")) {
                JsonArray answer = new JsonArray();
                String numbers = query.get("materialNumbers");
                for (String number : numbers == null ? new String[0] : numbers.split(",")) {
                    answer.add(ebaInfo(number.trim(), host));
                }
                send(exchange, 200, "application/json", answer.toString());
            } else if (path.equals("/ebas")) {
                JsonArray answer = new JsonArray();
                for (String number : manuals.keySet()) {
                    JsonObject eba = new JsonObject();
                    eba.addProperty("ebaUrl", host + "eba/" + number);
                    answer.add(eba);
                }
                send(exchange, 200, "application/json", answer.toString());
            } else if (path.startsWith("/eba/") && path.endsWith("/index.xml")) {
                Manual manual = manuals.get(path.substring(5, path.length() - "/index.xml".length()));
                if (manual == null) send(exchange, 404, "text/plain", "no such manual");
                else send(exchange, 200, "application/xml", xml(manual, language));
            } else if (path.equals("/brochures")) {
                JsonArray answer = new JsonArray();
                String ids = query.get("ids");
                for (String id : ids == null ? new String[0] : ids.split(",")) {
                    if (!brochures.containsKey(id)) continue;
                    JsonObject brochure = new JsonObject();
                    brochure.addProperty("id", id);
                    String[] pdf = brochures.get(id);
                    if (pdf == null) {
                        brochure.add("pdf", JsonNull.INSTANCE);
                    } else {
                        JsonObject file = new JsonObject();
                        file.addProperty("name", pdf[0]);
                        file.addProperty("url", "/files/" + id + ".pdf");
                        file.addProperty("size", Long.parseLong(pdf[1]));
                        brochure.add("pdf", file);
                    }
                    answer.add(brochure);
                }
                send(exchange, 200, "application/json", answer.toString());
            } else if (path.startsWith("/files/") && path.endsWith(".pdf")
                    && brochures.get(path.substring(7, path.length() - 4)) != null) {
                // The brochure as a one-line PDF that names it.
                String name = brochures.get(path.substring(7, path.length() - 4))[0];
                send(exchange, 200, "application/pdf", "%PDF-1.4\n% " + name + "\n%%EOF\n");
            } else if (path.matches("/manuals/[^/]+_\\d+\\.pdf") && manualPdf(path.substring(9, path.length() - 4)) != null) {
                // The manual's PDF (number_index as in its eba info) as a one-line PDF that names it.
                send(exchange, 200, "application/pdf", "%PDF-1.4\n% " + manualPdf(path.substring(9, path.length() - 4)) + "\n%%EOF\n");
            } else if (path.equals("/startpage")) {
                JsonObject page = new JsonObject();
                JsonArray items = new JsonArray();
                for (String[] n : news) {
                    JsonObject item = new JsonObject();
                    item.addProperty("headline", n[0]);
                    item.addProperty("text", n[1]);
                    item.addProperty("link", n[2]);
                    item.addProperty("title", n[0]);
                    items.add(item);
                }
                page.add("news", items);
                send(exchange, 200, "application/json", page.toString());
            } else {
                send(exchange, 404, "text/plain", "not found: " + path);
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e));
        }
    }

    /** The name of the manual PDF "number_index" (index from 1), or null. */
    private synchronized String manualPdf(String key) {
        int cut = key.lastIndexOf('_');
        Manual manual = manuals.get(key.substring(0, cut));
        int index = Integer.parseInt(key.substring(cut + 1)) - 1;
        return manual == null || index < 0 || index >= manual.pdfs.size() ? null : manual.pdfs.get(index);
    }

    private JsonObject ebaInfo(String number, String host) {
        JsonObject eba = new JsonObject();
        eba.addProperty("materialNumber", number);
        Manual manual = manuals.get(number);
        if (manual == null) {
            eba.add("result", JsonNull.INSTANCE);
            return eba;
        }
        JsonObject result = new JsonObject();
        if (!manual.chapters.isEmpty()) result.addProperty("ebaUrl", host + "eba/" + number + "/index.xml");
        JsonArray pdfs = new JsonArray();
        for (int i = 0; i < manual.pdfs.size(); i++) {
            JsonObject pdf = new JsonObject();
            pdf.addProperty("name", manual.pdfs.get(i));
            pdf.addProperty("url", "/manuals/" + number + "_" + (i + 1) + ".pdf");
            pdfs.add(pdf);
        }
        result.add("pdfs", pdfs);
        eba.add("result", result);
        return eba;
    }

    /** The manual in the XML form the app parses (FCTDocuments / LanguagePart / Chapter). */
    private static String xml(Manual manual, String language) {
        StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<FCTDocuments RSKM-Language=\"")
                .append(escape(language)).append("\">\n<LanguagePart>\n");
        for (Chapter chapter : manual.chapters) {
            out.append("<Chapter><HeadContainer><HeadTable><HeadBody><HeadRow><HeadCell><Head>").append(escape(chapter.title))
                    .append("</Head></HeadCell></HeadRow></HeadBody></HeadTable></HeadContainer>\n");
            for (Map.Entry<String, String[]> sub : chapter.subchapters.entrySet()) {
                out.append("<Chapter><Head>").append(escape(sub.getKey())).append("</Head>");
                // a paragraph that starts with "<" is a block of the manual's own markup
                for (String paragraph : sub.getValue()) out.append(paragraph.startsWith("<") ? paragraph : "<BodyText>" + escape(paragraph) + "</BodyText>");
                out.append("</Chapter>\n");
            }
            out.append("</Chapter>\n");
        }
        return out.append("</LanguagePart>\n</FCTDocuments>\n").toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static Map<String, String> query(String raw) {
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

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
