// Stand-in for the POEditor client library's client (library on Retrofit 1, not served). It keeps
// a private field "service" (LanguageHandler reads it by reflection) whose export call POSTs the
// form parameters of the translation export API to the endpoint and reads the "item" URL from the
// JSON answer. Setting endpointOverride points every client at another server (the replacement in
// be.lukin.poeditor.replacement) while callers keep their endpoint.
package be.lukin.poeditor;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import retrofit.RestAdapter;

public class POEditorClient {

    /** When set, requests go here instead of the endpoint given to the constructor. */
    public static volatile String endpointOverride = null;

    private final String apiKey;
    private final String endpoint;
    private final POEditorService service;

    /**
     * logLevel is ignored in this stub, unlike the library, which passes it to the Retrofit
     * RestAdapter it builds, so no request logging appears.
     */
    public POEditorClient(String apiKey, String endpoint, RestAdapter.LogLevel logLevel) {
        this.apiKey = apiKey;
        this.endpoint = endpoint;
        this.service = this::post;
    }

    private ExportResponse post(String action, String apiToken, String projectId, String language,
                                String type, String[] filters, String tags) {
        Map<String, String> form = new LinkedHashMap<>();
        form.put("action", action);
        form.put("api_token", apiToken);
        form.put("id", projectId);
        form.put("language", language);
        form.put("type", type);
        if (filters != null && filters.length > 0) form.put("filters", String.join(",", filters));
        if (tags != null) form.put("tags", tags);
        String target = endpointOverride != null ? endpointOverride : endpoint;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(encode(form).getBytes(StandardCharsets.UTF_8));
            }
            // A non-2xx reply throws IllegalStateException here, where a Retrofit 1 service call
            // throws RetrofitError.
            if (connection.getResponseCode() / 100 != 2) {
                throw new IllegalStateException("export failed: HTTP " + connection.getResponseCode());
            }
            JsonObject answer;
            try (InputStream in = connection.getInputStream()) {
                answer = new JsonParser().parse(read(in)).getAsJsonObject();
            }
            JsonObject response = answer.getAsJsonObject("response");
            if (response != null && !"success".equals(response.get("status").getAsString())) {
                throw new IllegalStateException("export failed: " + response.get("message").getAsString());
            }
            ExportResponse result = new ExportResponse();
            JsonElement item = answer.get("item");
            result.item = item == null || item.isJsonNull() ? null : item.getAsString();
            return result;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(Map<String, String> form) throws UnsupportedEncodingException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> entry : form.entrySet()) {
            if (entry.getValue() == null) continue;
            if (body.length() > 0) body.append('&');
            body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        return body.toString();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) bytes.write(buffer, 0, n);
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }
}
