/*
 * Reacts to connectivity-change broadcasts by firing a LegoActionTrigger when a network is
 * connected and the send policy allows it. onReceive ignores a null intent or an empty action,
 * logs any other action, and for a connectivity change reads the active network from
 * ConnectivityManager. Only a connected network goes on to the SendPolicy check, or to a patch's
 * answer in its place. When that check passes, the trigger fires with code 24. Other actions, and
 * a network that exists but is not connected, do nothing.
 */
package com.ralsavex.module.lego4apm.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.lego4apm.logger.Logger;

import lego.apm.client.internal.core.LegoActionTrigger;
import lego.apm.client.internal.util.SendPolicy;

public class LegoRecevier extends BroadcastReceiver {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Tag derived from this class and shared by every log call here.
     */
    public static final String TAG = Logger.getClassTag(LegoRecevier.class);

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!PatchProxy.proxy(new Object[]{context, intent}, this, changeQuickRedirect, false, 47201, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported) {
            if (intent != null) {
                String action = intent.getAction();
                if (!TextUtils.isEmpty(action)) {
                    String tag = TAG;
                    Logger.logDebug(tag, "onReceive : " + action);
                    if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
                        Logger.logDebug(tag, "Connectivity changed **************");
                        // A second patch hook guards only the connectivity handling, so a patch
                        // can replace it while the null and action checks above still run.
                        if (!PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 47202, new Class[]{Context.class}, Void.TYPE).isSupported) {
                            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                            try {
                                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                                // Having no active network at all is only logged, while a network
                                // that exists but is not connected falls through silently.
                                if (activeNetworkInfo == null) {
                                    Logger.logVerbose(tag, "Network unavailable");
                                } else if (activeNetworkInfo.isConnected()) {
                                    // Robust patch hook of the single-argument send check, falling back to the default interval 0
                                    PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, SendPolicy.changeQuickRedirect, true, 47245, new Class[]{Context.class}, Boolean.TYPE);
                                    // When a patch answers, its boolean is used and canSend is not
                                    // called at all.
                                    if (result.isSupported ? ((Boolean) result.result).booleanValue() : SendPolicy.canSend(context, 0L)) {
                                        LegoActionTrigger.trigger(context, 24);
                                    }
                                }
                            } catch (NullPointerException e) {
                                // A null ConnectivityManager or network lookup is logged instead
                                // of crashing the broadcast; other exception types still
                                // propagate.
                                Logger.logError(e, TAG, "Network NullPointerException");
                            }
                        }
                    }
                }
            }
        }
    }
}
