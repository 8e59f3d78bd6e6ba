/*
 * Common text dialog whose only change is using the live-room exit alert layout.
 */
package com.ralsavex.module.live.dialog;

import com.ralsavex.module.live.LiveResources;
import com.ralsavex.uilib.dialog.module.CommonTextDialog;

public class ExitAlertDialog extends CommonTextDialog {

    @Override
    protected int getLayoutId() {
        return LiveResources.Layout2.dialog_live_room_exit_alert;
    }
}
