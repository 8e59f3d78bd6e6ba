/*
 * Maps a dialog result code onto the shared activity info and the owning RedpacketDialog. Codes 1
 * to 3 drop the owner's dialog reference. Codes 1 and 2 also unhide the activity and set its
 * status to 0 or 1, and code 1 with sourceFlag false also requests the next activity info. Code 3
 * with sourceFlag false resets the static dialogShown. Code 4 only logs, and a null result or any
 * other code changes nothing.
 */
package app.redpacket.control;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.shortvideo.redpackage64.api.RespGetActivityInfo;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.shortvideo.log.ShortVideoLog;

/**
 * 红包浮层状态回调
 */
public class RedpacketStateCallback extends DialogCallback {
    ///////////////////////////////////////////////////////////////////////////
    // 属性
    ///////////////////////////////////////////////////////////////////////////

    public static ChangeQuickRedirect changeQuickRedirect;

    public final RedpacketDialog owner;

    ///////////////////////////////////////////////////////////////////////////
    // 构造函数
    ///////////////////////////////////////////////////////////////////////////

    public RedpacketStateCallback(RedpacketDialog dialog) {
        owner = dialog;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Override
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void callback(DialogResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 88734, new Class[]{DialogResult.class}, Void.TYPE).isSupported)
            return;
        if (result == null) return;
        // 按弹窗结果码更新活动状态
        switch (result.code) {
            case 1:
                // The reference is cleared first, so the owner stops pointing at the closed dialog
                // even when the activity info is missing.
                owner.dialog = null;
                RespGetActivityInfo activityInfo = RedPacketManager.getActivityInfo();
                if (activityInfo != null && activityInfo.getActivityInfo0() != null) {
                    activityInfo.getActivityInfo0().setHidden(false);
                    activityInfo.getActivityInfo0().setStatus(0);
                }
                // Passes null and a reason string; a widget whose sourceFlag is true does not
                // fetch the next activity.
                if (!owner.sourceFlag) RedPacketManager.requestActivityInfo(null, "CLOSE_ACTIVITY0_DIALOG_OUTSIDE_AND_GET_NEXT_ACTIVITY");
                break;
            case 2:
                owner.dialog = null;
                activityInfo = RedPacketManager.getActivityInfo();
                if (activityInfo != null && activityInfo.getActivityInfo0() != null) {
                    activityInfo.getActivityInfo0().setHidden(false);
                    activityInfo.getActivityInfo0().setStatus(1);
                }
                break;
            case 3:
                owner.dialog = null;
                if (!owner.sourceFlag) RedpacketDialog.dialogShown = true;
                break;
            // Logs the same event as RedpacketCashClickListener, but with type "1"; owner.dialog
            // is left as it is.
            case 4:
                ShortVideoLog.logEventWithParams("pageLVRedpacketActivity",
                        "pageLVRedpacketCashClick",
                        "source", owner.sourceFlag ? "1" : "0",
                        "type", "1");
                break;
        }
    }
}
