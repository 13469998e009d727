// Stand-in for the app's content server, which can't be had: serves the files of one folder
// (the content JSON with ad settings and "More" links, skin textures) over HTTP on this machine.
package contentserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class ContentServer {

    /** Serves the files under root on 127.0.0.1:port (0 picks a free port). */
    public static HttpServer start(Path root, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            boolean found = file.startsWith(root) && Files.isRegularFile(file);
            byte[] body = found ? Files.readAllBytes(file) : "not found".getBytes();
            exchange.getResponseHeaders().set("Content-Type", file.toString().endsWith(".json") ? "application/json" : "application/octet-stream");
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /** Arguments: the folder to serve (default stubs/content) and the port (default 8765). */
    public static void main(String[] args) throws IOException {
        Path root = Paths.get(args.length > 0 ? args[0] : "stubs/content").toAbsolutePath().normalize();
        int port = start(root, args.length > 1 ? Integer.parseInt(args[1]) : 8765).getAddress().getPort();
        System.out.println("Serving " + root + " on http://127.0.0.1:" + port + "/");
    }
}
