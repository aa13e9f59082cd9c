// Stand-in for the app's image upload server: multipart POST /upload stores the file and answers {"url": ...}; GET /files/<name> serves it back.
package uploadserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UploadServer {
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    private UploadServer() {
    }

    // Usage: java uploadserver.UploadServer <port>; then run the app with -Dupload.server.url=http://127.0.0.1:<port>/
    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("Upload server on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    // Port 0 takes a free one; read it from getAddress().
    public static HttpServer start(int port) throws IOException {
        Path dir = Files.createTempDirectory("uploads");
        AtomicInteger count = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/upload", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            int at = type.indexOf("boundary=");
            byte[] file = at < 0 || !"POST".equals(exchange.getRequestMethod()) ? null : firstPart(body, type.substring(at + 9));
            if (file == null) {
                send(exchange, 400, "application/json", "{\"error\":\"no file part\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String head = new String(body, 0, Math.min(body.length, 1024), StandardCharsets.ISO_8859_1);
            Matcher m = FILENAME.matcher(head);
            String name = count.incrementAndGet() + "_" + (m.find() ? m.group(1).replaceAll("[^A-Za-z0-9._-]", "_") : "upload");
            Files.write(dir.resolve(name), file);
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/files/" + name;
            send(exchange, 200, "application/json", ("{\"url\":\"" + url + "\"}").getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/files/", exchange -> {
            Path file = dir.resolve(exchange.getRequestURI().getPath().substring(7)).normalize();
            if (file.startsWith(dir) && Files.isRegularFile(file)) send(exchange, 200, "application/octet-stream", Files.readAllBytes(file));
            else send(exchange, 404, "text/plain", new byte[0]);
        });
        server.start();
        return server;
    }

    // The content of the first part: after its blank line, up to the next boundary line.
    private static byte[] firstPart(byte[] body, String boundary) {
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary.replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, blank, 0);
        int end = start < 0 ? -1 : indexOf(body, next, start + blank.length);
        return end < 0 ? null : Arrays.copyOfRange(body, start + blank.length, end);
    }

    private static int indexOf(byte[] data, byte[] target, int from) {
        outer:
        for (int i = from; i <= data.length - target.length; i++) {
            for (int j = 0; j < target.length; j++) {
                if (data[i + j] != target[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
