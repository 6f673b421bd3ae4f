/*
 * Base for the app's Robolectric tests. Before each test a fresh local server starts and the JVM's
 * HTTP proxy properties point at it; after each test it stops. Tests set answers by path with
 * answer(), read the requested URIs from requests, and use waitFor to run the main looper while
 * the app's background threads finish.
 */
package com.game.news.top.best.free;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * Runs each test against a server on 127.0.0.1 that the app reaches as its HTTP proxy, so every
 * address the app names is answered here, by path: 404 unless the test set an answer.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected Application app;
    /**
     * Thread-safe because the server's handler thread appends while the test thread reads.
     */
    protected final List<String> requests = new CopyOnWriteArrayList<>();
    private final Map<String, Object[]> answers = new ConcurrentHashMap<>();
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Port 0 lets the system pick a free port, which is read back for the proxy property.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().toString());
            // Answers are matched by path alone, so "/a?x=1" and "/a" share one. The full URI,
            // query included, is what gets recorded.
            Object[] answer = answers.getOrDefault(exchange.getRequestURI().getPath(), new Object[] {404, new byte[0]});
            byte[] body = (byte[]) answer[1];
            // HttpServer treats -1 as "no body" and 0 as chunked, so an empty answer must send -1.
            exchange.sendResponseHeaders((Integer) answer[0], body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    protected void answer(String path, int status, String body) {
        answers.put(path, new Object[] {status, body.getBytes(StandardCharsets.UTF_8)});
    }

    /** Runs the main thread until the condition holds, while background work goes on. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Ten seconds before the wait fails.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs posted main-thread work, such as AsyncTask's onPostExecute.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Gives background threads time to make progress between checks.
            Thread.sleep(20);
        }
    }
}
