/*
 * Stand-in for the app's REST backend: one small HTTP server (JDK com.sun.net.httpserver, gson)
 * on 127.0.0.1 that the edl (ydl), cloud and admin base URLs may all point at. It keeps real
 * in-memory state in one Store and computes every answer from the request and that state.
 * - Routes are "METHOD path" with the app's Retrofit paths ("v2/getAllRegionsAndHospitalInfo",
 *   "pdms/queryDictionary", "v3/tips/{tipId}"); a leading slash or extra base-path segments in
 *   front of the path (e.g. a base URL ending in "/edl/") still match.
 * - A Request merges path params, query, form-urlencoded, multipart and JSON bodies (v2 calls send
 *   form fields type/data/sign with data holding the JSON); handlers answer any object (sent as
 *   JSON, HTTP 200), one of the Reply envelopes, or a Reply.http(...) for other HTTP statuses.
 * - Handlers run one at a time (under the store's lock), so parts need no locking of their own.
 * - A part adds endpoints in its own file XxxEndpoints.java with `static void register(Backend b)`
 *   calling b.post/get/put/delete(path, req -> ...), plus one line in PARTS below. Its own state
 *   goes in Store (a field there, or store.table(MyRecord.class) with no edit to Store).
 * - Tests use BackendRule (src/test), which sets the system property backend.url to url(); run it
 *   alone with: java stubs.backend.Backend [port] (prints the URL).
 */
package stubs.backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Backend {

    /** Answers one request: any object (sent as JSON), a JsonElement, or a Reply. */
    public interface Handler {
        Object handle(Request req) throws Exception;
    }

    interface Part {
        void register(Backend backend);
    }

    /** Every part's endpoints, one line each. */
    static final Part[] PARTS = {
            WelcomeEndpoints::register,
            DiaryEndpoints::register,
            FollowEndpoints::register,
            DoctorEndpoints::register,
            ImEndpoints::register,
            DeviceEndpoints::register,
            SigninEndpoints::register,
            MainEndpoints::register,
            HealthEndpoints::register,
            CloudEndpoints::register,
            SmesEndpoints::register,
    };

    public static final Gson GSON = new Gson();

    public final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;

    public Backend() {
        for (Part part : PARTS) {
            part.register(this);
        }
    }

    public Backend get(String path, Handler h) { return on("GET", path, h); }

    public Backend post(String path, Handler h) { return on("POST", path, h); }

    public Backend put(String path, Handler h) { return on("PUT", path, h); }

    public Backend delete(String path, Handler h) { return on("DELETE", path, h); }

    public Backend on(String method, String path, Handler h) {
        routes.add(new Route(method, Request.segments(path), h));
        return this;
    }

    public Backend start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::exchange);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    private void exchange(HttpExchange ex) throws IOException {
        int code = 200;
        Object out;
        try {
            Request req = new Request(ex.getRequestMethod(), ex.getRequestURI(), ex.getRequestHeaders(),
                    readAll(ex.getRequestBody()));
            Route route = find(req);
            if (route == null) {
                System.err.println("backend: no route for " + req.method + " " + req.path);
                code = 404;
                out = message("no route for " + req.method + " " + req.path);
            } else {
                synchronized (store) {
                    out = route.handler.handle(req);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            out = message(String.valueOf(e));
        }
        if (out instanceof Reply) {
            code = ((Reply) out).httpStatus;
            out = ((Reply) out).body;
        }
        byte[] body = (out instanceof String ? (String) out : GSON.toJson(out)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** The route whose path matches the request path, or its tail after skipped base-path segments. */
    private Route find(Request req) {
        for (int skip = 0; skip == 0 || skip < req.segments.length; skip++) {
            for (Route r : routes) {
                Map<String, String> params = r.match(req.method, req.segments, skip);
                if (params != null) {
                    req.pathParams.putAll(params);
                    return r;
                }
            }
        }
        return null;
    }

    private static Map<String, String> message(String text) {
        Map<String, String> m = new HashMap<>();
        m.put("message", text);
        return m;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String[] segments, Handler handler) {
            this.method = method;
            this.segments = segments;
            this.handler = handler;
        }

        Map<String, String> match(String m, String[] path, int skip) {
            if (!method.equalsIgnoreCase(m) || path.length - skip != segments.length) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < segments.length; i++) {
                String s = segments[i];
                String p = path[skip + i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    params.put(s.substring(1, s.length() - 1), p);
                } else if (!s.equals(p)) {
                    return null;
                }
            }
            return params;
        }
    }

    /** Runs the backend on its own: java stubs.backend.Backend [port] */
    public static void main(String[] args) throws IOException {
        Backend backend = new Backend().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(backend.url());
    }
}
