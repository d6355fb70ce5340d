// Stand-in for the search suggestion service the address bar asks (the given suggest URL's
// complete/search?client=firefox endpoint, not reachable from here). Answers from the word list
// stubs/data/suggest-words.txt in that service's JSON shape: ["typed text", ["suggestion", ...]],
// the listed lines that start with the typed text, in list order, at most ten.
// Start: java -cp <this class> stub.suggest.SuggestStub [port], then run the app with
// -Dtorjoni.suggest.url=http://127.0.0.1:<port>/complete/search?client=firefox&q=%s
package stub.suggest;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

public final class SuggestStub {
    public static final String PATH = "/complete/search";
    private static final int MAX_SUGGESTIONS = 10;

    private final HttpServer server;
    private final List<String> words;

    private SuggestStub(HttpServer server, List<String> words) {
        this.server = server;
        this.words = words;
    }

    /** Starts on the given port (0: any free one) of the loopback address. */
    public static SuggestStub start(int port, Path wordList) throws IOException {
        List<String> words = Files.readAllLines(wordList, StandardCharsets.UTF_8).stream()
                .map(String::trim)
                .filter(line -> !line.isEmpty())
                .collect(Collectors.toList());
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        SuggestStub stub = new SuggestStub(server, words);
        server.createContext(PATH, stub::handle);
        server.start();
        return stub;
    }

    /** The word list from the checkout root or from a module directory beside it (app/). */
    public static Path defaultWordList() {
        Path path = Paths.get("stubs/data/suggest-words.txt");
        return Files.exists(path) ? path : Paths.get("../stubs/data/suggest-words.txt");
    }

    /** The value for -Dtorjoni.suggest.url: %s stands where the typed text goes. */
    public String suggestUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH + "?client=firefox&q=%s";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String query = parameter(exchange.getRequestURI().getRawQuery(), "q");
        String prefix = query.toLowerCase(Locale.ROOT);
        List<String> matches = prefix.isEmpty() ? List.of() : words.stream()
                .filter(word -> word.toLowerCase(Locale.ROOT).startsWith(prefix))
                .limit(MAX_SUGGESTIONS)
                .collect(Collectors.toList());
        String json = "[" + quote(query) + ",["
                + matches.stream().map(SuggestStub::quote).collect(Collectors.joining(",")) + "]]";
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The decoded value of name in a raw query string; empty when it is absent. */
    private static String parameter(String rawQuery, String name) {
        if (rawQuery == null) return "";
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8).trim();
            }
        }
        return "";
    }

    private static String quote(String text) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') out.append('\\').append(c);
            else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
            else out.append(c);
        }
        return out.append('"').toString();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8081;
        SuggestStub stub = start(port, defaultWordList());
        System.out.println("Suggestion stand-in at " + stub.suggestUrl());
    }
}
