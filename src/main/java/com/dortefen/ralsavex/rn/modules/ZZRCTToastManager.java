/*
 * Shows the app's custom toast on behalf of script code, either with a fixed duration (toast) or
 * with one chosen by the caller (toastMsg). Bridge methods may arrive on a non-UI thread, so each
 * method compares the current thread with the main looper's thread. On the main thread the toast
 * is shown directly; otherwise the same work is posted to a Handler on the main looper so the
 * toast is built and shown on the UI thread. The callback passed to toast is never invoked.
 */
package com.dortefen.ralsavex.rn.modules;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Keep;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.dortefen.ralsavex.utils.AppContextProvider;
import com.dortefen.ralsavex.components.ZZCustomToast;
import com.ralsavex.wormhole.WormholeHook;

public class ZZRCTToastManager extends ReactContextBaseJavaModule {
    public ZZRCTToastManager(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        if (WormholeHook.isPatched(-1829206420)) {
            WormholeHook.invoke("531b3bf45190bf5da6dc7488ae572324");
        }
        return "ZZRCTToastManager";
    }

    @ReactMethod
    @Keep
    public void toast(final String message, final Callback callback) {
        if (WormholeHook.isPatched(2127039780)) {
            WormholeHook.invoke("17150fa5b31f0e09ca51837549dfb6ec", message, callback);
        }
        //Toast快捷方式
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            // The fixed duration 4 is the same value toastMsg falls back to for out-of-range
            // input.
            ZZCustomToast.makeText(AppContextProvider.context, message, 4).show();
        } else {
            new Handler(Looper.getMainLooper())
                    .post(new Runnable() {
                        @Override
                        public void run() {
                            if (WormholeHook.isPatched(-2110043210)) {
                                WormholeHook.invoke("13a7f196ff98293b9f297f825d88261b");
                            }
                            ZZCustomToast.makeText(AppContextProvider.context, message, 4).show();
                        }
                    });
        }
    }

    @ReactMethod
    @Keep
    public void toastMsg(final String message, final String mDuration) {
        if (WormholeHook.isPatched(926017915)) {
            WormholeHook.invoke("88b9a9e5fdb01fa23d886a6bb1cdd9da", message, mDuration);
        }

        // mDuration must be decimal integer text. Null or non-numeric text makes parseInt throw
        // NumberFormatException before any toast is shown.
        int duration = Integer.parseInt(mDuration);
        // Values outside 1 to 6 fall back to 4: "3" stays 3, while "0" and "9" both become 4.
        if (duration > 6 || duration < 1) {
            duration = 4;
        }
        // The value is copied into a final local so the posted Runnable can capture it, since
        // duration is reassigned above.
        final int toastDuration = duration;
        //Toast快捷方式
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            ZZCustomToast.makeText(AppContextProvider.context, message, toastDuration).show();
        } else {
            new Handler(Looper.getMainLooper())
                    .post(new Runnable() {
                        @Override
                        public void run() {
                            if (WormholeHook.isPatched(301454473)) {
                                WormholeHook.invoke("e74e3e7cce3f918cedcc710878adc2fb");
                            }
                            ZZCustomToast.makeText(AppContextProvider.context, message, toastDuration).show();
                        }
                    });
        }
    }
}
