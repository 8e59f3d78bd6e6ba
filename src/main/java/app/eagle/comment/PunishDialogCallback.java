/*
 * Records click traces on the goods detail page for the two buttons of the user punishment dialog.
 */
package app.eagle.comment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.info.eagle.utils.EagleCommentUtils;
import com.dortefen.ralsavex.view.HandleUserPunishDialog;

import app.util.LegoUtils2;

public class PunishDialogCallback implements HandleUserPunishDialog.CallBack {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The helper argument is accepted but neither stored nor used.
     */
    public PunishDialogCallback(EagleCommentUtils mCommentUtils) {

    }

    @Override
    public void callBack(int type) {
        if (PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 19760, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Types 0 and 1 each log a separate click event; any other type logs nothing.
        switch (type) {
            case 0:
                LegoUtils2.clickTrace("pageGoodsDetail", "sendPunishDialogKnowClick");
                break;
            case 1:
                LegoUtils2.clickTrace("pageGoodsDetail", "sendPunishDialogReasonClick");
                break;
        }
    }
}
