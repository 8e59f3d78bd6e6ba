/*
 * Receives vivo push callbacks through OpenClientPushMessageReceiver. Pass-through messages go to
 * the superclass first and are then traced field by field; new registration ids go to
 * RegIdReporter, tagged with this receiver's name, and are then traced. Both callbacks return
 * early when the PatchProxy result reports isSupported.
 */
package com.ralsavex.module.push.vivo;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.vivo.push.model.UnvarnishedMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import app.log.ZLog;
import app.util.text.StringUtils2;
import lib.module.push.platform.log.AppLog;
import lib.module.push.platform.vivo.RegIdReporter;

/**
 * vivo 推送回调
 */
public class VIPushReceiver extends OpenClientPushMessageReceiver {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onTransmissionMessage(Context context, UnvarnishedMessage unvarnishedMessage) {
        if (PatchProxy.proxy(new Object[]{context, unvarnishedMessage}, this, changeQuickRedirect, false, 69072, new Class[]{Context.class, UnvarnishedMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onTransmissionMessage(context, unvarnishedMessage);
        // A null message is traced as the text "null" rather than dereferenced. Otherwise the
        // msgId, message, target type, target content and params are joined into one string that
        // fills the %s of the format.
        ZLog.traceFormat(StringUtils2.appendTwoStringsBuild(new StringBuilder(), AppLog.prefix, "unvarnishedMessage = %s"), null != unvarnishedMessage ? StringUtils2.newBuilderWithString("msgId = ").append(unvarnishedMessage.getMsgId()).append(", msg =").append(unvarnishedMessage.getMessage()).append(", targetType").append(unvarnishedMessage.getTargetType()).append(", targetContent").append(unvarnishedMessage.getTragetContent()).append(", params = ").append(unvarnishedMessage.getParams()).toString() : "null");
    }

    @Override
    public void onReceiveRegId(Context context, String regId) {
        if (PatchProxy.proxy(new Object[]{context, regId}, this, changeQuickRedirect, false, 69073, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The id is reported before it is traced, tagged with the source string "VIPushReceiver"
        // so the reporter can tell which receiver supplied it.
        RegIdReporter.report(context, regId, "VIPushReceiver");
        ZLog.traceFormat(StringUtils2.appendTwoStringsBuild(new StringBuilder(), AppLog.prefix, "regId = %s"), regId);
    }
}
