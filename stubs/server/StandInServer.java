/*
 * Stand-in for the app's own backend, which can't be had: a small working replacement on
 * 127.0.0.1. The API answers every POST under <prefix>v1/..., v2/... (and the same paths without
 * the prefix) in the envelope {code, msg, server_time, data}; pages are data = {result, page_no,
 * page_size, total_count}. State lives in memory (Store), seeded from seed.json; the handler table
 * is Api. A second, raw-socket port takes the OSS SDK's object PUTs (through its proxy setting) and
 * serves the objects back, keeping the ETag header's case.
 *
 * Settings (system properties): stub.server.port (main only, default 8765), stub.server.ossPort
 * (default: port + 1 for main, a free port for start(int)), stub.server.seed (seed file path).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import java.util.logging.Logger;

public final class StandInServer {
    static final Logger LOG = Logger.getLogger("stand-in");
    static final String API_PREFIX = "/jystock-app/api/";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static HttpServer http;
    private static ExecutorService pool;
    private static Oss oss;
    private static Store store;
    private static Map<String, Api.Handler> table;

    private StandInServer() {
    }

    /** Starts the API on 127.0.0.1:port (0 = a free port) and the OSS responder on a free port; returns the API port. */
    public static int start(int port) throws IOException {
        return start(port, 0);
    }

    public static synchronized int start(int port, int ossPort) throws IOException {
        if (http != null) {
            return port();
        }
        oss = new Oss(ossPort);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = Store.load(seedText(), "http://127.0.0.1:" + port() + "/", "http://127.0.0.1:" + ossPort());
        table = Api.table(store);
        http.createContext("/", StandInServer::exchange);
        pool = Executors.newFixedThreadPool(8);
        http.setExecutor(pool);
        http.start();
        LOG.info("stand-in server on " + store.apiBase + ", OSS on " + store.ossBase);
        return port();
    }

    public static synchronized void stop() {
        if (http == null) {
            return;
        }
        http.stop(0);
        pool.shutdownNow();
        oss.close();
        http = null;
        oss = null;
        store = null;
    }

    public static int port() {
        return http.getAddress().getPort();
    }

    public static int ossPort() {
        return oss.socket.getLocalPort();
    }

    /** The API base the app's hosts are pointed at, e.g. "http://127.0.0.1:8765/". */
    public static String apiBase() {
        return store.apiBase;
    }

    /** Sets the app's settings (README, "Settings") to this server: API and web hosts, own domain, OSS proxy. */
    public static void pointAppHere() {
        String web = apiBase().substring(0, apiBase().length() - 1);
        System.setProperty("ellatro.api.url", apiBase());
        System.setProperty("ellatro.web.url", web);
        System.setProperty("ellatro.web.secondary.url", web);
        System.setProperty("ellatro.domain.primary", "127.0.0.1");
        System.setProperty("ellatro.oss.proxy.host", "127.0.0.1");
        System.setProperty("ellatro.oss.proxy.port", String.valueOf(ossPort()));
    }

    /** The SMS code last "sent" to a phone (country code + phone, e.g. "8613800000001") and not used yet; the log shows it too. */
    public static String sentCode(String countryCodeAndPhone) {
        synchronized (store) {
            return store.smsCodes.get(countryCodeAndPhone);
        }
    }

    /** Copies of the rows the stand-in keeps in one table (e.g. "crashes", "product_orders"), for tests to check what it stored. */
    public static List<JsonObject> rows(String table) {
        synchronized (store) {
            return store.table(table).stream().map(JsonObject::deepCopy).collect(Collectors.toList());
        }
    }

    /** Adds a row to one table, for a test to set up what the app can't reach here (an order paid elsewhere). */
    public static void addRow(String table, JsonObject row) {
        synchronized (store) {
            store.table(table).add(0, row);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(System.getProperty("stub.server.port", "8765"));
        int ossPort = Integer.parseInt(System.getProperty("stub.server.ossPort", String.valueOf(port + 1)));
        start(port, ossPort);
        System.out.println("stand-in server: API " + apiBase() + "  OSS proxy 127.0.0.1:" + ossPort());
    }

    private static String seedText() throws IOException {
        String path = System.getProperty("stub.server.seed");
        if (path == null) {
            try (InputStream in = StandInServer.class.getResourceAsStream("/server/seed.json")) {
                if (in != null) {
                    return new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
            path = "stubs/server/seed.json";
        }
        return new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(path)), StandardCharsets.UTF_8);
    }

    // ---- HTTP: the API ----

    private static void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!"POST".equals(ex.getRequestMethod())) {
                page(ex, path);
                return;
            }
            String route = path.startsWith(API_PREFIX) ? path.substring(API_PREFIX.length()) : path.substring(1);
            route = route.replaceAll("/{2,}", "/");
            byte[] raw = ex.getRequestBody().readAllBytes();
            Map<String, String> headers = new HashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), v.get(0)));
            if (route.equals("v1/config/strategy")) {
                strategy(ex);
                return;
            }
            Api.Req req = new Api.Req(route, parseBody(raw, headers.get("content-type")), headers);
            JsonObject out = new JsonObject();
            int status = 200;
            synchronized (store) {
                req.session = store.session(cookie(headers.get("cookie")));
                try {
                    Api.Handler h = table.get(route);
                    if (h == null && route.startsWith("v1/user/protocol/")) {
                        h = table.get("v1/user/protocol/");
                    }
                    if (h == null) {
                        status = 404;
                        throw new Api.Fail(404, "no such endpoint in the stand-in: " + route);
                    }
                    checkSignature(headers);
                    Object data = h.handle(req);
                    out.addProperty("code", 0);
                    out.addProperty("msg", req.msg);
                    out.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
                } catch (Api.Fail f) {
                    out.addProperty("code", f.code);
                    out.addProperty("msg", f.getMessage());
                }
            }
            long now = System.currentTimeMillis() / 1000;
            // The app's Gson names fields snake_case unless told otherwise; both spellings go out.
            out.addProperty("server_time", now);
            out.addProperty("serverTime", now);
            if (req.setCookie != null) {
                ex.getResponseHeaders().add("Set-Cookie", req.setCookie);
            }
            send(ex, status, "application/json; charset=UTF-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            LOG.warning("stand-in: " + e);
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** GET pages: protocol and other H5 pages the app opens, and the update download. */
    private static void page(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("/download/")) {
            send(ex, 200, "application/vnd.android.package-archive", new byte[]{'P', 'K', 3, 4});
            return;
        }
        String title = path.substring(path.lastIndexOf('/') + 1);
        String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3><p>" + store.config.get("h5_text").getAsString() + "</p></body></html>";
        send(ex, 200, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static String cookie(String header) {
        if (header == null) {
            return null;
        }
        for (String part : header.split(";")) {
            String p = part.trim();
            if (p.startsWith("SESSION=")) {
                return p.substring(8);
            }
        }
        return null;
    }

    /** JSON bodies as sent by FormToJsonInterceptor and the @Body calls; plain forms too (pageInfo -> start, limit). */
    static JsonObject parseBody(byte[] raw, String type) {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        if (type != null && type.contains("x-www-form-urlencoded")) {
            JsonObject o = new JsonObject();
            for (String pair : text.split("&")) {
                String[] kv = pair.split("=", 2);
                String k = URLDecoder.decode(kv[0], StandardCharsets.UTF_8);
                String v = kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
                if (k.equals("pageInfo")) {
                    k = o.has("start") ? "limit" : "start";
                }
                if (o.has(k) && !k.equals("limit")) {
                    JsonArray a = o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
                    if (!o.get(k).isJsonArray()) {
                        a.add(o.get(k));
                    }
                    a.add(v);
                    o.add(k, a);
                } else {
                    o.addProperty(k, v);
                }
            }
            return o;
        }
        JsonElement e = JsonParser.parseString(text);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    // ---- The launcher's strategy and the request signature, through the app's own DynamicAuth ----

    private static final String AUTH_CLASS = "com.dorriza.base.network.api.DynamicAuth";
    private static final SecureRandom RANDOM = new SecureRandom();
    /** This run's signing key and token (the strategy's "project" header). */
    private static final String KEY = hex(16);
    private static final String TOKEN = hex(8);

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    private static Object auth(String member, Class<?>... params) throws ReflectiveOperationException {
        Class<?> c = Class.forName(AUTH_CLASS);
        if (params.length == 0) {
            Field f = c.getDeclaredField(member);
            f.setAccessible(true);
            return f.get(null);
        }
        Method m = c.getDeclaredMethod(member, params);
        m.setAccessible(true);
        return m;
    }

    /** Answers {errCode, msg, data:{digest}, serverTime} with the token in the "project" header. */
    private static void strategy(HttpExchange ex) throws IOException {
        JsonObject out = new JsonObject();
        long now = System.currentTimeMillis();
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            JsonObject entry = new JsonObject();
            entry.addProperty("platform", "app");
            // The algorithm name is the app's own constant, passed along in memory, never written out.
            entry.addProperty("algorithm", (String) auth("MAC"));
            entry.addProperty("start", f.format(new Date(now - 86_400_000L)));
            entry.addProperty("end", f.format(new Date(now + 30 * 86_400_000L)));
            entry.addProperty("key", KEY);
            entry.addProperty("name", "stand-in");
            JsonArray entries = new JsonArray();
            entries.add(entry);
            Method encrypt = (Method) auth("encrypt", String.class, String.class);
            String digest = (String) encrypt.invoke(null, GSON.toJson(entries), auth("DECRYPT_KEY"));
            JsonObject data = new JsonObject();
            data.addProperty("digest", digest);
            out.addProperty("errCode", 0);
            out.addProperty("msg", "success");
            out.add("data", data);
        } catch (ReflectiveOperationException | LinkageError e) {
            out.addProperty("errCode", 500);
            out.addProperty("msg", "DynamicAuth is not in the build: " + e);
        }
        out.addProperty("serverTime", now);
        ex.getResponseHeaders().set("project", TOKEN);
        send(ex, 200, "application/json; charset=UTF-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    /** A request that carries a signature must carry this run's: otherwise code 110 (token expired). */
    private static void checkSignature(Map<String, String> headers) {
        String signature = headers.get("token");
        String timestamp = headers.get("timestamp");
        if (signature == null || timestamp == null) {
            return;
        }
        String expected;
        try {
            Method sign = (Method) auth("sign", String.class, String.class, String.class, String.class);
            expected = (String) sign.invoke(null, TOKEN, KEY, timestamp, auth("MAC"));
        } catch (ReflectiveOperationException | LinkageError e) {
            return;
        }
        if (!signature.equals(expected)) {
            throw new Api.Fail(110, "token expired");
        }
    }

    // ---- OSS: a raw-socket responder (the JDK server would send "Etag"; the SDK reads "ETag") ----

    static final class Oss implements Runnable {
        final ServerSocket socket;

        Oss(int port) throws IOException {
            socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
            Thread t = new Thread(this, "stand-in-oss");
            t.setDaemon(true);
            t.start();
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }

        @Override
        public void run() {
            while (!socket.isClosed()) {
                try {
                    Socket s = socket.accept();
                    Thread t = new Thread(() -> serve(s), "stand-in-oss-conn");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    return;
                }
            }
        }

        /** One request per connection: PUT stores the body under the path, GET returns it. */
        private void serve(Socket s) {
            try (Socket sock = s) {
                InputStream in = sock.getInputStream();
                String line = readLine(in);
                if (line == null || line.isEmpty()) {
                    return;
                }
                int length = 0;
                boolean chunked = false;
                for (String h = readLine(in); h != null && !h.isEmpty(); h = readLine(in)) {
                    String lower = h.toLowerCase(Locale.ROOT);
                    if (lower.startsWith("content-length:")) {
                        length = Integer.parseInt(h.substring(15).trim());
                    }
                    chunked |= lower.startsWith("transfer-encoding:") && lower.contains("chunked");
                }
                String[] parts = line.split(" ");
                // Only the path becomes the object key, so a request line in absolute form, as
                // sent through a proxy, loses its host, and with it the bucket name that OSS reads
                // from the host. Two buckets that use the same object name therefore share one
                // entry here, while OSS keeps them apart.
                String key = URI.create(parts[1]).getPath().replaceFirst("^/+", "");
                Store st = store;
                StringBuilder head = new StringBuilder();
                byte[] body = new byte[0];
                // A PUT is stored whatever its Authorization header says. OSS checks the request
                // signature and answers 403 when it does not match, unless the bucket allows
                // anonymous writes.
                if (parts[0].equals("PUT")) {
                    byte[] data = chunked ? readChunked(in) : in.readNBytes(length);
                    // Objects are kept only in the in-memory Store, so they are gone once stop()
                    // drops the store. OSS keeps an object until it is deleted.
                    st.objects.put(key, data);
                    StringBuilder md5 = new StringBuilder();
                    for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                        md5.append(String.format("%02X", b));
                    }
                    head.append("HTTP/1.1 200 OK\r\nETag: \"").append(md5).append("\"\r\nx-oss-request-id: ")
                            .append(hex(12)).append("\r\n");
                    LOG.info("stand-in OSS: stored " + key + " (" + data.length + " bytes)");
                } else if (parts[0].equals("GET") && st.objects.containsKey(key)) {
                    body = st.objects.get(key);
                    head.append("HTTP/1.1 200 OK\r\nContent-Type: ").append(type(key)).append("\r\n");
                } else {
                    // A missing object, or any method other than PUT or GET, gets a 404 with an
                    // empty body. OSS answers a missing key with an XML error body (code
                    // NoSuchKey).
                    head.append("HTTP/1.1 404 Not Found\r\n");
                }
                head.append("Content-Length: ").append(body.length).append("\r\nConnection: close\r\n\r\n");
                OutputStream out = sock.getOutputStream();
                out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
                out.write(body);
                out.flush();
            } catch (Exception e) {
                LOG.warning("stand-in OSS: " + e);
            }
        }

        private static String type(String key) {
            String k = key.toLowerCase(Locale.ROOT);
            return k.endsWith(".png") ? "image/png" : k.endsWith(".gif") ? "image/gif"
                    : k.endsWith(".jpg") || k.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
        }

        private static byte[] readChunked(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16); n > 0;
                    n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) {
                out.write(in.readNBytes(n));
                readLine(in);
            }
            readLine(in);
            return out.toByteArray();
        }

        private static String readLine(InputStream in) throws IOException {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            for (int c = in.read(); c != -1; c = in.read()) {
                if (c == '\n') {
                    return b.toString(StandardCharsets.ISO_8859_1).replace("\r", "");
                }
                b.write(c);
            }
            return b.size() == 0 ? null : b.toString(StandardCharsets.ISO_8859_1);
        }
    }
}
