package com.ralsavex.module.qtoken;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ralsavex.module.init.OaidHelper;

/**
 * Asks the MSA identifier SDK for the device's anonymous ids (OAID, VAID, AAID) off the main
 * thread, through OaidHelper, and reports the outcome to a listener on the main thread.
 */
public final class MsaSdkHelper {

    /** Code passed to onUnsupported when the SDK gave no OAID. */
    public static final int CODE_NO_OAID = -2;

    private MsaSdkHelper() {
    }

    public interface ITokenGeneratorListener {
        /** The SDK gave an OAID; group holds it. */
        void onSupported(@NonNull TokenGroup group);

        void onUnsupported(int code, String errMsg);
    }

    /** The ids read from the SDK. */
    public static class TokenGroup {
        private String oaid;
        private String vaid;
        private String aaid;

        public String getOAID() {
            return oaid;
        }

        public void setOAID(String oaid) {
            this.oaid = oaid;
        }

        public String getVAID() {
            return vaid;
        }

        public void setVAID(String vaid) {
            this.vaid = vaid;
        }

        public String getAAID() {
            return aaid;
        }

        public void setAAID(String aaid) {
            this.aaid = aaid;
        }
    }

    /**
     * Reads the ids on a new thread (the SDK may take up to six seconds) and calls the listener
     * once, on the main thread.
     */
    public static void requestTokenAsync(Context context, final ITokenGeneratorListener listener) {
        final Context appContext = context.getApplicationContext();
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                OaidHelper.IdInfo info = OaidHelper.requestIdInfoSync(appContext);
                final TokenGroup group;
                if (info != null && !TextUtils.isEmpty(info.getOAID())) {
                    group = new TokenGroup();
                    group.setOAID(info.getOAID());
                } else {
                    group = null;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener == null) {
                            return;
                        }
                        if (group != null) {
                            listener.onSupported(group);
                        } else {
                            listener.onUnsupported(CODE_NO_OAID, OaidHelper.isSupportedBrand()
                                    ? "no oaid from the sdk" : "device not supported");
                        }
                    }
                });
            }
        }, "msa-token").start();
    }
}
