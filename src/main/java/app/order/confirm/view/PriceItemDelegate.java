/*
 * Renders a confirm-order price breakdown as a column of rows. createView inflates the layout,
 * keeps the LinearLayout container and creates one PriceListBinder. bind takes the ConfirmPriceVo
 * from data and has the binder size the container and fill one row per price item. The activity,
 * container and binder are all set in createView, so bind must run after it. An item of kind "7"
 * gets row style 2, and every other kind gets style 1.
 */
package app.order.confirm.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.function.hub.HubViewHolder;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.order.ConfirmPriceVo;
import com.dortefen.ralsavex.vo.order.PriceItemVo;

import app.hub.adapter.HubItemHolder;
import app.order.detail.PriceListBinder;

import java.util.List;

/**
 * 组装价格条目
 */
public class PriceItemDelegate extends HubItemHolder<ConfirmPriceVo> {
	public static ChangeQuickRedirect changeQuickRedirect;
	
	public Activity activity;
	public LinearLayout container;
	public PriceListBinder priceBuilder;
	
	@Override
	public View createView(Activity activity, ViewGroup rootView, int commonCallBackValue) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{activity, rootView, new Integer(commonCallBackValue)}, this,
				changeQuickRedirect, false, 21259, new Class[]{Activity.class, ViewGroup.class, int.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		this.activity = activity;
		priceBuilder = new PriceListBinder();
		View view = LayoutInflater.from(activity).inflate(R.layout.zy, rootView, false);
		container = view.findViewById(R.id.d0r);
		return view;
	}
	
	@Override
	public void bind(HubViewHolder viewHolder, int hubPosition) {
		if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(hubPosition)}, this, changeQuickRedirect, false, 21260,
				new Class[]{HubViewHolder.class, int.class}, void.class).isSupported) {
			return;
		}
		ConfirmPriceVo priceVo = data;
		// A second hook check, keyed on PriceListBinder's own redirect field. When it reports
		// supported, the row-building body below is skipped entirely and the container is left
		// untouched.
		if (PatchProxy.proxy(new Object[]{container, priceVo, activity}, priceBuilder, PriceListBinder.changeQuickRedirect,
				false, 29578, new Class[]{LinearLayout.class, ConfirmPriceVo.class, Activity.class}, void.class).isSupported) {
			return;
		}
		// Null data hides the container and returns before the binder is touched.
		if (priceVo == null) {
			if (container != null) {
				container.setVisibility(View.GONE);
			}
			return;
		}
		// The binder gets the activity on every bind, not only in createView.
		priceBuilder.activity = activity;
		List<PriceItemVo> priceItems = priceVo.getPriceStructureList();
		// count drives both the loop and the final visibility. For example, three price items give
		// three bound rows and a visible container, while zero items skip the loop and leave the
		// container GONE.
		int count = ListUtils.getSize(priceItems);
		// When the new list is empty, the binder keeps whatever priceItems it had before.
		if (count > 0) {
			priceBuilder.priceItems = priceVo.getPriceStructureList();
		}
		priceBuilder.ensureRowCount(container, count);
		// Child i is read for item i, so ensureRowCount must leave at least count children in
		// the container.
		for (int i = 0; i < count; i++) {
			View itemView = container.getChildAt(i);
			// The loop reads from the local priceItems rather than the binder's field, so rows
			// always reflect this bind's list.
			PriceItemVo item = priceItems.get(i);
			// 价格类型为"7"的条目使用第二种样式
			if ("7".equals(item.getPriceKind())) {
				priceBuilder.bindPriceRow(itemView, item, 2);
			} else {
				priceBuilder.bindPriceRow(itemView, item, 1);
			}
		}
		if (count == 0) {
			container.setVisibility(View.GONE);
		} else {
			container.setVisibility(View.VISIBLE);
		}
	}
}
