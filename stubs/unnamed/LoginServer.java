// Stand-in for the game's sign-in service: a small local HTTP server that checks the posted form
// user=&password= against an accounts file ("name:password" a line) and answers one line, either
// "version:ticket:name:sessionId:playerId" or the error "Bad login".
// Usage: java unnamed.LoginServer PORT ACCOUNTS_FILE, then run the game with
// -Dlogin.address=http://127.0.0.1:PORT/
package unnamed;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class LoginServer {
    public static HttpServer start(int port, File accounts) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : raw.isEmpty() ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            String answer = "Bad login";
            for (String line : Files.readAllLines(accounts.toPath())) {
                String[] account = line.split(":", 2);
                if (account.length == 2 && account[0].equals(query.get("user")) && account[1].equals(query.get("password")))
                    answer = query.getOrDefault("version", "13") + ":deprecated:" + account[0] + ":"
                            + UUID.randomUUID().toString().replace("-", "") + ":"
                            + UUID.nameUUIDFromBytes(account[0].getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
            }
            System.out.println("[LOGIN] " + query.get("user") + ": " + (answer.contains(":") ? "ok" : answer));
            byte[] body = (answer + "\n").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("Login server on http://127.0.0.1:" + args[0] + "/");
    }
}
