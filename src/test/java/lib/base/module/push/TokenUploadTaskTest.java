package lib.base.module.push;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;

import lib.base.module.push.util.PushPreferences;
import lib.base.module.push.util.PushSdkSettings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A token that arrives while the upload is in flight is not marked as uploaded. */
@RunWith(RobolectricTestRunner.class)
public class TokenUploadTaskTest {

    private HttpServer server;
    private final String oldUrl = PushSdkSettings.tokenUrl;
    private final CountDownLatch oldLatch = PushPreferences.registerLatch;

    @After
    public void tearDown() {
        PushSdkSettings.tokenUrl = oldUrl;
        PushPreferences.registerLatch = oldLatch;
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void lateTokenStaysPendingForTheNextUpload() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        final SharedPreferences preferences = PushPreferences.getPreferences(context);
        preferences.edit().putString("xm_token", "xm-1").commit();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/settokens", exchange -> {
            // The huawei token arrives while the request is being answered.
            preferences.edit().putString("hw_token", "hw-late").commit();
            byte[] body = "{\"respCode\":0}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        PushSdkSettings.tokenUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/settokens";
        PushPreferences.registerLatch = new CountDownLatch(0);

        new TokenUploadTask("app", "device", 1, preferences, context).run();

        assertEquals("xm-1", preferences.getString("xm_token_last_v1", null));
        assertEquals("", preferences.getString("hw_token_last_v1", null));
    }
}
