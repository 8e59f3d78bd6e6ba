/*
 * Turns clicks in the user punishment dialog into page trace events, keyed by the tag the dialog
 * passes back.
 */
package info.detail.bottom;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.view.HandleUserPunishDialog;

import app.util.LegoUtils2;

/**
 * 详情页用户处罚弹窗的点击事件
 */
public class PunishDialogCallback2 implements HandleUserPunishDialog.CallBack {

    public static ChangeQuickRedirect changeQuickRedirect;

    public PunishDialogCallback2(InfoDetailCommentController controller) {
    }

    @Override
    public void callBack(int fromTag) {
        if (PatchProxy.proxy(new Object[]{fromTag}, this, changeQuickRedirect, false, 16830, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Tag 0 logs the acknowledge click and tag 1 the reason click; any other tag sends
        // nothing.
        switch (fromTag) {
            case 0:
                LegoUtils2.sendPageTrace("pageGoodsDetail", "sendPunishDialogKnowClick");
                break;
            case 1:
                LegoUtils2.sendPageTrace("pageGoodsDetail", "sendPunishDialogReasonClick");
                break;
        }
    }
}
