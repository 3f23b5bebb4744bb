/*
 * Stand-in for the app's practice backend: the one HTTP handler. It parses each request,
 * checks the token the call carries, and dispatches on the path to the endpoint functions
 * registered by Login, Practice, Schedule, Patients, Inbox, Chart, Orders, Superbill, Medications
 * and Settings.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Api implements HttpHandler {
    /** An endpoint: returns a JsonElement (200 JSON), a String (200 text) or a Reply. */
    public interface Endpoint {
        Object call(Req r) throws Exception;
    }

    /** A reply with its own status code. */
    public static final class Reply {
        final int code;
        final String type;
        final String body;
        final byte[] data;

        Reply(int code, String type, String body) {
            this(code, type, body, null);
        }

        Reply(int code, String type, String body, byte[] data) {
            this.code = code;
            this.type = type;
            this.body = body;
            this.data = data;
        }
    }

    /** A signed-in user's token. kind is "svc" (token.aspx), "core" (OAuth portal) or "jwt". */
    public static final class Session {
        final JsonObject user;
        final String kind, token, refresh;
        final long expires;

        Session(JsonObject user, String kind, String token, String refresh, long expires) {
            this.user = user;
            this.kind = kind;
            this.token = token;
            this.refresh = refresh;
            this.expires = expires;
        }
    }

    /** One parsed request. */
    public static final class Req {
        String method, path, body;
        /** The body's bytes as sent (multipart uploads carry binary parts). */
        byte[] raw;
        Map<String, String> query = new HashMap<>(), form = new HashMap<>();
        JsonElement json;
        String[] groups;
        Session session;
        String remote;
        Map<String, List<String>> headers;

        /** The JSON body as an object (empty when the body is not an object). */
        public JsonObject jsonObject() {
            return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }

        public String string(String... path) {
            return Store.str(json, path);
        }

        public String group(int i) {
            return groups[i];
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
            }
            return null;
        }

        /** A form field, then a query parameter, by name (case-insensitive). */
        public String param(String name) {
            for (Map<String, String> m : List.of(form, query)) {
                for (Map.Entry<String, String> e : m.entrySet()) if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
            }
            return null;
        }

        public JsonObject user() {
            return session == null ? null : session.user;
        }
    }

    private static final class Route {
        final Pattern pattern;
        final boolean auth;
        final Endpoint endpoint;

        Route(Pattern pattern, boolean auth, Endpoint endpoint) {
            this.pattern = pattern;
            this.auth = auth;
            this.endpoint = endpoint;
        }
    }

    final Store store;
    volatile String publicBase = "http://localhost";
    final long ttlSeconds = Long.getLong("stubs.backend.tokenTtl", 3600L);
    private final boolean log = Boolean.getBoolean("stubs.backend.log");
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Session> tokens = new ConcurrentHashMap<>();
    private final Map<String, Session> refreshTokens = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** Time moved on by BackendServer.passTime (tokens issued before then age by it). */
    volatile long clockOffset;

    Api(Store store) {
        this.store = store;
        Login.register(this);
        Practice.register(this);
        Schedule.register(this);
        Patients.register(this);
        Inbox.register(this);
        Chart.register(this);
        Orders.register(this);
        Superbill.register(this);
        Medications.register(this);
        Settings.register(this);
        // api.ipify.org?format=json: the root path answers with the caller's address.
        open("", r -> r.path.equals("/") ? Store.obj("ip", r.remote) : notFound("No endpoint " + r.path));
        // www.google.com: the image NetworkState downloads every few seconds to time the connection.
        open("images/branding/googlelogo/1x/{name}", r -> new Reply(200, "image/png", "", png(272, 92)));
    }

    /**
     * Registers an endpoint that needs a token. spec is the end of the path, matched
     * case-insensitively at a segment boundary; {x} stands for one path segment, passed in
     * Req.groups.
     */
    void on(String spec, Endpoint endpoint) {
        routes.add(new Route(compile(spec), true, endpoint));
    }

    /**
     * Registers an endpoint that needs a token and takes everything after spec, slashes included
     * (for ids that carry '/' themselves); the handler reads the rest from Req.path.
     */
    void onRest(String spec, Endpoint endpoint) {
        routes.add(new Route(Pattern.compile("(?:^|/)" + Pattern.quote(spec.toLowerCase()) + "/(.*)$", Pattern.DOTALL), true, endpoint));
    }

    /** Registers an endpoint that takes no token (hub, sign-in, password reset, outside hosts). */
    void open(String spec, Endpoint endpoint) {
        routes.add(new Route(compile(spec), false, endpoint));
    }

    private static Pattern compile(String spec) {
        StringBuilder re = new StringBuilder("(?:^|/)");
        for (String part : spec.toLowerCase().split("(?=\\{)|(?<=\\})")) {
            re.append(part.startsWith("{") ? "([^/]+)" : Pattern.quote(part));
        }
        return Pattern.compile(re.append("/?$").toString());
    }

    // ---- tokens ----

    String newToken() {
        byte[] b = new byte[20];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** The backend's clock for token lifetimes: the wall clock plus the time passed by passTime. */
    long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    /** Issues an access token and refresh token for the user; returns the session. */
    Session issue(JsonObject user, String kind) {
        Session s = new Session(user, kind, newToken(), newToken(), now() + ttlSeconds * 1000);
        tokens.put(s.token, s);
        refreshTokens.put(s.refresh, s);
        return s;
    }

    /** Trades a refresh token for a new session of the same kind; the old refresh token is used up. */
    Session refresh(String refreshToken, String kind) {
        Session old = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        if (old == null || !old.kind.equals(kind)) return null;
        tokens.remove(old.token);
        return issue(old.user, kind);
    }

    /**
     * Ends every session of the user (as the practice does when an administrator signs the user
     * out): the user's access and refresh tokens are forgotten. Returns how many sessions ended.
     */
    int endSessions(String userName) {
        int ended = 0;
        for (Session s : tokens.values()) {
            if (userName.equalsIgnoreCase(Store.str(s.user, "UserName")) && tokens.remove(s.token, s)) {
                refreshTokens.remove(s.refresh, s);
                ended++;
            }
        }
        return ended;
    }

    /** The OAuth-style token reply (AuthToken / AuthTokenModel). */
    JsonObject tokenReply(Session s) {
        return Store.obj("access_token", s.token, "token_type", "bearer", "expires_in", ttlSeconds, "refresh_token", s.refresh);
    }

    /**
     * Finds the session of an Authorization value. The .svc calls send the token followed by ten
     * characters of a device hash, the /api calls "Bearer token"; after a 403 the app may retry any
     * call with either, so both forms and both kinds are taken.
     */
    Session session(String auth) {
        if (auth == null) return null;
        String t = auth.trim();
        if (t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
        Session s = tokens.get(t);
        if (s == null && t.length() > 40) s = tokens.get(t.substring(0, 40));
        return s;
    }

    // ---- HTTP ----

    @Override
    public void handle(HttpExchange ex) {
        Reply reply;
        Req r = new Req();
        try {
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            r.headers = ex.getRequestHeaders();
            r.remote = ex.getRemoteAddress().getAddress().getHostAddress();
            parseParams(ex.getRequestURI().getRawQuery(), r.query);
            r.raw = ex.getRequestBody().readAllBytes();
            r.body = new String(r.raw, StandardCharsets.UTF_8);
            String type = r.header("Content-Type");
            if (type != null && type.contains("x-www-form-urlencoded")) parseParams(r.body, r.form);
            else if (!r.body.isBlank()) {
                try {
                    r.json = JsonParser.parseString(r.body);
                } catch (RuntimeException notJson) {
                    r.json = null;
                }
            }
            reply = dispatch(r);
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Reply(500, "application/json", Store.obj("Message", String.valueOf(e)).toString());
        }
        if (log || reply.code == 404 || reply.code >= 500) {
            System.err.println("stub-backend: " + r.method + " " + r.path + " -> " + reply.code);
        }
        try {
            byte[] out = reply.data != null ? reply.data : reply.body.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", reply.type + "; charset=utf-8");
            ex.sendResponseHeaders(reply.code, out.length == 0 ? -1 : out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (Exception ignored) {
            // the client went away
        } finally {
            ex.close();
        }
    }

    /** A plain PNG of the given size, one solid grey (8-bit greyscale rows, deflated). */
    static byte[] png(int width, int height) throws IOException {
        byte[] rows = new byte[(width + 1) * height];
        for (int y = 0; y < height; y++) java.util.Arrays.fill(rows, y * (width + 1) + 1, (y + 1) * (width + 1), (byte) 0xC0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", java.nio.ByteBuffer.allocate(13).putInt(width).putInt(height).put(new byte[]{8, 0, 0, 0, 0}).array());
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        try (java.util.zip.DeflaterOutputStream z = new java.util.zip.DeflaterOutputStream(idat)) {
            z.write(rows);
        }
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    private Reply dispatch(Req r) throws Exception {
        String path = URLDecoder.decode(r.path, StandardCharsets.UTF_8).toLowerCase().trim();
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!m.find()) continue;
            r.groups = new String[m.groupCount() + 1];
            for (int i = 0; i <= m.groupCount(); i++) r.groups[i] = m.group(i);
            if (route.auth) {
                String auth = r.header("Authorization");
                Session s = session(auth);
                if (s == null) return forbidden("1-000-0003", "The access token is not valid.");
                if (s.expires < now()) return forbidden("1-000-0001", "The access token has expired.");
                r.session = s;
            }
            return toReply(route.endpoint.call(r));
        }
        return new Reply(404, "application/json", Store.obj("Message", "No endpoint " + r.path).toString());
    }

    private static Reply toReply(Object result) {
        if (result instanceof Reply) return (Reply) result;
        if (result instanceof JsonElement) return new Reply(200, "application/json", Store.GSON.toJson((JsonElement) result));
        if (result == null) return new Reply(200, "application/json", "{}");
        return new Reply(200, "text/plain", String.valueOf(result));
    }

    /** 403 with an error code the app's ApiResponseInterceptor reads (0001/0002 refresh, 0003-0007 log out). */
    static Reply forbidden(String code, String message) {
        return new Reply(403, "application/json", Store.obj("ErrorCode", code, "Message", message).toString());
    }

    /** 400 Bad Request; the app counts a failed sign-in when the error says "bad request". */
    static Reply badRequest(String error, String message) {
        return new Reply(400, "application/json", Store.obj("error", error, "error_description", message, "Message", message).toString());
    }

    static Reply notFound(String message) {
        return new Reply(404, "application/json", Store.obj("Message", message).toString());
    }

    private static void parseParams(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }
}
