// Replacement for the translation export service that LanguageHandler calls through the POEditor
// client (the real host can't be reached here). JDK HttpServer on 127.0.0.1 at a free port, terms in
// memory: POST / with action=export, api_token, id, language, type answers {"response":{...},
// "item":"<url>"}; GET /files/<project>/<language>.xml serves the terms of that project and
// language as an Android strings file.
package be.lukin.poeditor.replacement;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TranslationExportServer {

    private final HttpServer server;
    private final String apiToken;
    /** project id -> language -> term name -> translation */
    private final Map<String, Map<String, Map<String, String>>> projects = new ConcurrentHashMap<>();

    public TranslationExportServer(String apiToken) throws IOException {
        this.apiToken = apiToken;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
    }

    public TranslationExportServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** Base URL of the export API, e.g. http://127.0.0.1:4711/api/ */
    public String getEndpoint() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void putTranslation(String projectId, String language, String term, String translation) {
        projects.computeIfAbsent(projectId, k -> new ConcurrentHashMap<>())
                .computeIfAbsent(language, k -> new LinkedHashMap<>())
                .put(term, translation);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if ("POST".equals(exchange.getRequestMethod()) && path.startsWith("/api")) {
                export(exchange);
            } else if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/files/")) {
                file(exchange, path.substring("/files/".length()));
            } else {
                send(exchange, 404, "text/plain", "not found");
            }
        } finally {
            exchange.close();
        }
    }

    private void export(HttpExchange exchange) throws IOException {
        Map<String, String> form = parseForm(read(exchange.getRequestBody()));
        if (!"export".equals(form.get("action"))) {
            send(exchange, 200, "application/json", status("fail", "Unknown action"));
        } else if (apiToken == null || !apiToken.equals(form.get("api_token"))) {
            send(exchange, 200, "application/json", status("fail", "Invalid API Token"));
        } else if (!"android_strings".equals(form.get("type"))) {
            send(exchange, 200, "application/json", status("fail", "Unsupported type"));
        } else {
            // filters and tags in the form are ignored, so every stored term of the language is
            // exported, whereas the real service narrows the export by them.
            String project = form.get("id");
            String language = form.get("language");
            Map<String, Map<String, String>> languages = projects.get(project);
            if (languages == null || !languages.containsKey(language)) {
                send(exchange, 200, "application/json", status("fail", "No such project or language"));
                return;
            }
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/files/" + project + "/" + language + ".xml";
            send(exchange, 200, "application/json",
                    "{\"response\":{\"status\":\"success\",\"code\":\"200\",\"message\":\"OK\"},\"item\":\"" + url + "\"}");
        }
    }

    private void file(HttpExchange exchange, String rest) throws IOException {
        int slash = rest.indexOf('/');
        if (slash < 0 || !rest.endsWith(".xml")) {
            send(exchange, 404, "text/plain", "not found");
            return;
        }
        String project = rest.substring(0, slash);
        String language = rest.substring(slash + 1, rest.length() - ".xml".length());
        Map<String, Map<String, String>> languages = projects.get(project);
        Map<String, String> terms = languages == null ? null : languages.get(language);
        if (terms == null) {
            send(exchange, 404, "text/plain", "not found");
            return;
        }
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        synchronized (terms) {
            for (Map.Entry<String, String> term : terms.entrySet()) {
                xml.append("    <string name=\"").append(escape(term.getKey())).append("\">\"")
                        .append(escape(term.getValue()).replace("\"", "\\\"")).append("\"</string>\n");
            }
        }
        xml.append("</resources>\n");
        send(exchange, 200, "application/xml", xml.toString());
    }

    private static String status(String status, String message) {
        return "{\"response\":{\"status\":\"" + status + "\",\"code\":\"403\",\"message\":\"" + message + "\"}}";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return form;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) bytes.write(buffer, 0, n);
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
