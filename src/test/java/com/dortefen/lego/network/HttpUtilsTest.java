package com.dortefen.lego.network;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A request the server first refuses with 401 is retried, and the retry's answer reaches the listener. */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {

    @Test
    public void aSuccessfulRetryAfter401IsDelivered() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/r", exchange -> {
            byte[] body = "ok".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(calls.incrementAndGet() == 1 ? 401 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        AtomicReference<String> result = new AtomicReference<>("none");
        try {
            HttpUtils.doRequest(new Request<String>()
                    .setUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/r")
                    .setParser(new DefultParser())
                    .setListener(new Request.Listener<String>() {
                        @Override
                        public void onResult(String r) {
                            result.set(r);
                        }

                        @Override
                        public void onError(Exception e) {
                            result.set("error");
                        }
                    }));
        } finally {
            server.stop(0);
        }
        assertEquals(2, calls.get());
        assertEquals("ok", result.get());
    }
}
