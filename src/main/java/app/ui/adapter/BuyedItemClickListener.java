/*
 * Forwards a click on an order goods item to the item listener held by a MyBuyedItemAdapter,
 * adding the fixed value 4 and the position stored in the bound view holder.
 */
package app.ui.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.adapter.MyBuyedItemAdapter;
import com.dortefen.ralsavex.adapter.OrderGoodsItemAdapter;

public class BuyedItemClickListener implements OrderGoodsItemAdapter.OnItemClickListener {
	public static ChangeQuickRedirect changeQuickRedirect;

	public final MyBuyedItemAdapter adapter;
	public final MyBuyedItemAdapter.ItemViewHolder holder;

	public BuyedItemClickListener(MyBuyedItemAdapter adapter, MyBuyedItemAdapter.ItemViewHolder holder) {
		this.adapter=adapter;
		this.holder=holder;
	}

	@Override
	public void onItemClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2225, new Class[]{View.class}, void.class).isSupported) {
			return;
		}
		// holder.position is read when the click happens, not when this listener is built.
		adapter.itemListener.onItemClick(v, 4, holder.position);
	}
}
