// Stand-in for the hotel's servers, which can't be had here. It answers the app's endpoints over
// HTTPS on 127.0.0.1:443 from its own data file (data/hotels.json) and serves the hotel's images
// from data/{hotelID}/images. A hosts file given to the JVM points the app's host names here.
package hotelserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Answers the app's PHP endpoints from the hotel records keyed by pmsID, and serves image files
 * found under the data folder; any other path gets a 404. start builds one instance per JVM, loads
 * the PKCS12 key store named by system properties, and sends every path to handle on daemon
 * threads. handle logs each request and picks the endpoint by the last path segment. The JSON
 * endpoints always reply 200 with an array, which is empty when the hotel or its record is
 * missing. Tests read back what arrived through requests and events.
 */
public final class HotelServer {
    /**
     * Set only after the HTTPS server has started, so a failed start leaves it null and the next
     * call tries again.
     */
    private static HotelServer running;

    private final File dataDir;
    private final JsonObject hotels;
    /**
     * Both logs are synchronized lists because handlers run on pool threads while tests read them;
     * the getters copy under each list's lock.
     */
    private final List<Map<String, String>> events = Collections.synchronizedList(new ArrayList<>());
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private HotelServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        try (InputStreamReader in = new InputStreamReader(
                new FileInputStream(new File(dataDir, "hotels.json")), StandardCharsets.UTF_8)) {
            // Only the top-level "hotels" object is kept; each of its members is one hotel keyed
            // by pmsID.
            hotels = new Gson().fromJson(in, JsonObject.class).getAsJsonObject("hotels");
        }
    }

    /** Starts the server once per JVM, with the key store and data folder the build names. */
    public static synchronized HotelServer start() throws Exception {
        // Later calls get the first server, so the listening port is bound only once per JVM.
        if (running != null) {
            return running;
        }
        HotelServer server = new HotelServer(new File(System.getProperty("test.server.data")));
        // All three system properties must be set; a missing one makes getProperty return null,
        // and start fails before anything is bound.
        char[] password = System.getProperty("test.server.keystore.password").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(System.getProperty("test.server.keystore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        // Only key managers are given: the server presents its certificate and asks none of the
        // client. Null trust managers and a null random source fall back to the defaults.
        ssl.init(kmf.getKeyManagers(), null, null);
        // A backlog of 0 means the system default.
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        // Daemon threads keep a running server from holding the JVM open once the tests end; the
        // cached pool lets requests run in parallel.
        https.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "hotel-server");
            t.setDaemon(true);
            return t;
        }));
        // One context for every path; handle tells the endpoints apart itself.
        https.createContext("/", server::handle);
        https.start();
        running = server;
        return server;
    }

    /** The hotel's record in the data this server answers from; a change shows in later answers. */
    public JsonObject hotel(String pmsID) {
        // Null for an unknown pmsID; handle turns that into an empty array or "unknown hotel".
        return hotels.getAsJsonObject(pmsID);
    }

    /** The events uploadData.php has received, oldest first, each as its query parameters. */
    public List<Map<String, String>> events() {
        synchronized (events) {
            // Callers get a copy, so they can iterate it while requests keep arriving.
            return new ArrayList<>(events);
        }
    }

    /** Each request's method, path and query, oldest first. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        // Logged before dispatch, so 404s appear too; the query shows as the map's toString, e.g.
        // "GET /greeting.php {pmsID=7, Room=101}".
        requests.add(exchange.getRequestMethod() + " " + path + " " + query);
        JsonObject hotel = query.containsKey("pmsID") ? hotel(query.get("pmsID")) : null;
        // Only the last segment counts, so "/a/videoList.php" and "/videoList.php" reach the same
        // case; image paths fall through to default.
        String endpoint = path.substring(path.lastIndexOf('/') + 1);
        JsonArray reply = new JsonArray();
        switch (endpoint) {
            case "checkPassword.php":
                JsonObject check = new JsonObject();
                // checkPassword always answers with one object, unlike the other endpoints, whose
                // array may be empty.
                check.addProperty("result", hotel == null ? "unknown hotel"
                        : passwordOk(hotel, query) ? "ok" : "wrong password");
                reply.add(check);
                break;
            case "greeting.php":
                // A wrong password or unknown hotel leaves the array empty rather than giving an
                // error status.
                if (hotel != null && passwordOk(hotel, query)) {
                    // The Room parameter picks a member of the hotel's "rooms" object; a room that
                    // is not listed gives null and so an empty array.
                    add(reply, hotel.getAsJsonObject("rooms").get(query.get("Room")));
                }
                break;
            case "getRoomScreens.php":
                // These three copy the hotel's member in as one element and check no password.
                add(reply, hotel == null ? null : hotel.get("roomScreens"));
                break;
            case "videoList.php":
                add(reply, hotel == null ? null : hotel.get("videoList"));
                break;
            case "getStreamingChannels.php":
                add(reply, hotel == null ? null : hotel.get("streamingChannels"));
                break;
            case "uploadData.php":
                // The parsed query map itself is stored, one event per call, in arrival order.
                events.add(query);
                JsonObject ok = new JsonObject();
                ok.addProperty("response", "ok");
                reply.add(ok);
                break;
            default:
                // The path resolves under dataDir, e.g. "/7/images/logo.png" reads
                // 7/images/logo.png inside it.
                File file = new File(dataDir, path);
                if (path.contains("/images/") && !path.contains("..") && file.isFile()) {
                    // Every image goes out as image/png, whatever its real format.
                    send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
                } else {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
                // The reply is already sent here; falling through would send the headers a second
                // time.
                return;
        }
        send(exchange, 200, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static boolean passwordOk(JsonObject hotel, Map<String, String> query) {
        // An exact string match; a missing Password parameter gives null and so false.
        return hotel.get("password").getAsString().equals(query.get("Password"));
    }

    private static void add(JsonArray reply, JsonElement record) {
        // Skips both an absent member (Java null) and an explicit JSON null, so either one leaves
        // the reply empty.
        if (record != null && !record.isJsonNull()) {
            reply.add(record);
        }
    }

    /**
     * Splits on & and then on the first =, decoding each side as UTF-8 form encoding, so "+"
     * becomes a space. A pair without = maps to an empty value. A repeated name keeps its last
     * value at its first position. An empty query string yields one entry with an empty key.
     * Example: "pmsID=7&Room=1%2B2&x" gives {pmsID=7, Room=1+2, x=}.
     */
    private static Map<String, String> parse(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                        URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        // body.length is never 0 here, since "[]" is the shortest reply; HttpServer would take 0
        // to mean chunked encoding. Closing the stream ends the exchange.
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
