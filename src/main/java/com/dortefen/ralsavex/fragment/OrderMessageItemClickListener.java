/*
 * Opens the order detail screen when an order message row is tapped in the swipe list. The tapped
 * position is shifted past any header views, and the row's item is looked up in the owning
 * fragment's adapter. The order id is sent as a string extra, and a tracking event is recorded.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dortefen.ralsavex.activity.UserOrderInfoActivity;
import com.dortefen.ralsavex.components.swipemenulistview.SwipeMenuListView;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.vo.OrderMessageListItemVo;

class OrderMessageItemClickListener implements AdapterView.OnItemClickListener {
	final OrderMessageListFragment outerFragment;
	final SwipeMenuListView listView;

	OrderMessageItemClickListener(OrderMessageListFragment outerFragment, SwipeMenuListView listView) {
		this.outerFragment = outerFragment;
		this.listView = listView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The list counts header views in its positions but the adapter does not, so the offset is
		// removed first; for example, with one header, list position 3 is adapter item 2.
		position -= listView
				.getHeaderViewsCount();
		OrderMessageListItemVo orderMessageListItemVo = (OrderMessageListItemVo) outerFragment.orderMessageAdapter
				.getItem(position);
		// A null item leaves the screen unchanged and records no tracking event.
		if (orderMessageListItemVo == null)
			return;
		else {
			// jump to order detail page
			Intent intent = new Intent(outerFragment.getActivity(), UserOrderInfoActivity.class);
			intent.putExtra("KEY_FOR_ORDER_ID",
					String.valueOf(orderMessageListItemVo.getOrderId()));
			outerFragment.startActivity(intent);

			//统计
			LegoUtils.trackEvent("PAGEORDERMESSAGELIST", "ORDERMESSAGELISTITEMCLICKORDERPV");
		}
	}
}
