package common.app.core.debug.report;

import com.dortefen.ralsavex.debug.vo.ReportResultVo;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Sends a problem report of the debug tools (a text or image message body) as JSON to the report
 * robot's webhook and returns its answer (errcode "0" means taken). The call blocks, so it is made
 * off the main thread; a network failure gives null.
 */
public class ReportUploader {

    private static final int TIMEOUT_MS = 15000;

    private final String webhookUrl;
    private final Gson gson = new Gson();

    public ReportUploader(String webhookUrl) {
        this.webhookUrl = webhookUrl;
    }

    public ReportResultVo upload(Object messageBody) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(webhookUrl).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            byte[] body = gson.toJson(messageBody).getBytes(StandardCharsets.UTF_8);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            try (InputStream input = in) {
                byte[] chunk = new byte[4096];
                int read;
                while ((read = input.read(chunk)) != -1) {
                    buffer.write(chunk, 0, read);
                }
            }
            return gson.fromJson(new String(buffer.toByteArray(), StandardCharsets.UTF_8), ReportResultVo.class);
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
