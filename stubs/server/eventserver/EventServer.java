/*
 * Stand-in for the sports event's server, which can't be had here. It serves the six JSON feeds
 * the app reads (/encuentrodeportivo/api/ed/v1.0/{encuentro,hotel,telefono,nota,sede} and
 * /api/fechaCompetencias) from files in a data directory, read from disk on every request, and
 * records the races the app POSTs to /api/carreras (GET on that path lists them as JSON).
 * Only the JDK is used. Start it from the repo root with Java's single-file launch:
 *     java stubs/server/eventserver/EventServer.java 8080
 * Data is read from stubs/server/data relative to the working directory, or from a second argument.
 * Tests can also create it in-process: new EventServer(0, dataDir).start(), then getAddress().
 */
package eventserver;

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
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventServer {

    private static final String BASE = "/encuentrodeportivo/api/ed/v1.0";
    private static final String CARRERAS = "/api/carreras";
    private static final Map<String, String> FEEDS = Map.of(
            BASE + "/encuentro", "encuentro.json",
            BASE + "/hotel", "hotel.json",
            BASE + "/telefono", "telefono.json",
            BASE + "/nota", "nota.json",
            BASE + "/sede", "sede.json",
            "/api/fechaCompetencias", "fechaCompetencias.json");

    private final Path dataDir;
    private final HttpServer server;
    private final Set<String> failing = ConcurrentHashMap.newKeySet();
    private final List<Map<String, String>> carreras = new CopyOnWriteArrayList<>();

    public EventServer(int port, Path dataDir) {
        this.dataDir = dataDir;
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("No se pudo abrir el puerto " + port, e);
        }
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getAddress() {
        return "http://127.0.0.1:" + getPort();
    }

    /** From now on the given path answers HTTP 500. */
    public void fail(String path) {
        failing.add(path);
    }

    /** A copy of the races received so far, in arrival order. */
    public List<Map<String, String>> getCarreras() {
        List<Map<String, String>> copy = new ArrayList<>();
        for (Map<String, String> c : carreras) {
            copy.add(new LinkedHashMap<>(c));
        }
        return copy;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        int status = 200;
        String body;
        try {
            if (failing.contains(path)) {
                status = 500;
                body = "{\"error\":\"fallo simulado\"}";
            } else if (FEEDS.containsKey(path) && method.equals("GET")) {
                body = Files.readString(dataDir.resolve(FEEDS.get(path)), StandardCharsets.UTF_8);
            } else if (path.equals(CARRERAS) && method.equals("POST")) {
                Map<String, String> carrera = parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                int id;
                synchronized (carreras) {
                    carreras.add(carrera);
                    id = carreras.size();
                }
                body = "{\"ok\":true,\"id\":" + id + "}";
            } else if (path.equals(CARRERAS) && method.equals("GET")) {
                StringBuilder sb = new StringBuilder("[");
                for (Map<String, String> c : carreras) {
                    sb.append(sb.length() > 1 ? ",{" : "{");
                    String sep = "";
                    for (Map.Entry<String, String> e : c.entrySet()) {
                        sb.append(sep).append(quote(e.getKey())).append(':').append(quote(e.getValue()));
                        sep = ",";
                    }
                    sb.append('}');
                }
                body = sb.append(']').toString();
            } else if (FEEDS.containsKey(path) || path.equals(CARRERAS)) {
                status = 405;
                body = "{\"error\":\"metodo no permitido\"}";
            } else {
                status = 404;
                body = "{\"error\":\"no encontrado\"}";
            }
        } catch (IOException | RuntimeException e) {
            status = 500;
            body = "{\"error\":" + quote(String.valueOf(e)) + "}";
        }
        send(ex, status, body);
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String quote(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char ch : s.toCharArray()) {
            switch (ch) {
                case '"' -> sb.append("\\\"");
                case '\\' -> sb.append("\\\\");
                case '\n' -> sb.append("\\n");
                case '\r' -> sb.append("\\r");
                case '\t' -> sb.append("\\t");
                default -> sb.append(ch < 0x20 ? String.format("\\u%04x", (int) ch) : String.valueOf(ch));
            }
        }
        return sb.append('"').toString();
    }

    private static void send(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Path.of(args.length > 1 ? args[1] : "stubs/server/data");
        EventServer s = new EventServer(port, data);
        s.start();
        System.out.println("EventServer escuchando en " + s.getAddress() + " (datos: " + data.toAbsolutePath() + ")");
    }
}
