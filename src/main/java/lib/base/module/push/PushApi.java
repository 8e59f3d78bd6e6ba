package lib.base.module.push;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.push.PushConfig;
import com.ralsavex.module.push.PushManager;

import lib.base.module.push.util.AppLog;
import lib.base.module.push.util.PushReporter;
import lib.base.module.push.util.PushSdkSettings;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * The push SDK's server calls: the channel and token requests, click statistics and the start of
 * the push service. Every call blocks, so callers run it off the main thread.
 */
public final class PushApi {

    public static ChangeQuickRedirect changeQuickRedirect;

    private static final int TIMEOUT_MS = 10_000;

    private PushApi() {
    }

    /**
     * Posts params form-encoded and returns the response text, or null when the status is not 200.
     */
    public static String post(String url, Map<String, String> params) throws Exception {
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            return null;
        }
        StringBuilder body = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() == null || entry.getValue() == null) {
                    continue;
                }
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            PushConfig config = PushManager.pushConfig;
            if (config != null && config.requestHeader != null) {
                Map<String, String> headers = config.requestHeader.getHeaders();
                if (headers != null) {
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        if (header.getKey() != null && header.getValue() != null) {
                            connection.setRequestProperty(header.getKey(), header.getValue());
                        }
                    }
                }
            }
            OutputStream out = connection.getOutputStream();
            try {
                out.write(body.toString().getBytes("UTF-8"));
            } finally {
                out.close();
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            try {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                int read;
                while ((read = in.read(chunk)) != -1) {
                    buffer.write(chunk, 0, read);
                }
                return buffer.toString("UTF-8");
            } finally {
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Reports a click on a push message.
     */
    public static void postClick(String pushAppId, String messageId, String messageType, String deviceId,
                                 String messageCode, String messageMsg) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("appid", pushAppId);
        params.put("msgid", messageId);
        params.put("msgtype", messageType);
        params.put("deviceid", deviceId);
        params.put("code", messageCode);
        params.put("msg", messageMsg);
        post(PushSdkSettings.clickUrl, params);
    }

    /**
     * Starts the push service of the given process; runs on a background thread so the caller
     * is not held up by the network.
     */
    public static void initService(final String processName, final String serviceParam, final String deviceId,
                                   final String serviceExtra) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<>();
                params.put("process", processName);
                params.put("param", serviceParam);
                params.put("deviceid", deviceId);
                params.put("extra", serviceExtra);
                try {
                    post(PushSdkSettings.serviceUrl, params);
                } catch (Exception e) {
                    PushReporter.reportError(AppLog.TAG + "initService", e);
                }
            }
        }, "push-service-init").start();
    }
}
