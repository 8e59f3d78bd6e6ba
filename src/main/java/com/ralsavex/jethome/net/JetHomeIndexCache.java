package com.ralsavex.jethome.net;

import android.text.TextUtils;

import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.dortefen.ralsavex.utils.DiskCache;
import com.dortefen.ralsavex.utils.GsonUtils;
import com.ralsavex.jethome.vo.JetHomeIndexPageInfoVo;
import com.ralsavex.netcontroller.interfaces.BaseSender;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.util.interf.CompleteCallback;

import java.util.Map;

/**
 * The jet home page's index request (getindexpageinfo) and the disk copy of its last result:
 * loadCache reads it off the main thread, saveCache writes it after a successful request.
 */
public class JetHomeIndexCache extends BaseSender {

    private static final String CACHE_KEY = "jetHomeGetIndexPageInfo";

    @Override
    public String getApiPath() {
        return AppConfig.transferUrl + "getindexpageinfo";
    }

    /** Adds every entry of the map to the request's parameters; a null map adds nothing. */
    public JetHomeIndexCache params(Map<String, String> params) {
        if (executor != null && params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                executor.put(entry.getKey(), entry.getValue());
            }
        }
        return this;
    }

    public <T> void sendWithType(Cancellable cancellable, IReqWithEntityCaller<T> caller) {
        send(cancellable, caller);
    }

    /**
     * Reads the saved page on a worker thread and hands it to the callback on the main thread;
     * null when nothing was saved or it cannot be parsed.
     */
    public static void loadCache(final CompleteCallback<JetHomeIndexPageInfoVo> callback) {
        if (callback == null) {
            return;
        }
        final android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                JetHomeIndexPageInfoVo vo = null;
                try {
                    String json = DiskCache.forContext(AppInfoUtils.getContext()).loadString(CACHE_KEY);
                    if (!TextUtils.isEmpty(json)) {
                        vo = GsonUtils.fromJson(json, JetHomeIndexPageInfoVo.class);
                    }
                } catch (Throwable ignored) {
                    vo = null;
                }
                final JetHomeIndexPageInfoVo result = vo;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onComplete(result);
                    }
                });
            }
        }, "jet-home-cache").start();
    }

    /** Saves the page for the next start; a null page is not saved. */
    public static void saveCache(JetHomeIndexPageInfoVo vo) {
        if (vo == null) {
            return;
        }
        DiskCache.forContext(AppInfoUtils.getContext()).saveString(CACHE_KEY, GsonUtils.toJson(vo));
    }
}
