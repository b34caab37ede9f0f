package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the servers that the app calls: the rider API, its identity (OAuth) API and Google
 * Directions. One plain HTTP server on 127.0.0.1, at server.port of stubs/settings.properties.
 * Each start copies the JSON files of stubs/server/data into memory; the requests read that copy
 * and change it as the real servers would: a login issues tokens that later calls must carry, an
 * accepted order moves the rider on, a booked slot shows among the booked ones. Tests and the
 * start command call start() and stop().
 */
public final class StandInServer {
    static final Path STUBS = Paths.get("stubs");
    static final Gson GSON = new Gson();

    private static HttpServer server;
    private static Routes routes;
    /** Requests are answered one at a time; not under the class's lock, which stop() holds while it waits for them. */
    private static final Object ANSWERING = new Object();
    /** Top-level entries that a test puts over a data file's own (file name without .json), until stop(). */
    private static final Map<String, JsonObject> PATCHES = new HashMap<>();
    /** What a test puts in place of an array file's elements (offers), until stop(). */
    private static final Map<String, JsonArray> ARRAY_PATCHES = new HashMap<>();

    private StandInServer() {
    }

    /** Starts the server with fresh data (once; a second call keeps the running one) and gives its base URL. */
    public static synchronized String start() {
        if (server == null) {
            try {
                routes = new Routes(loadData(), settings());
                server = bind();
                server.createContext("/", StandInServer::handle);
                server.start();
            } catch (IOException | InterruptedException e) {
                throw new IllegalStateException("the stand-in server can't start", e);
            }
        }
        return baseUrl();
    }

    /** Waits up to ten seconds for the port, which another build's tests on this machine may hold. */
    private static HttpServer bind() throws IOException, InterruptedException {
        for (int attempt = 1; ; attempt++) {
            try {
                return HttpServer.create(new InetSocketAddress("127.0.0.1", port()), 0);
            } catch (BindException e) {
                if (attempt == 50) {
                    throw e;
                }
                Thread.sleep(200);
            }
        }
    }

    /**
     * Puts the top-level entries of a JSON object over those of a data file (e.g. "setup" with a gate
     * turned on; into each object of an array file, see merge) for the starts that follow, until stop(). Call it before start().
     * A JSON array stands in place of an array file's own elements (the offers that the rider is offered, in turn).
     */
    public static synchronized void patchData(String name, String json) {
        if (JsonParser.parseString(json).isJsonArray()) {
            ARRAY_PATCHES.put(name, JsonParser.parseString(json).getAsJsonArray());
            return;
        }
        PATCHES.computeIfAbsent(name, n -> new JsonObject());
        JsonParser.parseString(json).getAsJsonObject().entrySet().forEach(e -> PATCHES.get(name).add(e.getKey(), e.getValue()));
    }

    /**
     * Puts a patch into each object of an array file (offers), down to the entries that it names: {"pickups": [{"check_in":
     * {...}}]} changes only the first pickup's check_in; elements past an array's end are added; a null drops its entry.
     */
    private static void merge(JsonElement into, JsonElement patch) {
        if (into.isJsonObject() && patch.isJsonObject()) {
            patch.getAsJsonObject().entrySet().forEach(e -> {
                if (e.getValue().isJsonNull()) into.getAsJsonObject().remove(e.getKey());
                else if (into.getAsJsonObject().has(e.getKey()) && !e.getValue().isJsonPrimitive()) merge(into.getAsJsonObject().get(e.getKey()), e.getValue());
                else into.getAsJsonObject().add(e.getKey(), e.getValue().deepCopy());
            });
        } else if (into.isJsonArray() && patch.isJsonArray()) {
            for (int i = 0; i < patch.getAsJsonArray().size(); i++) {
                if (i < into.getAsJsonArray().size()) merge(into.getAsJsonArray().get(i), patch.getAsJsonArray().get(i));
                else into.getAsJsonArray().add(patch.getAsJsonArray().get(i).deepCopy());
            }
        }
    }

    public static synchronized void stop() {
        PATCHES.clear();
        ARRAY_PATCHES.clear();
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** What the app last sent to be kept under name (e.g. delivery_feedback, see Routes.store), as JSON; null if nothing. */
    public static synchronized String received(String name) {
        return routes == null ? null : routes.received(name);
    }

    public static String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public static Properties settings() {
        Properties properties = new Properties();
        try (InputStream input = Files.newInputStream(STUBS.resolve("settings.properties"))) {
            properties.load(input);
        } catch (IOException e) {
            throw new IllegalStateException("stubs/settings.properties can't be read", e);
        }
        return properties;
    }

    private static int port() {
        String moved = System.getenv("STANDIN_PORT");  // a build may move the server to another port
        return Integer.parseInt(moved != null && !moved.isEmpty() ? moved : settings().getProperty("server.port"));
    }

    private static Map<String, JsonElement> loadData() throws IOException {
        Map<String, JsonElement> data = new HashMap<>();
        try (DirectoryStream<Path> files = Files.newDirectoryStream(STUBS.resolve("server/data"), "*.json")) {
            for (Path file : files) {
                String name = file.getFileName().toString().replaceFirst("\\.json$", "");
                JsonElement content = JsonParser.parseString(dated(Files.readString(file).replace("{port}", String.valueOf(port()))));
                if (PATCHES.containsKey(name) && content.isJsonArray()) {
                    content.getAsJsonArray().forEach(element -> merge(element, PATCHES.get(name)));
                } else if (PATCHES.containsKey(name)) {
                    PATCHES.get(name).entrySet().forEach(e -> content.getAsJsonObject().add(e.getKey(), e.getValue().deepCopy()));
                }
                data.put(name, ARRAY_PATCHES.containsKey(name) ? ARRAY_PATCHES.get(name).deepCopy() : content);
            }
        }
        return data;
    }

    /** Dates from today (UTC), as the servers give them: {today}, {today+2} and {today-1} become yyyy-MM-dd. */
    static String dated(String text) {
        return Pattern.compile("\\{today([+-]\\d+)?}").matcher(text).replaceAll(
                day -> LocalDate.now(ZoneOffset.UTC).plusDays(day.group(1) == null ? 0 : Integer.parseInt(day.group(1))).toString());
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Call call = new Call(exchange);
            synchronized (ANSWERING) {
                reply = routes.answer(call);
            }
        } catch (RuntimeException e) {
            reply = Reply.error(500, "server_error", String.valueOf(e));
        }
        byte[] body = reply.body == null ? new byte[0] : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        reply.headers.forEach((name, value) -> exchange.getResponseHeaders().add(name, value));
        if (body.length > 0) {
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(reply.status, body.length > 0 ? body.length : -1);
        try (OutputStream output = exchange.getResponseBody()) {
            output.write(body);
        }
    }

    /** One request: method, path, query, headers and body (JSON, or a form as a JSON object). */
    static final class Call {
        final String method;
        final String path;
        final Map<String, String> query;
        final Map<String, String> params = new HashMap<>();
        final HttpExchange exchange;
        final JsonElement body;
        /** The body as text (a multipart body is kept only so). */
        final String text;
        String rider;

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            query = form(exchange.getRequestURI().getRawQuery());
            text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                body = GSON.toJsonTree(form(text));
            } else if (type.startsWith("application/json") && !text.isBlank()) {
                body = JsonParser.parseString(text);
            } else {
                body = JsonNull.INSTANCE;
            }
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        JsonObject object() {
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        String field(String name) {
            JsonElement value = object().get(name);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }

        private static Map<String, String> form(String text) {
            Map<String, String> values = new LinkedHashMap<>();
            if (text != null && !text.isEmpty()) {
                for (String pair : text.split("&")) {
                    int equals = pair.indexOf('=');
                    String name = equals < 0 ? pair : pair.substring(0, equals);
                    String value = equals < 0 ? "" : pair.substring(equals + 1);
                    values.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
                }
            }
            return values;
        }
    }

    /** An answer: status, JSON body (or none) and extra headers. */
    static final class Reply {
        final int status;
        final JsonElement body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }

        static Reply ok(JsonElement body) {
            return new Reply(200, body);
        }

        static Reply empty() {
            return new Reply(204, null);
        }

        /** The rider API's error body: {"error": {"title", "message"}}. */
        static Reply error(int status, String title, String message) {
            JsonObject error = new JsonObject();
            error.addProperty("title", title);
            error.addProperty("message", message);
            JsonObject body = new JsonObject();
            body.add("error", error);
            return new Reply(status, body);
        }

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /** A path template such as /api/{rider}/profile, matched against request paths. */
    static final class Template {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();

        Template(String method, String template) {
            this.method = method;
            Matcher matcher = Pattern.compile("\\{(\\w+)}").matcher(template);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (matcher.find()) {
                regex.append(Pattern.quote(template.substring(last, matcher.start()))).append("([^/]+)");
                names.add(matcher.group(1));
                last = matcher.end();
            }
            regex.append(Pattern.quote(template.substring(last)));
            pattern = Pattern.compile(regex.toString());
        }

        boolean matches(Call call) {
            Matcher matcher = pattern.matcher(call.path);
            if (!method.equals(call.method) || !matcher.matches()) {
                return false;
            }
            for (int i = 0; i < names.size(); i++) {
                call.params.put(names.get(i), URLDecoder.decode(matcher.group(i + 1), StandardCharsets.UTF_8));
            }
            return true;
        }
    }

    static String newToken() {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }
}
