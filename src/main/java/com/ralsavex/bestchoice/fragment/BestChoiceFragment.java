/*
 * Shows a page with a header (description image, background and title image) and a tab strip where
 * each tab opens a pager page: either an all-type page or a web page built from the tab's jump
 * URL. When the view is created, the fragment gets an activity-scoped view model, observes its
 * four actions, sets up the adapter and tab strip, and then requests home data with the loading
 * placeholder shown. Home data arrives in onChanged, which fills the header. It rebuilds
 * mBestFragments and mFragmentTabs together only when the new tab list differs from the saved one.
 * Load completion either hides the placeholder or shows an error page whose retry repeats the
 * request.
 */
package com.ralsavex.bestchoice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.databinding.FragmentBestChoiceBinding;
import com.dortefen.ralsavex.vo.search.SearchDefaultWordItemVo;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.bestchoice.action.ActionObserver;
import com.ralsavex.bestchoice.viewmodel.BestChoiceViewModel;
import com.ralsavex.bestchoice.vo.BestChoiceHomeVo;
import com.ralsavex.bestchoice.vo.HeadInfoVo;
import com.ralsavex.bestchoice.vo.TabInfoVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.tablayout.HomePagerTab;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zpm.buz.AreaExposureCommonParams;

import app.util.SearchDefaults;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.track2.PageTrack;
import app.tracking.zpm.ZpmTracker;
import app.router.RouteHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <p>
 * 严选页面
 * </p>
 *
 */
@PageTrack(id = "F1093", level = 1)
public class BestChoiceFragment extends BaseFragment implements Observer {
	private FragmentBestChoiceBinding viewDataBinding;
	private BestChoiceViewModel mBestChoiceViewModel;

	private FragmentStatePagerAdapter mViewPagerAdapter;
	/**
	 * Pages read by the pager adapter. They are filled in the same loop as mFragmentTabs, so index
	 * i in both lists always refers to the same tab.
	 */
	private final List<BaseFragment> mBestFragments = new ArrayList<>();
	private final List<TabInfoVo> mFragmentTabs = new ArrayList<>();
	/**
	 * Reset to false on each data update. The first tab change after that reports exposure only
	 * and sets the flag; later changes also report a sorted click.
	 */
	private boolean isTrackTabShow = false;

	@Override
	public void onStart() {
		super.onStart();
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.x3, container, false);
		// Without an activity, the root is returned with no view model, observers or request, so
		// the page stays empty.
		if (getActivity() == null) {
			return viewDataBinding.getRoot();
		}
		// Scoped to the activity, so the same view model instance outlives this fragment's view
		// and is returned for later views.
		mBestChoiceViewModel = new ViewModelProvider(getActivity()).get(BestChoiceViewModel.class);
		viewDataBinding.setBestChoiceViewModel(mBestChoiceViewModel);
		dispatchActions();
		// initView creates the adapter that onChanged notifies, so it runs before the request is
		// started.
		initView();
		initData();
		return viewDataBinding.getRoot();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	private void dispatchActions() {
		//数据请求成功回调
		mBestChoiceViewModel.mBestChoiceHomeVoAction.observe(getViewLifecycleOwner(), this);
		//请求完成回调
		mBestChoiceViewModel.mInitLoadCompletedAction.observe(getViewLifecycleOwner(), new ActionObserver<>(this::onLoadCompleted));
		//跳转搜索页
		mBestChoiceViewModel.mJumpSearchAction.observe(getViewLifecycleOwner(), new ActionObserver<>(this::jumpSearch));
		//跳转到指定页面
		mBestChoiceViewModel.mJumpPageByUrlAction.observe(getViewLifecycleOwner(), new ActionObserver<>(this::jumpPageByUrl));
	}

	private void initData() {
		initRequest();
	}

	private void initRequest() {
		// Used both on first creation and from the placeholder's retry callback, so each request
		// starts by showing the loading state.
		onLoadStart();
		mBestChoiceViewModel.bestChoiceHomeRequest(getViewLifecycleOwner(), true);
	}

	private void initView() {
		mViewPagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
			@Override
			public int getCount() {
				// The adapter holds no copy of its own; every call reads the current lists by
				// position.
				return UtilExport.ARRAY.getSize(mBestFragments);
			}

			@NonNull
			@Override
			public Fragment getItem(int position) {
				return UtilExport.ARRAY.getItem(mBestFragments, position);
			}

			@Nullable
			@Override
			public CharSequence getPageTitle(int position) {
				TabInfoVo tabInfoVo = UtilExport.ARRAY.getItem(mFragmentTabs, position);
				return null == tabInfoVo ? "" : tabInfoVo.getText();
			}

			@Override
			public int getItemPosition(@NonNull Object object) {
				//数据变化时重建所有页面
				return POSITION_NONE;
			}
		};
		viewDataBinding.viewPager.setAdapter(mViewPagerAdapter);

		HomePagerTab homePagerTab = viewDataBinding.homePagerTab;
		final int screenColor = UtilExport.APP.getColorById(R.color.f9);
		final int unPickColor = UtilExport.APP.getColorById(R.color.g9);
		// The selected tab uses the f9 color at size 17; unselected tabs use g9 at size 14.
		homePagerTab.selTextColor = screenColor;
		homePagerTab.unSelTextColor = unPickColor;
		viewDataBinding.homePagerTab.selTextSize = 17;
		viewDataBinding.homePagerTab.unSelTextSize = 14;
		viewDataBinding.homePagerTab.setBackgroundColor(UtilExport.APP.getColorById(R.color.abu));

		viewDataBinding.homePagerTab.setViewPager(viewDataBinding.viewPager);
		viewDataBinding.homePagerTab.setTabPadding((int) UtilExport.APP.getDimension(R.dimen.k4));
		// Each tab wraps its text width and fills the strip's height.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		viewDataBinding.homePagerTab.setTabItemLayoutParams(params);
		viewDataBinding.homePagerTab.setHomePageTabChangeV2Listener(new HomePagerTab.HomePageTabChangedV2Listener() {
			@Override
			public void onTabChanged(View view, int index, int oldSelectedIndex) {
				// The index is a pager position, which lines up with mFragmentTabs. If there is no
				// tab at that index, nothing is tracked.
				TabInfoVo tabInfoVo = UtilExport.ARRAY.getItem(mFragmentTabs, index);
				if (null != tabInfoVo) {
					HashMap<String, String> trackParams = new HashMap<>();
					trackParams.put("other", tabInfoVo.getText());
					trackParams.put("sortId", String.valueOf(index));
					trackParams.put("tabId", tabInfoVo.getId());
					trackParams.put("text", tabInfoVo.getText());
					trackParams.put("url", tabInfoVo.getJumpUrl());
					trackParams.put("isChoice", tabInfoVo.isChoice());
					trackParams.put("jumpUrl", tabInfoVo.getJumpUrl());
					trackParams.put("sortName", tabInfoVo.getText());
					ZpmTracker.INSTANCE.trackExposure(BestChoiceFragment.this, new AreaExposureCommonParams().setSectionId("103").setExtraCustomParams(trackParams));
					// Example: after an update, the first change to index 2 logs exposure only. A
					// later switch to index 0 logs exposure plus a sorted click with index 0.
					if (isTrackTabShow) {
						ZpmTracker.INSTANCE.trackLegacySortedClick("F1093", "103", index, trackParams);
					} else {
						isTrackTabShow = true;
					}
				}
			}
		});
		viewDataBinding.loadingLayout.setPlaceHolderCallback(new PlaceHolderCallback() {
			@Override
			public void onRetry(@NonNull IPlaceHolderLayout.State state) {
				// Retries whatever the failed state was, restarting the full home request.
				initRequest();
			}
		});

		// Tags the description image and search icon with sections 101 and 102. The icon is also
		// sort box 0 for click tracking.
		ZPMManager.instance.bindSectionBox(viewDataBinding.sdvBestChoiceDesc, "101");
		ZPMManager.instance.bindSectionBox( viewDataBinding.ivJumpSearch, "102");
		ClickCommonParams.ClickCommonParamsBuilder builder = new ClickCommonParams.ClickCommonParamsBuilder();
		builder.sortName = "严选搜索";
		ZPMManager.instance.bindSortBoxWithParams(viewDataBinding.ivJumpSearch, 0, "严选搜索",builder.build());
	}

	private void jumpPageByUrl(String url) {
		// Navigation needs an activity, so a detached fragment ignores the URL.
		if (getActivity() != null) {
			RouteHelper.parseRouteBusFromString(url).navigate(getActivity());
		}
	}

	/**
	 * 跳转搜索页面
	 *
	 * @param isActionViewVisible 为true时跳转
	 */
	private void jumpSearch(Boolean isActionViewVisible) {
		if (isActionViewVisible) {
			// Takes the next default search word. Its placeholder becomes the hint text, or an
			// empty string when blank, and the same keyword is reported to search tracking.
			SearchDefaultWordItemVo searchDefaultWordItemVo = SearchDefaults.nextDefaultWordItem();
			String searchKeyword = (!UtilExport.STRING.isEmpty(searchDefaultWordItemVo.getPlaceholder())) ? searchDefaultWordItemVo.getPlaceholder() : "";
			String searchWordHintJumpUrl = searchDefaultWordItemVo.getJumpUrl();
			String searchWordHintFrom = searchDefaultWordItemVo.getSearchFrom();
			RouteHelper.newJumpRouteBus()
					.setTradeLine("core")
					.setPageType("search")
					.setAction("jump")
					.setParam("from", "18")
					.setParam("searchWordHintText", searchKeyword)
					.setParam("searchWordHintJumpUrl", searchWordHintJumpUrl)
					.setParam("searchWordHintFrom", searchWordHintFrom)
					.navigate(mActivity);
			ZpmTracker.INSTANCE.trackSearch(BestChoiceFragment.this, searchKeyword);
		}
	}

	/**
	 * 请求结束：成功时隐藏加载页，失败时提示错误并显示错误页
	 */
	private void onLoadCompleted(String errMsg) {
		// An empty message means success.
		if (UtilExport.STRING.isEmpty(errMsg)) {
			// The check skips showSuccess when the placeholder is already hidden, for example
			// after a repeated success.
			if (viewDataBinding.loadingLayout.getVisibility() != View.GONE) {
				viewDataBinding.loadingLayout.showSuccess();
				viewDataBinding.loadingLayout.setVisibility(View.GONE);
			}
		} else {
			// On failure the placeholder is made visible again in the error state, so its retry
			// can reload.
			Toaster.makeWithStyle(errMsg, ToastStyle.DEFAULT).show();
			viewDataBinding.loadingLayout.setVisibility(View.VISIBLE);
			viewDataBinding.loadingLayout.showError();
		}
	}

	/**
	 * 显示加载中
	 */
	private void onLoadStart() {
		viewDataBinding.loadingLayout.setVisibility(View.VISIBLE);
		viewDataBinding.loadingLayout.showLoading();
	}

	@Override
	public void onChanged(Object o) {
		// The raw Observer receives the home data object. The cast assumes only BestChoiceHomeVo
		// values are posted to this observer.
		onChanged((BestChoiceHomeVo) o);
	}

	public void onChanged(BestChoiceHomeVo bestChoiceHomeVo) {
		isTrackTabShow = false;
		HeadInfoVo headInfo = bestChoiceHomeVo.getHeadInfo();
		// Defaults to true, so the first load, or a tab list of a different size, always rebuilds
		// the pages.
		boolean hasMoreTypeToRefresh = true;
		if (headInfo != null) {
			viewDataBinding.setHeadInfoVo(headInfo);
			// Click parameters and section 101 exposure are bound only when a description image
			// exists. The sort name falls back to a fixed label when the title is empty.
			if (!UtilExport.STRING.isEmpty(headInfo.getMindPic())) {
				UIImageUtils.loadImageWithFrescoListener(viewDataBinding.sdvBestChoiceDesc, UIImageUtils.getImageUrl(headInfo.getMindPic(), 0));
				String commonParamsSortName = UtilExport.STRING.isEmpty(headInfo.getTitle()) ? "严选顶部导航区域" : headInfo.getTitle();
				ClickCommonParams.ClickCommonParamsBuilder builder = new ClickCommonParams.ClickCommonParamsBuilder();
				builder.sortName = commonParamsSortName;
				builder.jumpUrl = headInfo.getJumpUrl();
				ZPMManager.instance.bindClickCommonParams(viewDataBinding.sdvBestChoiceDesc, builder.build());
				HashMap<String, String> tags = new HashMap<>();
				tags.put("url", headInfo.getJumpUrl());
				ZpmTracker.INSTANCE.trackExposure(this, new AreaExposureCommonParams().setSectionId("101").setExtraCustomParams(tags));
			}
			if (!UtilExport.STRING.isEmpty(headInfo.getBgPic())) {
				UIImageUtils.loadImageNoAutoPlay(viewDataBinding.sdvTopBg, UIImageUtils.getImageUrl(headInfo.getBgPic(), 0));
			}
			if (!UtilExport.STRING.isEmpty(headInfo.getTitlePic())) {
				UIImageUtils.loadImageWithFrescoListener(viewDataBinding.lvBestChoiceTitle, UIImageUtils.getImageUrl(headInfo.getTitlePic(), 0));
			}
		}
		int selectedIndex = 0;
		int allTypeIndex = 0;
		List<TabInfoVo> tabList = bestChoiceHomeVo.getTabInfo();
		// Example: saved [A,B] and new [A,B] leave the pages and selection untouched; new [A,C]
		// differs at index 1 and causes a rebuild. A new list containing a null tab counts toward
		// the size, so [A,null] against a saved [A] also rebuilds.
		if (!UtilExport.ARRAY.isEmpty(tabList) && !UtilExport.ARRAY.isEmpty(mFragmentTabs) && tabList.size() == mFragmentTabs.size()) {
			//与已有tab逐个比较，全部一致时不刷新
			hasMoreTypeToRefresh = false;
			for (int i = 0; i < mFragmentTabs.size(); i++) {
				TabInfoVo savedTab = mFragmentTabs.get(i);
				TabInfoVo tab = tabList.get(i);
				if (savedTab != null && !savedTab.equals(tab)) {
					hasMoreTypeToRefresh = true;
					break;
				}
			}
		}
		// An empty or missing tab list keeps the current pages as they are.
		if (!UtilExport.ARRAY.isEmpty(tabList) && (hasMoreTypeToRefresh)) {
			mBestFragments.clear();
			if (mBestFragments.isEmpty()) {
				mFragmentTabs.clear();
				for (int i = 0; i < tabList.size(); i++) {
					TabInfoVo tabInfoVo = tabList.get(i);
					// Null tabs get no page and no title. Selected and all-type indexes count
					// pager pages, not positions in the server list.
					if (null == tabInfoVo) {
						continue;
					}
					// Example: tabs [A, null, B(all-type), C(selected)] give pages A, B, C, with
					// allTypeIndex 1 and selectedIndex 2.
					if (tabInfoVo.isAllType()) {
						allTypeIndex = mFragmentTabs.size();
						mBestFragments.add(BestChoiceAllTypeFragment.newInstance(tabInfoVo.getId()));
					} else {
						mBestFragments.add(WebWrapperProxyFragment.newInstance(tabInfoVo.getJumpUrl()));
					}
					if (tabInfoVo.isSelected()) {
						selectedIndex = mFragmentTabs.size();
					}
					mFragmentTabs.add(tabInfoVo);
				}
				// The adapter is notified first so that populateTabs rebuilds the strip from the
				// new page count and titles.
				mViewPagerAdapter.notifyDataSetChanged();
				viewDataBinding.homePagerTab.populateTabs(false);
				// A limit equal to the page count keeps every page alive when switching tabs.
				viewDataBinding.viewPager.setOffscreenPageLimit(UtilExport.ARRAY.getSize(mBestFragments));
				// The initial load opens the tab the server marked selected. Later loads open the
				// all-type tab, and either index falls back to 0 when no tab matches.
				if (bestChoiceHomeVo.isInit()) {
					viewDataBinding.viewPager.setCurrentItem(selectedIndex, false);
				} else {
					viewDataBinding.viewPager.setCurrentItem(allTypeIndex, false);
				}
			}
		}
	}
}
