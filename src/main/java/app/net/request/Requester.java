package app.net.request;

import android.util.Log;

import com.cmic.gen.sdk.c.c.d_2;

import app.RequestParams2;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Sends the one-key login requests on a worker thread and hands the answer to the callback as
 * (resultCode, desc, whole answer). A failed request reports NETWORK_ERROR and a null answer.
 */
public final class Requester {
    private static final String TAG = "Requester";
    public static final String NETWORK_ERROR = "-1";
    private static final int TIMEOUT_MS = 8000;
    private static volatile Requester instance;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private Requester() {
    }

    public static Requester getInstance() {
        if (instance == null) {
            synchronized (Requester.class) {
                if (instance == null) {
                    instance = new Requester();
                }
            }
        }
        return instance;
    }

    /** As send(task, callback); params records the send time as "requestTime". */
    public void send(RequestTask task, d_2 callback, RequestParams2 params) {
        if (params != null) {
            params.putLong("requestTime", System.currentTimeMillis());
        }
        send(task, callback);
    }

    public void send(final RequestTask task, final d_2 callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                JSONObject answer;
                try {
                    answer = new JSONObject(perform(task));
                } catch (Exception e) {
                    Log.e(TAG, "request failed: " + task.url, e);
                    if (callback != null) {
                        callback.a(NETWORK_ERROR, "network error", null);
                    }
                    return;
                }
                if (callback != null) {
                    callback.a(answer.optString("resultCode"), answer.optString("desc"), answer);
                }
            }
        });
    }

    private static String perform(RequestTask task) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(task.url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod(task.method == null ? "POST" : task.method);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (task.traceId != null) {
                connection.setRequestProperty("traceId", task.traceId);
            }
            for (Map.Entry<String, String> header : task.headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (task.body != null) {
                connection.setDoOutput(true);
                byte[] data = task.body.toJson().toString().getBytes("UTF-8");
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(data);
                } finally {
                    out.close();
                }
            }
            InputStream in = connection.getInputStream();
            try {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                int n;
                while ((n = in.read(chunk)) != -1) {
                    buffer.write(chunk, 0, n);
                }
                return buffer.toString("UTF-8");
            } finally {
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }
}
