/*
 * Stands in for the member server the app talks to (the real one can't be had here).
 * MemberServer: the HTTP side (loopback only). Every endpoint is "POST /<Name>" with a JSON body
 * (or a multipart body whose "request" part is the JSON), answered 200 with
 * {success, error, error_code, ...}; 401 only for a missing or unknown token on member-only paths.
 * Stored uploads are served back by "GET /files/<id>". Passcodes are printed on the console.
 */
package memberserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MemberServer {

    /** A business failure: answered 200 with success=false. */
    static final class Fail extends Exception {
        private static final long serialVersionUID = 1L;
        final String error;
        final String code;

        Fail(String error, String code) {
            super(code + ": " + error);
            this.error = error;
            this.code = code;
        }
    }

    /** One uploaded file part of a multipart request. */
    static final class Part {
        String name;
        String fileName;
        String contentType;
        byte[] data;
    }

    interface Handler {
        void handle(Req r, JsonObject out) throws Fail;
    }

    /** What a handler gets: the JSON body, the calling member (null for a guest) and any file parts. */
    static final class Req {
        final Store st;
        final JsonObject body;
        final JsonObject member;
        final Map<String, Part> files;
        final String lang;
        final String token;

        Req(Store st, JsonObject body, JsonObject member, Map<String, Part> files, String token) {
            this.st = st;
            this.token = token;
            this.body = body;
            this.member = member;
            this.files = files;
            String l = J.str(body, "lang");
            this.lang = l.equals("zh-HK") ? "tc" : l.equals("zh-CN") ? "sc" : "en";
        }

        String s(String k) {
            return J.s(body, k);
        }

        long l(String k) {
            return J.l(body, k);
        }

        boolean b(String k) {
            return J.b(body, k);
        }

        Boolean ob(String k) {
            return J.ob(body, k);
        }

        JsonObject o(String k) {
            JsonObject o = J.o(body, k);
            return o == null ? new JsonObject() : o;
        }

        List<String> strs(String k) {
            return J.strs(body, k);
        }

        /** A required, non-blank string. */
        boolean present(String k) {
            return s(k) != null && !s(k).trim().isEmpty();
        }

        String need(String k) throws Fail {
            String v = s(k);
            if (v == null || v.trim().isEmpty()) throw new Fail(k.replace('_', ' ') + " is required", "MISSING_FIELD");
            return v.trim();
        }

        String me() {
            return J.s(member, "hub_member_id");
        }

        /** A record of a table, or a NOT_FOUND failure. */
        JsonObject rec(String table, String id) throws Fail {
            JsonObject o = st.get(table, id);
            if (o == null) throw new Fail("The record was not found", "NOT_FOUND");
            return o;
        }

        /** The value of base_en / base_tc / base_sc for the request language. */
        String pick(JsonObject rec, String base) {
            String v = J.s(rec, base + "_" + lang);
            return v != null ? v : J.s(rec, base + "_en");
        }

        /** Writes one 0-based page of items under key, with total_count. */
        void page(JsonObject out, String key, List<JsonObject> items) {
            long size = l("items_of_page"), from = l("paging") * size;
            List<JsonObject> sub = size <= 0 ? items
                    : items.subList((int) Math.min(from, items.size()), (int) Math.min(from + size, items.size()));
            out.add(key, J.arr(sub));
            out.addProperty("total_count", items.size());
        }
    }

    private static final class Route {
        final Handler handler;
        final boolean memberOnly;

        Route(Handler handler, boolean memberOnly) {
            this.handler = handler;
            this.memberOnly = memberOnly;
        }
    }

    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Store store;
    private final int requestedPort;
    private HttpServer http;
    private ExecutorService pool;

    public MemberServer(int port) throws IOException {
        this(port, null);
    }

    /** seedPath null = seed.json from the class path. */
    public MemberServer(int port, String seedPath) throws IOException {
        this.requestedPort = port;
        this.store = new Store(Store.loadSeed(seedPath));
        AccountApi.register(this);
        InfoApi.register(this);
        EventFacilityApi.register(this);
        SocialApi.register(this);
    }

    void open(String path, Handler h) {
        routes.put(path, new Route(h, false));
    }

    void member(String path, Handler h) {
        routes.put(path, new Route(h, true));
    }

    // ---- lifecycle and test API ----

    public synchronized void start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        store.baseUrl = System.getProperty("member.server.base.url", "http://localhost:" + getPort() + "/");
        if (!store.baseUrl.endsWith("/")) store.baseUrl += "/";
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
        http = null;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return store.baseUrl;
    }

    /** The last passcode issued for a login id or phone number (any purpose), or null. */
    public String lastPasscode(String loginIdOrPhone) {
        synchronized (store) {
            return store.lastPasscode(loginIdOrPhone);
        }
    }

    /** A copy of a member record (server-only keys start with "_", e.g. _password). */
    public JsonObject member(String loginId) {
        synchronized (store) {
            JsonObject m = store.find("members", "login_id", loginId);
            return m == null ? null : m.deepCopy();
        }
    }

    /** Copies of all records of a table (see Store.ID_KEYS for the table names). */
    public List<JsonObject> records(String table) {
        synchronized (store) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : store.all(table)) out.add(o.deepCopy());
            return out;
        }
    }

    public boolean isCheckedIn(String loginId) {
        synchronized (store) {
            JsonObject m = store.find("members", "login_id", loginId);
            if (m == null) return false;
            store.finishPendingCheckout(m);
            return J.b(m, "is_check_in");
        }
    }

    public long points(String loginId) {
        synchronized (store) {
            JsonObject m = store.find("members", "login_id", loginId);
            return m == null ? 0 : store.balance(J.s(m, "hub_member_id"));
        }
    }

    /** Server settings such as min_client_version, passcode_ttl_secs; changes apply at once. */
    public void setConfig(String key, String value) {
        synchronized (store) {
            store.config.addProperty(key, value);
        }
    }

    /** Moves the server's clock forward, e.g. to let passcodes or tokens expire. */
    public void advanceClock(long seconds) {
        synchronized (store) {
            store.advanceClock(seconds);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("member.server.port", 8080);
        MemberServer s = new MemberServer(port, args.length > 1 ? args[1] : null);
        s.start();
        System.out.println("[member-server] stand-in member server listening on " + s.baseUrl());
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (ex.getRequestMethod().equals("GET") && path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            Route route = routes.get(path);
            if (route == null || !ex.getRequestMethod().equals("POST")) {
                send(ex, 404, J.obj("message", "Not found", "error", J.obj("msg", "No endpoint " + path)));
                return;
            }
            Map<String, Part> files = new HashMap<>();
            JsonObject body = parseBody(ex, files);
            JsonObject out;
            synchronized (store) {
                if (olderThan(J.str(body, "client_version"), store.configStr("min_client_version", "0"))) {
                    out = J.obj("success", false, "error", "Please update the app to the latest version", "error_code", "UPDATE_REQUIRED");
                } else {
                    String auth = ex.getRequestHeaders().getFirst("Authorization");
                    String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
                    JsonObject member = store.memberByToken(token);
                    if (route.memberOnly && member == null) {
                        log(path, "401");
                        send(ex, 401, J.obj("message", "Unauthorized", "error", J.obj("msg", "Missing or unknown token")));
                        return;
                    }
                    out = J.obj("success", true, "error", "", "error_code", "");
                    try {
                        route.handler.handle(new Req(store, body, member, files, token), out);
                    } catch (Fail f) {
                        out = J.obj("success", false, "error", f.error, "error_code", f.code);
                    }
                }
            }
            log(path, J.b(out, "success") ? "ok" : J.s(out, "error_code"));
            send(ex, 200, out);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, J.obj("message", "Server error", "error", J.obj("msg", String.valueOf(e))));
        } finally {
            ex.close();
        }
    }

    private static void log(String path, String result) {
        System.out.println("[member-server] POST " + path + " -> " + result);
    }

    private void serveFile(HttpExchange ex, String id) throws IOException {
        byte[] data;
        String mime;
        synchronized (store) {
            data = store.fileBytes.get(id);
            mime = J.s(store.get("files", id), "file_mime_type");
        }
        if (data == null) {
            send(ex, 404, J.obj("message", "Not found"));
            return;
        }
        ex.getResponseHeaders().set("Content-Type", mime == null ? "application/octet-stream" : mime);
        ex.sendResponseHeaders(200, data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }

    private static void send(HttpExchange ex, int code, JsonObject body) throws IOException {
        byte[] data = J.GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(code, data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }

    static boolean olderThan(String version, String minimum) {
        if (version.isEmpty()) return false;
        String[] a = version.split("\\."), b = minimum.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? num(a[i]) : 0, y = i < b.length ? num(b[i]) : 0;
            if (x != y) return x < y;
        }
        return false;
    }

    private static int num(String s) {
        String d = s.replaceAll("\\D.*", "");
        return d.isEmpty() ? 0 : Integer.parseInt(d);
    }

    private static JsonObject parseBody(HttpExchange ex, Map<String, Part> files) throws IOException {
        byte[] raw = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String json = new String(raw, StandardCharsets.UTF_8);
        if (type != null && type.startsWith("multipart/")) {
            json = "{}";
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (m.find()) {
                for (Part p : parseMultipart(raw, m.group(1))) {
                    if ("request".equals(p.name)) json = new String(p.data, StandardCharsets.UTF_8);
                    else if (p.data.length > 0) files.put(p.name, p);
                }
            }
        }
        try {
            return json.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /** Splits a multipart/form-data body into its parts. */
    static List<Part> parseMultipart(byte[] body, String boundary) {
        List<Part> parts = new ArrayList<>();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headerEnd < 0 || next < 0) break;
            Part p = new Part();
            for (String line : new String(body, start, headerEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    p.name = attr(line, "name");
                    p.fileName = attr(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    p.contentType = line.substring(13).trim().replaceAll(";.*", "");
                }
            }
            int dataEnd = next - 2; // the CRLF before the delimiter
            p.data = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, dataEnd));
            if (p.name != null) parts.add(p);
            pos = next;
        }
        return parts;
    }

    private static String attr(String header, String name) {
        Matcher m = Pattern.compile("(?:^|[;\\s])" + name + "=\"([^\"]*)\"").matcher(header);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
