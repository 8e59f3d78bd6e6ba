/*
 * Handles button clicks in the user-punish dialog by writing a client log event under PAGELOGIN.
 * The event name depends on which button was clicked.
 */
package app.login.flow;

import com.dortefen.lego.clientlog.LegoClientLog;
import com.ralsavex.login.util.WechatLoginHelper;
import com.ralsavex.uilib.dialog.HandleUserPunishDialog;

import app.util.impl.UtilRegistry;

public class PunishDialogCallback implements HandleUserPunishDialog.CallBack {

    public PunishDialogCallback(final WechatLoginHelper helper) {

    }

    @Override
    public void callBack(final int position) {
        // Position 0 logs loginDialogKnowClick and position 1 logs loginDialogReasonClick. Any
        // other position logs nothing.
        switch (position) {
            case 0:
                LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "PAGELOGIN", "loginDialogKnowClick");
                break;
            case 1:
                LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "PAGELOGIN", "loginDialogReasonClick");
                break;
            default:
        }
    }
}
