/*
 * Turns the user-punish dialog's button callbacks into page traces. Status 0 records the know
 * click, status 1 records the reason click, and any other status records nothing.
 */
package app.goods.detail.section;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.view.HandleUserPunishDialog;

import app.util.LegoUtils2;

public class PunishDialogCallback implements HandleUserPunishDialog.CallBack {

	public static ChangeQuickRedirect changeQuickRedirect;

	public PunishDialogCallback(GoodsCommentPresenter presenter) {
	}

	@Override
	public void callBack(int status) {
		if (PatchProxy.proxy(new Object[]{new Integer(status)}, this, changeQuickRedirect, false, 15586, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		switch (status) {
			case 0:
				LegoUtils2.sendPageTrace("pageGoodsDetail", "sendPunishDialogKnowClick");
				break;
			case 1:
				LegoUtils2.sendPageTrace("pageGoodsDetail", "sendPunishDialogReasonClick");
				break;
			// Any other status value is ignored without sending a trace.
			default:
		}
	}
}
