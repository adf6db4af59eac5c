/*
 * Stand-in for the shop's price server, the back-office server that the price-check kiosk app
 * talks to over TCP. The real server cannot be had here; this one speaks the same protocol from
 * plain files in a data folder, so that the app can be run and tested against it.
 *
 * One request per connection: the app writes "VERSION=15004\r\n<request>" with no line end after
 * it, then reads reply lines until the server closes the connection.
 *   <barcode>                                   -> article JSON | NOT_FOUND | DEVICE_NOT_ACTIVATED
 *   GET_ALL_RESTS\r\n{"ArtId":"<OutId>"}        -> [{"warehouse":…,"rest":…},…] | NOT_FOUND
 *   GET_DEVICE_SETTINGS[\r\n{"IsAutoSync":true}] -> settings JSON | NOT_FOUND | SETTINGS_AUTOSYNC_IS_DISABLED
 *   GET_ADS_FILES[\r\n{"IsAutoSync":true}]       -> a line per file part | EMPTY_FOLDER | CLEAN_FOLDERS
 *                                                  | ADV_AUTOSYNC_IS_DISABLED
 *   GET_VERSION                                 -> {"Version":"…"} | NOT_FOUND
 *   GET_UPDATE_FILE                             -> the APK in base64 on one line | NOT_FOUND
 *   SETTINGS_SYNC_RESULT / ADV_SYNC_RESULT\r\n{"IsSuccess":…} -> no reply (logged only)
 *
 * Data folder (read afresh for every request):
 *   device.properties        activated, settings.autosync, ads.autosync, ads.cleanFolders
 *   settings.json            device settings, keyed as the app's JsonToOptionsMapper reads them
 *   articles/<barcode>.json  one article (strings, as the app shows them); a picture
 *                            articles/<barcode>.png|.jpg is sent with it as "Image" (base64)
 *   rests/<OutId>.json       that article's rests by warehouse (a JSON array)
 *   ads/                     ad files; the app files each under Images or Videos by its extension
 *   version.txt, update.apk  the version offered and the file served for it
 *
 * Run: java stubs/server/priceserver/PriceServer.java <port> <data dir>   (plain JDK 17)
 */
package priceserver;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class PriceServer {
    /** Ad files are sent in parts of this many bytes, each part base64-encoded on its own line. */
    private static final int PART_SIZE = 64 * 1024;
    /** How long a new connection may stay silent, and how long a pause ends a started request. */
    private static final int FIRST_BYTES_TIMEOUT_MS = 5000, QUIET_MS = 300;
    private static final String NOT_FOUND = "NOT_FOUND";
    private static final Pattern SAFE_NAME = Pattern.compile("[A-Za-z0-9_-]{1,64}");
    private static final Pattern ART_ID = Pattern.compile("\"ArtId\"\\s*:\\s*\"([^\"]*)\"");
    private static final Pattern AUTO_SYNC = Pattern.compile("\"IsAutoSync\"\\s*:\\s*\"?true", Pattern.CASE_INSENSITIVE);

    private final ServerSocket server;
    private final Path data;
    private final List<String> requests = new ArrayList<>();
    private Thread acceptor;

    private PriceServer(ServerSocket server, Path data) {
        this.server = server;
        this.data = data;
    }

    /** Starts serving {@code dataDir} on 127.0.0.1:{@code port} (0 picks a free port). */
    public static PriceServer start(int port, Path dataDir) {
        try {
            ServerSocket socket = new ServerSocket(port, 50, InetAddress.getByAddress(new byte[] {127, 0, 0, 1}));
            PriceServer ps = new PriceServer(socket, dataDir);
            ps.acceptor = new Thread(ps::acceptLoop, "price-server-accept");
            ps.acceptor.setDaemon(true);
            ps.acceptor.start();
            return ps;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getLocalPort();
    }

    /** Every request received so far (the text after the VERSION header line), oldest first. */
    public List<String> requests() {
        synchronized (requests) {
            return List.copyOf(requests);
        }
    }

    /**
     * Stops listening. The kernel keeps the port open while the acceptor is still inside accept(),
     * so this returns only once that thread has left it: a connect after close() is refused.
     */
    public void close() {
        try {
            server.close();
            acceptor.join();
        } catch (IOException e) {
            log("close failed: " + e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static void main(String[] args) throws InterruptedException {
        if (args.length != 2) {
            System.err.println("usage: java PriceServer.java <port> <data dir>");
            System.exit(2);
        }
        PriceServer ps = start(Integer.parseInt(args[0]), Path.of(args[1]));
        log("listening on 127.0.0.1:" + ps.port() + ", data in " + ps.data.toAbsolutePath().normalize());
        Thread.currentThread().join();
    }

    // Connections ---------------------------------------------------------------------------------

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread t = new Thread(() -> serve(socket), "price-server-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (!server.isClosed()) log("accept failed: " + e);
            }
        }
    }

    private void serve(Socket socket) {
        try (socket) {
            String text = readRequest(socket);
            if (text.isEmpty()) {
                log("connection closed without a request (connection check)");
                return;
            }
            String header = "", body = text;
            if (text.startsWith("VERSION=")) {
                int eol = text.indexOf("\r\n");
                header = "[" + (eol < 0 ? text : text.substring(0, eol)) + "] ";
                body = eol < 0 ? "" : text.substring(eol + 2);
            }
            synchronized (requests) {
                requests.add(body);
            }
            List<String> reply = reply(body);
            Writer out = new BufferedWriter(new OutputStreamWriter(socket.getOutputStream(), UTF_8));
            for (String line : reply) {
                out.write(line);
                out.write('\n');
            }
            out.flush();
            StringBuilder entry = new StringBuilder("<- ").append(header).append(shorten(body.replace("\r\n", "\\r\\n")));
            if (reply.isEmpty()) entry.append("\n   -> (no reply)");
            for (String line : reply) entry.append("\n   -> ").append(shorten(line));
            log(entry.toString());
        } catch (IOException e) {
            log("connection failed: " + e);
        }
    }

    /**
     * The app sends no line end after its request, so the request ends where the client stops
     * sending: at a pause of QUIET_MS, at end of stream, or once a JSON payload closes.
     */
    private static String readRequest(Socket socket) throws IOException {
        InputStream in = socket.getInputStream();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        socket.setSoTimeout(FIRST_BYTES_TIMEOUT_MS);
        try {
            for (int n; (n = in.read(chunk)) >= 0; ) {
                buf.write(chunk, 0, n);
                if (buf.toString(UTF_8).endsWith("}")) break;
                socket.setSoTimeout(QUIET_MS);
            }
        } catch (SocketTimeoutException paused) {
            // the client has sent all it is going to send
        }
        return buf.toString(UTF_8);
    }

    // Replies -------------------------------------------------------------------------------------

    private List<String> reply(String body) throws IOException {
        int sep = body.indexOf("\r\n");
        String command = (sep < 0 ? body : body.substring(0, sep)).trim();
        String payload = sep < 0 ? "" : body.substring(sep + 2);
        boolean auto = AUTO_SYNC.matcher(payload).find();
        Properties device = device();
        switch (command) {
            case "GET_VERSION": {
                Path f = data.resolve("version.txt");
                return List.of(Files.isRegularFile(f) ? "{\"Version\":" + quote(Files.readString(f, UTF_8).trim()) + "}" : NOT_FOUND);
            }
            case "GET_UPDATE_FILE": {
                Path f = data.resolve("update.apk");
                return List.of(Files.isRegularFile(f) ? base64(f) : NOT_FOUND);
            }
            case "GET_DEVICE_SETTINGS": {
                if (auto && !flag(device, "settings.autosync", true)) return List.of("SETTINGS_AUTOSYNC_IS_DISABLED");
                Path f = data.resolve("settings.json");
                return List.of(Files.isRegularFile(f) ? oneLine(Files.readString(f, UTF_8)) : NOT_FOUND);
            }
            case "GET_ADS_FILES":
                return ads(auto, device);
            case "GET_ALL_RESTS": {
                Matcher m = ART_ID.matcher(payload);
                Path f = m.find() && SAFE_NAME.matcher(m.group(1)).matches() ? data.resolve("rests").resolve(m.group(1) + ".json") : null;
                return List.of(f != null && Files.isRegularFile(f) ? oneLine(Files.readString(f, UTF_8)) : NOT_FOUND);
            }
            case "SETTINGS_SYNC_RESULT":
            case "ADV_SYNC_RESULT":
                return List.of();
            default:
                return List.of(article(command, device));
        }
    }

    private String article(String barcode, Properties device) throws IOException {
        if (!flag(device, "activated", true)) return "DEVICE_NOT_ACTIVATED";
        if (!SAFE_NAME.matcher(barcode).matches()) return NOT_FOUND;
        Path dir = data.resolve("articles");
        Path f = dir.resolve(barcode + ".json");
        if (!Files.isRegularFile(f)) return NOT_FOUND;
        String json = oneLine(Files.readString(f, UTF_8));
        for (String ext : new String[] {".png", ".jpg", ".jpeg"}) {
            Path picture = dir.resolve(barcode + ext);
            if (Files.isRegularFile(picture)) {
                String head = json.substring(0, json.lastIndexOf('}')).trim();
                return head + (head.endsWith("{") ? "" : ",") + "\"Image\":\"" + base64(picture) + "\"}";
            }
        }
        return json;
    }

    private List<String> ads(boolean auto, Properties device) throws IOException {
        if (auto && !flag(device, "ads.autosync", true)) return List.of("ADV_AUTOSYNC_IS_DISABLED");
        if (flag(device, "ads.cleanFolders", false)) return List.of("CLEAN_FOLDERS");
        Path dir = data.resolve("ads");
        List<Path> files = List.of();
        if (Files.isDirectory(dir)) {
            try (Stream<Path> s = Files.list(dir)) {
                files = s.filter(Files::isRegularFile).filter(p -> !p.getFileName().toString().startsWith("."))
                        .sorted().collect(Collectors.toList());
            }
        }
        if (files.isEmpty()) return List.of("EMPTY_FOLDER");
        List<String> lines = new ArrayList<>();
        Base64.Encoder enc = Base64.getEncoder();
        for (Path f : files) {
            byte[] bytes = Files.readAllBytes(f);
            int parts = Math.max(1, (bytes.length + PART_SIZE - 1) / PART_SIZE);
            for (int k = 0; k < parts; k++) {
                int from = k * PART_SIZE, to = Math.min(bytes.length, from + PART_SIZE);
                byte[] part = java.util.Arrays.copyOfRange(bytes, from, to);
                lines.add("{\"FileName\":" + quote(f.getFileName().toString()) + ",\"Data\":\"" + enc.encodeToString(part)
                        + "\",\"Parts\":" + parts + ",\"PartNum\":" + k + "}");
            }
        }
        return lines;
    }

    // Helpers -------------------------------------------------------------------------------------

    private Properties device() throws IOException {
        Properties p = new Properties();
        Path f = data.resolve("device.properties");
        if (Files.isRegularFile(f)) {
            try (Reader r = Files.newBufferedReader(f, UTF_8)) {
                p.load(r);
            }
        }
        return p;
    }

    private static boolean flag(Properties p, String key, boolean fallback) {
        return Boolean.parseBoolean(p.getProperty(key, String.valueOf(fallback)).trim());
    }

    /** Joins a pretty-printed JSON text into one line (JSON strings hold no raw line ends). */
    private static String oneLine(String json) {
        return json.strip().replaceAll("\\s*\\R\\s*", "");
    }

    private static String base64(Path f) throws IOException {
        return Base64.getEncoder().encodeToString(Files.readAllBytes(f));
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static String shorten(String s) {
        return s.length() <= 160 ? s : s.substring(0, 160) + "… (" + s.length() + " chars)";
    }

    private static void log(String message) {
        System.out.println("[price-server] " + message);
    }
}
