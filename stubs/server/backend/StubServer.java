// Stand-in for the app's REST back end (routes in notes/api.md), for tests and local runs: a small
// in-memory server on loopback, seeded from seed.json. Tests: StubServer.start(0), baseUrl(), stop().
package backend;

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
import java.util.List;

public final class StubServer {

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.handler = handler;
        }
    }

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    final Store store;

    private StubServer(HttpServer http) {
        this.http = http;
        this.store = new Store(baseUrl());
        on("GET", "storage/{name}", r -> store.file(r.param(0)));
        UserRoutes.register(this, store);
        PetRoutes.register(this, store);
        NotificationRoutes.register(this, store);
        ContentRoutes.register(this, store);
        http.createContext("/", this::serve);
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free one. */
    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StubServer server = new StubServer(http);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Same path shape as the app's base URL: ends in /public/. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/public/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The code the password-reset e-mail would carry (the stand-in sends no mail). */
    public Integer resetCode(String email) {
        return store.resetCodes.get(email);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Back-end stand-in listening at " + server.baseUrl());
    }

    void on(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        try {
            String path = ex.getRequestURI().getRawPath();
            if (!path.startsWith("/public/")) throw new Req.Fail(404, "Not found.");
            path = path.substring("/public/".length());
            while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
            out = dispatch(ex, path);
        } catch (Req.Fail f) {
            status = f.status;
            out = Store.obj("message", f.getMessage());
        } catch (Exception e) {
            status = 500;
            out = Store.obj("message", "Server error: " + e);
        }
        byte[] body;
        String type = "application/json; charset=utf-8";
        if (out instanceof Store.Blob) {
            body = ((Store.Blob) out).bytes;
            type = ((Store.Blob) out).type;
        } else {
            body = store.gson.toJson(out == null ? new JsonObject() : out).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private Object dispatch(HttpExchange ex, String path) throws Exception {
        String[] segs = path.split("/");
        for (Route route : routes) {
            if (!route.method.equals(ex.getRequestMethod()) || route.parts.length != segs.length) continue;
            List<String> params = new ArrayList<>();
            boolean match = true;
            for (int i = 0; i < segs.length && match; i++) {
                String seg = URLDecoder.decode(segs[i], StandardCharsets.UTF_8);
                if (route.parts[i].startsWith("{")) params.add(seg);
                else match = route.parts[i].equals(seg);
            }
            if (match) {
                synchronized (store) {
                    return route.handler.handle(new Req(store, ex, path, params));
                }
            }
        }
        throw new Req.Fail(404, "Not found.");
    }
}
