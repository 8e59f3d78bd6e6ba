/*
 * Sends a page trace on the goods detail page for the button pressed in the punishment dialog:
 * index 0 and index 1 each send their own event name, and any other index sends nothing.
 */
package app.goods.detail.section;

import com.dortefen.ralsavex.view.HandleUserPunishDialog;

import app.util.LegoUtils2;

public class PunishDialogCallback2 implements HandleUserPunishDialog.CallBack {
    public PunishDialogCallback2(ReplyInputPanel replyInputPanel) {
    }

    @Override
    public void callBack(int callBackbuttonIndex) {
        switch (callBackbuttonIndex) {
            case 0:
                LegoUtils2.sendPageTrace("pageGoodsDetail", "inputPunishDialogKnowClick");
                break;
            case 1:
                LegoUtils2.sendPageTrace("pageGoodsDetail", "inputPunishDialogReasonClick");
                break;
            default:
        }
    }
}
