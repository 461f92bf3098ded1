// Stand-in for the app's backend servers (the *.example API hosts, the gateway and the static
// hosts; not the app's code): a small local HTTPS/HTTP server that answers the app's literal URLs
// from stubs/server/routes.tsv and the records of stubs/server/data.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/** Entry points: {@link #ensureStarted()} for tests and runs, {@link #main} to serve until killed. */
public final class BackendStandIn {
    /** RequestHelper's and RequestHelperAgent's MD5 key, ApiFactory's, and ApiFactoryPro's HMAC secret. */
    private static final String HELPER_KEY = "YOUR_SIGN_KEY";
    private static final String RETROFIT_KEY = "SIGN_KEY_PLACEHOLDER";
    private static final String GATEWAY_SECRET = "YOUR_SIGNATURE_SECRET";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static boolean started;
    private static Path base;
    private static List<Route> routes;
    private static Store store;
    private static byte[] png;

    private BackendStandIn() {
    }

    /** A request: its params come from the query, a form, multipart or JSON body, and {name} path segments. */
    static final class Req {
        String method;
        String host;
        String path;
        String rawTarget;
        Headers headers;
        byte[] body;
        final Map<String, String> params = new LinkedHashMap<>();
        boolean pro;
        JsonObject member;
        int total = -1;

        String header(String name) {
            return headers.getFirst(name);
        }
    }

    /** A failed request: HTTP status, the envelope's status and message. */
    static final class Fail extends Exception {
        private static final long serialVersionUID = 1L;
        final int http;
        final int status;

        Fail(int http, int status, String msg) {
            super(msg, null, false, false);
            this.http = http;
            this.status = status;
        }
    }

    /** Starts the servers once per JVM on daemon threads; later calls return at once. */
    public static synchronized void ensureStarted() {
        if (started) {
            return;
        }
        try {
            base = findBase();
            routes = Route.parse(new String(read("routes.tsv"), StandardCharsets.UTF_8));
            store = new Store(new String(read("data.json"), StandardCharsets.UTF_8));
            png = makePng(64, 48, 0xD8DEE6);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in: cannot read its data", e);
        }
        Throwable[] failure = new Throwable[1];
        // The server threads take their daemon flag from the thread that starts them.
        Thread starter = new Thread(() -> {
            try {
                listen();
            } catch (Throwable e) {
                failure[0] = e;
            }
        }, "backend-stand-in-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (failure[0] != null) {
            throw new IllegalStateException("backend stand-in failed to start", failure[0]);
        }
        started = true;
    }

    public static void main(String[] args) throws InterruptedException {
        ensureStarted();
        new CountDownLatch(1).await();
    }

    static void log(String s) {
        System.out.println("[backend-stand-in] " + s);
    }

    private static void listen() throws Exception {
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        InetAddress lo = InetAddress.getByName(listenAddress());
        int httpsPort = Integer.getInteger("stubserver.https.port", 443);
        int httpPort = Integer.getInteger("stubserver.http.port", 80);
        String keystore = System.getProperty("stubserver.keystore");
        if (httpsPort >= 0 && keystore == null) {
            log("no -Dstubserver.keystore: HTTPS is not served");
        } else if (httpsPort >= 0) {
            char[] pass = System.getProperty("stubserver.storepass", "changeit").toCharArray();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keystore)) {
                ks.load(in, pass);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pass);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            try {
                HttpsServer s = HttpsServer.create(new InetSocketAddress(lo, httpsPort), 64);
                s.setHttpsConfigurator(new HttpsConfigurator(ssl));
                serve(s, pool, "https", httpsPort);
            } catch (BindException e) {
                log("port " + httpsPort + " is taken, HTTPS not served: " + e.getMessage());
            }
        }
        if (httpPort >= 0) {
            try {
                serve(HttpServer.create(new InetSocketAddress(lo, httpPort), 64), pool, "http", httpPort);
            } catch (BindException e) {
                log("port " + httpPort + " is taken, HTTP not served: " + e.getMessage());
            }
        }
    }

    /** The loopback address that the JVM's hosts file (-Djdk.net.hosts.file) maps the app's hosts to. */
    private static String listenAddress() throws IOException {
        String hosts = System.getProperty("jdk.net.hosts.file");
        if (hosts != null && new File(hosts).isFile()) {
            for (String line : java.nio.file.Files.readAllLines(new File(hosts).toPath())) {
                String[] f = line.trim().split("\\s+");
                if (f.length > 1 && !f[0].startsWith("#")) return f[0];
            }
        }
        return "127.0.0.1";
    }

    private static void serve(HttpServer s, ExecutorService pool, String scheme, int port) {
        s.setExecutor(pool);
        s.createContext("/", BackendStandIn::handle);
        s.start();
        log(scheme + " on " + s.getAddress().getHostString() + ":" + port + ", " + routes.size() + " routes, data from " + (base == null ? "class path" : base));
    }

    private static void handle(HttpExchange ex) {
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.headers = ex.getRequestHeaders();
            r.host = String.valueOf(r.header("Host"));
            r.path = ex.getRequestURI().getPath();
            r.rawTarget = ex.getRequestURI().getRawPath()
                    + (ex.getRequestURI().getRawQuery() == null ? "" : "?" + ex.getRequestURI().getRawQuery());
            try (InputStream in = ex.getRequestBody()) {
                r.body = in.readAllBytes();
            }
            readParams(r, ex.getRequestURI().getRawQuery());
            Object[] out = dispatch(r);
            byte[] body = out[2] instanceof byte[] ? (byte[]) out[2] : GSON.toJson(out[2]).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", (String) out[1]);
            if (out.length > 3) {
                ((Map<?, ?>) out[3]).forEach((k, v) -> ex.getResponseHeaders().set((String) k, (String) v));
            }
            ex.sendResponseHeaders((Integer) out[0], body.length == 0 ? -1 : body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        } catch (Throwable e) {
            log("error on " + ex.getRequestURI() + ": " + e);
            e.printStackTrace(System.out);
            try {
                ex.sendResponseHeaders(500, -1);
            } catch (IOException ignored) {
                // The exchange is closed below.
            }
        } finally {
            ex.close();
        }
    }

    private static final String JSON = "application/json;charset=UTF-8";

    /**
     * when=p:v: the line answers only a request whose param p is v (a favourite and its taking back on
     * one path); when=p: one that sends p (not empty); when=!p: one that does not.
     */
    private static boolean when(String w, Req r) {
        if (w.isEmpty()) {
            return true;
        }
        if (w.startsWith("!")) {
            String v = r.params.get(w.substring(1));
            return v == null || v.isEmpty();
        }
        String[] pv = w.split(":", 2);
        String v = r.params.get(pv[0]);
        return pv.length > 1 ? pv[1].equals(v) : v != null && !v.isEmpty();
    }

    /** Returns {HTTP status, content type, body (byte[] or JsonElement)}. */
    private static Object[] dispatch(Req r) throws IOException {
        Route rt = null;
        for (Route each : routes) {
            Map<String, String> bound = each.match(r.path);
            String host = each.opt("host", null);
            if (bound != null && (host == null || r.host.split(":")[0].equals(host)) && when(each.opt("when", ""), r)) {
                rt = each;
                r.params.putAll(bound);
                break;
            }
        }
        if (rt == null) {
            return fallback(r);
        }
        r.pro = rt.env.equals("pro");
        String what = r.method + " " + r.host + r.path + " " + r.params + " -> " + rt;
        try {
            if (rt.op.equals("oss")) {
                // An object stored as the Aliyun OSS API answers a PutObject or an upload part: 200,
                // the body's MD5 as ETag, no body. The bytes are not kept.
                log(what + " " + r.body.length + " bytes");
                // The Authorization header is not read on this path, so any request here gets 200,
                // unlike Aliyun OSS, which checks the request's signature and answers 403
                // SignatureDoesNotMatch when it does not match.
                String etag = "\"" + Store.md5Hex(r.body) + "\"";
                // Every method on an oss route, GET included, gets this empty 200 with no body,
                // unlike Aliyun OSS, which returns the stored object's bytes on GetObject and an
                // XML body holding an UploadId on InitiateMultipartUpload.
                return new Object[] {200, "application/xml", new byte[0],
                        Map.of("ETag", etag, "x-oss-request-id", Long.toHexString(System.nanoTime()))};
            }
            if (rt.op.equals("file")) {
                byte[] f = read("static/" + rt.colls[0]);
                log(what);
                return new Object[] {200, type(rt.colls[0]), f};
            }
            checkSignature(r, rt);
            JsonElement content = store.run(rt, r);
            log(what + (r.total >= 0 ? " (" + r.total + ")" : ""));
            if (r.pro) {
                return new Object[] {200, JSON, content};
            }
            JsonObject o = new JsonObject();
            o.addProperty("status", 1);
            o.addProperty("msg", rt.opt("msg", "成功").replace("$total", String.valueOf(Math.max(r.total, 0))));
            o.add("content", content);
            if (r.total >= 0 && rt.has("total") && !rt.has("wrap")) {
                o.addProperty(rt.opt("total", "total"), r.total);
            }
            return new Object[] {200, JSON, o};
        } catch (Fail f) {
            log(what + " failed: " + f.http + " " + f.status + " " + f.getMessage());
            return error(r.pro, f.http, f.status, f.getMessage());
        }
    }

    private static Object[] error(boolean pro, int http, int status, String msg) {
        JsonObject o = new JsonObject();
        if (pro) {
            o.addProperty("type", "about:blank");
            o.addProperty("title", msg);
            o.addProperty("status", http);
            o.addProperty("detail", msg);
        } else {
            o.addProperty("status", status);
            o.addProperty("msg", msg);
        }
        return new Object[] {http, JSON, o};
    }

    /** No route: a file under static/, a placeholder image or page, else a 404 error envelope. */
    private static Object[] fallback(Req r) throws IOException {
        String p = r.path.replaceAll("^/+", "");
        if (!p.isEmpty() && !p.contains("..") && exists("static/" + p)) {
            log(r.method + " " + r.host + r.path + " -> static/" + p);
            return new Object[] {200, type(p), read("static/" + p)};
        }
        String lower = p.toLowerCase();
        if (lower.matches(".*\\.(png|jpe?g|gif|webp|bmp)")) {
            return new Object[] {200, "image/png", png};
        }
        if (lower.matches(".*\\.(html?|jsp|php)") || lower.isEmpty() || lower.endsWith("/")) {
            return new Object[] {200, "text/html;charset=UTF-8",
                    ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + r.host + "</title></head><body><p>"
                            + r.host + r.path + "</p></body></html>").getBytes(StandardCharsets.UTF_8)};
        }
        log("NO ROUTE: " + r.method + " " + r.host + r.path + " " + r.params);
        return error(r.path.startsWith("/services/"), 404, 0, "接口不存在: " + r.path);
    }

    /**
     * Checks the signing headers as the app computes them and finds the signed-in member. Gateway
     * routes always need X-Signature (ApiFactoryPro signs every call) and, off its /public/ paths, a
     * Bearer token. Other routes check sign/timestamp/uuid when sent; the app's unsigned clients
     * (APIHelper, uploads) send none, so only routes with the "sign" option insist on them.
     */
    private static void checkSignature(Req r, Route rt) throws Fail {
        if (r.pro) {
            String sig = r.header("X-Signature");
            String ts = r.header("X-Timestamp");
            String nonce = r.header("X-Nonce");
            if (!rt.has("nosign")) {
                if (sig == null || ts == null || nonce == null) {
                    throw new Fail(403, 0, "缺少签名");
                }
                String full = "https://" + r.host + r.rawTarget;
                int i = full.indexOf("/api");
                String[] pq = ("/api" + (i < 0 ? full : full.substring(i + 4))).split("\\?", 2);
                String text = r.method + "\n" + pq[0] + "\n" + (pq.length > 1 ? pq[1] : "") + "\n"
                        + new String(r.body, StandardCharsets.UTF_8) + "\n" + ts + "\n" + nonce;
                if (!MessageDigest.isEqual(hmac(text).getBytes(StandardCharsets.UTF_8), sig.getBytes(StandardCharsets.UTF_8))) {
                    throw new Fail(403, 0, "签名校验失败");
                }
            }
            String auth = r.header("Authorization");
            r.member = auth != null && auth.startsWith("Bearer ") ? store.tokenMember(auth.substring(7).trim()) : null;
            if (r.member == null && !r.path.contains("/public/")) {
                throw new Fail(401, 0, "Unauthorized");
            }
            return;
        }
        String sign = r.header("sign");
        if (sign == null) {
            if (rt.has("sign")) {
                throw new Fail(403, 0, "缺少签名");
            }
        } else {
            // ApiFactory sends "client: Android" and its own key; RequestHelper sends "fxr-client".
            String key = r.header("client") != null && r.header("fxr-client") == null ? RETROFIT_KEY : HELPER_KEY;
            String ts = String.valueOf(r.header("timestamp"));
            String uuid = String.valueOf(r.header("uuid"));
            // RequestHelper signs with uuid "-1" but may then send a fresh uuid header.
            if (!sign.equals(Store.md5("key=" + key + "&timestamp=" + ts + "&uuid=" + uuid))
                    && !sign.equals(Store.md5("key=" + key + "&timestamp=" + ts + "&uuid=-1"))) {
                throw new Fail(403, 0, "签名校验失败");
            }
        }
        String session = r.params.get("sessionId");
        r.member = store.sessionMember(session == null || session.isEmpty() ? r.header("sessionId") : session);
    }

    private static String hmac(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(GATEWAY_SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void readParams(Req r, String rawQuery) {
        form(r, rawQuery);
        String type = String.valueOf(r.header("Content-Type")).toLowerCase();
        if (r.body.length == 0) {
            return;
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form(r, new String(r.body, StandardCharsets.UTF_8));
        } else if (type.startsWith("application/json")) {
            JsonElement j;
            try {
                j = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8));
            } catch (com.google.gson.JsonParseException e) {
                return;
            }
            if (j.isJsonObject()) {
                j.getAsJsonObject().entrySet().forEach(e -> {
                    if (!e.getValue().isJsonNull()) {
                        r.params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                    }
                });
            }
        } else if (type.startsWith("multipart/form-data") && type.contains("boundary=")) {
            // Text parts become params; a file part gives its file name.
            String b = String.valueOf(r.header("Content-Type")).replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
            String all = new String(r.body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + java.util.regex.Pattern.quote(b))) {
                int end = part.indexOf("\r\n\r\n");
                if (end < 0) {
                    continue;
                }
                String head = part.substring(0, end);
                String name = head.replaceAll("(?is).*\\bname=\"([^\"]*)\".*", "$1");
                if (name.equals(head)) {
                    continue;
                }
                String value = head.matches("(?is).*\\bfilename=\".*")
                        ? head.replaceAll("(?is).*\\bfilename=\"([^\"]*)\".*", "$1")
                        : part.substring(end + 4).replaceAll("\r\n$", "");
                r.params.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static void form(Req r, String s) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            if (!k.isEmpty()) {
                r.params.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
    }

    /** stubs/server from -Dstubserver.dir, or the working directory or one of its parents; null for the class path. */
    private static Path findBase() {
        String dir = System.getProperty("stubserver.dir");
        if (dir != null) {
            return Paths.get(dir);
        }
        for (Path p = Paths.get("").toAbsolutePath(); p != null; p = p.getParent()) {
            if (Files.isRegularFile(p.resolve("stubs/server/routes.tsv"))) {
                return p.resolve("stubs/server");
            }
        }
        return null;
    }

    private static boolean exists(String rel) {
        return base != null ? Files.isRegularFile(base.resolve(rel))
                : BackendStandIn.class.getResource("/stubserver/" + rel) != null;
    }

    /** A data file from the base directory, else the class path resource /stubserver/NAME. */
    private static byte[] read(String rel) throws IOException {
        if (base != null) {
            return Files.readAllBytes(base.resolve(rel));
        }
        try (InputStream in = BackendStandIn.class.getResourceAsStream("/stubserver/" + rel)) {
            if (in == null) {
                throw new IOException("no stubs/server directory and no class path resource /stubserver/" + rel);
            }
            return in.readAllBytes();
        }
    }

    private static String type(String name) {
        String n = name.toLowerCase();
        return n.endsWith(".json") ? JSON
                : n.endsWith(".png") ? "image/png"
                : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg"
                : n.endsWith(".htm") || n.endsWith(".html") ? "text/html;charset=UTF-8"
                : "application/octet-stream";
    }

    /** A plain one-colour PNG for any image path the data names. */
    private static byte[] makePng(int w, int h, int rgb) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < h; y++) {
                z.write(0);
                for (int x = 0; x < w; x++) {
                    z.write(new byte[] {(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[] {0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(new byte[] {(byte) (data.length >> 24), (byte) (data.length >> 16), (byte) (data.length >> 8), (byte) data.length});
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[] {(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }
}
