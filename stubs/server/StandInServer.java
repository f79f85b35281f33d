package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's server, which can't be had here. Serves, on 127.0.0.1 only, the paths
 * of the app's ApiService (POST /front/&lt;method name&gt; with the params as JSON), answering
 * {"header": {"succeed", "errMsg", "error"}, "body": ...} from the accounts and records of
 * stubs/server/data.json, which it keeps, with every change, in memory.
 */
public class StandInServer {
    /** Answers one request from its params: the reply's body, or a Refused with the message. */
    public interface Endpoint {
        Object answer(JsonObject params) throws Refused;
    }

    public static class Refused extends Exception {
        /** The header's "error": the message itself, or a code the app checks. */
        public final String code;
        /** The reply's body sent with the refusal (what the app must do first), or null. */
        public Object body;

        public Refused(String message) {
            this(message, message);
        }

        public Refused(String message, String code) {
            super(message);
            this.code = code;
        }
    }

    /** A page of a list, with the count of the whole list. */
    public static class Page {
        final Object list;
        final int count;

        public Page(Object list, int count) {
            this.list = list;
            this.count = count;
        }
    }

    /** A reply the app reads under "data" instead of "body". */
    public static class Data {
        final Object value;

        public Data(Object value) {
            this.value = value;
        }
    }

    private final Gson gson = new Gson();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, com.sun.net.httpserver.HttpHandler> rootPaths = new HashMap<>();
    private final HttpServer http;
    /** The stored data: accounts and records, as read from the data file and changed since. */
    public final JsonObject data;
    /** How many requests have been answered (tests wait for the app to go quiet by it). */
    public final java.util.concurrent.atomic.AtomicInteger answered = new java.util.concurrent.atomic.AtomicInteger();
    /** Each request's path and params, in the order they came (tests read what the app sent). */
    public final List<Map.Entry<String, JsonObject>> sent = Collections.synchronizedList(new ArrayList<>());
    /** Where the SMS the server sends go, one line each: nowhere, or the device's terminal (Device sets it). */
    public java.util.function.Consumer<String> phone = line -> { };

    public StandInServer(int port, String dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        Accounts.register(this);

        // Index tab
        Index.register(this);


        // Mine tab
        Mine.register(this);
        Codes.register(this);

        // VIP tab
        Vip.register(this);


        // Main screen
        Main.register(this);


        // Records
        Records.register(this);


        // Onboarding, first steps
        Onboard.register(this);


        // Onboarding, last steps


        // Settlement
        Settle.register(this);


        // Cards and wallet
        Wallet.register(this);


        // Collection service
        // ---- Services ----
        Services.register(this);


        // Coupons
        Coupons.register(this);


        // Team
        Team.register(this);


        // Web and photo


        // Home data
        HomeData.register(this);


        // Other presenters
        Others.register(this);

        // ---- Submit ----
        Submit.register(this);

        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/front/", this::handle);
        rootPaths.forEach(http::createContext);
        http.start();
    }

    /** Starts on a free loopback port with the data file under stubs/server. */
    public static StandInServer start() throws IOException {
        return new StandInServer(0, "stubs/server/data.json");
    }

    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** A path at the server's root, outside /front/, answered by its own handler. */
    public void onRoot(String path, com.sun.net.httpserver.HttpHandler handler) {
        rootPaths.put(path, handler);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's AppConfig setting takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/front/";
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/front/".length());
        JsonObject params = new JsonObject();
        if (ex.getRequestURI().getRawQuery() != null) {
            for (String pair : ex.getRequestURI().getRawQuery().split("&")) {
                String[] kv = pair.split("=", 2);
                params.addProperty(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        JsonElement body = type != null && type.startsWith("multipart/form-data")
                ? Multipart.parse(type, ex.getRequestBody())
                : JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8));
        if (body.isJsonObject()) {
            body.getAsJsonObject().entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
        }
        sent.add(new AbstractMap.SimpleEntry<>(path, params.deepCopy()));
        Endpoint endpoint = endpoints.get(path);
        JsonObject reply = new JsonObject();
        JsonObject header = new JsonObject();
        reply.add("header", header);
        header.addProperty("succeed", false);
        header.addProperty("errMsg", "");
        header.addProperty("error", "");
        int status = 200;
        if (endpoint == null) {
            status = 404;
            header.addProperty("errMsg", "no such request: " + path);
        } else {
            try {
                Object answer;
                synchronized (this) {
                    answer = endpoint.answer(params);
                }
                if (answer instanceof Page) {
                    reply.add("body", gson.toJsonTree(((Page) answer).list));
                    reply.addProperty("count", ((Page) answer).count);
                } else if (answer instanceof Data) {
                    reply.add("data", gson.toJsonTree(((Data) answer).value));
                } else {
                    reply.add("body", gson.toJsonTree(answer));
                }
                header.addProperty("succeed", true);
            } catch (Refused r) {
                header.addProperty("errMsg", r.getMessage());
                header.addProperty("error", r.code);
                if (r.body != null) {
                    reply.add("body", gson.toJsonTree(r.body));
                }
            } catch (RuntimeException e) {
                header.addProperty("errMsg", "stand-in error: " + e);
            }
        }
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
        answered.incrementAndGet();
    }

    /** Runs alone: java ... server.StandInServer [port] — prints the base URL for the app. */
    public static void main(String[] args) throws IOException {
        StandInServer s = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080, "stubs/server/data.json");
        System.out.println("stand-in server at " + s.baseUrl());
    }
}
