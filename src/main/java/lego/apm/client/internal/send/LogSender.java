package lego.apm.client.internal.send;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralsavex.module.lego4apm.clientlog.LegoConfig;
import com.ralsavex.module.lego4apm.logger.Logger;

import lego.apm.client.internal.util.SendPolicy;

import org.json.JSONArray;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Uploads log records to the config's upload url as a form POST. A bundle carrying
 * "actionlog_datapool" is one record; any other bundle (uid, appid, channel) sends the cached
 * records of LogWriter. A record that can't go out now is cached for the next batch.
 */
public class LogSender {
    private static final LogSender INSTANCE = new LogSender();
    private static final String KEY_DATA_POOL = "actionlog_datapool";
    private static final int TIMEOUT_MS = 15000;

    private LegoConfig config;

    private LogSender() {
    }

    public static LogSender getInstance() {
        return INSTANCE;
    }

    public synchronized void init(LegoConfig config) {
        this.config = config;
    }

    public void send(Context context, Bundle params) {
        LegoConfig current;
        synchronized (this) {
            current = config;
        }
        LogWriter writer = LogWriter.getInstance();
        String record = params == null ? null : params.getString(KEY_DATA_POOL);
        boolean canUpload = current != null && current.enableUpload && !TextUtils.isEmpty(current.uploadUrl);
        if (record != null) {
            if (!canUpload || !current.switchImmediate || !post(current.uploadUrl, params, null)) {
                writer.append(record);
                writer.flush();
            } else {
                SendPolicy.markSent(context);
            }
            return;
        }
        if (!canUpload) {
            return;
        }
        synchronized (writer) {
            List<String> records = writer.readCache();
            if (records.isEmpty()) {
                return;
            }
            if (post(current.uploadUrl, params, new JSONArray(records).toString())) {
                writer.clearCache();
                SendPolicy.markSent(context);
            }
        }
    }

    /** True when the server answered 2xx. */
    private boolean post(String url, Bundle params, String records) {
        HttpURLConnection connection = null;
        try {
            StringBuilder body = new StringBuilder();
            if (params != null) {
                for (String key : params.keySet()) {
                    Object value = params.get(key);
                    if (value != null) {
                        appendParam(body, key, String.valueOf(value));
                    }
                }
            }
            if (records != null) {
                appendParam(body, "logs", records);
            }
            byte[] data = body.toString().getBytes(StandardCharsets.UTF_8);
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            try {
                out.write(data);
            } finally {
                out.close();
            }
            int code = connection.getResponseCode();
            return code >= 200 && code < 300;
        } catch (Exception e) {
            Logger.logWarning(e, "LogSender", "post");
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static void appendParam(StringBuilder body, String key, String value) throws Exception {
        if (body.length() > 0) {
            body.append('&');
        }
        body.append(URLEncoder.encode(key, "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
    }
}
