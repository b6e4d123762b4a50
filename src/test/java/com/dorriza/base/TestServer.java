/*
 * Test fixture: an embedded server whose handler takes the next queued reply for each request and
 * records that request's headers. It also has an await helper that drives Robolectric's main
 * looper until a LiveData delivers a value.
 */
package com.dorriza.base;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.CopyOnWriteArrayList;

/** A JDK HTTP server on 127.0.0.1 answering with queued JSON replies and keeping the request headers. */
public class TestServer implements AutoCloseable {
    private final HttpServer server;
    /**
     * These are concurrent collections because the handler runs on the server's thread while the
     * test queues replies and reads requests.
     */
    private final Deque<String[]> replies = new ConcurrentLinkedDeque<>();
    public final List<Headers> requests = new CopyOnWriteArrayList<>();

    public TestServer() throws IOException {
        // Port 0 lets the system pick a free port; url reads back the port it chose.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestHeaders());
            String[] reply = replies.poll();
            // Each element after the body becomes its own Set-Cookie header, so reply(json, a, b)
            // sends two.
            for (int i = 1; i < reply.length; i++) {
                exchange.getResponseHeaders().add("Set-Cookie", reply[i]);
            }
            byte[] body = reply[0].getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The byte length is sent, not the character count, since UTF-8 text may use several
            // bytes per character.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** The next reply: a JSON body, then Set-Cookie values. */
    public TestServer reply(String json, String... cookies) {
        String[] reply = new String[cookies.length + 1];
        reply[0] = json;
        System.arraycopy(cookies, 0, reply, 1, cookies.length);
        replies.add(reply);
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** Observes the LiveData and runs the main looper until it holds a value (10 s at most). */
    public static <T> T await(LiveData<T> data) throws InterruptedException {
        List<T> values = new ArrayList<>();
        data.observeForever(values::add);
        // Runs up to 1000 rounds of a 10 ms sleep plus idling the main looper, so posted LiveData
        // updates get dispatched. The last value seen wins, or null if none arrived.
        for (int i = 0; i < 1000 && values.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return values.isEmpty() ? null : values.get(values.size() - 1);
    }
}
