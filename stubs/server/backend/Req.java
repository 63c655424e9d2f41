// Part of the stand-in for the app's REST back end (tests and local runs): one parsed request
// (path parameters, query, JSON / form / multipart body, bearer token) and the paging envelope.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {

    /** Answered as {"message": ...} with the given status. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class Part {
        String filename;
        String type;
        byte[] bytes;
    }

    static final int PER_PAGE = 10;

    private final Store store;
    private final String path;
    private final List<String> params;
    private final String token;
    final Map<String, String> query = new LinkedHashMap<>();
    final Map<String, String> form = new HashMap<>();
    final Map<String, Part> files = new HashMap<>();
    JsonObject json = new JsonObject();

    Req(Store store, HttpExchange ex, String path, List<String> params) throws IOException {
        this.store = store;
        this.path = path;
        this.params = params;
        decodeInto(ex.getRequestURI().getRawQuery(), query);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("json") && body.length > 0) {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) json = e.getAsJsonObject();
        } else if (type.contains("x-www-form-urlencoded")) {
            decodeInto(new String(body, StandardCharsets.UTF_8), form);
        } else if (type.contains("multipart/")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
    }

    private static void decodeInto(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Text parts go to form, file parts (those with a filename) to files. */
    private void multipart(byte[] body, String boundary) {
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        String sep = "--" + boundary;
        int at = raw.indexOf(sep);
        while (at >= 0) {
            int start = at + sep.length();
            if (raw.startsWith("--", start)) break;
            int headEnd = raw.indexOf("\r\n\r\n", start);
            int next = raw.indexOf("\r\n" + sep, headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = raw.substring(start, headEnd);
            byte[] bytes = raw.substring(headEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            String name = headerValue(head, "name=\"");
            String filename = headerValue(head, "filename=\"");
            int ct = head.toLowerCase().indexOf("content-type:");
            String type = ct < 0 ? null : head.substring(ct + 13).split("\r\n")[0].trim();
            if (name != null && filename != null) {
                Part p = new Part();
                p.filename = filename;
                p.type = type;
                p.bytes = bytes;
                files.put(name, p);
            } else if (name != null) {
                String text = new String(bytes, StandardCharsets.UTF_8);
                // @Part values that went through Gson arrive as JSON text ("5", "\"abc\"").
                if (type != null && type.contains("json") && text.startsWith("\"")) {
                    text = JsonParser.parseString(text).getAsString();
                }
                form.put(name, text);
            }
            at = next + 2;
        }
    }

    private static String headerValue(String head, String key) {
        int i = head.indexOf("; " + key);
        if (i < 0) return null;
        i += 2 + key.length();
        return head.substring(i, head.indexOf('"', i));
    }

    String param(int i) {
        return params.get(i);
    }

    int id(int i) {
        try {
            return Integer.parseInt(params.get(i));
        } catch (NumberFormatException e) {
            throw new Fail(404, "Not found.");
        }
    }

    /** A body field: JSON, form or multipart text. */
    String field(String key) {
        JsonElement e = json.get(key);
        if (e != null && e.isJsonPrimitive()) return e.getAsString();
        return form.get(key);
    }

    String need(String key) {
        String v = field(key);
        if (v == null || v.trim().isEmpty()) throw new Fail(422, "The " + key.replace('_', ' ') + " field is required.");
        return v;
    }

    Integer intField(String key) {
        String v = field(key);
        return v == null || v.isEmpty() ? null : (int) Double.parseDouble(v);
    }

    Double dblField(String key) {
        String v = field(key);
        return v == null || v.isEmpty() ? null : Double.parseDouble(v);
    }

    String q(String key) {
        String v = query.get(key);
        return v == null || v.isEmpty() ? null : v;
    }

    int qInt(String key, int dflt) {
        String v = q(key);
        return v == null ? dflt : Integer.parseInt(v);
    }

    /** Array query values, sent as k[0]=a&k[1]=b, k[]=a or k=a. */
    List<String> list(String key) {
        List<String> out = new ArrayList<>();
        query.forEach((k, v) -> {
            if (k.equals(key) || k.startsWith(key + "[")) out.add(v);
        });
        return out;
    }

    /** The signed-in user, or 401. */
    JsonObject user() {
        JsonObject u = viewer();
        if (u == null) throw new Fail(401, "Unauthenticated.");
        return u;
    }

    /** The signed-in user, or null on routes that don't need one. */
    JsonObject viewer() {
        Integer id = token == null ? null : store.tokens.get(token);
        return id == null ? null : store.t("users").get(id);
    }

    String token() {
        return token;
    }

    /** The paging envelope the app reads as ApiResponse: page from the "page" query value. */
    JsonObject page(List<? extends JsonElement> items) {
        int total = items.size();
        int last = Math.max(1, (total + PER_PAGE - 1) / PER_PAGE);
        int page = Math.max(1, qInt("page", 1));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PER_PAGE; i < Math.min(total, page * PER_PAGE); i++) data.add(items.get(i));
        String next = null;
        if (page < last) {
            StringBuilder sb = new StringBuilder(store.base).append(path).append('?');
            query.forEach((k, v) -> {
                if (!k.equals("page")) sb.append(enc(k)).append('=').append(enc(v)).append('&');
            });
            next = sb.append("page=").append(page + 1).toString();
        }
        return Store.obj("current_page", page, "data", data, "next_page_url", next, "last_page", last,
                "per_page", PER_PAGE, "total", total);
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
