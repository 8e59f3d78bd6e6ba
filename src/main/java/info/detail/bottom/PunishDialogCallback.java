/*
 * Turns the button choices from the user punishment dialog into page-trace events, one event for
 * each known flag. The controller passed to the constructor is not stored.
 */
package info.detail.bottom;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.info.InfoDetailReplayController;
import com.dortefen.ralsavex.view.HandleUserPunishDialog;

import app.util.LegoUtils2;

public class PunishDialogCallback implements HandleUserPunishDialog.CallBack {

    public static ChangeQuickRedirect changeQuickRedirect;

    public PunishDialogCallback(InfoDetailReplayController controller) {
    }

    @Override
    public void callBack(int flag) {
        if (PatchProxy.proxy(new Object[]{new Integer(flag)}, this, changeQuickRedirect, false, 16895, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Flag 0 and flag 1 each send their own trace event; any other value sends nothing.
        switch (flag) {
            case 0:
                LegoUtils2.sendPageTrace("pageGoodsDetail", "inputPunishDialogKnowClick");
                break;
            case 1:
                LegoUtils2.sendPageTrace("pageGoodsDetail", "inputPunishDialogReasonClick");
                break;
        }
    }
}
