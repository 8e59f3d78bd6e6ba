package app;

import app.config.SdkConfig;
import app.sdk.auth.core.trace.ReportData;

import java.util.HashMap;
import java.util.Map;

/**
 * Values of one login request, keyed by name (appid, traceId, logintype, phonescrip, ...), with
 * the AES key and IV kept apart in byteMap and the server settings in the SdkConfig.
 * A missing key, or a value of another type, gives the default passed to the getter.
 */
public class RequestParams2 {
    public final Map<String, Object> values = new HashMap<>();
    /** Raw bytes such as "aes_key" and "aes_iv"; read with getBytes. */
    public final Map<String, byte[]> byteMap = new HashMap<>();
    private SdkConfig config = new SdkConfig();
    private ReportData reportData;

    public RequestParams2() {
    }

    public RequestParams2(SdkConfig config) {
        setConfig(config);
    }

    public SdkConfig getConfig() {
        return config;
    }

    /** A null config keeps the current one. */
    public void setConfig(SdkConfig config) {
        if (config != null) {
            this.config = config;
        }
    }

    /** The trace report of this request, made on first use. */
    public synchronized ReportData getReportData() {
        if (reportData == null) {
            reportData = new ReportData();
        }
        return reportData;
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public String getString(String key, String defaultValue) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public void putInt(String key, int value) {
        values.put(key, value);
    }

    public int getInt(String key, int defaultValue) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public void putLong(String key, long value) {
        values.put(key, value);
    }

    public long getLong(String key, long defaultValue) {
        Object value = values.get(key);
        return value instanceof Long ? (Long) value : defaultValue;
    }

    public void putBoolean(String key, boolean value) {
        values.put(key, value);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public byte[] getBytes(String key) {
        return byteMap.get(key);
    }
}
