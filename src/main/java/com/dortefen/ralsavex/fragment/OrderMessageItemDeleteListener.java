/*
 * Handles the delete action on a swiped order message. It dispatches a QueryNameEvent carrying the
 * message id and the fragment's request queue, then drops the row from the fragment's shared
 * orderMessages list. If the list is now empty, it shows a placeholder, reloads from the server
 * and marks the fragment busy; otherwise it refreshes the remaining rows.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.components.swipemenulistview.SwipeMenu;
import com.dortefen.ralsavex.components.swipemenulistview.SwipeMenuListView;
import com.dortefen.ralsavex.event.query.QueryNameEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.vo.OrderMessageListItemVo;

import java.util.ArrayList;
import java.util.List;

class OrderMessageItemDeleteListener implements SwipeMenuListView.OnMenuItemClickListener {
	final OrderMessageListFragment outerFragment;

	OrderMessageItemDeleteListener(OrderMessageListFragment outerFragment) {
		this.outerFragment = outerFragment;
	}

	@Override
	public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
		try {
			// An out-of-range position or a null list or field is caught below and only printed,
			// so the row stays and no event is tracked.
			OrderMessageListItemVo orderMessageListItemVo = outerFragment.orderMessages
					.get(position);
			QueryNameEvent queryNameEvent = new QueryNameEvent();
			queryNameEvent.setName(orderMessageListItemVo.getMsgId());
			queryNameEvent.setRequestQueue(outerFragment.getRequestQueue());
			EventManager.dispatchEvent(queryNameEvent);

			// Computed from the size before the removal on the next line, so the page index
			// reflects the list as it was when the item was swiped.
			outerFragment.currentPage = outerFragment.orderMessages.size()
					/ PagedListFragment.pageSize + 1;
			// remove this item
			outerFragment.orderMessages.remove(position);
			if (outerFragment.orderMessages.isEmpty()) {
				if (null != outerFragment.orderMessageAdapter) {
					outerFragment.orderMessageAdapter
							.setItems(outerFragment.orderMessages);
					outerFragment.orderMessageAdapter
							.notifyDataSetChanged();
				}

				// A single empty item stands in for the list while loadOrderMessages fetches fresh
				// data.
				List<OrderMessageListItemVo> list = new ArrayList<OrderMessageListItemVo>();
				list.add(new OrderMessageListItemVo());
				outerFragment.setListData(list);
				outerFragment.loadOrderMessages();
				outerFragment.setOnBusy(true);
			} else {
				outerFragment.refreshOrderMessages();
			}

			LegoUtils.trackEvent("PAGEORDERMESSAGELIST", "ORDERMESSAGELISTITEMCLICKDELETEPV");
		} catch (IndexOutOfBoundsException e) {
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
		// Returns false in every case, including after a caught exception.
		return false;
	}
}
