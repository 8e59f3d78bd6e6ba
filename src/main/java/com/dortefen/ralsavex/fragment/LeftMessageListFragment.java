/*
 * Shows a paged list of LeftMessageListItemVo items. It requests pages through the event bus,
 * receives them on the main thread, stores or appends them in the inherited dataList and pushes
 * that list into its adapter. Page one replaces the data and later pages append, with paging
 * driven by a ListView load-more proxy. Time events either reload at once or set shouldRefresh
 * while the fragment is hidden.
 */
package com.dortefen.ralsavex.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.LeftMessageListAdapter;
import com.dortefen.ralsavex.event.detail.TimeEvent;
import com.dortefen.ralsavex.event.query.QueryLeftMessageListEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.loadmore.ListViewLoadMoreProxy;
import com.dortefen.ralsavex.vo.LeftMessageListItemVo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LeftMessageListFragment extends EventFragment<LeftMessageListItemVo> implements EventCallback {

	/**
	 * Created in initListView and null until then, which onPreLoad checks.
	 */
	LeftMessageListAdapter adapter;
	
	public LeftMessageListFragment() {
        // Required empty public constructor
        Class<Hack> hackClass = Hack.class;
    }
	
	@Override
	public boolean supportsLoadMore() {
		// Returning true turns on load-more paging for this list.
		return true;
	}
	
	@Override
	protected void initLoadMoreHelper() {
		loadMoreHelper = new ListViewLoadMoreProxy(listView,false);
	}
	
	@Override
	protected String getNormalEmptyText() {
		return getString(R.string.gk);
	}

	@Override
	protected int getNormalEmptyImage(){
		return R.drawable.o1;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LegoUtils.trackEvent("PAGEMESSAGELIST","LEFTMESSAGELISTSHOWPV");
	}

	@Override
	protected void initListView() {
		super.initListView();
		// The adapter starts with the current dataList; because dataList may be reassigned later,
		// onPreLoad hands the adapter the new list through setItems.
		adapter = new LeftMessageListAdapter(getActivity(), dataList);
		adapter.setListener(new LeftMessageItemClickListener(this));
		listView.setAdapter(adapter);

		// The divider is 0.5 dp tall, converted to pixels, and spans the full screen width.
		int visionHeight = DensityUtils.dip2px(0.5f);
		Drawable drable = getZZActivity().getResources().getDrawable(R.drawable.dk);
		drable.setBounds(0, 0, DensityUtils.getScreenWidth(getZZActivity()), visionHeight);
		listView.setDivider(drable);
	}
	
	@Override
	protected void addHeaderView() {
		// The same kind of view is added as header and footer, and dividers next to them are
		// turned off so only rows between messages get a line.
		listView.addHeaderView(createHeaderView());
		listView.addFooterView(createHeaderView());
		listView.setHeaderDividersEnabled(false);
		listView.setFooterDividersEnabled(false);
	}

	@Override
	protected void onRequestData(int pageNum, int pageCount) {
		// The fragment is the callback, so the response arrives in eventCallBackMainThread.
		QueryLeftMessageListEvent event = new QueryLeftMessageListEvent();
		event.setRequestQueue(getRequestQueue());
		event.setCallBack(this);
		event.setPageNum(pageNum);
		event.setPageSize(pageCount);
		EventManager.dispatchEvent(event);
	}

	@Override
	protected void onLoadData() {
		
	}

	@Override
	public void eventCallBack(RequestEvent event) {
	}

	@Override
	public void eventCallBackMainThread(final RequestEvent event) {
		if (event instanceof QueryLeftMessageListEvent) {
			QueryLeftMessageListEvent queryLeftMessageListEvent = (QueryLeftMessageListEvent) event;
			onDataEvent(queryLeftMessageListEvent);
			// Page 1 replaces the whole list; any later page is appended to it.
			if (queryLeftMessageListEvent.getPageNum() == 1) {
				// getTotal acts as a status: 1 means data came back, 0 means an empty result, and
				// any other value leaves the list untouched.
				switch (queryLeftMessageListEvent.getTotal()) {
				case 1:
					dataList = queryLeftMessageListEvent.getData2();
					onPreLoad();
					// Clearing shouldRefresh after a good first page drops any refresh queued by a
					// time event while the fragment was hidden.
					shouldRefresh = false;
					onLoadData();
					break;
				case 0:
					// A fresh empty list is assigned, and onPreLoad passes it to the adapter.
					dataList = new ArrayList<LeftMessageListItemVo>();
					onPreLoad();
					onLoadData();
					break;
				default:
					break;
				}
			}else {
				switch (queryLeftMessageListEvent.getTotal()) {
				case 1:
					// The next page's items go after those already shown, then the adapter is
					// refreshed.
					dataList.addAll(queryLeftMessageListEvent.getData2());
					onPreLoad();
					break;
				default:
					break;
				}
			}

		}
	}

	@Override
	public void onEventMainThread(TimeEvent event) {
		// Type "1" reloads now when visible and otherwise sets shouldRefresh; type "2" only sets
		// shouldRefresh when hidden and does nothing when visible; other types are ignored.
		switch (event.getType()) {
		case "1":
			if (isFragmentVisible()) {
				requestData();
			} else {
				shouldRefresh = true;
			}
			break;
		case "2":
			if (!isFragmentVisible()) {
				shouldRefresh = true;
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onPreLoad() {
		// Before initListView the adapter is null, so only onDataLoaded runs.
		if(adapter != null){
			adapter.setItems(dataList);
			adapter.notifyDataSetChanged();
		}
		onDataLoaded(dataList);
	}
	
	/**
	 * Finds the first message with the given id, sets its unread count and returns true; a null or
	 * empty list, or no match, returns false, and later entries with the same id are left
	 * unchanged.
	 */
	final boolean markMessageUnread(List<LeftMessageListItemVo> messageList, long messageId, int noReadNum) {
		if (messageList == null || messageList.size() <= 0) {
			return false;
		}
		Iterator<LeftMessageListItemVo> iterator = messageList.iterator();
		while (iterator.hasNext()) {
			LeftMessageListItemVo current = iterator.next();
			if (current.getMessageId() == messageId) {
				current.setNoReadNum(noReadNum);
				return true;
			}
		}
		return false;
	}
}
