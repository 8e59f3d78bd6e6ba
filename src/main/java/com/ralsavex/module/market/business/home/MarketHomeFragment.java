/*
 * Hosts a swipeable set of market pages under a tab strip, with one page per category from a top
 * config. The config comes from a view model shared at activity scope. The first delivery that
 * holds categories fills two parallel lists, pages and their categories, which the pager adapter
 * and the tab listener read by the same position. Categories flagged as web pages get a web
 * wrapper page; all others get a recommend page keyed by their root category id.
 */
package com.ralsavex.module.market.business.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.market.business.home.recommend.MarketRecommendFragment;
import com.ralsavex.module.market.business.home.view.MarketHomeTabView;
import com.ralsavex.module.market.business.home.view.MarketHomeViewPager;
import com.ralsavex.module.market.business.home.vo.MarketHomeViewModel;
import com.ralsavex.module.market.business.home.vo.MarketTopConfigVo;
import com.ralsavex.uilib.tablayout.HomePagerTab;

import app.util.impl.UtilRegistry;
import app.patch.PatchDispatcher;
import app.core.module.market.R;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class MarketHomeFragment extends BaseFragment{
	
	private View mRootView;
	private MarketHomeViewPager mViewPager;
	private MarketHomeTabView mTabLayout;
	private FragmentStatePagerAdapter mViewPagerAdapter;
	/**
	 * Parallel to mFragmentTabs: index i in both lists describes the same page, so the two are
	 * always appended together.
	 */
	private final List<BaseFragment> mRecommendFragments = new ArrayList<>();
	private final List<MarketTopConfigVo.RecommendCate> mFragmentTabs = new ArrayList<>();
	private MarketHomeViewModel mMarketHomeViewModel;
	
	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The model is scoped to the activity, so other fragments of the same activity share it
		// and its config data.
		mMarketHomeViewModel = new ViewModelProvider(getActivity()).get(MarketHomeViewModel.class);
		mRootView = inflater.inflate(R.layout.fragment_market_home, container, false);
		// initView must run first, because the observer registered in initData uses
		// mViewPagerAdapter and mTabLayout.
		initView(mRootView);
		initData();
		
		PatchDispatcher.dispatch("marketHome", "marketHomeShow");
		return mRootView;
	}
	
	private void initView(View rootView) {
		mViewPager = rootView.findViewById(R.id.view_pager);
		// The single-argument constructor keeps the legacy behaviour in which pages receive
		// setUserVisibleHint calls, which MarketWebWrapperFragment relies on to load lazily.
		mViewPagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
			@Override
			public int getCount() {
				return UtilRegistry.getCollectionUtil().getSize(mRecommendFragments);
			}
			
			@NonNull
			@Override
			public Fragment getItem(int position) {
				return UtilRegistry.getCollectionUtil().getItem(mRecommendFragments, position);
			}
			
			
			@Nullable
			@Override
			public CharSequence getPageTitle(int position) {
				final MarketTopConfigVo.RecommendCate recommendCate = UtilRegistry.getCollectionUtil().getItem(mFragmentTabs, position);
				// A position with no category gives an empty title rather than null.
				return recommendCate == null ? "" : recommendCate.getTitle();
			}
		};
		mViewPager.setAdapter(mViewPagerAdapter);
		mTabLayout = rootView.findViewById(R.id.home_pager_tab);
		int selTextColor = UtilRegistry.getAppUtil().getColorById(R.color.white);
		int unSelTextColor = UtilRegistry.getAppUtil().getColorById(R.color.white_alpha_70);
		mTabLayout.selTextColor = selTextColor;
		mTabLayout.unSelTextColor = unSelTextColor;
		
		mTabLayout.selTextSize = 13;
		mTabLayout.unSelTextSize = 13;
		mTabLayout.setBackgroundColor(UtilRegistry.getAppUtil().getColorById(R.color.transparent));
		mTabLayout.setViewPager(mViewPager);
		
		float dp20 = UtilRegistry.getAppUtil().getDimension(R.dimen.dp20);
		mTabLayout.setTabPadding((int)dp20);
		
		mTabLayout.setHomePageTabChangeV2Listener(new HomePagerTab.HomePageTabChangedV2Listener() {
			@Override
			public void onTabChanged(View view, int position, int pageChange) {
				final MarketTopConfigVo.RecommendCate recommendCate = UtilRegistry.getCollectionUtil().getItem(mFragmentTabs, position);
				// Tab changes at a position without a category send no event.
				if (recommendCate != null) {
					PatchDispatcher.dispatch("marketHome", "cateTabClick", "rootCateId", recommendCate.getRootCateId(),
							"pageChange", String.valueOf(pageChange));

				}

			}
		});
		
	}
	
	private void initData() {
		mMarketHomeViewModel.getMarketTopConfigData().observe(getViewLifecycleOwner(), new Observer <MarketTopConfigVo>() {
			@Override
			public void onChanged(MarketTopConfigVo marketTopConfigVo) {
				// Pages are built only once, from the first config received.
				if (mRecommendFragments.isEmpty()) {
					mFragmentTabs.clear();
					// If the config holds no categories, both lists stay empty, so the next config
					// delivered is used to build the pages instead.
					List<MarketTopConfigVo.RecommendCate> list = marketTopConfigVo.getRecommendCates();
					
					for (MarketTopConfigVo.RecommendCate recommendCate : list) {
						if (recommendCate.isMPage()) {
							mRecommendFragments.add(MarketWebWrapperFragment.newInstance(recommendCate.getPageUrl()));
						} else {
							mRecommendFragments.add(MarketRecommendFragment.newInstance(recommendCate.getRootCateId()));
						}
						mFragmentTabs.add(recommendCate);
					}
					
					
					// The adapter is notified first, so the pager knows the new page count before
					// the tabs are built.
					mViewPagerAdapter.notifyDataSetChanged();
					
					mTabLayout.populateTabs(false);
					// The limit equals the category count, so every page stays alive once created.
					// For example, 5 categories keep all 5 pages attached, and visibility rather
					// than creation decides when a web page loads.
					mViewPager.setOffscreenPageLimit(UtilRegistry.getCollectionUtil().getSize(list));
				}
			}
		});
	}
	
}
