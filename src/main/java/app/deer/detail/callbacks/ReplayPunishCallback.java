/*
 * Tracks which button of the punish dialog was pressed. A value of 0 sends
 * inputPunishDialogKnowClick, 1 sends inputPunishDialogReasonClick, and any other value sends
 * nothing. The controller argument is not stored.
 */
package app.deer.detail.callbacks;

import com.dortefen.ralsavex.fragment.info.deer.controller.DeerInfoDetailReplayController;
import com.dortefen.ralsavex.view.HandleUserPunishDialog;

import app.util.LegoUtils2;

public class ReplayPunishCallback implements HandleUserPunishDialog.CallBack {

    public ReplayPunishCallback(DeerInfoDetailReplayController controller) {
    }

    @Override
    public void callBack(int whichClick) {
        switch (whichClick) {
            case 0:
                LegoUtils2.sendPageTrace("pageGoodsDetail", "inputPunishDialogKnowClick");
                break;
            case 1:
                LegoUtils2.sendPageTrace("pageGoodsDetail", "inputPunishDialogReasonClick");
                break;
        }
    }
}
