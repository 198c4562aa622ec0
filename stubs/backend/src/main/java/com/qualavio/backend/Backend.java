// Stand-in for the platform API server the app talks to through Retrofit (that server can't be had here):
// a small HTTP server on 127.0.0.1 that computes each answer from the request and the state it holds.
package com.qualavio.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The backend stand-in. {@code Backend b = Backend.start(); ... b.url(); ... b.stop();}
 * Routes come from every {@link Routes} class in package com.qualavio.backend.routes.
 */
public final class Backend implements Router {
    /** The header the app stamps on every call ("EEE, dd MMM yyyy HH:mm:ss z", device zone, Locale.US). */
    public static final String CLIENT_TIME_HEADER = "X-Client-Local-Time";
    private static final String ROUTES_PACKAGE = "com/qualavio/backend/routes";

    private final State state;
    private final List<RouteEntry> routes = new ArrayList<>();
    private HttpServer server;
    private ExecutorService pool;
    private String url;
    /** When false, the one-line-per-call log is off (the OTP line is always printed). */
    public volatile boolean logCalls = true;

    private static final class RouteEntry {
        final String method;
        final String pattern;
        final Pattern regex;
        final List<String> names;
        final int literals;
        final Auth auth;
        final Handler handler;

        RouteEntry(String method, String pattern, Auth auth, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.auth = auth;
            this.handler = handler;
            this.names = new ArrayList<>();
            StringBuilder re = new StringBuilder();
            int lit = 0;
            for (String seg : pattern.replaceAll("^/+", "").split("/")) {
                re.append('/');
                if (seg.startsWith("{") && seg.endsWith("}")) {
                    names.add(seg.substring(1, seg.length() - 1));
                    re.append("([^/]+)");
                } else {
                    lit++;
                    re.append(Pattern.quote(seg));
                }
            }
            this.regex = Pattern.compile(re + "/?");
            this.literals = lit;
        }
    }

    private Backend(State state) {
        this.state = state;
    }

    /** Starts on a free port of 127.0.0.1 with the seed data. */
    public static Backend start() {
        return start(0);
    }

    public static Backend start(int port) {
        return start(port, State.fromSeed());
    }

    public static Backend start(int port, State state) {
        Backend b = new Backend(state);
        b.registerAll();
        try {
            b.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot listen on 127.0.0.1:" + port, e);
        }
        b.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        b.server.setExecutor(b.pool);
        b.server.createContext("/", b::serve);
        b.server.start();
        b.url = "http://127.0.0.1:" + b.server.getAddress().getPort() + "/";
        return b;
    }

    /** "http://127.0.0.1:PORT/" (ends in "/", as Retrofit's base URL must). */
    public String url() {
        return url;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The live state: tests read OTPs from it and set what only a payment could (see State). */
    public State state() {
        return state;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    @Override
    public void route(String method, String pattern, Auth auth, Handler handler) {
        routes.add(new RouteEntry(method.toUpperCase(Locale.ROOT), pattern, auth, handler));
    }

    private void registerAll() {
        for (String res : Classpath.list(ROUTES_PACKAGE, ".class")) {
            String name = res.substring(0, res.length() - ".class".length()).replace('/', '.');
            if (name.contains("$")) continue;
            try {
                Class<?> c = Class.forName(name, true, Backend.class.getClassLoader());
                if (Routes.class.isAssignableFrom(c) && !c.isInterface()) {
                    ((Routes) c.getConstructor().newInstance()).register(this);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot register routes of " + name, e);
            }
        }
        // More literal segments first, so /api/v1/user/get_meta wins over /api/v1/user/{userId}.
        routes.sort(Comparator.comparingInt((RouteEntry r) -> -r.literals));
    }

    // ---- one call -----------------------------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String path = ex.getRequestURI().getPath();
        int status;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            Object result = dispatch(ex, method, path, body);
            if (result instanceof Reply) {
                Reply r = (Reply) result;
                status = r.status;
                if (r.bytes != null) {
                    out = r.bytes;
                    type = r.contentType;
                } else {
                    out = Json.write(r.json).getBytes(StandardCharsets.UTF_8);
                }
            } else {
                status = 200;
                out = Json.write(Json.value(result)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            status = e.status;
            out = Json.write(e.body()).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            System.err.println("[backend] " + method + " " + path + " failed: " + e);
            e.printStackTrace();
            status = 500;
            out = Json.write(new ApiError(500, "SERVER_ERROR", String.valueOf(e)).body()).getBytes(StandardCharsets.UTF_8);
        }
        if (logCalls) System.out.println("[backend] " + method + " " + ex.getRequestURI() + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object dispatch(HttpExchange ex, String method, String path, byte[] body) throws Exception {
        RouteEntry found = null;
        Matcher match = null;
        boolean pathKnown = false;
        for (RouteEntry r : routes) {
            Matcher m = r.regex.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (r.method.equals(method)) {
                found = r;
                match = m;
                break;
            }
        }
        if (found == null) {
            System.err.println("[backend] no route for " + method + " " + path);
            throw pathKnown ? new ApiError(405, "METHOD_NOT_ALLOWED", method + " not allowed on " + path)
                    : ApiError.notFound("No route for " + method + " " + path);
        }
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < found.names.size(); i++) {
            params.put(found.names.get(i), java.net.URLDecoder.decode(match.group(i + 1), StandardCharsets.UTF_8));
        }
        Map<String, List<String>> headers = new LinkedHashMap<>();
        ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), v));
        Request req = new Request(method, path, params, Request.parseQuery(ex.getRequestURI().getRawQuery()), headers, body, state, url);

        synchronized (state) {
            if (found.auth != Auth.NONE) checkClientTime(req);
            authenticate(req, found.auth);
            return found.handler.handle(req);
        }
    }

    /**
     * 422 TIME_MISMATCH (the body the app checks: type == "TIME_MISMATCH") when the app's X-Client-Local-Time is
     * further from the server's clock than allowed. A call without the header is not checked.
     */
    private void checkClientTime(Request req) {
        String h = req.header(CLIENT_TIME_HEADER);
        if (h == null || h.isBlank()) return;
        Instant client;
        try {
            SimpleDateFormat f = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
            client = f.parse(h.trim()).toInstant();
        } catch (ParseException e) {
            System.err.println("[backend] unreadable " + CLIENT_TIME_HEADER + " '" + h + "': not checked");
            return;
        }
        if (Duration.between(client, state.now()).abs().compareTo(state.allowedClockSkew()) > 0) {
            throw new ApiError(422, "TIME_MISMATCH", "Device time does not match server time. Please correct your device time.");
        }
    }

    /** Bearer token → req.user; Auth.USER needs one, Auth.KEY needs one or the right x-api-key. */
    private void authenticate(Request req, Auth auth) {
        String authz = req.header("Authorization");
        if (authz != null && authz.regionMatches(true, 0, "Bearer ", 0, 7)) {
            req.user = state.userForAccessToken(authz.substring(7).trim());
        }
        if (req.user != null && Json.bool(req.user, "blocked", false)) {
            req.user = null;
            throw blocked();
        }
        if (auth == Auth.USER && req.user == null) {
            throw ApiError.unauthorized(authz == null ? "Missing access token" : "Invalid or expired access token");
        }
        if (auth == Auth.KEY && req.user == null) {
            String key = req.header("x-api-key");
            if (key == null || !key.equals(state.apiKey())) {
                throw ApiError.unauthorized(key == null ? "Missing API key or access token" : "Invalid API key");
            }
        }
    }

    /** The refusal for a blocked user: the app maps data.err_code "K-4035" to its "account blocked" dialog. */
    public static ApiError blocked() {
        return new ApiError(403, "USER_BLOCKED", "Your account has been blocked. Please contact support.",
                Json.obj("err_code", "K-4035", "provider", "qualavio"));
    }

    // ---- command line -------------------------------------------------------------------------------------------

    /** java -cp backend-stub.jar:gson.jar com.qualavio.backend.Backend [port] — prints the URL, runs until killed. */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Backend b = start(port);
        System.out.println("Backend stand-in listening on " + b.url());
        System.out.flush();
        Thread.currentThread().join();
    }
}
