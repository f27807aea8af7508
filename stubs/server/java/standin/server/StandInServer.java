// Stand-in for the app's backend server, which can't be had: HTTPS on 127.0.0.1:18443 under /yjjh/, state from stubs/server/data.json.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Entry point, HTTPS transport, request parsing (form, JSON body, multipart) and the session
 * cookie. The endpoint rules live in {@link State}. Tests in the same JVM call {@link #start()}
 * and the static hooks; the command line runs {@link #main(String[])}.
 */
public final class StandInServer {

    public static final String HOST = "127.0.0.1";
    public static final int PORT = 18443;
    public static final String BASE = "/yjjh/";
    public static final String BASE_URL = "https://" + HOST + ":" + PORT + BASE;
    public static final String COOKIE = "SESSION";
    /** Plain HTTP on loopback for the test hooks, which run in another process than the tests. */
    public static final int HOOK_PORT = 18444;

    private static StandInServer instance;

    private final HttpsServer server;
    private final ExecutorService executor;
    final State state;

    private StandInServer(HttpsServer server, ExecutorService executor, State state) {
        this.server = server;
        this.executor = executor;
        this.state = state;
    }

    /** A parsed request. Form fields, multipart text parts and the query string all land in params. */
    static final class Req {
        String method;
        String route;
        String accountId;
        String sessionId;
        final Map<String, String> params = new HashMap<>();
        final Map<String, Part> files = new HashMap<>();
        JsonObject body;
        String setCookie;

        String p(String name) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? null : v;
        }
    }

    /** One multipart part that carried a filename. */
    static final class Part {
        final String name, fileName, contentType;
        final byte[] data;

        Part(String name, String fileName, String contentType, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }

    /** A non-JSON answer (status only, a page or a file). */
    static final class Raw {
        final int status;
        final String type;
        final byte[] body;

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    // ------------------------------------------------------------------ start / stop

    /**
     * Starts the server once per JVM. If the port is already taken by another process the
     * returned instance is not running here (and the hooks then report false).
     */
    public static synchronized StandInServer start() {
        if (instance != null) {
            return instance;
        }
        File dir = new File(System.getProperty("standin.dir", System.getProperty("user.dir")));
        File data = new File(dir, "stubs/server/data.json");
        File keystore = new File(dir, "stubs/server/server.p12");
        State state = new State(data);
        try {
            HttpsServer server = HttpsServer.create();
            server.setHttpsConfigurator(new HttpsConfigurator(sslContext(keystore)));
            try {
                server.bind(new InetSocketAddress(HOST, PORT), 50);
            } catch (BindException e) {
                System.err.println("[stand-in] port " + PORT + " already bound; another instance is serving");
                return new StandInServer(null, null, state);
            }
            ExecutorService executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stand-in-server");
                t.setDaemon(true);
                return t;
            });
            server.setExecutor(executor);
            server.createContext("/", StandInServer::handle);
            server.start();
            HttpServer hooks = HttpServer.create(new InetSocketAddress(HOST, HOOK_PORT), 10);
            hooks.setExecutor(executor);
            hooks.createContext("/hook/", StandInServer::hook);
            hooks.start();
            instance = new StandInServer(server, executor, state);
            System.out.println("[stand-in] serving " + BASE_URL + " from " + data.getAbsolutePath());
            return instance;
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException("stand-in server could not start: " + e, e);
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server TLS setup failed: " + e, e);
        }
    }

    public static synchronized void stop() {
        if (instance != null && instance.server != null) {
            instance.server.stop(0);
            instance.executor.shutdownNow();
        }
        instance = null;
    }

    /** True when this instance owns the port in this JVM. */
    public boolean isRunning() {
        return server != null;
    }

    public static void main(String[] args) throws InterruptedException {
        StandInServer s = start();
        if (!s.isRunning()) {
            System.exit(1);
        }
        Runtime.getRuntime().addShutdownHook(new Thread(StandInServer::stop));
        Thread.currentThread().join();
    }

    private static SSLContext sslContext(File keystore) throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            ks.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    // ------------------------------------------------------------------ hooks for tests

    private static State local() {
        synchronized (StandInServer.class) {
            return instance == null || instance.server == null ? null : instance.state;
        }
    }

    /** The payment channel reports the transaction paid: result 1, order finished, invoice, queue. */
    public static boolean markTransactionPaid(String transactionNumber) {
        State s = local();
        if (s == null) return false;
        synchronized (s) {
            return s.markPaid(transactionNumber);
        }
    }

    /** The lock's operator passes or refuses a report awaiting audit (locks that do not audit at once). */
    public static boolean auditReport(String reportId, boolean passed) {
        State s = local();
        if (s == null) return false;
        synchronized (s) {
            return s.audit(reportId, passed, null);
        }
    }

    /** Every face check of this account (now and later) passes. */
    public static boolean passFaceAuthForAccount(String accountId) {
        State s = local();
        if (s == null) return false;
        synchronized (s) {
            return s.passFaceForAccount(accountId);
        }
    }

    /** The server's latest app version becomes this one (data.json: versionCode 20, optional). */
    public static boolean setLatestVersion(int versionCode, boolean optional) {
        State s = local();
        if (s == null) return false;
        synchronized (s) {
            return s.latestVersion(versionCode, optional);
        }
    }

    /** Puts a device on the blacklist: blockLogin refuses its logins, blockReport its reports. */
    public static boolean blacklistDevice(String deviceId, boolean blockLogin, boolean blockReport) {
        State s = local();
        if (s == null) return false;
        synchronized (s) {
            return s.blacklistDevice(deviceId, blockLogin, blockReport);
        }
    }

    /** The route answers with a failure of this message until reset, as when its server side fails. */
    public static boolean failRoute(String route, String message) {
        State s = local();
        if (s == null) return false;
        synchronized (s) {
            return s.failRoute(route, message);
        }
    }

    /** How many requests the route got since the last reset. */
    public static int requests(String route) {
        State s = local();
        if (s == null) return 0;
        synchronized (s) {
            return s.requests(route);
        }
    }

    /** Whether the server got an app log of this account whose dataJson contains the text. */
    public static boolean hasAppLog(String accountId, String text) {
        State s = local();
        if (s == null) return false;
        synchronized (s) {
            return s.hasAppLog(accountId, text);
        }
    }

    /** Reloads data.json and drops all sessions, so tests in one JVM can start from the data file. */
    public static boolean reset() {
        State s = local();
        if (s == null) return false;
        synchronized (s) {
            s.load();
            return true;
        }
    }

    /**
     * POST /hook/{name}?args=a,b : runs one of the hooks above; answers "true" or "false", or for
     * requests the count.
     */
    private static void hook(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/hook/".length());
        String query = ex.getRequestURI().getRawQuery();
        String[] a = query == null ? new String[0]
                : URLDecoder.decode(query.replaceFirst("^args=", ""), StandardCharsets.UTF_8).split(",", -1);
        Object answer;
        switch (name) {
            case "markTransactionPaid": answer = markTransactionPaid(a[0]); break;
            case "auditReport": answer = auditReport(a[0], Boolean.parseBoolean(a[1])); break;
            case "passFaceAuthForAccount": answer = passFaceAuthForAccount(a[0]); break;
            case "setLatestVersion": answer = setLatestVersion(Integer.parseInt(a[0]), Boolean.parseBoolean(a[1])); break;
            case "blacklistDevice": answer = blacklistDevice(a[0], Boolean.parseBoolean(a[1]), Boolean.parseBoolean(a[2])); break;
            case "failRoute": answer = failRoute(a[0], a[1]); break;
            case "requests": answer = requests(a[0]); break;
            case "hasAppLog": answer = hasAppLog(a[0], a[1]); break;
            case "reset": answer = reset(); break;
            default: answer = false;
        }
        send(ex, new Raw(200, "text/plain", String.valueOf(answer).getBytes(StandardCharsets.UTF_8)), null);
        ex.close();
    }

    // ------------------------------------------------------------------ HTTP

    private static void handle(HttpExchange ex) throws IOException {
        try {
            State state = local();
            String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            if (state == null || !path.startsWith(BASE)) {
                send(ex, new Raw(404, "text/plain", new byte[0]), null);
                return;
            }
            String rel = URLDecoder.decode(path.substring(BASE.length()), StandardCharsets.UTF_8);
            Req req = new Req();
            req.method = ex.getRequestMethod();
            req.route = rel.endsWith("/") ? rel.substring(0, rel.length() - 1) : rel;
            parse(ex, req);
            Object out;
            synchronized (state) {
                req.sessionId = cookie(ex, COOKIE);
                req.accountId = state.sessionAccount(req.sessionId);
                out = state.handle(req);
            }
            send(ex, out, req.setCookie);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, new Raw(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8)), null);
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, Object out, String setCookie) throws IOException {
        Raw raw = out instanceof Raw ? (Raw) out
                : new Raw(200, "application/json;charset=UTF-8", State.GSON.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8));
        if (setCookie != null) {
            ex.getResponseHeaders().add("Set-Cookie", setCookie);
        }
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        if (raw.body.length == 0) {
            ex.sendResponseHeaders(raw.status, -1);
            return;
        }
        ex.sendResponseHeaders(raw.status, raw.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(raw.body);
        }
    }

    private static String cookie(HttpExchange ex, String name) {
        List<String> headers = ex.getRequestHeaders().get("Cookie");
        if (headers == null) return null;
        for (String header : headers) {
            for (String pair : header.split(";")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).trim().equals(name)) {
                    return pair.substring(eq + 1).trim();
                }
            }
        }
        return null;
    }

    private static void parse(HttpExchange ex, Req req) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            form(query, req.params);
        }
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        if (body.length == 0) return;
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String lower = type.toLowerCase();
        if (lower.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), req.params);
        } else if (lower.startsWith("application/json")) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) req.body = json.getAsJsonObject();
        } else if (lower.startsWith("multipart/")) {
            multipart(body, param(type, "boundary"), req);
        }
    }

    private static void form(String text, Map<String, String> into) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** A header parameter such as boundary=xyz or name="xyz". */
    private static String param(String header, String name) {
        for (String piece : header.split(";")) {
            String t = piece.trim();
            if (t.toLowerCase().startsWith(name + "=")) {
                String v = t.substring(name.length() + 1).trim();
                return v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"") ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    /**
     * Splits a multipart body into parts. Parts with a filename go to files; the others are text
     * params. Retrofit's Gson converter writes a @Part String as a JSON string ("\"SL-PHK\""), so
     * JSON-typed text parts are unquoted.
     */
    private static void multipart(byte[] body, String boundary, Req req) {
        if (boundary == null) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary line
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) break;
            int next = indexOf(body, delim, headerEnd + 4);
            if (next < 0) break;
            int end = next - 2; // CRLF before the next boundary
            Map<String, String> headers = new LinkedHashMap<>();
            for (String line : new String(body, start, headerEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon > 0) headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
            }
            String disposition = headers.getOrDefault("content-disposition", "");
            String name = param(disposition, "name");
            String fileName = param(disposition, "filename");
            String contentType = headers.getOrDefault("content-type", "text/plain");
            byte[] data = new byte[Math.max(0, end - (headerEnd + 4))];
            System.arraycopy(body, headerEnd + 4, data, 0, data.length);
            if (name != null && fileName != null) {
                req.files.put(name, new Part(name, fileName, contentType, data));
            } else if (name != null) {
                String text = new String(data, StandardCharsets.UTF_8);
                if (contentType.toLowerCase().contains("json") && text.startsWith("\"")) {
                    text = JsonParser.parseString(text).getAsString();
                }
                req.params.put(name, text);
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
