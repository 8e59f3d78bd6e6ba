/*
 * Uploads the device's stored push tokens to a push server on a background thread, and
 * re-registers push clients from the last recorded channel mask when the upload keeps failing.
 * postTokenEvent reads the tokens from the preferences returned by CommonsUtil.getSp and compares
 * each with its "_last_v1" copy. Only when one differs does it build a JSON tokens map and pass it
 * to post. post sends a JSON body over HttpURLConnection and returns the response text on HTTP
 * 200, and optInt reads respCode from that text. The worker waits on the shared
 * CommonsUtil.countDownLatch and then clears it.
 */
package com.dortefen.ralsavex.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.dortefen.ralsavex.push.core.CommonsUtil;
import com.dortefen.ralsavex.push.core.PushConstants;
import com.dortefen.ralsavex.push.core.PushLog;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * 网络工具
 */
final class PushNetHelper {

    /**
     * Returns at once because all network work runs on a new thread, so callers get no result and
     * failures show up only in the logs.
     */
    static void postTokenEvent(final Context context, final String pushId, final String deviceId) {
        PushLog.i(PushConstants.TAG, "post token to server");
        //post推送服务进行token存根
        final SharedPreferences sp = CommonsUtil.getSp(context);
        // An empty pushId skips the upload before any thread is started.
        if (TextUtils.isEmpty(pushId)) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // When the latch is null the thread does nothing; otherwise it waits up to 20
                    // seconds, goes on whether or not the count reached zero, and clears the field
                    // so a later run finds it null and sends nothing.
                    if (CommonsUtil.countDownLatch != null) {
                        CommonsUtil.countDownLatch.await(20 * 1000, TimeUnit.MILLISECONDS);
                        CommonsUtil.countDownLatch = null;
                        PushLog.i(PushConstants.TAG, "post token to server start");
                        Map<String, String> params = new HashMap<>();
                        params.put("appid", pushId);
                        params.put("type", "1");
                        params.put("deviceid", deviceId);
                        Map<String, String> tokens = new HashMap<>();
                        // Each channel keeps its current token and the last uploaded one under a
                        // "_last_v1" key; both default to "" so the equals checks below never
                        // receive null.
                        String xm = sp.getString("xm_token", "");
                        String xmLast = sp.getString("xm_token_last_v1", "");
                        String hw = sp.getString("hw_token", "");
                        String hwLast = sp.getString("hw_token_last_v1", "");
                        String gt = sp.getString("gt_token", "");
                        String gtLast = sp.getString("gt_token_last_v1", "");
                        String fm = sp.getString("flyme_token", "");
                        String fmLast = sp.getString("flyme_token_last_v1", "");
                        // Unlike the tokens, alias defaults to null, which the alias checks below
                        // test for explicitly.
                        String alias = sp.getString("alias", null);
                        PushLog.d(PushConstants.TAG, "xm = " + xm + " , hw = " + hw + " , gt = " + gt);
                        boolean eqXm = xmLast.equals(xm);
                        boolean eqHw = hwLast.equals(hw);
                        boolean eqGt = gtLast.equals(gt);
                        boolean eqFm = fmLast.equals(fm);
                        // If all four tokens match their last uploaded values nothing is sent; a
                        // single changed token re-uploads the whole set.
                        if (eqXm && eqHw && eqGt && eqFm) {
                            PushLog.d(PushConstants.TAG, "token equals");
                        } else {
                            boolean xmE;
                            boolean hwE;
                            boolean gtE;
                            boolean fmE;
                            xmE = TextUtils.isEmpty(xm);
                            if (!xmE) {
                                // A non-empty alias replaces the raw token for xiaomi, getui and
                                // flyme, but never for huawei; for example alias "a1" with xm "t9"
                                // sends xiaomi as "a1".
                                if ((alias != null) && (alias.length() != 0)) {
                                    tokens.put("xiaomi", alias);
                                } else {
                                    tokens.put("xiaomi", xm);
                                }
                            }
                            hwE = TextUtils.isEmpty(hw);
                            if (!hwE) {
                                tokens.put("huawei", hw);
                            }
                            gtE = TextUtils.isEmpty(gt);
                            if (!gtE) {
                                //优先获取透传信息
                                if ((alias != null) && (alias.length() != 0)) {
                                    tokens.put("getui", alias);
                                } else {
                                    tokens.put("getui", gt);
                                }
                            }
                            fmE = TextUtils.isEmpty(fm);
                            if (!fmE) {
                                if ((alias != null) && (alias.length() != 0)) {
                                    //优先获取透传信息
                                    tokens.put("flyme", alias);
                                } else {
                                    tokens.put("flyme", fm);
                                }
                            }

                            // Device fields are added only when at least one token is non-empty;
                            // if all four are empty an error is logged and nothing is sent.
                            if ((!xmE) || (!hwE) || (!gtE) || (!fmE)) {
                                tokens.put("osName", CommonsUtil.getPhoneVersion());
                                tokens.put("osVersion", Build.VERSION.RELEASE);
                                tokens.put("brand", Build.BRAND);
                                tokens.put("model", Build.MODEL);
                                if (tokens.size() > 0) {
                                    params.put("tokens", new JSONObject(tokens).toString());
                                }
                                //3次尝试
                                int retryCount = 0;
                                // The post-increment caps the loop at three attempts; after three
                                // failures retryCount ends at 4, while a success resets it to 0 so
                                // the rollback check below is skipped.
                                while (retryCount++ < 3) {
                                    String result = post(PushConstants.PUSH_URL_UPLOAD, params);
                                    if (!TextUtils.isEmpty(result)) {
                                        // respCode 0 means success; a missing key or an unparsable
                                        // body gives -1 from optInt and counts as a failure.
                                        if (optInt(result, "respCode") == 0) {
                                            retryCount = 0;
                                            PushLog.i(PushConstants.TAG, "upload tokens success");
                                            // The current channel mask is stored next to the
                                            // tokens as push_channel_last_v1, which is what the
                                            // rollback branch reads after a later failed upload.
                                            int channel = sp.getInt("push_channel_v1", 1);
                                            sp.edit().putString("xm_token_last_v1", xm)
                                                    .putString("hw_token_last_v1", hw)
                                                    .putString("gt_token_last_v1", gt)
                                                    .putString("flyme_token_last_v1", fm)
                                                    .putInt("push_channel_last_v1", channel)
                                                    .apply();
                                            break;
                                        } else {
                                            PushLog.w(PushConstants.TAG, "upload fail , detail for " + result);
                                        }
                                    } else {
                                        PushLog.w(PushConstants.TAG, "upload fail , detail for " + result);
                                    }
                                    PushLog.i(PushConstants.TAG, "tokens = " + result);
                                }
                                // After three failed attempts clients are re-registered from the
                                // mask saved at the last successful upload, defaulting to 1: bit 1
                                // selects xiaomi, 0x100 huawei and 0x1000 getui, so a default mask
                                // re-registers only xiaomi.
                                if (retryCount >= 3) {
                                    //触发回滚
                                    PushLog.trace("upload tokens", new Exception("retry max count 3 , rule rollback last"));
                                    int channel = CommonsUtil.getInt(context, "push_channel_last_v1", 1);
                                    if ((channel & 1) != 0) {
                                        PushManager.registerXmClient("com.dortefen.ralsavex.push.xiaomi.XMPushClient",
                                                PushManager.appContext,
                                                PushManager.config.xiaomiAppId, PushManager.config.xiaomiAppKey);
                                    }
                                    if ((channel & 0x100) != 0) {
                                        PushManager.registerHwClient("com.dortefen.ralsavex.push.huawei.HWPushClient",
                                                PushManager.appContext);
                                    }
                                    if ((channel & 0x1000) != 0) {
                                        PushManager.registerHwClient("com.dortefen.ralsavex.push.getui.GTPushClient",
                                                PushManager.appContext);
                                    }
                                }
                            } else {
                                PushLog.e(PushConstants.TAG, "upload token", new Exception("total tokens is empty"));
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PushLog.trace("upload tokens", e);
                }
            }
        }).start();
    }

    /**
     * Returns the response body only for HTTP 200; a null or non-http URL, any other status code,
     * or any exception gives null, which the caller treats as a failure.
     */
    static String post(String url, Map<String, String> params) {
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            return null;
        }
        // This writes into the caller's map, so sdk_version stays in it across retries; put
        // overwrites, so the key is never duplicated.
        params.put("sdk_version", String.valueOf(3));
        PushLog.i(PushConstants.TAG, url);
        HttpURLConnection conn = null;
        InputStreamReader isr = null;
        InputStream is = null;
        try {
            URL postUrl = new URL(url);
            conn = (HttpURLConnection) postUrl.openConnection();
            conn.setRequestMethod("POST");
            // Connect and read each time out after 12 seconds, so a single attempt can hold the
            // worker thread for about 24 seconds.
            conn.setConnectTimeout(12 * 1000);
            conn.setReadTimeout(12 * 1000);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            String body = new JSONObject(params).toString();
            PushLog.i(PushConstants.TAG, "params = " + body);
            // Content-Length is the UTF-8 byte count rather than the character count, so non-ASCII
            // values are sized correctly.
            byte[] data = body.getBytes("UTF-8");
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestProperty("Content-Length", String.valueOf(data.length));
            OutputStream outputStream = conn.getOutputStream();
            outputStream.write(data);
            outputStream.flush();
            outputStream.close();
            int response = conn.getResponseCode();
            if (response == HttpURLConnection.HTTP_OK) {
                is = conn.getInputStream();
                isr = new InputStreamReader(is, "UTF-8");
                StringWriter writer = new StringWriter();
                // Reads the body in 16K-character chunks until read returns -1.
                char[] buffer = new char[16 * 1024];
                int len;
                while ((-1 != (len = isr.read(buffer)))) {
                    writer.write(buffer, 0, len);
                }
                writer.close();
                is.close();
                String result = writer.toString();
                PushLog.i(PushConstants.TAG, "result = " + result);
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
            PushLog.w(PushConstants.TAG, "connect " + url + " fail reason = " + Log.getStackTraceString(e));
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (isr != null) {
                try {
                    isr.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return null;
    }

    /**
     * Returns the int value of key, or -1 when the key is missing, is not numeric, or source is
     * not a JSON object; for example {"respCode":0} gives 0 and "" gives -1.
     */
    private static int optInt(String source, String key) {
        try {
            JSONObject json = new JSONObject(source);
            return json.optInt(key, -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }
}
