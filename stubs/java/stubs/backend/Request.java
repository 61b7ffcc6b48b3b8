/*
 * Stand-in REST backend (see Backend): one request with path params, query, form-urlencoded or
 * multipart fields and a JSON body merged, so a handler reads a value the same way whatever way
 * the app's Retrofit method sent it.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Request {
    public final String method;
    /** Path without leading slash, e.g. "v2/getAllRegionsAndHospitalInfo". */
    public final String path;
    final String[] segments;
    public final Map<String, String> pathParams = new LinkedHashMap<>();
    public final Map<String, String> query = new LinkedHashMap<>();
    /** Form-urlencoded fields and plain multipart parts. */
    public final Map<String, String> form = new LinkedHashMap<>();
    /** Multipart file parts: file name -> bytes. */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    /** The JSON body, or null. */
    public final JsonElement json;
    public final Headers headers;
    private JsonObject data;

    Request(String method, URI uri, Headers headers, byte[] body) {
        this.method = method.toUpperCase();
        this.headers = headers;
        segments = segments(uri.getPath());
        path = String.join("/", segments);
        parseForm(uri.getRawQuery(), query);
        String type = headers.getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8).trim();
        JsonElement parsed = null;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), form);
        } else if (type.startsWith("multipart/")) {
            parseMultipart(body, headers.getFirst("Content-Type"));
        } else if (text.startsWith("{") || text.startsWith("[")) {
            parsed = new JsonParser().parse(text);
        }
        json = parsed;
    }

    /**
     * The call's parameters as one JSON object: the "data" field of a v2 form (its JSON), else the
     * JSON body object, else query and form fields as strings.
     */
    public JsonObject data() {
        if (data == null) {
            String d = form.containsKey("data") ? form.get("data") : query.get("data");
            if (d != null && d.trim().startsWith("{")) {
                data = new JsonParser().parse(d).getAsJsonObject();
            } else if (json != null && json.isJsonObject()) {
                data = json.getAsJsonObject();
            } else {
                data = new JsonObject();
                for (Map.Entry<String, String> e : query.entrySet()) {
                    data.addProperty(e.getKey(), e.getValue());
                }
                for (Map.Entry<String, String> e : form.entrySet()) {
                    data.addProperty(e.getKey(), e.getValue());
                }
            }
        }
        return data;
    }

    /** A parameter from the path, query, form, multipart or data(), in that order; null if absent. */
    public String param(String name) {
        for (Map<String, String> m : new Map[]{pathParams, query, form}) {
            if (m.containsKey(name)) {
                return (String) m.get(name);
            }
        }
        JsonElement e = data().get(name);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public String param(String name, String fallback) {
        String v = param(name);
        return v == null ? fallback : v;
    }

    public long longParam(String name, long fallback) {
        String v = param(name);
        try {
            return v == null ? fallback : (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public int intParam(String name, int fallback) {
        return (int) longParam(name, fallback);
    }

    /** The token of the "Authorization: Bearer ..." header the app sends, or null. */
    public String token() {
        String auth = headers.getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) {
            return null;
        }
        String t = auth.substring(7).trim();
        return t.isEmpty() || t.equals("null") ? null : t;
    }

    /** The request body read as a T (gson), e.g. for a Retrofit @Body object. */
    public <T> T body(Class<T> type) {
        return Backend.GSON.fromJson(json != null ? json : data(), type);
    }

    static String[] segments(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                out.add(s);
            }
        }
        return out.toArray(new String[0]);
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Splits a multipart body; the bytes are held as ISO-8859-1 text so none are changed. */
    private void parseMultipart(byte[] body, String contentType) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = "--" + contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (fileName != null) {
                files.put(fileName, bytes);
            } else if (name != null) {
                form.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("[; ]" + key + "=\"([^\"]*)\"", java.util.regex.Pattern.CASE_INSENSITIVE).matcher(head);
        return m.find() ? m.group(1) : null;
    }
}
