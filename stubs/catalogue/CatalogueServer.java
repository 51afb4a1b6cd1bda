package catalogue;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Stands in for the tyre catalogue server the app talks to at Constants.baseUrl, which cannot be had here: a
 * small HTTP server (the JDK's HttpServer) on an ephemeral port of 127.0.0.1 that answers the app's endpoints
 * from the data it holds. Its starting data are the files beside this one: catalogue.json (the import's shape,
 * as assets/sample_db.json), countries.json and contact.json. Each pattern carries the date it last changed;
 * those of the starting file count as changed at the epoch. Its images are drawn by the server, served at the
 * paths AppUtils.resolveImagePath asks for, and zipped into the offline-data archive (ARCHIVE).
 * Tests change its data (putPattern, setVersion) and read what it received (enquiries, tokens).
 */
public class CatalogueServer {

    private static final String ARCHIVE = "/offline.zip";
    private static final String PATTERNS = "pattern", PATTERN_ID = "pattern_id", SIZES = "sizes", SIZE_ID = "size_id";
    private static final Pattern IMAGE = Pattern.compile("/.+\\.(png|jpe?g)", Pattern.CASE_INSENSITIVE);
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");

    private final JsonObject catalogue;
    private final JsonArray countries, contacts;
    private final Map<String, LocalDate> changed = new HashMap<>();
    private final List<Map<String, String>> enquiries = new ArrayList<>();
    private final List<String> tokens = new ArrayList<>();
    private String version = "1";
    private HttpServer server;

    /** Starting data from stubs/catalogue of the working directory (the repository root). */
    public CatalogueServer() throws IOException {
        File dir = new File("stubs/catalogue");
        catalogue = read(new File(dir, "catalogue.json")).getAsJsonObject();
        countries = read(new File(dir, "countries.json")).getAsJsonArray();
        contacts = read(new File(dir, "contact.json")).getAsJsonArray();
        for (JsonElement pattern : catalogue.getAsJsonArray(PATTERNS)) {
            changed.put(id(pattern), LocalDate.EPOCH);
        }
    }

    public CatalogueServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (RuntimeException e) {
                send(exchange, 400, "text/plain", String.valueOf(e));
            }
        });
        server.start();
        return this;
    }

    /** The base address with its trailing slash, as Constants.baseUrl takes it. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The offline-data archive's address, as Constants.offlineDataUrl takes it. */
    public String archiveUrl() {
        return url() + ARCHIVE.substring(1);
    }

    public void shutdown() {
        server.stop(0);
    }

    /** Adds the pattern (JSON in the import's shape), or replaces the one with its pattern_id, changed on date (yyyy-MM-dd). */
    public synchronized void putPattern(String patternJson, String date) {
        JsonObject pattern = new JsonParser().parse(patternJson).getAsJsonObject();
        JsonArray patterns = catalogue.getAsJsonArray(PATTERNS);
        int i = 0;
        while (i < patterns.size() && !id(patterns.get(i)).equals(id(pattern))) i++;
        if (i < patterns.size()) patterns.set(i, pattern);
        else patterns.add(pattern);
        changed.put(id(pattern), LocalDate.parse(date));
    }

    public synchronized void setVersion(String version) {
        this.version = version;
    }

    /** Each enquiry received: its form fields in order. */
    public synchronized List<Map<String, String>> enquiries() {
        return new ArrayList<>(enquiries);
    }

    /** Each device token registered, in order. */
    public synchronized List<String> tokens() {
        return new ArrayList<>(tokens);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        switch (path) {
            case "/countries.php":
                send(exchange, 200, "application/json", countries.toString());
                return;
            case "/contact.json":
                send(exchange, 200, "application/json", contacts.toString());
                return;
            case "/pattern_collection_v3.php":
                send(exchange, 200, "application/json", collection(query.get("start_date")).toString());
                return;
            case "/wp-json/public/v2/app-data-version":
                send(exchange, 200, "application/json", dataVersion().toString());
                return;
            case "/send_enquiry.php":
                Map<String, String> form = form(exchange);
                enquiries.add(form);
                send(exchange, 200, "application/json", new Gson().toJson(form));
                return;
            case "/wp-json/atg/v1/register-device":
                tokens.add(query.get("device_token"));
                JsonObject answer = new JsonObject();
                answer.addProperty("device_token", query.get("device_token"));
                answer.addProperty("device_type", query.get("device_type"));
                send(exchange, 200, "application/json", answer.toString());
                return;
            case ARCHIVE:
                send(exchange, 200, "application/zip", archive());
                return;
        }
        // images, where AppUtils.resolveImagePath looks for them online
        String image = path.replaceFirst("^/wp-content/(uploads|themes/avani/atg/images)/", "/");
        if (images().contains(image)) {
            send(exchange, 200, "image/" + format(image), draw(image));
        } else {
            send(exchange, 404, "text/plain", "not found: " + path);
        }
    }

    /** The catalogue; with a start date (yyyy-MM-dd) only the patterns changed on or after it. */
    private JsonObject collection(String startDate) {
        if (startDate == null || startDate.isEmpty()) return catalogue;
        LocalDate since = LocalDate.parse(startDate);
        JsonObject answer = catalogue.deepCopy();
        JsonArray patterns = new JsonArray();
        for (JsonElement pattern : catalogue.getAsJsonArray(PATTERNS)) {
            if (!changed.get(id(pattern)).isBefore(since)) patterns.add(pattern);
        }
        answer.add(PATTERNS, patterns);
        return answer;
    }

    private JsonObject dataVersion() {
        Set<String> sizes = new TreeSet<>();
        JsonArray patterns = catalogue.getAsJsonArray(PATTERNS);
        for (JsonElement pattern : patterns) {
            for (JsonElement size : pattern.getAsJsonObject().getAsJsonArray(SIZES)) {
                sizes.add(size.getAsJsonObject().get(SIZE_ID).getAsString());
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("version", version);
        answer.addProperty("pattern_count", patterns.size());
        answer.addProperty("size_count", sizes.size());
        return answer;
    }

    /** Parses a multipart/form-data body into its fields. */
    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        Map<String, String> fields = new LinkedHashMap<>();
        for (String part : body.split(Pattern.quote(boundary))) {
            int blank = part.indexOf("\r\n\r\n");
            Matcher name = NAME.matcher(part);
            if (blank < 0 || !name.find() || name.start() > blank) continue;
            String value = part.substring(blank + 4, part.length() - 2);
            fields.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return fields;
    }

    /** A zip of every image the catalogue names, at its path (without the leading slash). */
    private byte[] archive() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (String image : images()) {
                zip.putNextEntry(new ZipEntry(image.substring(1)));
                zip.write(draw(image));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    private Set<String> images() {
        Set<String> images = new TreeSet<>();
        collectImages(catalogue, images);
        return images;
    }

    private static void collectImages(JsonElement element, Set<String> images) {
        if (element.isJsonObject()) {
            element.getAsJsonObject().entrySet().forEach(e -> collectImages(e.getValue(), images));
        } else if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(e -> collectImages(e, images));
        } else if (element.isJsonPrimitive() && IMAGE.matcher(element.getAsString()).matches()) {
            images.add(element.getAsString());
        }
    }

    /** A 64x64 image in a colour of its own path. */
    private static byte[] draw(String image) throws IOException {
        BufferedImage picture = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[64 * 64];
        Arrays.fill(pixels, image.hashCode() & 0xffffff);
        picture.setRGB(0, 0, 64, 64, pixels, 0, 64);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(picture, format(image), bytes);
        return bytes.toByteArray();
    }

    private static String format(String image) {
        return image.toLowerCase().endsWith(".png") ? "png" : "jpeg";
    }

    private static String id(JsonElement pattern) {
        return pattern.getAsJsonObject().get(PATTERN_ID).getAsString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    private static JsonElement read(File file) throws IOException {
        try (Reader reader = new FileReader(file, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader);
        }
    }

    private static void send(HttpExchange exchange, int code, String type, String text) throws IOException {
        send(exchange, code, type + "; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        exchange.close();
    }
}
