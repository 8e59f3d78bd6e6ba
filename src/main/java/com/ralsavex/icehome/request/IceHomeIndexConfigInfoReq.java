// The Ice home tab's config request (getindexconfiginfo, the name its caller logs) and the disk copy of its last result; used by IceHomeFragment.
package com.ralsavex.icehome.request;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.dortefen.ralsavex.utils.DiskCache;
import com.dortefen.ralsavex.utils.GsonUtils;
import com.ralsavex.icehome.vo.IceHomeIndexConfigInfoVo;
import com.ralsavex.netcontroller.interfaces.BaseSender;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.util.interf.CompleteCallback;

public class IceHomeIndexConfigInfoReq extends BaseSender {

    private static final String CACHE_KEY = "iceHomeGetIndexConfigInfo";

    @Override
    public String getApiPath() {
        return AppConfig.transferUrl + "getindexconfiginfo";
    }

    public IceHomeIndexConfigInfoReq setTabParam(String tabParam) {
        if (executor != null && tabParam != null) {
            executor.put("tabParam", tabParam);
        }
        return this;
    }

    public <T> void sendWithType(Cancellable cancellable, IReqWithEntityCaller<T> caller) {
        send(cancellable, caller);
    }

    /**
     * Reads the saved config on a worker thread and hands it to the callback on the main thread;
     * null when nothing was saved or it cannot be parsed.
     */
    public static void loadCache(final CompleteCallback callback) {
        if (callback == null) {
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                IceHomeIndexConfigInfoVo vo = null;
                try {
                    String json = DiskCache.forContext(AppInfoUtils.getContext()).loadString(CACHE_KEY);
                    if (!TextUtils.isEmpty(json)) {
                        vo = GsonUtils.fromJson(json, IceHomeIndexConfigInfoVo.class);
                    }
                } catch (Throwable ignored) {
                    vo = null;
                }
                final IceHomeIndexConfigInfoVo result = vo;
                main.post(new Runnable() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void run() {
                        callback.onComplete(result);
                    }
                });
            }
        }, "ice-home-config-cache").start();
    }

    /** Saves the config for the next start; a null config is not saved. */
    public static void saveCache(IceHomeIndexConfigInfoVo vo) {
        if (vo == null) {
            return;
        }
        DiskCache.forContext(AppInfoUtils.getContext()).saveString(CACHE_KEY, GsonUtils.toJson(vo));
    }
}
