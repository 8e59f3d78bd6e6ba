package com.tencent.aegis.core.http;

import com.tencent.aegis.core.AegisConfig;
import com.tencent.aegis.core.Logcat;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Asks the server once whether this user is in the upload whitelist.
 */
public final class WhitelistLoader {

    /** NONE before the fetch, REQUESTING while it runs, then IN, OUT or ERROR. */
    public enum WhiteListStatus {
        NONE,
        REQUESTING,
        IN,
        OUT,
        ERROR
    }

    private static final String TAG = "WhitelistLoader";

    private final WhitelistListener listener;

    private volatile WhiteListStatus status = WhiteListStatus.NONE;

    public WhitelistLoader(WhitelistListener listener) {
        this.listener = listener;
    }

    public WhiteListStatus getWhiteListStatus() {
        return status;
    }

    /**
     * Starts the fetch unless one already ran. A 2xx answer whose JSON retcode is 0 means IN, any
     * other answer OUT; no answer or an unreadable one means ERROR.
     */
    public void fetchWhiteList(AegisConfig config) {
        if (status != WhiteListStatus.NONE) {
            return;
        }
        setStatus(WhiteListStatus.REQUESTING);
        HttpUrl url = HttpClient.urlBuilder(config)
                .addPathSegment(HttpClient.PATH_AEGIS)
                .addPathSegment(HttpClient.PATH_WHITELIST)
                .build();
        Request request = new Request.Builder().url(url).build();
        HttpClient.INSTANCE.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logcat.getDebugLogcat().e(TAG, e.toString());
                setStatus(WhiteListStatus.ERROR);
            }

            @Override
            public void onResponse(Call call, Response response) {
                WhiteListStatus result;
                try {
                    ResponseBody body = response.body();
                    String text = body == null ? "" : body.string();
                    if (response.isSuccessful() && new JSONObject(text).optInt("retcode", -1) == 0) {
                        result = WhiteListStatus.IN;
                    } else {
                        result = WhiteListStatus.OUT;
                    }
                } catch (Exception e) {
                    Logcat.getDebugLogcat().e(TAG, e.toString());
                    result = WhiteListStatus.ERROR;
                } finally {
                    response.close();
                }
                setStatus(result);
            }
        });
    }

    private void setStatus(WhiteListStatus newStatus) {
        status = newStatus;
        if (listener != null) {
            listener.invoke(newStatus);
        }
    }
}
