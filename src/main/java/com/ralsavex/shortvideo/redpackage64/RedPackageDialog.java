/*
 * Shows a red-packet activity dialog through DialogBuilder when attached to a view inside a
 * FragmentActivity, instead of drawing into the holder. A static canShow flag, shared by all
 * instances, allows only one such dialog to open. It becomes true again only when a result at
 * position 3 arrives while isVisible() is false. The callback maps result positions to updates of
 * the activity info kept by RedPackage64Manager, and onDestroyView closes a dialog that is still
 * held.
 */
package com.ralsavex.shortvideo.redpackage64;

import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;

import com.ralsavex.shortvideo.dialog.RedPacketDialog.RedPacketParams;
import app.core.common.track.EventTracker;
import com.ralsavex.shortvideo.redpackage64.api.RespGetActivityInfo;
import com.ralsavex.uilib.dialog.model.DialogResult;
import com.ralsavex.uilib.dialog.base.DialogBuilder;
import com.ralsavex.uilib.dialog.base.DialogCallback;
import com.ralsavex.uilib.dialog.page.PageCloser;
import com.ralsavex.uilib.dialog.params.DialogLayoutParams;
import com.ralsavex.uilib.dialog.params.DialogParams;

public class RedPackageDialog extends RedPackageViewBase {

    /**
     * Because this flag is static it gates every instance; once it is false, later attachTo calls
     * show nothing.
     */
    private static boolean canShow = true;
    /**
     * Handle to the open dialog; positions 1, 2 and 3 and onDestroyView set it to null, but
     * position 4 does not.
     */
    private PageCloser dialog;

    public RedPackageDialog(boolean videoDetail) {
        super(videoDetail);
    }

    @Override
    void attachTo(ViewGroup holder) {
        if (canShow) {
            RedPacketParams redPacketParams = new RedPacketParams();
            // The params carry an ActivityInfo0 built from null rather than the manager's current
            // info.
            redPacketParams.activityInfo = new RespGetActivityInfo.ActivityInfo0(null);

            // Without a FragmentActivity there is no support FragmentManager to show the dialog
            // through, so nothing happens and canShow stays true.
            if (holder.getContext() instanceof FragmentActivity) {
                // The flag is cleared before the dialog is shown, so a later attachTo on any
                // instance skips showing until position 3 resets it.
                canShow = false;
                dialog = DialogBuilder.create()
                        .setDialogType("SVActivityWithRedPacketDialog")
                        .setParams(new DialogParams().setData(redPacketParams))
                        .setOptions(new DialogLayoutParams().setCancelable(false).setCloseOnBackPress(false).setCancelOnTouchOutside(false).setShowPosition(0))
                        .setCallBack(new DialogCallback() {
                            @Override
                            public void callback(DialogResult result) {
                                // A null result carries no position and is ignored.
                                if (result == null) {
                                    return;
                                }

                                switch (result.getPosition()) {
                                    // On close, the current activity info is unhidden and given
                                    // status 0; when isVisible() is false, the manager is also
                                    // asked for the next activity.
                                    case 1: // 关闭
                                        dialog = null;
                                        RespGetActivityInfo info = RedPackage64Manager.getActivityInfo();
                                        if (info != null && info.getActivityInfo0() != null) {
                                            info.getActivityInfo0().setHidden(false);
                                            info.getActivityInfo0().setStatus(0);
                                        }

                                        // 点击对外关闭，则请求下一个活动
                                        if (!isVisible()) {
                                            RedPackage64Manager.requestActivityInfo(null, "CLOSE_ACTIVITY0_DIALOG_OUTSIDE_AND_GET_NEXT_ACTIVITY");
                                        }
                                        break;
                                    // Position 2 also unhides the info, but sets status 1 instead
                                    // of 0.
                                    case 2:
                                        dialog = null;

                                        info = RedPackage64Manager.getActivityInfo();
                                        if (info != null && info.getActivityInfo0() != null) {
                                            info.getActivityInfo0().setHidden(false);
                                            info.getActivityInfo0().setStatus(1);
                                        }
                                        break;
                                    // A withdraw click only logs an event, with source 1 or 0
                                    // taken from isVisible(); the dialog reference is kept.
                                    case 4: // 去提现
                                        EventTracker.trace("pageLVRedpacketActivity", "pageLVRedpacketCashClick", "source", isVisible() ? "1" : "0", "type", "1");
                                        break;
                                    // Position 3 drops the reference and, only when isVisible() is
                                    // false, lets a later attachTo show a dialog again.
                                    case 3:
                                        dialog = null;
                                        if (!isVisible()) {
                                            canShow = true;
                                        }
                                        break;
                                }
                            }
                        })
                        .show(((FragmentActivity) holder.getContext()).getSupportFragmentManager());
            }
        }
    }

    @Override
    void refresh() {
        // do nothing
    }

    @Override
    void onDestroyView() {
        // Closes a dialog still held when the view is torn down; null means it already reported
        // position 1, 2 or 3, or was never shown.
        if (dialog != null) {
            dialog.close();
            dialog = null;
        }
    }
}
