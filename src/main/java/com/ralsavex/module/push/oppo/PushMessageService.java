/*
 * Handles Heytap push data messages through CompatibleDataMessageCallbackService. After the
 * PatchProxy guard, it passes the application context, not the incoming one, to the superclass,
 * then logs the message through AppLog.
 */
package com.ralsavex.module.push.oppo;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import lib.module.push.platform.log.AppLog;

/**
 * oppo 推送消息回调
 */
public class PushMessageService extends CompatibleDataMessageCallbackService {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void processMessage(Context context, DataMessage dataMessage) {
        if (PatchProxy.proxy(new Object[]{context, dataMessage}, this, changeQuickRedirect, false, 69053, new Class[]{Context.class, DataMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        // Because the application context is swapped in, the superclass receives a context tied to
        // the application rather than the one passed to this callback.
        super.processMessage(context.getApplicationContext(), dataMessage);
        AppLog.log("PushMessageService#processMessage，oppo DataMessage = " + dataMessage);
    }
}
