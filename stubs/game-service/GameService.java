/*
 * Stand-in for the game's server, which can't be had here. It answers the one request that
 * NetWorkHandler makes, GET /GameService/getGameAction?game.gameId=ID, from a data file with one
 * line a game (ID=fulScnTouchEnabled), read anew on each request; it listens on 127.0.0.1 only.
 * Run: java stubs/game-service/GameService.java PORT FILE
 */
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public class GameService {
    public static void main(String[] args) throws IOException {
        Path file = Path.of(args[1]);
        InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0]));
        HttpServer server = HttpServer.create(address, 0);
        server.createContext("/", exchange -> {
            Properties games = new Properties();
            try (Reader in = Files.newBufferedReader(file)) {
                games.load(in);
            }
            String flag = null;
            String query = exchange.getRequestURI().getQuery();
            if (exchange.getRequestURI().getPath().equals("/GameService/getGameAction") && query != null) {
                for (String pair : query.split("&")) {
                    if (pair.startsWith("game.gameId=")) {
                        flag = games.getProperty(pair.substring("game.gameId=".length()));
                    }
                }
            }
            if (flag == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                byte[] body = ("{\"game\":{\"fulScnTouchEnabled\":" + Integer.parseInt(flag.trim()) + "}}")
                        .getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        System.out.println("game service on http://127.0.0.1:" + args[0]);
    }
}
