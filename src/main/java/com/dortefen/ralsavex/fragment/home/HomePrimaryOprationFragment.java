/*
 * Shows the home page's main promotion banner as a single full-width image card taken from
 * HomeVo's main activity banner. refreshArguments swaps in a new banner, marks it dirty and sets
 * visibility from whether it is non-null. getItemCount reports 0 or 1 from that. onBindViewHolder
 * reloads the image only when the banner changed. A tap routes to jumpUrl if present, else opens
 * goUrl as a web page, and records a click trace.
 */
package com.dortefen.ralsavex.fragment.home;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.fragment.neko.ChildSingleFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.vo.home.HomeBannerEntity;
import com.dortefen.ralsavex.vo.home.HomeVo;
import app.router.RouteHelper;

/**
 * 首页主运营区
 */
public class HomePrimaryOprationFragment extends ChildSingleFragment implements View.OnClickListener {
	/**
	 * 主运营区组件
	 */
	private ZZSimpleDraweeView mBannerImageView;

	/**
	 * 主运营区banner数据
	 */
	private HomeBannerEntity mPrimaryBanner;

	/**
	 * 数据是否有变更
	 */
	private boolean mDataHasChanged = false;

	/**
	 * 是否可见
	 */
	private boolean mVisiable = false;

	@Override
	public void onCreateView() {
		if (Wormhole.check(835395691)) {
			Wormhole.hook("b279d354111b02c48acf9a1cf1969046");
		}
		super.onCreateView();
		onInitFinish(1);
	}

	@Override
	public int getItemCount() {
		if (Wormhole.check(83438859)) {
			Wormhole.hook("8966bf6907cd77f7af825df103863cee");
		}
		return mVisiable ? 1 : 0;
	}

	@Override
	public View onCreateViewHolder(ViewGroup parent) {
		if (Wormhole.check(1269315851)) {
			Wormhole.hook("ad929eb97a92bde8280b6f129342e6df");
		}
		DisplayMetrics dm = SystemUtil.getScreen();
		mBannerImageView = new ZZSimpleDraweeView(parent.getContext());
		GenericDraweeHierarchy hierarchy = mBannerImageView.getHierarchy();
		if (hierarchy != null) {
			hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
			// The placeholder keeps the card white until the image loads, and centre-crop fills
			// the fixed-size box.
			hierarchy.setPlaceholderImage(R.color.white);
		}
		// Height is 0.2667 of the screen width; on a 1080 px wide screen that is (int) 288.036 =
		// 288 px, with a 15dp bottom margin.
		RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(dm.widthPixels, (int) (dm.widthPixels * 0.2667f));
		layoutParams.setMargins(0, 0, 0, DimensUtil.dip2px(15));
		mBannerImageView.setLayoutParams(layoutParams);
		mBannerImageView.setOnClickListener(this);
		return mBannerImageView;
	}

	@Override
	public void refreshArguments(Object... objects) {
		if (Wormhole.check(116642989)) {
			Wormhole.hook("28d5738607937b8549c43f6177bad5cb");
		}
		// Invalid arguments return without changing anything, so the previous banner and its
		// visibility stay as they were.
		if (objects == null || objects.length <= 0 || objects[0] == null || !(objects[0] instanceof HomeVo)) {
			return;
		}
		HomeBannerEntity banner = ((HomeVo) objects[0]).getMainactbanner();
		// This is a reference comparison; a null banner sets mVisiable false, so the card drops to
		// zero items.
		if (banner != mPrimaryBanner) {
			mDataHasChanged = true;
			mPrimaryBanner = banner;
			mVisiable = mPrimaryBanner != null;
		}
	}

	@Override
	public void onBindViewHolder(View convertView) {
		if (Wormhole.check(-1065284848)) {
			Wormhole.hook("8c3ed041b1896f3d4e0b62dd12817f2c");
		}
		// Only a changed banner triggers a new image load, so redraws with the same banner do not
		// reload it.
		if (mDataHasChanged) {
			bindData();
		}
	}

	/**
	 * 绑定Banner数据
	 */
	private void bindData() {
		if (Wormhole.check(-1932202059)) {
			Wormhole.hook("f474ecb8de752f1402b37e0fc2e1fe4c");
		}
		mDataHasChanged = false;
		// The image URL is requested at the current screen width in pixels.
		ImageUtils.setAnimatedImageUrlToFrescoView(mBannerImageView, ImageUtils.convertImageUrlSpecifiedSize(mPrimaryBanner.getImageUrl(), SystemUtil.getScreen().widthPixels));
	}

	@Override
	public void onClick(View v) {
		if (Wormhole.check(1783956334)) {
			Wormhole.hook("8d289260de20a9028af5a8f5e197626b");
		}
		if (mPrimaryBanner != null) {
			// jumpUrl wins and is parsed as a route URI; goUrl is used only when jumpUrl is empty.
			// If both are empty nothing opens, but the trace below is still recorded.
			if (!StringUtils.isNullOrEmpty(mPrimaryBanner.getJumpUrl())) {
				RouteHelper.parseRouteBus(Uri.parse(mPrimaryBanner.getJumpUrl()))
						.navigate(getActivity());
			} else if (!StringUtils.isNullOrEmpty(mPrimaryBanner.getGoUrl())){
				RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("web").setAction("jump")
						.putString("url", mPrimaryBanner.getGoUrl())
						.navigate(getActivity());
			}
			// Null fields are traced as empty strings.
			LegoUtils.trace("homePage", "venuePromotionClicked", "picUrl", mPrimaryBanner.getImageUrl() == null ? "" : mPrimaryBanner.getImageUrl(), "jumpUrl", mPrimaryBanner.getGoUrl() == null ? "" : mPrimaryBanner.getGoUrl(), "jump", mPrimaryBanner.getJumpUrl() == null ? "" : mPrimaryBanner.getJumpUrl());
		}
	}
}
