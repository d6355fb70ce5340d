// Stand-in for the app's API backend (ApiService under the Retrofit base URL, a placeholder host no
// machine here reaches). Serves POST app-home-content from stubs/data/home-content.json and records
// the bodies of POST torjoini-event-add and POST user_report, answering from them.
// Start: java -cp <this class>:<gson jar> stub.api.ApiStub [port], then run the app with
// -Dtorjoni.api.url=http://127.0.0.1:<port>/api/app/v1/
package stub.api;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public final class ApiStub {
    public static final String BASE_PATH = "/api/app/v1/";

    private final HttpServer server;
    private final Path homeContent;
    private final List<String> events = new ArrayList<>();
    private final List<String> reports = new ArrayList<>();

    private ApiStub(HttpServer server, Path homeContent) {
        this.server = server;
        this.homeContent = homeContent;
    }

    /** Starts on the given port (0: any free one) of the loopback address. */
    public static ApiStub start(int port, Path homeContent) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ApiStub stub = new ApiStub(server, homeContent);
        server.createContext("/", stub::handle);
        server.start();
        return stub;
    }

    /** The data file from the checkout root or from a module directory beside it (app/). */
    public static Path defaultHomeContent() {
        Path path = Paths.get("stubs/data/home-content.json");
        return Files.exists(path) ? path : Paths.get("../stubs/data/home-content.json");
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + BASE_PATH;
    }

    public void stop() {
        server.stop(0);
    }

    /** Bodies received by torjoini-event-add, oldest first. */
    public synchronized List<String> events() {
        return new ArrayList<>(events);
    }

    /** Bodies received by user_report, oldest first. */
    public synchronized List<String> reports() {
        return new ArrayList<>(reports);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            route(exchange);
        } catch (IOException | RuntimeException e) {
            answer(exchange, 500, message(String.valueOf(e)));
        }
    }

    private void route(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (!path.startsWith(BASE_PATH)) {
            answer(exchange, 404, message("No such endpoint: " + path));
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            answer(exchange, 405, message("Only POST is served"));
            return;
        }
        switch (path.substring(BASE_PATH.length())) {
            case "app-home-content":
                answer(exchange, 200, homeResponse());
                break;
            case "torjoini-event-add":
                answer(exchange, 200, record(events, body, "EV", "event_type", "Event recorded: "));
                break;
            case "user_report":
                answer(exchange, 200, record(reports, body, "RP", "name", "Report received from "));
                break;
            default:
                answer(exchange, 404, message("No such endpoint: " + path));
        }
    }

    /** HomeResponse: the data file's categories and short links, stamped with the call's time. */
    private JsonObject homeResponse() throws IOException {
        JsonObject response = new JsonObject();
        response.addProperty("apicall_time",
                LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        response.add("data", JsonParser.parseString(Files.readString(homeContent)));
        response.addProperty("message", "Home content");
        response.addProperty("success", true);
        return response;
    }

    /** Keeps the body and answers in the shape of EventResponse / ReportResponse. */
    private JsonObject record(List<String> into, String body, String prefix, String field, String text) {
        int number;
        synchronized (this) {
            into.add(body);
            number = into.size();
        }
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(body);
        } catch (JsonParseException e) {
            parsed = JsonNull.INSTANCE;
        }
        JsonElement value = parsed.isJsonObject() ? parsed.getAsJsonObject().get(field) : null;
        boolean ok = value != null && value.isJsonPrimitive() && !value.getAsString().isEmpty();
        JsonObject response = message(ok ? text + value.getAsString() : "Missing " + field);
        response.addProperty("serverReferenceCode", String.format("%s-%05d", prefix, number));
        response.addProperty("status", ok);
        return response;
    }

    private static JsonObject message(String text) {
        JsonObject object = new JsonObject();
        object.addProperty("message", text);
        return object;
    }

    private static void answer(HttpExchange exchange, int code, JsonObject json) throws IOException {
        byte[] bytes = new Gson().toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ApiStub stub = start(port, defaultHomeContent());
        System.out.println("API stand-in at " + stub.baseUrl());
    }
}
