/*
 * Obtains device identifiers through the com.bun.miitmdid SDK and hands them back to the caller
 * synchronously. init loads the library through JLibrary.InitEntry. requestIdInfoSync starts the
 * SDK with a listener, then blocks on a shared monitor until the listener has stored its result
 * and set the done flag, or until 6000 ms pass. Both calls do nothing on brands or API levels that
 * isSupportedBrand rejects. The listener and the requester share three static fields, and each new
 * request resets the state left by the previous one.
 */
package com.ralsavex.module.init;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.bun.miitmdid.core.IIdentifierListener;
import com.bun.miitmdid.core.JLibrary;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.supplier.IdSupplier;
import com.dortefen.ralsavex.l.log.core.Logger;

public class OaidHelper {

    /**
     * Serves only as the monitor that the listener notifies and requestIdInfoSync waits on; its
     * own id fields are never set.
     */
    private static final IdInfo lock = new IdInfo();

    /**
     * Holds the result of the latest request; it is set only when the listener read a non-empty
     * OAID, and otherwise stays null and is returned as null.
     */
    private static IdInfo cachedIdInfo;

    /**
     * The listener sets this once it finishes, whether or not it succeeded, so a requester that
     * reaches the wait after the callback already ran does not block.
     */
    private static boolean callbackDone;

    /**
     * Allows four brands on API 28 and eight above it, compared case-insensitively; for example
     * brand "Samsung" gives false on API 28 and true on API 29, while any level below 28 or a null
     * brand gives false.
     */
    public static boolean isSupportedBrand() {
        final String currentBrand = Build.BRAND;
        if (currentBrand == null) {
            return false;
        }

        if (Build.VERSION.SDK_INT == 28) {
            return currentBrand.equalsIgnoreCase("huawei")
                    || currentBrand.equalsIgnoreCase("honor")
                    || currentBrand.equalsIgnoreCase("xiaomi")
                    || currentBrand.equalsIgnoreCase("redmi");
        } else if (Build.VERSION.SDK_INT > 28) {
            return currentBrand.equalsIgnoreCase("huawei")
                    || currentBrand.equalsIgnoreCase("honor")
                    || currentBrand.equalsIgnoreCase("xiaomi")
                    || currentBrand.equalsIgnoreCase("redmi")
                    || currentBrand.equalsIgnoreCase("vivo")
                    || currentBrand.equalsIgnoreCase("oppo")
                    || currentBrand.equalsIgnoreCase("meizu")
                    || currentBrand.equalsIgnoreCase("samsung");
        }
        return false;
    }
    /**
     * Loads the library only for brands that isSupportedBrand accepts, the same gate that
     * requestIdInfoSync uses.
     */
    public static void init(Context context) {
        if (isSupportedBrand()) {
            JLibrary.InitEntry(context);
        }
    }

    private static void logDebug(String msg, Object... args) {
        Log.d("msasdkhelper", String.format(msg, args));
    }

    /**
     * The method is synchronized on the class, so concurrent callers run one at a time. It returns
     * null when the device is unsupported, the SDK code is rejected, the listener reports no
     * support or an empty OAID, or no callback comes within 6000 ms; an interrupt ends the wait
     * early with whatever was cached.
     */
    public static synchronized IdInfo requestIdInfoSync(final Context context) {
        // Cleared first so that a value from an earlier request is not returned when this request
        // fails.
        cachedIdInfo = null;
        callbackDone = false;
        if (isSupportedBrand()) {
            final long startTime = SystemClock.elapsedRealtime();
            // The listener may run before InitSdk returns or afterwards, so completion is tracked
            // through callbackDone instead of being assumed from the returned code.
            int code = MdidSdkHelper.InitSdk(context, true, new IIdentifierListener() {
                @Override
                public void OnSupport(boolean b, IdSupplier idSupplier) {
                    IdInfo info = null;
                    try {
                        logDebug("MSA requestTokenSync callback isSupport=%s timeCost=%sms",
                                b, SystemClock.elapsedRealtime() - startTime);
                        // Ids are read only when the SDK reports support and passes a supplier; an
                        // exception while reading is logged and leaves info null.
                        if (b && idSupplier != null) {
                            logDebug("MSA requestTokenSync onSupported");
                            info = new IdInfo();
                            info.oaid = idSupplier.getOAID();
                            info.vaid = idSupplier.getVAID();
                            info.aaid = idSupplier.getAAID();
                        } else {
                            logDebug("MSA requestTokenSync onUnsupported: code=-1 callback_error");
                        }
                    } catch (Throwable e) {
                        Logger.debug("requestTokenSync throwable " + e);
                    } finally {
                        // wake up the waiting requester, whether or not an OAID was obtained
                        synchronized (lock) {
                            // The finally block always publishes under the lock and notifies,
                            // which pairs with the wait below; an info without an OAID is dropped
                            // even if VAID or AAID were read.
                            if (info != null && !TextUtils.isEmpty(info.getOAID())) {
                                cachedIdInfo = info;
                            }
                            callbackDone = true;
                            lock.notifyAll();
                        }
                    }
                    // The supplier is shut down only after the requester has been woken and the
                    // ids have been copied.
                    if (idSupplier != null) {
                        idSupplier.shutDown();
                    }
                }
            });
            // The code is mapped to a label only for the log; a code outside the five listed keeps
            // default_err_msg.
            String codeText = "default_err_msg";
            switch (code) {
                case 1008611:
                    codeText = "INIT_ERROR_MANUFACTURER_NOSUPPORT";
                    break;
                case 1008612:
                    codeText = "INIT_ERROR_DEVICE_NOSUPPORT";
                    break;
                case 1008613:
                    codeText = "INIT_ERROR_LOAD_CONFIGFILE";
                    break;
                case 1008614:
                    codeText = "INIT_ERROR_RESULT_DELAY";
                    break;
                case 1008615:
                    codeText = "INIT_HELPER_CALL_ERROR";
                    break;
            }
            logDebug("MSA requestTokenSync code=%s %s", code, codeText);
            // Only codes that isResultOk accepts lead to a wait; for any other code the method
            // returns at once without waiting for the listener.
            if (isResultOk(code)) {
                try {
                    logDebug("MSA requestTokenSync wait start");
                    synchronized (lock) {
                        if (!callbackDone) {
                            // The wait is skipped if the callback already ran during
                            // InitSdk; otherwise it blocks the caller for up to 6000 ms.
                            lock.wait(6 * 1000);
                        }
                    }
                    logDebug("MSA requestTokenSync wait end");
                } catch (InterruptedException e) {
                    logDebug("MSA requestTokenSync wait exception " + e);
                    e.printStackTrace();
                }
            }
        } else {
            logDebug("MSA requestTokenSync onUnsupported: code=-1 sdk_unsupported");
        }
        return cachedIdInfo;
    }

    /**
     * Accepts 0 and 1008614, which the switch labels INIT_ERROR_RESULT_DELAY; for either one,
     * requestIdInfoSync goes on to wait for the listener.
     */
    public static boolean isResultOk(int code) {
        return 0 == code || 1008614 == code;
    }

    /**
     * Holds the three ids copied from the supplier; only the OAID has a getter, so VAID and AAID
     * can be read only inside OaidHelper.
     */
    public static class IdInfo {

        private String vaid;
        private String aaid;
        private String oaid;

        public String getOAID() {
            return oaid;
        }
    }
}
