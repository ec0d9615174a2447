/*
 * Stand-in for the app's servers (not available): the API server under TestUtil.getRootUrl() and the
 * event-counter server that EventTracker uploads to. One small HTTP server (JDK com.sun.net.httpserver).
 *
 * Endpoints: a handler registered for a path (see register(..) and the handlers in this package), else the
 * data file stubs/data/<path with '/' replaced by '_'>.json answered as the "data" of a success envelope, else
 * 404 with an error envelope. Every request body is kept (received(path)) so tests can see what was sent.
 *
 * Start: StandInServer.start(0) in a test (free port; rootUrl() is then "http://127.0.0.1:<port>/"), or
 * java -cp <classes>:<gson.jar> standin.server.StandInServer [port] [dataDir].
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class StandInServer {

    /** One endpoint: computes the answer from the request (and the server's state and data files). */
    public interface Handler {
        Answer handle(Request request) throws IOException;
    }

    /** What a client sent. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String query;
        public final String body;

        Request(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        /** The body as JSON (JsonNull when empty); throws if it is not JSON. */
        public JsonElement json() {
            if (body == null || body.trim().isEmpty()) {
                return JsonNull.INSTANCE;
            }
            return JsonParser.parseString(body);
        }
    }

    /** An HTTP status and a JSON body. */
    public static final class Answer {
        public final int status;
        public final JsonElement body;

        public Answer(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final File dataDir;
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final Map<String, List<Request>> received = new ConcurrentHashMap<>();

    private StandInServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.server.createContext("/", this::dispatch);
        this.server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        registerAll();
        this.server.start();
    }

    /** The endpoints computed in code: each module adds its handlers' registration here. */
    private void registerAll() {
        EventCounter.register(this);
        AccountLogin.register(this);
        Catalog.register(this);
        Boxes.register(this);
        BoxOrders.register(this);
        CheckIn.register(this);
        RedPackets.register(this);
        Missions.register(this);
        BoxCoupons.register(this);
        PushTasks.register(this);
        YouzanLogin.register(this);
        PushBindings.register(this);
    }

    /** The blind-box orders (shop_box/box/order/submit, shop_extra/payment/query/order). */
    volatile BoxOrders boxOrders;

    public BoxOrders boxOrders() {
        return boxOrders;
    }

    /** The boxes of the box data (shop_box/box/list, detail, try/try_submit). */
    volatile Boxes boxes;

    public Boxes boxes() {
        return boxes;
    }

    /** Starts on the given port (0 = a free one) with the data files of stubs/data (or -Dstandin.data). */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port, defaultDataDir());
    }

    public static StandInServer start(int port, File dataDir) throws IOException {
        return new StandInServer(port, dataDir);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File dataDir = args.length > 1 ? new File(args[1]) : defaultDataDir();
        StandInServer s = start(port, dataDir);
        System.out.println("stand-in server on " + s.rootUrl() + " (data: " + dataDir.getAbsolutePath() + ")");
    }

    private static File defaultDataDir() {
        return new File(System.getProperty("standin.data", "stubs/data"));
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The root URL to put in the app's server setting. */
    public String rootUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Stops taking connections, lets the answers in progress finish (at most a second), then ends. */
    public void stop() {
        server.stop(1);
        ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
    }

    /** Adds (or replaces) the handler of a path ("a/b/c", no leading '/'). */
    public void register(String path, Handler handler) {
        handlers.put(trim(path), handler);
    }

    /** The handler registered for a path, or null. */
    @SuppressWarnings("unchecked")
    public <T extends Handler> T handler(String path) {
        return (T) handlers.get(trim(path));
    }

    /** The requests received on a path, oldest first. */
    public List<Request> received(String path) {
        List<Request> list = received.get(trim(path));
        if (list == null) {
            return Collections.emptyList();
        }
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }

    /** The data file of a path, or null. */
    public JsonElement dataFile(String path) throws IOException {
        File file = new File(dataDir, trim(path).replace('/', '_') + ".json");
        if (!file.isFile()) {
            return null;
        }
        return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    /**
     * Success in the app's envelope. It carries the fields of both readers: CustomResponse
     * (success, errCode, errMsg, data) and CustomNewResponse (code, message, data).
     */
    public static Answer ok(JsonElement data) {
        return new Answer(200, envelope(true, 0, "success", data));
    }

    /** An error in the same envelope, with an HTTP status and the app-level error code. */
    public static Answer error(int status, int code, String message) {
        return new Answer(status, envelope(false, code, message, JsonNull.INSTANCE));
    }

    private static JsonObject envelope(boolean success, int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("errCode", code);
        o.addProperty("errMsg", message);
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    private static String trim(String path) {
        String p = path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            String path = trim(exchange.getRequestURI().getPath());
            Request request = new Request(exchange.getRequestMethod(), path,
                    exchange.getRequestURI().getRawQuery(), readBody(exchange.getRequestBody()));
            received.computeIfAbsent(path, k -> Collections.synchronizedList(new ArrayList<>())).add(request);
            Handler handler = handlers.get(path);
            if (handler != null) {
                answer = handler.handle(request);
            } else {
                JsonElement data = dataFile(path);
                answer = data != null ? ok(data) : error(404, 404, "no such endpoint: " + path);
            }
        } catch (RuntimeException e) {
            answer = error(400, 400, "bad request: " + e.getMessage());
        }
        System.out.println("[stand-in server] " + exchange.getRequestURI().getPath() + " -> " + answer.status);
        byte[] bytes = answer.body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(answer.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }
}
