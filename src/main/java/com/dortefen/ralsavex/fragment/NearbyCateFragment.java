/*
 * Shows nearby categories as swipeable pages under a tab strip. When the page first becomes
 * visible it asks the event bus for the location, then for the category list at that point. The
 * reply either switches on one of the failure states or builds one NearbyFragment per category
 * behind a leading "全部" entry. A Refreshable is notified whenever a load ends, and a separate
 * category menu can jump to any page.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.NativeSearchResultActivity;
import com.dortefen.ralsavex.adapter.NearbyCatePagerAdapter;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.NearbyCateListEvent;
import com.dortefen.ralsavex.event.ResultHolderEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.view.PagerSlidingTabStrip;
import com.dortefen.ralsavex.vo.LocationVo;
import com.dortefen.ralsavex.vo.NearbyCateVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近。
 *
 */
public class NearbyCateFragment extends BaseScrollableFragment implements OnClickListener, EventCallback {

	private LocationVo location;

	private ArrayList<NearbyCateVo> cateList;

	/**
	 * One page fragment per cateList entry, in the same order, so a pager position indexes both
	 * lists.
	 */
	private List<NearbyFragment> cateFragments;
	/**
	 *  初始化选中位置。
	 */
	private int initialPosition;
	
	/**
	 * Notified each time a load finishes or fails, and also when refresh finds no network.
	 */
	private Refreshable callback;
	
	/**
	 * Set once the first load starts; only lazyLoad reads it, so refresh and the retry clicks
	 * still reload.
	 */
	private boolean dataLoaded;
	
	ViewPager viewPager;
	private PagerSlidingTabStrip tabStrip;
	
	/**
	 * These state views are package-visible because MenuRetractCallback switches them directly.
	 */
	View locationFailView;
	
	View netFailView;
	
	View noCateView;
	
	View searchEntryView;
	
	public NearbyCateFragment(){
		super();
	}
	
	@Override
	protected void createViews(LayoutInflater inflater, ViewGroup container) {
		rootView = inflater.inflate(R.layout.ei, container, false);

		viewPager = (ViewPager) findView(R.id.a0m);
		tabStrip = (PagerSlidingTabStrip) findView(R.id.a0j);
		
		ImageButton cateMenuButton = (ImageButton) findView(R.id.a0l);
		cateMenuButton.setOnClickListener(new NearbyCateClickListener(this));
		
		locationFailView = findView(R.id.a0f);
		netFailView = findView(R.id.a0g);
		noCateView = findView(R.id.a0h);
		searchEntryView = findView(R.id.a0i);
		
		// Keeps one page on each side of the current one alive.
		viewPager.setOffscreenPageLimit(1);
	}

	/**
	 * 打开分类选择菜单。
	 */
	public void showCateMenu(){
		// The menu opens only after a non-empty category list has been loaded.
		if (cateList == null || cateList.isEmpty()) {
			return;
		}
		
		LegoUtils.trackEvent("homePage", "nearbyCateMenuClick");
		
		if(headerLayout != null) {
			headerLayout.scrollToTop();
		}
		
		int position = viewPager.getCurrentItem();
		
		// The menu opens at the current page, and its callback keeps that index so choosing the
		// same page again is ignored.
		NearbyCateDialogFragment cateMenuFragment = NearbyCateDialogFragment.newInstance(cateList, position);
		getChildFragmentManager().beginTransaction().add(R.id.gn, cateMenuFragment).commit();
		
		cateMenuFragment.setListener(new NearbyCateMenuCallback(this, position));
		
		// NearbyCateMenuCallback.onCancel turns this back off.
		if(headerLayout != null) {
			//不拦截滑动事件给上层
			headerLayout.requestHeaderViewPagerDisallowInterceptTouchEvent(true);
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Loading waits until the page is first shown to the user.
		if (isVisibleToUser) {
			lazyLoad();
		}
	}

	@Override
	protected void loadData(Bundle savedInstanceState) {
	}

	public void lazyLoad() {
		//只加载一次。
		if (!dataLoaded) {
			// dataLoaded is set right after the dispatch, so showing the page again while the
			// reply is pending sends no second request.
			setOnBusy(true);
			requestLocation();
			dataLoaded = true;
		}
	}
	
	@Override
	public void setRefreshable(Refreshable refreshable) {
		this.callback = refreshable;
	}

	@Override
	public void refresh(){
		if (SystemUtil.isNetworkAvailable()) {
			// Remembers the current page so the rebuilt pager reopens on it.
			initialPosition = viewPager.getCurrentItem();
			requestLocation();
		}
		else {
			Crouton.makeText("网络加载失败", Style.NET_FAIL).show();
			// Without network, the Refreshable is still notified, 200 ms later through
			// CallbackRunnable.
			rootView.postDelayed(new CallbackRunnable(this, callback), 200);
		}
	}

	@Override
	public void onClick(View v) {
		int clickedId = v.getId();
		switch (clickedId) {
		// The location and network error views act as retry buttons; a retry keeps the last stored
		// initialPosition.
		case R.id.a0f:
		case R.id.a0g:
			if (SystemUtil.isNetworkAvailable()) {
				setOnBusy(true);
				requestLocation();
			}
			else {
				Crouton.makeText("网络加载失败", Style.NET_FAIL).show();
			}
			
			break;
			
		// The search entry is clickable only while the empty-category layout is shown.
		case R.id.a0i:
			Intent intent = new Intent(getActivity(), NativeSearchResultActivity.class);
			intent.putExtra("SEARCH_TYPE", 3);
			intent.putExtra(NetworkConfig.sourceKey, "6");
			startActivity(intent);
			
			break;
		}
	}

	@Override
	public void eventCallBack(RequestEvent event) {
	}
	
	@Override
	public void eventCallBackMainThread(RequestEvent event) {
		if (event instanceof ResultHolderEvent) {
			onLocationEvent((ResultHolderEvent) event);
		}
		else if (event instanceof NearbyCateListEvent){
			onNearbyCatesEvent((NearbyCateListEvent) event);
		}
	}
	
	private void requestLocation() {
		ResultHolderEvent evt = new ResultHolderEvent(AppUtils.getContext());
		evt.setCallBack(this);
		EventManager.dispatchEvent(evt);
	}
	
	private void onLocationEvent(ResultHolderEvent event){
		// The location may be null; requestNearbyCates handles that case.
		location = (LocationVo) event.getData();
		requestNearbyCates();
	}
	
	private void requestNearbyCates(){
		// Without a location, the location failure view becomes a retry button and the load ends
		// here.
		if (location == null) {
			locationFailView.setVisibility(View.VISIBLE);
			locationFailView.setOnClickListener(this);
			setOnBusy(false);
			if (callback != null) {
				callback.refresh();
			}
		}
		else {
			NearbyCateListEvent evt = new NearbyCateListEvent();
			evt.setLatitude(location.getLatitude());
			evt.setLongitude(location.getLongitude());
			evt.setRequestQueue(getRequestQueue());
			evt.setCallBack(this);
			EventManager.dispatchEvent(evt);
		}
	}
	
	private void onNearbyCatesEvent(NearbyCateListEvent event){
		// Notified before the result is checked, so success, network failure and an empty list all
		// end the refresh.
		if (callback != null) {
			callback.refresh();
		}
		
		setOnBusy(false);
		// Keeps the event's own list, into which the "全部" entry is inserted below.
		cateList = event.categories;
		
		// A null list is treated as a network failure: the network error view becomes the retry
		// button and search is disabled.
		if (cateList == null) {
			locationFailView.setVisibility(View.VISIBLE);
			netFailView.setVisibility(View.VISIBLE);
			noCateView.setVisibility(View.GONE);
			netFailView.setOnClickListener(this);
			searchEntryView.setOnClickListener(null);
			return;
		}
		
		// An empty list shows the no-category state, with the search entry as the only action.
		if (cateList.isEmpty()) {
			locationFailView.setVisibility(View.VISIBLE);
			netFailView.setVisibility(View.GONE);
			noCateView.setVisibility(View.VISIBLE);
			locationFailView.setOnClickListener(null);
			searchEntryView.setOnClickListener(this);
			return;
		}
		else {
			locationFailView.setVisibility(View.GONE);
			locationFailView.setOnClickListener(null);
			searchEntryView.setOnClickListener(null);
		}
		
		//add "All" category
		NearbyCateVo allCate = new NearbyCateVo();
		allCate.setCateName("全部");
		allCate.setSubName("都在这里");
		allCate.setSelected(true);
		// The "全部" entry sits at index 0 and starts selected, so page 0 always covers all
		// categories.
		cateList.add(0, allCate);
		
		cateFragments = new ArrayList<NearbyFragment>(cateList.size());
		for (NearbyCateVo cateVo : cateList) {
			NearbyFragment fragment =  NearbyFragment.newInstance(cateVo.getCateId());
			fragment.setHeaderLayout(headerLayout);
			cateFragments.add(fragment);
		}
		
		//The first fragment can show [MenuRetractListener].
		MenuRetractCallback callback = new MenuRetractCallback(this);
		// Only the first page gets the retract callback.
		cateFragments.get(0).setRetractListener(callback);
		
		NearbyCatePagerAdapter adapter = new NearbyCatePagerAdapter(getChildFragmentManager(), cateList, cateFragments);
		viewPager.setAdapter(adapter);
		// initialPosition is 0 on the first load, or the page saved by refresh.
		viewPager.setCurrentItem(initialPosition, false);
		
		tabStrip.setViewPager(viewPager);
		tabStrip.setVisibility(View.VISIBLE);
	}

	@Override
	public View getScrollableView() {
		// Before the pager or its pages exist, the root view is returned; afterwards, the current
		// page's own scrollable view is returned.
		if (viewPager == null) {
			return rootView;
		}
		else {
			int position = viewPager.getCurrentItem();
			return cateFragments == null ? rootView : cateFragments.get(position).getScrollableView();
		}
	}

	public ViewPager getViewPager() {
		return viewPager;
	}

}
