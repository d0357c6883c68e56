// Stands in for the purchase partner's site: serves on loopback its purchase page, which asks to buy the amount in
// its query (GET /purchase?amount=N); any other path is not found.
package partner;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class PartnerServer {
    private static PartnerServer shared;

    private final HttpServer server;

    private PartnerServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The one server of this process, started on first use. */
    public static synchronized PartnerServer shared() {
        if (shared == null) {
            try {
                shared = new PartnerServer();
            } catch (IOException e) {
                throw new IllegalStateException("The partner stand-in could not start", e);
            }
        }
        return shared;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String amount = query != null && query.matches("amount=\\d+") ? query.substring(7) : null;
        boolean found = exchange.getRequestURI().getPath().equals("/purchase") && amount != null;
        byte[] page = (found ? "<html><body><h1>Buy $" + amount + " of bitcoin</h1></body></html>"
                : "<html><body>Not found</body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(found ? 200 : 404, page.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(page);
        }
    }
}
