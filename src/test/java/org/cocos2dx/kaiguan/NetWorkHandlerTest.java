/*
 * Runs NetWorkHandler against a local HTTP server. The server answers /GameService/getGameAction
 * with whatever status and body the test sets, and game.service points the handler at it until the
 * test ends.
 */
package org.cocos2dx.kaiguan;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.cocos2dx.cpp.AppActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetWorkHandlerTest {
    private static final String ON = "{\"game\":{\"fulScnTouchEnabled\":1}}";
    private static final String OFF = "{\"game\":{\"fulScnTouchEnabled\":0}}";

    private HttpServer server;
    private String gameService;
    private int status;
    private String body;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system choose a free port, and the server binds to loopback only.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/GameService/getGameAction", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        gameService = System.getProperty("game.service");
        System.setProperty("game.service", "http://127.0.0.1:" + server.getAddress().getPort());
        // The activity is built without being set up, so onCreate never runs and no second handler
        // starts. The handler under test still finds an instance.
        AppActivity.instance = Robolectric.buildActivity(AppActivity.class).get();
    }

    @After
    public void stopServer() {
        System.setProperty("game.service", gameService);
        server.stop(0);
    }

    private void expect(int status, String body, boolean bannerkg, int flag) {
        this.status = status;
        this.body = body;
        // run() is called directly on this thread, so the fetch finishes before the assertions
        // read the static results.
        new NetWorkHandler().run();
        assertEquals(bannerkg, AppActivity.bannerkg);
        assertEquals(flag, NetWorkHandler.fulScnTouchEnabled);
    }

    @Test
    public void bannerFollowsTheServersFlag() {
        expect(200, ON, true, 1);
        expect(200, OFF, false, 0);
    }

    @Test
    public void answerWithoutTheSwitchKeepsPreviousValues() {
        expect(200, ON, true, 1);
        // A 200 answer without game.fulScnTouchEnabled changes nothing, and neither does a 404
        // carrying OFF. Both values stay as the first answer left them: true and 1.
        expect(200, "{\"other\":{}}", true, 1);
        expect(404, OFF, true, 1);
    }
}
