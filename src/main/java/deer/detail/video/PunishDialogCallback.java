/*
 * Maps the choices of the user punish dialog onto page traces. Choice 0 sends the know-click
 * trace, choice 1 the reason-click trace, and any other value sends nothing. The constructor
 * ignores its DeerCommentUtils argument, and the callback keeps no state.
 */
package deer.detail.video;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.info.deer.utils.DeerCommentUtils;
import com.dortefen.ralsavex.view.HandleUserPunishDialog;

import app.util.LegoUtils2;

public class PunishDialogCallback implements HandleUserPunishDialog.CallBack {
    public static ChangeQuickRedirect changeQuickRedirect;

    public PunishDialogCallback(DeerCommentUtils deerCommentUtils) {
    }

    @Override // com.dortefen.ralsavex.view.HandleUserPunishDialog.CallBack
    public void callBack(int which) {
        if (PatchProxy.proxy(new Object[]{new Integer(which)}, this, changeQuickRedirect, false, 18178, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (which != 0) {
            if (which != 1) {
                return;
            }
            LegoUtils2.sendPageTrace("pageGoodsDetail", "sendPunishDialogReasonClick");
        } else {
            LegoUtils2.sendPageTrace("pageGoodsDetail", "sendPunishDialogKnowClick");
        }
    }
}
