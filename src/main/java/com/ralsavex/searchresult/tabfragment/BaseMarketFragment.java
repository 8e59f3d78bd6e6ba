/*
 * Shared base for the market-style tabs that adds an operation banner and limits page loading.
 * When the activity is created, it builds an OperationBannerManager with this fragment as the
 * Callback and requests the banner at once. The result comes back through showBanner, which binds
 * it into the banner view found in initView via the TabManager.
 */
package com.ralsavex.searchresult.tabfragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.search.SearchOperationBannerVo;
import com.ralsavex.searchresult.manager.module.common.ui.TabManager;
import com.ralsavex.searchresult.manager.OperationBannerManager;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.zpm.ExposureTracker;

/**
 * 集卖，集卖旧，拍卖，价格Tab的fragment基类
 */
public abstract class BaseMarketFragment extends BaseSearchResultTabFragmentV3 implements OperationBannerManager.Callback {
	private ZZImageView bannerView;
	private OperationBannerManager filterManager;

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Passing this fragment as the Callback is what routes the result of request() back into
		// showBanner.
		filterManager = new OperationBannerManager(this.activity, this);
		initFilterManager();
	}

	@Override
	public void initView(View view, Bundle savedInstanceState) {
		super.initView(view, savedInstanceState);
		bannerView = view.findViewById(R.id.b26);
		ExposureTracker.INSTANCE.bindSection(bannerView, "7");
		ExposureTracker.INSTANCE.bindPosition(bannerView, Integer.valueOf(0), null);
	}

	@Override
	public void showBanner(@Nullable SearchOperationBannerVo vo) {
		// Returns without binding once the fragment is detached or has no activity, so a late
		// banner result is dropped.
		if (isDetached() || this.activity == null) {
			return;
		}

		findManager(TabManager.class).bindBanner(vo, bannerView);
	}

	@Override
	public boolean shouldLoadPage(String cateId, boolean isForce) {
		// Example: with pageNum 21 the call returns false at once. With pageNum 3 and cateId "0"
		// or null it returns true, and with cateId "5" it returns false.
		if (this.resultState.getPageNum() > 20) {
			//超过20页不再加载
			return false;
		}

		if (cateId != null && !"0".equals(cateId)) {
			return false;
		}
		if (this.resultState.isFirstLoad() && isForce) {
			return true;
		}
		return true;
	}

	@Override
	public boolean isCateSelectable() {
		// Category choice is allowed unless the result state marks the category as fixed.
		return !this.resultState.isCateFixed();
	}

	private void initFilterManager() {
		this.filterManager.request();
	}

	@Override
	public int getEmptyIconRes() {
		return R.drawable.ip;
	}

	@Override
	public boolean isBannerEnabled() {
		return true;
	}
}
