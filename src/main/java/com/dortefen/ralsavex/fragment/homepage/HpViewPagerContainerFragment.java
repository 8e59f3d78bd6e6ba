/*
 * Hosts a home-page row that pairs a horizontal strip of text tabs with a ViewPager of item pages,
 * sized to fill the parent HomeRecyclerView. attachToParent and refreshArguments store homePageVo
 * and selectedTab, and onCreateState turns the tab show infos into itemFragments with a parallel
 * shownTabInfos list, so both need those values first. onCreateViewHolder then inflates the row,
 * wires the pager and its adapter, builds one tab per page, refreshes the pages and selects the
 * initial tab. Paging through the pager restyles the tabs, scrolls the strip and reports the new
 * scrollable page to the parent's scrollableChildCallback.
 */
package com.dortefen.ralsavex.fragment.homepage;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.home.ScrollableChild;
import com.dortefen.ralsavex.fragment.neko.ParentFragment;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.home.HomeInnerViewPager;
import com.dortefen.ralsavex.view.home.HomeRecyclerView;
import com.dortefen.ralsavex.vo.HomePageVo;
import com.dortefen.ralsavex.vo.homepage.HpTabInfo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.text.StringUtils2;
import app.homepage.evaluation.TabClickListener;
import app.neko.page.SingleItemNekoFragment;
import app.util.AppHelper;
import app.main.core.util.LegoUtils;
import app.util.NetworkUtils;
import app.ui.text.StatusBarHelper;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

public class HpViewPagerContainerFragment extends SingleItemNekoFragment {

	/**
	 * Passed to every PatchProxy.proxy check in this class; each method returns early, with the
	 * proxied result where it has one, when that result reports isSupported.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Pages in display order; a page's index here is also its tab's index in tabContainer and its
	 * entry's index in shownTabInfos, and the pager adapter reads this list directly.
	 */
	public List<HpViewPagerItemFragment> itemFragments = new ArrayList<>();
	/**
	 * Holds only the tab infos that produced a page, so createTabView can take the title for tab i
	 * from entry i.
	 */
	private final List<HpTabInfo> shownTabInfos = new ArrayList<>();
	public View rootView;

	/** 上边第一个和下边分别占16 12 间距为10 底部占6 间距4 */
	public int firstTabLeftPadding = UtilRegistry.math().dp2px(16.0F);
	/**
	 * Each value is converted to pixels once, when the fragment is constructed;
	 * firstTabLeftPadding replaces tabPaddingSide only on the left side of tab 0.
	 */
	public int tabPaddingTop = UtilRegistry.math().dp2px(12.0F);
	public int tabPaddingSide = UtilRegistry.math().dp2px(10.0F);
	public int tabPaddingBottom = UtilRegistry.math().dp2px(6.0F);
	public int tabDrawablePadding = UtilRegistry.math().dp2px(4.0F);

	/**
	 * Typed references to the most recently created page of each kind; onCreateState replaces them
	 * whenever it builds that kind again.
	 */
	public HpViewPagerUserGoodsFragment userGoodsFragment;
	public HpViewPagerUserDynamicsFragment userDynamicsFragment;
	public HpViewPagerShortVideoFragment shortVideoFragment;
	public HpViewPagerGiftsFragment giftsFragment;
	public HpViewPagerPostAndShortVideoFragment postAndShortVideoFragment;

	/** tab区域滚动区域 tab容器 */
	public HorizontalScrollView tabScrollView;
	public LinearLayout tabContainer;

	public HomeInnerViewPager viewPager;
	public HomePageVo homePageVo;
	/**
	 * Compared against "infos", "dynamic", "video", "gift" and "community" in onCreateState;
	 * attachToParent leaves it null when only two arguments are passed.
	 */
	public String selectedTab;
	/**
	 * Position in itemFragments, reset to 0 by each onCreateState and clamped against the tab
	 * count in onCreateViewHolder.
	 */
	public int selectedIndex;
	/**
	 * Parent list height taken at holder creation and used as this row's height; it is 0 if the
	 * parent has not been laid out yet.
	 */
	public int contentHeight;

	public HomeRecyclerView.OnScrollableChildCallback scrollableChildCallback;
	public HomeRecyclerView parentRecyclerView;
	public Drawable indicatorDrawable;
	public int sideMargin;
	public int startOffset = 0;

	@Override
	public void onCreateState(Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 16152, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		indicatorDrawable = ContextCompat.getDrawable(UtilRegistry.app().getApplicationContext(), R.drawable.aik);
		// setCompoundDrawables uses the drawable's bounds as set, so the indicator needs explicit
		// bounds (15dp by 2dp) before updateTabStyle attaches it.
		indicatorDrawable.setBounds(0, 0, UtilRegistry.math().dp2px(15.0F), UtilRegistry.math().dp2px(2.0F));

		sideMargin = (int) AppHelper.getDimension2(R.dimen.a_3);
		// Example: a screen width of 1080, status bar of 60, sideMargin of 30 and a dimension of
		// 90 give (1080 - 60 - 30 - 90) / 2 = 450.
		startOffset = (int) (NetworkUtils.getScreenWidth() - StatusBarHelper.getStatusBarHeight() - sideMargin - AppHelper.getDimension2(R.dimen.a9i));
		startOffset /= 2;

		// Rebuilding starts from empty lists, so a second onCreateState does not append duplicate
		// pages or tabs.
		if (!UtilRegistry.array().isEmpty(itemFragments)) {
			itemFragments.clear();
		}
		selectedIndex = 0;
		shownTabInfos.clear();
		if (homePageVo != null && homePageVo.getTabShowInfos() != null) {
			int index = 0;
			// index counts only entries that produced a page, so selectedIndex is a position in
			// itemFragments. If a tab type repeats, the later match wins.
			for (HpTabInfo tabInfo : homePageVo.getTabShowInfos()) {
				if (tabInfo != null) {
					if (tabInfo.is("homepageMyGoods")) {
						userGoodsFragment = new HpViewPagerUserGoodsFragment();
						itemFragments.add(userGoodsFragment);

						if (UtilRegistry.string().isEqual("infos", selectedTab)) {
							selectedIndex = index;
						}
					} else if (tabInfo.is("homepageMyMoments")) {
						userDynamicsFragment = new HpViewPagerUserDynamicsFragment();
						itemFragments.add(userDynamicsFragment);

						if (UtilRegistry.string().isEqual("dynamic", selectedTab)) {
							selectedIndex = index;
						}
					} else if (tabInfo.is("homepageMyVideos")) {
						shortVideoFragment = new HpViewPagerShortVideoFragment();
						itemFragments.add(shortVideoFragment);

						if (UtilRegistry.string().isEqual("video", selectedTab)) {
							selectedIndex = index;
						}
					} else if (tabInfo.is("homepageMyGifts")) {
						giftsFragment = new HpViewPagerGiftsFragment();
						itemFragments.add(giftsFragment);

						if (UtilRegistry.string().isEqual("gift", selectedTab)) {
							selectedIndex = index;
						}
					} else if (tabInfo.is("homepageMyCommunity")) {
						postAndShortVideoFragment = new HpViewPagerPostAndShortVideoFragment();
						itemFragments.add(postAndShortVideoFragment);

						if (UtilRegistry.string().isEqual("community", selectedTab)) {
							selectedIndex = index;
						}
					}
				}

				// True only when this iteration added a page, so null or unrecognised entries are
				// skipped in both lists. Example: [MyGoods, unknown, MyGifts] gives two pages, and
				// gifts lands at index 1.
				if (itemFragments.size() > index) {
					shownTabInfos.add(tabInfo);
					index++;
				}
			}
		}
	}

	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16150, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		moduleType = 6;
		notifyChildInitFinished(1);
	}

	@Override
	public void cancelRequests() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16151, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.cancelRequests();
	}

	@Override
	public void refreshArguments(Object... arguments) {
		if (PatchProxy.proxy(new Object[]{arguments}, this, changeQuickRedirect, false, 16166, new Class[]{Object[].class}, Void.TYPE).isSupported) {
			return;
		}
		// Expects [name, HomePageVo, selectedTab]; fewer than three arguments or null throws, and
		// a wrong type fails on the cast. The stored values change no existing page list; only the
		// next onCreateState rebuilds from them, while the whole array goes to each page.
		if (arguments != null && arguments.length >= 3) {
			String name = (String) arguments[0];
			homePageVo = (HomePageVo) arguments[1];
			selectedTab = (String) arguments[2];

			if (UtilRegistry.array().isEmpty(itemFragments)) {
				return;
			}
			for (HpViewPagerItemFragment itemFragment : itemFragments) {
				if (itemFragment == null) {
					continue;
				}
				itemFragment.refreshArguments(arguments);
			}
		} else {
			throw new IllegalArgumentException("refreshArguments() arguments " + (arguments == null ? "is null" : ("length is " + arguments.length)));
		}
	}

	@Override
	public void attachToParent(ParentFragment parent, int position, Object... arguments) {
		if (PatchProxy.proxy(new Object[]{parent, position, arguments}, this, changeQuickRedirect, false, 16165, new Class[]{ParentFragment.class, Integer.TYPE, Object[].class}, Void.TYPE).isSupported) {
			return;
		}
		super.attachToParent(parent, position, arguments);
		// Needs at least two arguments; the third, when present, becomes selectedTab. The full
		// array is handed to each existing page's initArguments.
		if (arguments != null && arguments.length >= 2) {
			String name = (String) arguments[0];

			homePageVo = (HomePageVo) arguments[1];

			selectedTab = arguments.length > 2 ? (String) arguments[2] : null;
			if (UtilRegistry.array().isEmpty(itemFragments)) {
				return;
			}
			for (HpViewPagerItemFragment itemFragment : itemFragments) {
				if (itemFragment == null) {
					continue;
				}
				itemFragment.initArguments(arguments);
			}
		} else {
			throw new IllegalArgumentException("refreshArguments() arguments " + (arguments == null ? "is null" : ("length is " + arguments.length)));
		}
	}

	//----------------------------------------holder--------------------------------------------------//
	@Override
	public View onCreateViewHolder(final ViewGroup parent) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 16153, new Class[]{ViewGroup.class}, View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		}
		rootView = StringUtils2.inflate(parent, R.layout.zh, null);

		// The holder's parent must be a HomeRecyclerView; any other ViewGroup makes this cast
		// throw.
		parentRecyclerView = (HomeRecyclerView) parent;
		scrollableChildCallback = parentRecyclerView.getOnScrollableChildCallback();
		contentHeight = parentRecyclerView.getHeight();

		tabContainer = rootView.findViewById(R.id.c_a);
		tabScrollView = rootView.findViewById(R.id.dki);
		// Order matters: pages need rootView for setParentFragment, initTabView registers its
		// listener on the viewPager created by initViewPage, and the selection below walks tabs
		// created by initTabView.
		initChildFragment();
		initViewPage();
		initTabView();
		initRecyclerView();
		refreshData();

		//初始化默认选中项
		int index = selectedIndex >= 0 && selectedIndex < tabContainer.getChildCount() ? selectedIndex : 0;
		// The pager already sits at page 0, so setCurrentItem(0) would not fire onPageSelected;
		// the first tab is styled here directly, and the callback and current view are set from a
		// posted runnable on the row's view queue. For other indices setCurrentItem triggers
		// onPageSelected, which does all of this.
		if (index == 0) {
			selectTab(0);
			rootView.post(new Runnable() {
				public static ChangeQuickRedirect changeQuickRedirect;
				public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

				@Override
				public void run() {
					if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16168, new Class[0], Void.TYPE).isSupported) {
						return;
					}
					NBSRunnableInstrumentation.preRunMethod(this);
					if (!ListUtils.isEmpty(itemFragments)) {
						ScrollableChild child = itemFragments.get(0);
						if (scrollableChildCallback != null) {
							scrollableChildCallback.onScrollableChildSelected(child);
						}
						viewPager.setCurrentItemView(child.getScrollableView());
					}
					NBSRunnableInstrumentation.sufRunMethod(this);
				}
			});
		} else {
			viewPager.setCurrentItem(index);
		}

		return rootView;
	}

	private void initRecyclerView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16154, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The row spans the list's width and takes contentHeight as its height, so the pager fills
		// the visible area of the list.
		rootView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, contentHeight));
		parentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

			}

			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

			}
		});
	}

	private void refreshData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16155, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (!UtilRegistry.array().isEmpty(itemFragments)) {
			for (ScrollableChild itemFragment : itemFragments) {
				// Each page is asked to refresh once while the holder is created, before any tab
				// is selected.
				itemFragment.onRefresh();
			}
		}
	}

	@Override
	public void onBindViewHolder(View holderView) {
		if (PatchProxy.proxy(new Object[]{holderView}, this, changeQuickRedirect, false, 16156, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		if (!ListUtils.isEmpty(itemFragments)) {
			for (ScrollableChild itemFragment : itemFragments) {
				// Every page receives the same holder view.
				itemFragment.onBindViewHolder(holderView);
			}
		}
	}

	private void initTabView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16157, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// With no pages, no tabs are built and no page listener is registered.
		if (UtilRegistry.array().isEmpty(itemFragments)) {
			return;
		}
		if (tabContainer.getChildCount() > 0) {
			tabContainer.removeAllViews();
		}
		tabContainer.removeAllViews();

		for (int index = 0; index < itemFragments.size(); index++) {
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			layoutParams.gravity = Gravity.CENTER_VERTICAL;
			// One tab per page in page order, each vertically centred in the strip.
			tabContainer.addView(createTabView(index), layoutParams);
		}
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 16169, new Class[]{int.class}, Void.TYPE).isSupported) {
					return;
				}
				selectTab(position);
				// The page at the new position becomes the scrollable child reported to the parent
				// and the pager's current item view.
				ScrollableChild child = UtilRegistry.array().getItem(itemFragments, position);

				if (scrollableChildCallback != null) {
					scrollableChildCallback.onScrollableChildSelected(child);
				}
				viewPager.setCurrentItemView(child.getScrollableView());
				HpViewPagerItemFragment currentItem = UtilRegistry.array().getItem(itemFragments, position);
				// When the parent reports its scrollable area shown, the child not at its top and
				// the list not at its bottom, the newly selected page is reset to its first item.
				if (parentRecyclerView.isScrollableViewShown()
						&& !parentRecyclerView.isScrollableChildReachTop()
						&& !parentRecyclerView.isReachBottom()
						&& currentItem != null) {
					currentItem.getScrollableView().scrollToPosition(0);
				}

				if (currentItem != null) {
					// The trace type is 1-based: selecting position 0 sends "1", plus the page's
					// tab id when the page is found.
					LegoUtils.sendTraceWith2Params("PAGEHOMEPAGE", "tabClick", "type", String.valueOf(position + 1), "typeId", currentItem.getTabId());
				} else {
					LegoUtils.sendTraceWithParam("PAGEHOMEPAGE", "tabClick", "type", String.valueOf(position + 1));
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}

	private View createTabView(int index) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 16158, new Class[]{Integer.TYPE}, View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		}
		String tabName = "";
		HpTabInfo tabInfo;
		// Tab text comes from the shownTabInfos entry at the same index; if homePageVo is null or
		// the entry is missing, the tab keeps empty text.
		if (homePageVo != null && (tabInfo = UtilRegistry.array().getItem(shownTabInfos, index)) != null) {
			tabName = tabInfo.getTitle();
		}

		ZZTextView tab = new ZZTextView(getHostActivity());
		tab.setText(tabName);
		// Initial 17dp size only; selectTab later applies 18dp or 15dp to every tab through
		// updateTabStyle.
		tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(17.0F));
		tab.setTextColor(UtilRegistry.app().getColorById(R.color.ms));
		// The tag carries the tab's index for TabClickListener, which receives this fragment.
		tab.setTag(index);
		tab.setSingleLine();
		tab.setOnClickListener(new TabClickListener(this));
		return tab;
	}

	private void initViewPage() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16162, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		viewPager = rootView.findViewById(R.id.cuw);
		viewPager.setIsNeedInterceptTouchEvent(true);
		// Pages within three positions of the current one stay created; with four pages, for
		// example, all of them stay alive whichever one is shown.
		viewPager.setOffscreenPageLimit(3);
		// Pages are hosted by the parent fragment's child FragmentManager, so parentFragment must
		// already be set when the holder is created.
		viewPager.setAdapter(new HomeViewPagerAdapter(parentFragment.getChildFragmentManager()));
	}

	private void initChildFragment() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16163, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// A page whose tab id is not found in homePageVo is not given this fragment and rootView
		// as its parent.
		if (itemFragments == null || homePageVo == null) {
			return;
		}
		for (HpViewPagerItemFragment itemFragment : itemFragments) {
			if (itemFragment == null) {
				continue;
			}
			if (homePageVo.getTabShowInfoById(itemFragment.getTabId()) == null) {
				continue;
			}

			itemFragment.setParentFragment(this, rootView);
		}
	}

	public final void updateTabStyle(ZZTextView tv, boolean isSelected, int index) {
		if (PatchProxy.proxy(new Object[]{tv, new Byte(isSelected ? (byte) 1 : (byte) 0), new Integer(index)}, this, changeQuickRedirect, false, 16161, new Class[]{ZZTextView.class, Boolean.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Selected tabs get the 18dp size, a 6dp bottom padding and the indicator 4dp under the
		// text; unselected tabs get 15dp, bottom padding equal to the 12dp top and no drawable.
		// The first tab keeps a 16dp left padding in both states.
		if (isSelected) {
			tv.setTextColor(UtilRegistry.app().getColorById(R.color.ed));
			tv.setSelected(true);
			tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(18.0F));
			//12 10 10 6
			tv.setPadding(index == 0 ? firstTabLeftPadding : tabPaddingSide, tabPaddingTop, tabPaddingSide, tabPaddingBottom);
			tv.setCompoundDrawablePadding(tabDrawablePadding);
			tv.setCompoundDrawables(null, null, null, indicatorDrawable);
		} else {
			tv.setTextColor(UtilRegistry.app().getColorById(R.color.fd));
			tv.setSelected(false);
			tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(15.0F));
			tv.setPadding(index == 0 ? firstTabLeftPadding : tabPaddingSide, tabPaddingTop, tabPaddingSide, tabPaddingTop);
			tv.setCompoundDrawables(null, null, null, null);
		}
	}

	public void selectTab(int position) {
		if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 16159, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Every child is cast to ZZTextView, so tabContainer may hold only tabs built by
		// createTabView.
		for (int i = 0; i < tabContainer.getChildCount(); i++) {
			ZZTextView tv = (ZZTextView) tabContainer.getChildAt(i);

			if (i == position) {
				updateTabStyle(tv, true, i);
				scrollDesignatedTab(tv, position);
			} else {
				updateTabStyle(tv, false, i);
			}
		}

	}

	//滚动tab区域使选中的tab可见
	private void scrollDesignatedTab(ZZTextView selectedTab, int position) {
		if (PatchProxy.proxy(new Object[]{selectedTab, new Integer(position)}, this, changeQuickRedirect, false, 16160, new Class[]{ZZTextView.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Selecting the first tab snaps the strip back to its start.
		if (position == 0) {
			tabScrollView.scrollTo(0, 0);
			return;
		}
		// The strip scrolls by the overflow past the visible range, forward or back. Tabs already
		// in view cause no scroll.
		int visibleLeft = tabScrollView.getScrollX();
		int visibleRight = visibleLeft + tabScrollView.getWidth();
		// Example: scrollX 100 and width 300 give a visible range of 100 to 400; a tab whose right
		// edge is at 450 scrolls by 50, and a tab whose left edge is at 80 scrolls to 80.
		if (selectedTab.getRight() > visibleRight) {
			tabScrollView.scrollBy(selectedTab.getRight() - visibleRight, 0);
		} else if (selectedTab.getLeft() < visibleLeft) {
			tabScrollView.scrollTo(selectedTab.getLeft(), 0);
		}
	}

	/**
	 * Reads page count and pages live from itemFragments; getItem returns the instance already in
	 * that list rather than creating a new one.
	 */
	public class HomeViewPagerAdapter extends FragmentStatePagerAdapter {

		public static ChangeQuickRedirect changeQuickRedirect;

		public HomeViewPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16172, new Class[0], Integer.TYPE);
			if (proxyResult.isSupported) {
				return (Integer) proxyResult.result;
			}
			return UtilRegistry.array().getSize(itemFragments);
		}

		@Override
		public Fragment getItem(int position) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 16171, new Class[]{Integer.TYPE}, Fragment.class);
			if (proxyResult.isSupported) {
				return (Fragment) proxyResult.result;
			}
			return UtilRegistry.array().getItem(itemFragments, position);
		}
	}

	/**
	 * Relays the list's scroll-state changes to scrollableChildCallback when one is set;
	 * onScrolled keeps the default behaviour.
	 */
	public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
			if (PatchProxy.proxy(new Object[]{recyclerView, newState}, this, changeQuickRedirect, false, 16167, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
				return;
			}
			if (scrollableChildCallback != null) {
				scrollableChildCallback.onScrollStateChanged(recyclerView, newState);
			}
		}
	};
}
