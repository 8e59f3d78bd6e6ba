package com.dortefen.ralsavex.module;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.lib.module.network.okhttp.HttpClientHolder;
import com.dortefen.ralsavex.framework.network.volley.OkHttpClientStack;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import org.robolectric.RuntimeEnvironment;

/**
 * For tests: the app's shared request queue swapped for one whose server answers each endpoint (the
 * last path segment) with the given body, and any other endpoint with a failure; it keeps the endpoints
 * asked and what each request sent.
 */
public final class FakeTransfer {

    /** The endpoints asked, in order. */
    public final List<String> asked = new CopyOnWriteArrayList<>();
    private final Map<String, List<String>> sent = new ConcurrentHashMap<>();
    private final RequestQueue shared;

    private FakeTransfer(Map<String, String> replies) {
        OkHttpClient client = HttpClientHolder.getDefaultClient().newBuilder().addInterceptor(chain -> {
            String path = chain.request().url().encodedPath();
            String endpoint = path.substring(path.lastIndexOf('/') + 1);
            asked.add(endpoint);
            Buffer sentBody = new Buffer();
            if (chain.request().body() != null) chain.request().body().writeTo(sentBody);
            sent.computeIfAbsent(endpoint, e -> new CopyOnWriteArrayList<>())
                    .add(chain.request().url().query() + "&" + sentBody.readUtf8());
            String body = replies.containsKey(endpoint) ? replies.get(endpoint) : "{\"respCode\":-1,\"errMsg\":\"unknown\"}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .header("Content-Type", "application/json; charset=utf-8")   // as a server says it: the queue decodes by it
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }).build();
        shared = VolleyProxy.RequestQueueProxy.instance;
        VolleyProxy.RequestQueueProxy.instance = new RequestQueue(RuntimeEnvironment.getApplication(), new OkHttpClientStack(client));
    }

    public static FakeTransfer install(Map<String, String> replies) {
        return new FakeTransfer(replies);
    }

    /**
     * Swaps the app's OkHttp client for client, for a test that answers the wire itself. The pages' shared queue is
     * made first (once a process, over the client of its time), so it keeps the app's client, not this test's.
     */
    public static void useClient(OkHttpClient client) {
        VolleyProxy.RequestQueueProxy.instance.getClass();
        HttpClientHolder.client = client;
    }

    /** What each request to endpoint carried (its query, "&", its body; url-decoded), in order. */
    public List<String> sent(String endpoint) {
        return sent.getOrDefault(endpoint, List.of()).stream()
                .map(s -> URLDecoder.decode(s, StandardCharsets.UTF_8)).collect(Collectors.toList());
    }

    /** Runs the main looper until done holds, for at most about five seconds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public void restore() {
        VolleyProxy.RequestQueueProxy.instance.stop();
        VolleyProxy.RequestQueueProxy.instance = shared;
    }
}
