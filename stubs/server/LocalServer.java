/*
 * Answers every request from the data file and its own memory, and checks no API key on any path,
 * whereas the Directions and short-link APIs it imitates refuse requests without a valid key.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.maps.internal.PolylineEncoding;
import com.google.maps.model.LatLng;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stands in for the servers the app talks to, which can't be had here: the content server
 * (getUpdate, AppUpdateCheck, registerDevice, /images), the weather API (GetWeather), the tickets
 * API (tickets/search, tickets/status, tickets/redeem), attachment downloads (/files, with Range),
 * the Google Directions API (/maps/api/directions/json) and the dynamic-link shortener
 * (/v1/shortLinks). Answers are worked out from each request and the data file
 * stubs/server/content.json; tickets, devices and short links are kept while it runs.
 * Paths are matched by their end, so any base path (API_URL, eventapi/, api/) reaches it.
 */
public final class LocalServer {

    static final ZoneId SWISS_ZONE = ZoneId.of("Europe/Zurich");

    private static final String JSON = "application/json; charset=utf-8";
    private static final String DEFAULT_DATA_FILE = "stubs/server/content.json";
    private static final String SHORT_LINK_HOST = "https://links.example/";
    /**
     * "{day+N HH:mm}" in the data file: N days from today in Swiss time, at HH:mm (00:00 if left out).
     */
    private static final Pattern DAY_PATTERN = Pattern.compile("\\{day([+-]\\d+)?(?: (\\d{1,2}):(\\d{2}))?\\}");
    private static final Pattern RANGE_PATTERN = Pattern.compile("bytes=(\\d*)-(\\d*)");

    private static LocalServer sRunning;

    private final HttpServer mServer;
    private final ExecutorService mExecutor;
    private final JsonObject mData;
    private final TicketDesk mTicketDesk;
    private final Map<String, String> mDevices = new ConcurrentHashMap<>();
    private final Map<String, String> mShortLinks = new ConcurrentHashMap<>();
    private final Map<String, byte[]> mFiles = new ConcurrentHashMap<>();
    private final List<String> mRequests = Collections.synchronizedList(new ArrayList<>());
    private final boolean mPrintRequests;

    private LocalServer(int port, File dataFile, boolean printRequests) throws IOException {
        mData = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject();
        mTicketDesk = new TicketDesk(mData.getAsJsonObject("tickets"));
        mPrintRequests = printRequests;
        mExecutor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "local-server");
            thread.setDaemon(true);
            return thread;
        });
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.createContext("/", this::handle);
        mServer.setExecutor(mExecutor);
        mServer.start();
    }

    /**
     * Starts the server on the given port (0 = any free port) with the data file
     * stubs/server/content.json (or the file given as second argument) and runs until stopped.
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File dataFile = args.length > 1 ? new File(args[1]) : defaultDataFile();
        LocalServer server;
        synchronized (LocalServer.class) {
            stop();
            server = new LocalServer(port, dataFile, true);
            sRunning = server;
        }
        System.out.println("Local server on http://127.0.0.1:" + server.mServer.getAddress().getPort()
                + " with " + dataFile.getAbsolutePath());
        Runtime.getRuntime().addShutdownHook(new Thread(LocalServer::stop));
        new CountDownLatch(1).await();
    }

    /**
     * Starts a fresh server (fresh tickets and devices) with the default data file; a running one
     * is stopped first. Port 0 takes any free port.
     *
     * @return the port the server listens on
     */
    public static synchronized int start(int port) throws IOException {
        return start(port, defaultDataFile());
    }

    public static synchronized int start(int port, File dataFile) throws IOException {
        stop();
        sRunning = new LocalServer(port, dataFile, false);
        return sRunning.mServer.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (sRunning != null) {
            sRunning.mServer.stop(0);
            sRunning.mExecutor.shutdownNow();
            sRunning = null;
        }
    }

    /**
     * @return the port of the running server, -1 when none runs
     */
    public static synchronized int port() {
        return sRunning == null ? -1 : sRunning.mServer.getAddress().getPort();
    }

    /**
     * @return "METHOD path" of every request the running server answered, oldest first
     */
    public static synchronized List<String> requests() {
        return sRunning == null ? Collections.emptyList() : new ArrayList<>(sRunning.mRequests);
    }

    /**
     * @return device id to push token ("" without token) of every device that registered
     */
    public static synchronized Map<String, String> registeredDevices() {
        return sRunning == null ? Collections.emptyMap() : new HashMap<>(sRunning.mDevices);
    }

    /**
     * The data file named by the system property localserver.data, else stubs/server/content.json
     * under the working directory (the project root for Maven runs).
     */
    private static File defaultDataFile() {
        return new File(System.getProperty("localserver.data", DEFAULT_DATA_FILE));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        String line = exchange.getRequestMethod() + " " + path;
        mRequests.add(line);
        if (mPrintRequests) {
            System.out.println(line);
        }
        try {
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            if (path.endsWith("/getUpdate")) {
                getUpdate(exchange, query);
            } else if (path.endsWith("/AppUpdateCheck")) {
                appUpdateCheck(exchange, query);
            } else if (path.endsWith("/registerDevice")) {
                registerDevice(exchange);
            } else if (path.startsWith("/images/scaled/")) {
                sendImage(exchange, decode(path.substring("/images/scaled/".length())),
                        parseInt(query.get("width"), -1), parseInt(query.get("height"), -1),
                        "jpg".equalsIgnoreCase(query.get("type")) ? "jpg" : "png");
            } else if (path.startsWith("/images/")) {
                sendImage(exchange, decode(path.substring("/images/".length())), 400, 300, "png");
            } else if (path.endsWith("/GetWeather")) {
                getWeather(exchange, query);
            } else if (path.endsWith("/tickets/search")) {
                send(exchange, mTicketDesk.search(query.get("q"), query.get("deviceIdentifier")));
            } else if (path.endsWith("/tickets/status")) {
                send(exchange, mTicketDesk.status(readJson(exchange)));
            } else if (path.endsWith("/tickets/redeem")) {
                send(exchange, mTicketDesk.redeem(readJson(exchange)));
            } else if (path.startsWith("/files/")) {
                sendFile(exchange, decode(path.substring("/files/".length())));
            } else if (path.endsWith("/directions/json")) {
                directions(exchange, query);
            } else if (path.endsWith("/v1/shortLinks")) {
                shortLink(exchange);
            } else {
                send(exchange, 404, "text/plain", ("No such path: " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /**
     * The content of the data file in the asked language when the client's version v is older than
     * the data's version; an empty 200 when the client is current.
     */
    private void getUpdate(HttpExchange exchange, Map<String, String> query) throws IOException {
        JsonObject content = mData.getAsJsonObject("content");
        if (parseLong(query.get("v"), 0) >= content.get("version").getAsLong()) {
            send(exchange, 200, JSON, new byte[0]);
            return;
        }
        JsonObject festival = content.getAsJsonObject("festival");
        String language = query.get("l");
        if (language == null || !festival.getAsJsonArray("languages").contains(new JsonPrimitive(language))) {
            language = festival.get("defaultLanguage").getAsString();
        }
        JsonObject localized = translate(content, words(language)).getAsJsonObject();
        localized.addProperty("language", language);
        String body = fill(localized.toString(), baseUrl(exchange),
                time -> "/Date(" + time.toInstant().toEpochMilli() + ")/");
        send(exchange, 200, JSON, body.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The data's app update when the client's version cv is older than it; else an empty 200.
     */
    private void appUpdateCheck(HttpExchange exchange, Map<String, String> query) throws IOException {
        JsonObject update = mData.getAsJsonObject("appUpdate");
        if (update == null || compareVersions(query.get("cv"), update.get("version").getAsString()) >= 0) {
            send(exchange, 200, JSON, new byte[0]);
            return;
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "success");
        reply.add("appUpdate", translate(update, words(query.get("l"))));
        send(exchange, 200, JSON, reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Remembers the device id with its push token.
     */
    private void registerDevice(HttpExchange exchange) throws IOException {
        JsonObject request = readJson(exchange);
        JsonObject reply = new JsonObject();
        String deviceId = string(request, "id");
        if (deviceId == null || deviceId.isEmpty()) {
            reply.addProperty("status", "error");
            reply.addProperty("errorMessage", "Missing device id");
        } else {
            String token = string(request, "push");
            mDevices.put(deviceId, token == null ? "" : token);
            reply.addProperty("status", "success");
        }
        send(exchange, 200, JSON, reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The data's weather for the asked number of days, starting today; each day's "days" is its
     * midnight in Swiss wall-clock time written as if UTC, the form the app converts back.
     */
    private void getWeather(HttpExchange exchange, Map<String, String> query) throws IOException {
        JsonObject weather = mData.getAsJsonObject("weather");
        long festivalId = parseLong(query.get("festivalId"), -1);
        int days = parseInt(query.get("days"), 0);
        JsonObject reply = new JsonObject();
        if (festivalId != weather.get("festivalId").getAsLong()) {
            reply.addProperty("status", "error");
            reply.addProperty("ErrorMessage", "Unknown festival " + query.get("festivalId"));
        } else if (days <= 0) {
            reply.addProperty("status", "error");
            reply.addProperty("ErrorMessage", "Invalid number of days " + query.get("days"));
        } else {
            JsonArray stored = weather.getAsJsonArray("days");
            JsonArray list = new JsonArray();
            LocalDate today = LocalDate.now(SWISS_ZONE);
            for (int i = 0; i < Math.min(days, stored.size()); i++) {
                JsonObject day = stored.get(i).getAsJsonObject().deepCopy();
                day.addProperty("days", "/Date(" + today.plusDays(i).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli() + ")/");
                list.add(day);
            }
            reply.addProperty("status", "success");
            reply.add("weather", list);
        }
        send(exchange, 200, JSON, reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A plain one-colour image of the given size; the colour follows the image id.
     */
    private void sendImage(HttpExchange exchange, String id, int width, int height, String type) throws IOException {
        if (id.isEmpty() || "null".equals(id) || width <= 0 || height <= 0) {
            send(exchange, 404, "text/plain", ("No image " + id).getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "jpg".equals(type) ? "image/jpeg" : "image/png", drawImage(id, width, height, type));
    }

    private static byte[] drawImage(String id, int width, int height, String type) throws IOException {
        float hue = (id.hashCode() & 0xff) / 255f;
        int[] pixels = new int[width * height];
        Arrays.fill(pixels, java.awt.Color.HSBtoRGB(hue, 0.45f, 0.85f));
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, width, height, pixels, 0, width);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, type, out);
        return out.toByteArray();
    }

    /**
     * The file of the attachment whose url ends with /files/name: an image for image types, else
     * fileSize bytes that stay the same for the name. A Range header gets that part (206).
     */
    private void sendFile(HttpExchange exchange, String name) throws IOException {
        JsonObject attachment = null;
        for (JsonElement element : mData.getAsJsonObject("content").getAsJsonArray("attachments")) {
            if (element.getAsJsonObject().get("url").getAsString().endsWith("/files/" + name)) {
                attachment = element.getAsJsonObject();
            }
        }
        if (attachment == null) {
            send(exchange, 404, "text/plain", ("No file " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String mimeType = attachment.get("mimeType").getAsString();
        int fileSize = attachment.get("fileSize").getAsInt();
        byte[] file = mFiles.computeIfAbsent(name, key -> {
            try {
                if (mimeType.startsWith("image")) {
                    return drawImage(key, 640, 360, mimeType.endsWith("png") ? "png" : "jpg");
                }
                byte[] bytes = new byte[fileSize];
                new Random(key.hashCode()).nextBytes(bytes);
                return bytes;
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });

        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = exchange.getRequestHeaders().getFirst("Range");
        Matcher matcher = range == null ? null : RANGE_PATTERN.matcher(range.trim());
        if (matcher == null || !matcher.matches() || (matcher.group(1).isEmpty() && matcher.group(2).isEmpty())) {
            send(exchange, 200, mimeType, file);
            return;
        }
        int start;
        int end;
        if (matcher.group(1).isEmpty()) {
            start = Math.max(0, file.length - Integer.parseInt(matcher.group(2)));
            end = file.length - 1;
        } else {
            start = Integer.parseInt(matcher.group(1));
            end = matcher.group(2).isEmpty() ? file.length - 1 : Math.min(Integer.parseInt(matcher.group(2)), file.length - 1);
        }
        if (start >= file.length || start > end) {
            exchange.getResponseHeaders().set("Content-Range", "bytes */" + file.length);
            send(exchange, 416, "text/plain", new byte[0]);
            return;
        }
        exchange.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + file.length);
        send(exchange, 206, mimeType, Arrays.copyOfRange(file, start, end + 1));
    }

    /**
     * A route of one leg and one step going straight from origin to destination ("lat,lng"),
     * with points about every 100 m, its length and a duration for the travel mode.
     */
    private void directions(HttpExchange exchange, Map<String, String> query) throws IOException {
        LatLng origin = parseLatLng(query.get("origin"));
        LatLng destination = parseLatLng(query.get("destination"));
        JsonObject reply = new JsonObject();
        // Left empty here, whereas the Directions API lists one geocoding result per waypoint.
        reply.add("geocoded_waypoints", new JsonArray());
        reply.add("routes", new JsonArray());
        if (query.get("origin") == null || query.get("destination") == null) {
            reply.addProperty("status", "INVALID_REQUEST");
            reply.addProperty("error_message", "origin and destination are required");
        } else if (origin == null || destination == null) {
            reply.addProperty("status", "NOT_FOUND");
        } else {
            String mode = query.get("mode") == null ? "driving" : query.get("mode").toLowerCase();
            double metersPerSecond = "walking".equals(mode) ? 5 / 3.6 : "bicycling".equals(mode) ? 15 / 3.6
                    : "transit".equals(mode) ? 20 / 3.6 : 30 / 3.6;
            double meters = distance(origin, destination);
            long seconds = Math.round(meters / metersPerSecond);
            int segments = (int) Math.max(1, Math.min(50, Math.ceil(meters / 100)));
            List<LatLng> points = new ArrayList<>();
            for (int i = 0; i <= segments; i++) {
                double part = (double) i / segments;
                points.add(new LatLng(origin.lat + (destination.lat - origin.lat) * part,
                        origin.lng + (destination.lng - origin.lng) * part));
            }
            JsonObject polyline = new JsonObject();
            polyline.addProperty("points", PolylineEncoding.encode(points));

            JsonObject step = new JsonObject();
            step.add("start_location", location(origin));
            step.add("end_location", location(destination));
            step.add("distance", valueAndText(Math.round(meters), meters >= 1000
                    ? String.format(java.util.Locale.US, "%.1f km", meters / 1000) : Math.round(meters) + " m"));
            // Always written as whole minutes with "mins", even for one minute or for over an
            // hour. For example, 4500 s gives "75 mins", where the Directions API writes "1 hour
            // 15 mins" and "1 min" for a single minute.
            step.add("duration", valueAndText(seconds, Math.max(1, Math.round(seconds / 60.0)) + " mins"));
            step.addProperty("travel_mode", mode.toUpperCase());
            step.addProperty("html_instructions", "Head straight to the destination");
            step.add("polyline", polyline);
            JsonArray steps = new JsonArray();
            steps.add(step);

            JsonObject leg = step.deepCopy();
            leg.remove("travel_mode");
            leg.remove("html_instructions");
            leg.remove("polyline");
            leg.addProperty("start_address", query.get("origin"));
            leg.addProperty("end_address", query.get("destination"));
            leg.add("steps", steps);
            JsonArray legs = new JsonArray();
            legs.add(leg);

            JsonObject bounds = new JsonObject();
            bounds.add("northeast", location(new LatLng(Math.max(origin.lat, destination.lat), Math.max(origin.lng, destination.lng))));
            bounds.add("southwest", location(new LatLng(Math.min(origin.lat, destination.lat), Math.min(origin.lng, destination.lng))));
            JsonObject route = new JsonObject();
            route.addProperty("summary", "Straight line");
            route.add("bounds", bounds);
            route.add("legs", legs);
            route.add("overview_polyline", polyline);
            route.add("warnings", new JsonArray());
            route.add("waypoint_order", new JsonArray());
            reply.getAsJsonArray("routes").add(route);
            reply.addProperty("status", "OK");
        }
        send(exchange, 200, JSON, reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Gives a long dynamic link a short link on links.example; the same long link keeps its short one.
     */
    private void shortLink(HttpExchange exchange) throws IOException {
        // Only longDynamicLink is read, so a request that describes the link with dynamicLinkInfo
        // gets the 400 below, though the real short-link API accepts that form.
        String longLink = string(readJson(exchange), "longDynamicLink");
        JsonObject reply = new JsonObject();
        if (longLink == null || longLink.isEmpty()) {
            JsonObject error = new JsonObject();
            error.addProperty("code", 400);
            error.addProperty("message", "longDynamicLink is required");
            error.addProperty("status", "INVALID_ARGUMENT");
            reply.add("error", error);
            send(exchange, 400, JSON, reply.toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        String code;
        synchronized (mShortLinks) {
            code = mShortLinks.get(longLink);
            if (code == null) {
                code = Integer.toString(mShortLinks.size() + 1, 36) + Integer.toString(longLink.hashCode() & 0xfffff, 36);
                mShortLinks.put(longLink, code);
            }
        }
        reply.addProperty("shortLink", SHORT_LINK_HOST + code);
        reply.addProperty("previewLink", SHORT_LINK_HOST + code + "?d=1");
        send(exchange, 200, JSON, reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Replaces "{base}" with the server's base url and every "{day+N HH:mm}" with its time in the
     * given form.
     */
    static String fill(String text, String baseUrl, Function<ZonedDateTime, String> format) {
        Matcher matcher = DAY_PATTERN.matcher(text.replace("{base}", baseUrl));
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            matcher.appendReplacement(out, Matcher.quoteReplacement(format.apply(dayTime(matcher))));
        }
        matcher.appendTail(out);
        return out.toString();
    }

    /**
     * The time a "{day+N HH:mm}" value stands for, or null for any other text.
     */
    static ZonedDateTime parseDay(String text) {
        Matcher matcher = text == null ? null : DAY_PATTERN.matcher(text.trim());
        return matcher != null && matcher.matches() ? dayTime(matcher) : null;
    }

    private static ZonedDateTime dayTime(Matcher matcher) {
        int days = matcher.group(1) == null ? 0 : Integer.parseInt(matcher.group(1));
        int hour = matcher.group(2) == null ? 0 : Integer.parseInt(matcher.group(2));
        int minute = matcher.group(3) == null ? 0 : Integer.parseInt(matcher.group(3));
        return LocalDate.now(SWISS_ZONE).plusDays(days).atTime(hour, minute).atZone(SWISS_ZONE);
    }

    /**
     * The data's translations into the language, null for the data's own language.
     */
    private JsonObject words(String language) {
        JsonObject translations = mData.getAsJsonObject("translations");
        return translations != null && language != null && translations.has(language)
                ? translations.getAsJsonObject(language) : null;
    }

    /**
     * A copy of the element in which every string equal to a key of words is replaced by its value.
     */
    private static JsonElement translate(JsonElement element, JsonObject words) {
        if (words == null) {
            return element.deepCopy();
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString() && words.has(element.getAsString())) {
            return words.get(element.getAsString()).deepCopy();
        }
        if (element.isJsonArray()) {
            JsonArray array = new JsonArray();
            for (JsonElement child : element.getAsJsonArray()) {
                array.add(translate(child, words));
            }
            return array;
        }
        if (element.isJsonObject()) {
            JsonObject object = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                object.add(entry.getKey(), translate(entry.getValue(), words));
            }
            return object;
        }
        return element.deepCopy();
    }

    /**
     * Compares dotted versions number by number ("1.4.0" < "1.10"); a missing version counts as oldest.
     */
    private static int compareVersions(String first, String second) {
        String[] a = first == null ? new String[0] : first.split("[^0-9]+");
        String[] b = second.split("[^0-9]+");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length ? parseLong(a[i], 0) : 0;
            long y = i < b.length ? parseLong(b[i], 0) : 0;
            if (x != y) {
                return Long.compare(x, y);
            }
        }
        return 0;
    }

    private static LatLng parseLatLng(String text) {
        String[] parts = text == null ? new String[0] : text.split(",");
        try {
            return parts.length == 2 ? new LatLng(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Great-circle distance in meters.
     */
    private static double distance(LatLng from, LatLng to) {
        double dLat = Math.toRadians(to.lat - from.lat);
        double dLng = Math.toRadians(to.lng - from.lng);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(from.lat)) * Math.cos(Math.toRadians(to.lat)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private static JsonObject location(LatLng latLng) {
        JsonObject object = new JsonObject();
        object.addProperty("lat", latLng.lat);
        object.addProperty("lng", latLng.lng);
        return object;
    }

    private static JsonObject valueAndText(long value, String text) {
        JsonObject object = new JsonObject();
        object.addProperty("value", value);
        object.addProperty("text", text);
        return object;
    }

    private static String baseUrl(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        return "http://" + (host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort());
    }

    private static JsonObject readJson(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            JsonElement element = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }
    }

    static String string(JsonObject object, String key) {
        JsonElement element = object == null ? null : object.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(decode(pair.substring(0, equals)), decode(pair.substring(equals + 1)));
                } else if (!pair.isEmpty()) {
                    query.put(decode(pair), "");
                }
            }
        }
        return query;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    private static long parseLong(String text, long fallback) {
        try {
            return text == null ? fallback : Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static int parseInt(String text, int fallback) {
        return (int) parseLong(text, fallback);
    }

    private static void send(HttpExchange exchange, TicketDesk.Reply reply) throws IOException {
        send(exchange, reply.mStatus, JSON, reply.mBody.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
