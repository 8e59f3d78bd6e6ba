/*
 * Keeps all of TextDialog's behaviour and only swaps in the goods-share confirmation layout.
 */
package app.evreno.popup;

import com.meituan.robust.ChangeQuickRedirect;

import app.activity.tracker.LayoutRes2;
import app.dialog.image.TextDialog;

public class GoodsShareDialog extends TextDialog {
	public static ChangeQuickRedirect changeQuickRedirect;
	
	@Override
	public int getLayoutId() {
		return LayoutRes2.dialog_confirm_goods_share;
	}
	
}
