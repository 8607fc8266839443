// Part of the stand-in for the app's backend server (stubs/server): start/stop, the one loopback
// port, and the HTTP plumbing. One port carries both the REST API (com.sun.net.httpserver) and the
// Pusher socket (PusherSocket): a small front acceptor looks at each connection's request head and
// hands WebSocket upgrades to the socket server, everything else to the HTTP server.
//
// Alone:      java stubserver.StubServer [port]   (port 0 or none = a free port; prints the address)
// In-process: StubServer s = StubServer.start(0); s.baseUrl() -> "http://127.0.0.1:PORT"; s.stop();
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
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
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class StubServer {

    /** Writes JSON without null members, as the backend's answers leave absent values out. */
    static final Gson GSON = new Gson();

    private final ServerSocket front;
    private final HttpServer http;
    private final PusherSocket pusher;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });
    private final Set<Socket> open = ConcurrentHashMap.newKeySet();
    private final Map<String, String> versionFiles = new ConcurrentHashMap<>();
    final Backend backend;
    private volatile boolean running = true;

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stub server at " + s.baseUrl() + " (REST, files, version files and Pusher socket on this port)");
        System.out.println("Run the app with -Deldetra.server=" + s.baseUrl());
        Thread.currentThread().join();
    }

    /** Starts on 127.0.0.1:port (0 = a free port). */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    private StubServer(int port) throws IOException {
        InetAddress lo = InetAddress.getByName("127.0.0.1");
        versionFiles.put("android-version.json", resource("android-version/android-version.json"));
        versionFiles.put("popup.json", resource("android-version/popup.json"));
        backend = new Backend(this, resource("countries.json"), resource("languages.json"));

        http = HttpServer.create(new InetSocketAddress(lo, 0), 50);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();

        int wsPort = freePort(lo);
        pusher = new PusherSocket(new InetSocketAddress(lo, wsPort));
        pusher.start();
        for (int i = 0; i < 100; i++) { // the socket server binds on its own thread: wait for it
            try {
                new Socket(lo, wsPort).close();
                break;
            } catch (IOException notYet) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }

        front = new ServerSocket(port, 50, lo);
        Thread acceptor = new Thread(this::accept, "stub-server-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** "http://127.0.0.1:PORT", no path: the value for the app's setting eldetra.server. */
    public String baseUrl() {
        return "http://127.0.0.1:" + front.getLocalPort();
    }

    public int port() {
        return front.getLocalPort();
    }

    /** Replaces what /android-version/android-version.json answers (defaults: 154, 1, false). */
    public void setVersionInfo(int lastVersion, int minVersionNumber, boolean termsAndConditionsUpdated) {
        JsonObject o = new JsonObject();
        o.addProperty("last-version", lastVersion);
        o.addProperty("min-version-number", minVersionNumber);
        o.addProperty("termsAndConditionsUpdated", termsAndConditionsUpdated);
        versionFiles.put("android-version.json", o.toString());
    }

    public void stop() {
        running = false;
        try {
            front.close();
        } catch (IOException ignored) {
        }
        for (Socket s : open) close(s);
        http.stop(0);
        try {
            pusher.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        backend.shutdown();
        pool.shutdownNow();
    }

    PusherSocket pusher() {
        return pusher;
    }

    // ---------------------------------------------------------------- front port: route by request head

    private void accept() {
        while (running) {
            try {
                Socket s = front.accept();
                open.add(s);
                pool.execute(() -> route(s));
            } catch (IOException e) {
                if (!running) return;
            }
        }
    }

    private void route(Socket client) {
        Socket back = null;
        try {
            InputStream in = client.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            while (indexOf(head.toByteArray(), "\r\n\r\n") < 0 && head.size() < 65536) {
                int n = in.read(buf);
                if (n < 0) break;
                head.write(buf, 0, n);
            }
            if (head.size() == 0) {
                close(client);
                return;
            }
            String text = new String(head.toByteArray(), StandardCharsets.ISO_8859_1).toLowerCase(Locale.ROOT);
            int end = text.indexOf("\r\n\r\n");
            boolean upgrade = (end < 0 ? text : text.substring(0, end)).matches("(?s).*\\nupgrade:\\s*websocket.*");
            back = new Socket(InetAddress.getByName("127.0.0.1"), upgrade ? pusher.getPort() : http.getAddress().getPort());
            open.add(back);
            back.getOutputStream().write(head.toByteArray());
            back.getOutputStream().flush();
            final Socket b = back;
            final AtomicInteger done = new AtomicInteger();
            pool.execute(() -> pump(client, b, done));
            pump(b, client, done);
        } catch (IOException e) {
            close(client);
            if (back != null) close(back);
        }
    }

    /** Copies one direction; the second direction to finish closes both sockets. */
    private void pump(Socket from, Socket to, AtomicInteger done) {
        byte[] buf = new byte[16384];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = in.read(buf)) >= 0) {
                out.write(buf, 0, n);
                out.flush();
            }
            to.shutdownOutput();
            if (done.incrementAndGet() == 2) {
                close(from);
                close(to);
            }
        } catch (IOException e) {
            close(from);
            close(to);
        }
    }

    private void close(Socket s) {
        open.remove(s);
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }

    private static int indexOf(byte[] data, String needle) {
        byte[] n = needle.getBytes(StandardCharsets.ISO_8859_1);
        outer:
        for (int i = 0; i + n.length <= data.length; i++) {
            for (int j = 0; j < n.length; j++) if (data[i + j] != n[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static int freePort(InetAddress lo) throws IOException {
        try (ServerSocket s = new ServerSocket(0, 1, lo)) {
            return s.getLocalPort();
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (method.equals("GET") && path.startsWith("/files/")) {
                Backend.StoredFile f = backend.file(path.substring("/files/".length()));
                if (f == null) {
                    send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, f.type, f.bytes);
                }
                return;
            }
            if (method.equals("GET") && path.startsWith("/android-version/")) {
                String v = versionFiles.get(path.substring("/android-version/".length()));
                if (v == null) send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "application/json; charset=utf-8", v.getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req req = parse(ex);
            int code = 200;
            JsonObject body;
            try {
                body = backend.call(req);
                if (!path.equals("/api/pusher_socket_auth")) body = envelope(body, 200, "OK");
            } catch (ApiError e) {
                code = e.code;
                body = envelope(new JsonObject(), e.code, e.getMessage());
            }
            send(ex, code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    GSON.toJson(envelope(new JsonObject(), 500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static JsonObject envelope(JsonObject payload, int code, String message) {
        JsonObject out = new JsonObject();
        JsonObject status = new JsonObject();
        status.addProperty("code", code);
        status.addProperty("message", message);
        out.add("status", status);
        for (Map.Entry<String, JsonElement> e : payload.entrySet()) out.add(e.getKey(), e.getValue());
        return out;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath();
        r.seg = Arrays.stream(r.path.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
        form(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        String lower = type.toLowerCase(Locale.ROOT);
        if (lower.startsWith("multipart/form-data")) {
            multipart(body, type, r);
        } else if (lower.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), r.params);
        } else if (body.length > 0) {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) {
                    r.json = e.getAsJsonObject();
                    for (Map.Entry<String, JsonElement> en : r.json.entrySet()) {
                        if (en.getValue().isJsonPrimitive()) r.params.put(en.getKey(), en.getValue().getAsString());
                    }
                }
            } catch (RuntimeException ignored) {
                // not JSON: no body fields
            }
        }
        if (r.json == null) r.json = new JsonObject();
        return r;
    }

    private static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] body, String type, Req r) {
        String boundary = null;
        for (String p : type.split(";")) {
            p = p.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
        }
        if (boundary == null) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = find(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = find(body, delim, start);
            if (next < 0) break;
            int headEnd = find(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String headers = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = null, filename = null, ctype = null;
            for (String line : headers.split("\r\n")) {
                String l = line.toLowerCase(Locale.ROOT);
                if (l.startsWith("content-disposition:")) {
                    name = attr(line, "name");
                    filename = attr(line, "filename");
                } else if (l.startsWith("content-type:")) {
                    ctype = line.substring(13).trim();
                }
            }
            if (name != null) {
                if (filename != null) {
                    Upload u = new Upload();
                    u.filename = filename;
                    u.contentType = ctype;
                    u.bytes = content;
                    r.files.put(name, u);
                } else {
                    r.params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attr(String header, String key) {
        for (String p : header.split(";")) {
            p = p.trim();
            if (p.startsWith(key + "=")) return p.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int find(byte[] data, byte[] n, int from) {
        outer:
        for (int i = from; i + n.length <= data.length; i++) {
            for (int j = 0; j < n.length; j++) if (data[i + j] != n[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String resource(String name) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream(name)) {
            if (in == null) throw new IOException("Missing data file stubserver/" + name + " on the classpath");
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    // ---------------------------------------------------------------- request model

    /** One request: query, form, multipart text parts and top-level JSON primitives all land in params. */
    static final class Req {
        String method, path;
        String[] seg;
        final Map<String, String> params = new HashMap<>();
        JsonObject json;
        final Map<String, Upload> files = new HashMap<>();

        String str(String k) {
            return params.get(k);
        }

        int integer(String k, int def) {
            String v = params.get(k);
            if (v == null || v.isEmpty()) return def;
            if (v.equals("true")) return 1;
            if (v.equals("false")) return 0;
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new ApiError(422, "Not a number: " + k);
            }
        }
    }

    static final class Upload {
        String filename, contentType;
        byte[] bytes;
    }

    /** A refused call: answered with this HTTP code and {"status":{"code","message"}}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
