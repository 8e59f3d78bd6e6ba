/*
 * Hides a bought item's red packet layout once its countdown view reports completion; only the
 * view holder is kept, and the adapter argument is not stored.
 */
package app.ui.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.adapter.MyBuyedItemAdapter;
import com.dortefen.ralsavex.view.CountDownWithBgView;

public class CountDownFinishListener implements CountDownWithBgView.CountDownCompleteCallback {
	public static ChangeQuickRedirect changeQuickRedirect;

	public final MyBuyedItemAdapter.ItemViewHolder holder;

	public CountDownFinishListener(MyBuyedItemAdapter adapter, MyBuyedItemAdapter.ItemViewHolder holder) {
		this.holder=holder;
	}

	@Override
	public void onCountDownCompleted() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2224, new Class[0], void.class).isSupported) {
			return;
		}
		// GONE rather than INVISIBLE, so the layout stops taking space in the row.
		holder.redPacketLayout.setVisibility(View.GONE);
	}
}
