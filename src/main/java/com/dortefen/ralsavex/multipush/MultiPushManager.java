/*
 * Decides which push providers to start from a bitmask sent by the server. init stores the context
 * and callback that the other methods read, so it must run first. requestPushType starts a
 * PushFetchTask thread that calls queryPushType, which posts device JSON to the given URL and
 * caches the returned type for the day. The result goes into pushState, and PushStateNotifier then
 * calls startPushServices on the main thread, which starts each provider whose bit is set.
 */
package com.dortefen.ralsavex.multipush;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.text.format.DateUtils;
import android.util.Log;

import com.dortefen.ralsavex.multipush.device.DeviceInfo;
import com.dortefen.ralsavex.multipush.gmc.RegistrationIntentService;
import com.dortefen.ralsavex.utils.FileUtil;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiPushManager {

    /**
     * Optional listener; every use checks it for null.
     */
    public static PushCallback callback;
    public static Context context;
    /**
     * -1 means no push type is known. PushFetchTask writes this field and PushStateNotifier reads
     * it.
     */
    static int pushState = -1;

    private static int pushTypeBase = 0x1;
    /**
     * The flags are 0x10 (16), 0x100 (256) and 0x1000 (4096). A push type of 272 (0x110) enables
     * both GCM and Huawei.
     */
    private static int pushTypeGcm = (pushTypeBase << 4);
    private static int pushTypeHuawei = (pushTypeGcm << 4);
    private static int pushTypeGetui = (pushTypeHuawei << 4);

    public static void init(Context context, PushCallback pushCallback) {
        MultiPushManager.context = context;
        callback = pushCallback;
    }

    public static void requestPushType(String url, String params) {
        // A plain new thread is used because queryPushType does blocking network I/O.
        new Thread(new PushFetchTask(url, params)).start();
    }

    /**
     * Fetches the push type from the server; the result is cached for the current day.
     */
    static int queryPushType(URL url, String params) throws IOException, JSONException {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Without a connected network, -1 is returned before the cached value is consulted.
        if (info == null || !info.isConnected()) {
            Log.e("PUSH", "network not connected");
            return -1;
        }

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // A fetch time stored earlier today skips the request. The default of -1 never counts as
        // today.
        if (DateUtils.isToday(sp.getLong("push_last_fetch", -1))) {
            return sp.getInt("push_last_fetch_type", -1);
        }

        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        urlConnection.setRequestMethod("POST");
        urlConnection.setConnectTimeout(10 * 1000);
        urlConnection.setReadTimeout(15 * 1000);
        urlConnection.setDoInput(true);
        urlConnection.setDoOutput(true);

        DeviceInfo deviceInfo = new DeviceInfo();
        // The callback sees the raw JSON before it is URL-encoded into the data form field.
        String jsonData = deviceInfo.buildJson(context, params);
        if (callback != null) {
            callback.onRequestBody(jsonData);
        }

        String content = "data=" + URLEncoder.encode(jsonData, "UTF-8");
        byte[] bytes = content.getBytes("UTF-8");

        urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        // Content-Length is the byte count of the UTF-8 encoded form, not its character count.
        urlConnection.setRequestProperty("Content-Length", String.valueOf(bytes.length));

        DataOutputStream dos = null;
        InputStream is = null;
        try {
            dos = new DataOutputStream(urlConnection.getOutputStream());
            dos.write(bytes);
            dos.flush();
            dos.close();

            if (urlConnection.getResponseCode() == 200) {
                is = urlConnection.getInputStream();
                String res = readStream(is);
                is.close();
                urlConnection.disconnect();
                Log.i("PUSH", res);

                JSONObject respObj = new JSONObject(res);
                String respCode = respObj.optString("respCode");

                // Only respCode "0" counts as success. Any other code returns -1 without caching,
                // so the next call tries the server again.
                if ("0".equals(respCode)) {
                    JSONObject dataObj = respObj.getJSONObject("respData");
                    String pushType = dataObj.getString("push_type");
                    if (callback != null) {
                        callback.onPushTypeReceived(pushType);
                    }

                    // parseInt throws for a non-numeric push_type after the callback has already
                    // received it. The exception then reaches PushFetchTask.
                    int pushTypeParsed = Integer.parseInt(pushType);
                    // The fetch time and the type are written in one edit, so the cache check
                    // finds a type stored with the time.
                    sp.edit().putLong("push_last_fetch", System.currentTimeMillis())
                            .putInt("push_last_fetch_type", pushTypeParsed).apply();
                    return pushTypeParsed;
                } else {
                    return -1;
                }
            } else {
                urlConnection.disconnect();
                return -1;
            }
        } finally {
            FileUtil.closeQuietly(dos);
            FileUtil.closeQuietly(is);
            urlConnection.disconnect();
        }
    }

    /**
     * Reads the whole stream as UTF-8 in chunks of 4096 chars. The caller closes the stream.
     */
    private static String readStream(InputStream is) throws IOException {
        InputStreamReader isr = new InputStreamReader(is, "UTF-8");
        StringWriter sw = new StringWriter();
        char[] buffer = new char[4096];
        int length;
        while ((length = isr.read(buffer)) != -1) {
            sw.write(buffer, 0, length);
        }
        sw.close();
        return sw.toString();
    }

    static void startPushServices(int pushState) {
        // -1 means the fetch failed or no type is known, so no provider is started.
        if (pushState == -1) {
            return;
        }

        // GCM starts only when DeviceInfo.isGmsAvailable also holds.
        if ((pushTypeGcm & pushState) != 0 && DeviceInfo.isGmsAvailable(context)) {
            Intent intent = new Intent(context, RegistrationIntentService.class);
            context.startService(intent);
            Log.i("PUSH", "Start GCM");
        }
        // Each bit is checked on its own, so one state can start several providers.
        if ((pushTypeHuawei & pushState) != 0) {
            com.huawei.android.pushagent.api.PushManager.requestToken(context);
            Log.i("PUSH", "Start HW");
        }
        if ((pushTypeGetui & pushState) != 0) {
            com.igexin.sdk.PushManager.getInstance().initialize(context);
            Log.i("PUSH", "Start GT");
        }
    }
}
