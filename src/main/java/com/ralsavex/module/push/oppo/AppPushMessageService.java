/*
 * Receives data messages from the Heytap push SDK through DataMessageCallbackService.
 * processMessage first checks PatchProxy, then passes the message on to the superclass with the
 * incoming context unchanged, and logs it through AppLog.
 */
package com.ralsavex.module.push.oppo;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.DataMessageCallbackService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import lib.module.push.platform.log.AppLog;

/**
 * oppo 推送消息回调
 */
public class AppPushMessageService extends DataMessageCallbackService {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void processMessage(Context context, DataMessage dataMessage) {
        // When the PatchProxy result reports isSupported, both the superclass call and the log
        // line are skipped.
        if (PatchProxy.proxy(new Object[]{context, dataMessage}, this, changeQuickRedirect, false, 69033, new Class[]{Context.class, DataMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        super.processMessage(context, dataMessage);
        AppLog.log("AppPushMessageService#processMessage，oppo DataMessage = " + dataMessage);
    }
}
