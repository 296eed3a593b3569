package payserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the pay server, a billing service that isn't rebuilt: on 127.0.0.1 it answers
 * GET /query_order?orderId=… and POST /pay (the order's JSON) with whether the order is paid.
 * Every order is unpaid unless a test's own call to setPaid marks it paid.
 */
public class PayServer implements HttpHandler {
    private static final Set<String> PAID = ConcurrentHashMap.newKeySet();

    /**
     * Port 0 takes a free port; returns the port.
     */
    public static int start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new PayServer());
        server.start();
        return server.getAddress().getPort();
    }

    public static void setPaid(String orderId) {
        PAID.add(orderId);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String orderId = "";
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getRawQuery();
            if (path.equals("/query_order") && query != null) {
                for (String param : query.split("&")) {
                    if (param.startsWith("orderId=")) {
                        orderId = URLDecoder.decode(param.substring(8), StandardCharsets.UTF_8);
                    }
                }
            } else if (path.equals("/pay")) {
                try {
                    orderId = new JSONObject(new String(exchange.getRequestBody().readAllBytes(),
                            StandardCharsets.UTF_8)).optString("orderId");
                } catch (JSONException e) {
                    // Not an order's JSON: no orderId.
                }
            }
            if (orderId.isEmpty()) {
                exchange.sendResponseHeaders(400, -1);
                return;
            }
            boolean paid = PAID.contains(orderId);
            byte[] answer = ("{\"code\":" + (paid ? 0 : 1) + ",\"msg\":\"" + (paid ? "paid" : "unpaid")
                    + "\",\"orderId\":" + JSONObject.quote(orderId) + "}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
        }
    }
}
