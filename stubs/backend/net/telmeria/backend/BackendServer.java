// Stand-in for the app's backend (not available): a small HTTP server on localhost that answers the
// app's calls from the data set under stubs/backend/data, keeping users' state in memory.
// Start: java -cp target/classes net.telmeria.backend.BackendServer [port]   (0 = a free port)
// In process: BackendServer.start(0) returns the port; BackendServer.stop() ends it.
package net.telmeria.backend;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    /** System property naming the data folder; by default stubs/backend/data under the working directory. */
    public static final String DATA_PROPERTY = "rockettv.backend.data";
    /** System property the app's local tenant reads the server's address from (set by start()). */
    public static final String ADDRESS_PROPERTY = "rockettv.backend";

    private static ServerSocket server;
    private static Api api;

    private BackendServer() {
    }

    /** Starts the server on 127.0.0.1 (port 0 = a free one) and returns its port; a running server is kept. */
    public static synchronized int start(int port) {
        if (server != null) return server.getLocalPort();
        try {
            ServerSocket s = new ServerSocket();
            s.setReuseAddress(true);
            s.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
            String base = "http://127.0.0.1:" + s.getLocalPort();
            File dir = dataDir();
            api = new Api(base, read(dir, "config.json"), read(dir, "users.json"), read(dir, "catalogue.json"),
                    read(dir, "channels.json"), read(dir, "translations.json"));
            ExecutorService workers = Executors.newFixedThreadPool(8, r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            });
            Thread acceptor = new Thread(() -> {
                while (!s.isClosed()) {
                    try {
                        Socket c = s.accept();
                        workers.execute(() -> serve(c));
                    } catch (IOException e) {
                        if (s.isClosed()) break;
                    }
                }
                workers.shutdownNow();
            }, "backend-stand-in-accept");
            acceptor.setDaemon(true);
            server = s;
            acceptor.start();
            System.setProperty(ADDRESS_PROPERTY, base + "/");
            return s.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            try {
                server.close();
            } catch (IOException ignored) {
            }
            server = null;
            api = null;
            System.clearProperty(ADDRESS_PROPERTY);
            BackendServer.class.notifyAll();
        }
    }

    /** The server's address with a trailing slash, e.g. http://127.0.0.1:8080/ (null when stopped). */
    public static synchronized String baseUrl() {
        return server == null ? null : "http://127.0.0.1:" + server.getLocalPort() + "/";
    }

    /** The last one-time code sent to a login name (user name, e-mail or mobile number), as an SMS inbox would show it. */
    public static synchronized String lastOtp(String login) {
        return api == null ? null : api.store.lastOtp.get(login);
    }

    /** A pairing code as a TV would show it, for the app's "pair a TV" screen. */
    public static synchronized String newTvPairingCode() {
        return api == null ? null : api.store.newPairingCode(6);
    }

    /** The last message published on a messaging channel (the set-top box's), as the box would receive it. */
    public static synchronized String lastPublished(String channel) {
        return api == null ? null : api.published.get(channel);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        start(port);
        System.out.println("RocketTV backend stand-in listening on " + baseUrl());
        System.out.println("Set -D" + ADDRESS_PROPERTY + "=" + baseUrl() + " for the app.");
        synchronized (BackendServer.class) {
            while (server != null) {
                try {
                    BackendServer.class.wait();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    static File dataDir() {
        String p = System.getProperty(DATA_PROPERTY);
        if (p != null && !p.isEmpty()) return new File(p);
        File dir = new File("").getAbsoluteFile();
        while (dir != null) {
            File d = new File(dir, "stubs/backend/data");
            if (new File(d, "config.json").isFile()) return d;
            dir = dir.getParentFile();
        }
        return new File("stubs/backend/data");
    }

    private static Map<String, Object> read(File dir, String name) throws IOException {
        String text = new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8);
        Object v = Json.parse(text);
        if (!(v instanceof Map)) throw new IOException(name + " is not a JSON object");
        @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) v;
        return m;
    }

    // ---------------------------------------------------------------- HTTP

    /** One incoming call, with the query and headers decoded. */
    static final class Req {
        String method, path, key, body;
        List<String> rest = new ArrayList<>();
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> headers = new LinkedHashMap<>();
        Map<String, Object> json;

        String q(String name) {
            String v = query.get(name);
            // An unfilled placeholder such as "{mediaIds}" counts as absent.
            return v == null || v.isEmpty() || v.matches("\\{[A-Za-z_]+\\}") ? null : v;
        }

        String header(String name) {
            String v = headers.get(name.toLowerCase(Locale.ROOT));
            return v == null || v.isEmpty() ? null : v;
        }

        Map<String, Object> json() {
            if (json == null) json = Json.obj(body);
            return json;
        }
    }

    /** An answer: status, content type and bytes. */
    static final class Resp {
        final int status;
        final String type;
        final byte[] bytes;
        /** Where a redirect (3xx) sends the client; null for other answers. */
        String location;

        Resp(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }

        static Resp json(int status, Object body) {
            return new Resp(status, "application/json; charset=utf-8", Json.write(body).getBytes(StandardCharsets.UTF_8));
        }

        static Resp text(int status, String type, String body) {
            return new Resp(status, type, body.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Serves one connection: reads a request, answers it and closes (no keep-alive). */
    private static void serve(Socket socket) {
        try (Socket sock = socket) {
            sock.setSoTimeout(30000);
            InputStream in = new BufferedInputStream(sock.getInputStream());
            String requestLine = line(in);
            if (requestLine == null || requestLine.isEmpty()) return;
            String[] parts = requestLine.split(" ");
            Req r = new Req();
            r.method = parts[0].toUpperCase(Locale.ROOT);
            // The target is taken as sent: clients put raw braces, pipes and even spaces in it.
            String target = requestLine.substring(parts[0].length() + 1);
            int httpAt = target.lastIndexOf(" HTTP/");
            if (httpAt >= 0) target = target.substring(0, httpAt);
            if (target.startsWith("http://") || target.startsWith("https://")) target = target.substring(target.indexOf('/', target.indexOf("//") + 2));
            int qAt = target.indexOf('?');
            r.path = qAt < 0 ? target : target.substring(0, qAt);
            if (qAt >= 0) {
                for (String pair : target.substring(qAt + 1).split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String k = decode(eq < 0 ? pair : pair.substring(0, eq), true), v = eq < 0 ? "" : decode(pair.substring(eq + 1), true);
                    if (!r.query.containsKey(k) || r.query.get(k).isEmpty()) r.query.put(k, v);
                }
            }
            String h;
            while ((h = line(in)) != null && !h.isEmpty()) {
                int colon = h.indexOf(':');
                if (colon > 0) r.headers.put(h.substring(0, colon).trim().toLowerCase(Locale.ROOT), h.substring(colon + 1).trim());
            }
            byte[] body;
            if ("chunked".equalsIgnoreCase(r.headers.get("transfer-encoding"))) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                String size;
                while ((size = line(in)) != null) {
                    int n = Integer.parseInt(size.split(";")[0].trim(), 16);
                    if (n == 0) break;
                    out.write(readN(in, n));
                    line(in);
                }
                body = out.toByteArray();
            } else {
                int length = 0;
                try {
                    length = Integer.parseInt(r.headers.getOrDefault("content-length", "0").trim());
                } catch (NumberFormatException ignored) {
                }
                body = readN(in, length);
            }
            r.body = new String(body, StandardCharsets.UTF_8);
            List<String> segs = new ArrayList<>();
            for (String s : r.path.split("/")) if (!s.isEmpty()) segs.add(decode(s, false));
            r.rest = segs;
            Api a;
            synchronized (BackendServer.class) {
                a = api;
            }
            Resp resp;
            try {
                resp = a == null ? Resp.text(503, "text/plain", "stopped") : a.handle(r, segs);
            } catch (RuntimeException e) {
                e.printStackTrace();
                resp = Resp.json(500, Json.o("error", Json.o("code", "500", "msg", String.valueOf(e), "message", String.valueOf(e))));
            }
            boolean head = "HEAD".equals(r.method);
            OutputStream os = new BufferedOutputStream(sock.getOutputStream());
            String headers = "HTTP/1.1 " + resp.status + " " + reason(resp.status) + "\r\nContent-Type: " + resp.type
                    + (resp.location == null ? "" : "\r\nLocation: " + resp.location)
                    + "\r\nContent-Length: " + resp.bytes.length + "\r\nCache-Control: no-store\r\nConnection: close\r\n\r\n";
            os.write(headers.getBytes(StandardCharsets.ISO_8859_1));
            if (!head) os.write(resp.bytes);
            os.flush();
        } catch (IOException | RuntimeException e) {
            // the client went away or sent something unreadable; nothing to answer
        }
    }

    private static String reason(int status) {
        switch (status) {
            case 200: return "OK";
            case 302: return "Found";
            case 400: return "Bad Request";
            case 401: return "Unauthorized";
            case 402: return "Payment Required";
            case 403: return "Forbidden";
            case 404: return "Not Found";
            case 409: return "Conflict";
            case 503: return "Service Unavailable";
            default: return status >= 500 ? "Server Error" : "Status";
        }
    }

    /** Reads one CRLF- (or LF-) ended line as ISO-8859-1; null at end of stream. */
    private static String line(InputStream in) throws IOException {
        StringBuilder b = new StringBuilder();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') break;
            if (c != '\r') b.append((char) c);
            if (b.length() > 65536) throw new IOException("line too long");
        }
        return c == -1 && b.length() == 0 ? null : b.toString();
    }

    private static byte[] readN(InputStream in, int n) throws IOException {
        byte[] buf = new byte[Math.max(0, Math.min(n, 8 << 20))];
        int off = 0;
        while (off < buf.length) {
            int k = in.read(buf, off, buf.length - off);
            if (k < 0) break;
            off += k;
        }
        return off == buf.length ? buf : Arrays.copyOf(buf, off);
    }

    /** Decodes %-escapes; a '+' is a space in a query and itself in a path. */
    private static String decode(String s, boolean query) {
        try {
            return URLDecoder.decode(query ? s : s.replace("+", "%2B"), "UTF-8");
        } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
            return s;
        }
    }

    static List<String> split(String s) {
        return s == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(s.split("[|,]")));
    }
}
