/*
 * Renders the community home recommendation carousel, a self-scrolling row of rounded banner
 * images with a position indicator. An item is claimed when its type is banner or detail banner
 * and at least one of its two banner lists is non-empty. Each bind picks the detail banner list if
 * it has entries, and the banner module list otherwise. It builds one image view per entry at
 * itemWidth and at a ratio chosen by item type. It then gives the views to the auto-scroll
 * container along with a scroll listener and a click listener that receives the same list.
 */
package com.ralsavex.module.community.business.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.home.view.CyCarousePositionView;
import com.ralsavex.module.community.business.home.vo.CyHomeBannerItemVo;
import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;
import com.ralsavex.uilib.autoscroll.ZZAutoScrollContainer;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.community.home.listener.BannerItemClickListener;
import app.community.home.listener.BannerScrollListener;
import app.community.home.listener.BaseHomeListAdapter;
import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ViewIds;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区首页的 Banner 渲染代理
 */
public class CyHomeBannerDelegate extends BaseHomeListAdapter {

	/**
	 * Every PatchProxy call in this class passes this field; an isSupported result replaces the
	 * method body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Caches the auto-scroll container and the position indicator of one inflated carousel row.
	 */
	public class BannerViewHolder extends RecyclerView.ViewHolder {

		public static ChangeQuickRedirect changeQuickRedirect;

		public ZZAutoScrollContainer mBannerContainer;
		public CyCarousePositionView mPositionView;

		public BannerViewHolder(View itemView) {
			super(itemView);
			mBannerContainer = itemView.findViewById(ViewIds.asc_banner);
			mPositionView = itemView.findViewById(ViewIds.banner_position_view);
			// The indicator follows touch drags and spaces its marks 4dp apart.
			mPositionView.setIsFollowTouch(true);
			mPositionView.setItemGap(UtilRegistry.getMathUtil().dp2px(4.0F));
		}
	}

	/**
	 * 圆角半径
	 */
	public int cornerRadius = UtilRegistry.getMathUtil().dp2px(5.0F);
	/**
	 * 广告条的宽度
	 */
	public int itemWidth = StringUtils2.dpMinusFromInt(24F, UtilRegistry.getDeviceUtil().getDisplayWidth());

	@NonNull
	@Override
	public RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 52971, new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class);
		if (proxy.isSupported) {
			return (RecyclerView.ViewHolder) proxy.result;
		}
		PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 52964, new Class[]{ViewGroup.class}, BannerViewHolder.class);
		// Unless redirected, inflates the carousel layout that holds asc_banner and
		// banner_position_view.
		return proxy2.isSupported ? (BannerViewHolder) proxy2.result : new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(PublishLayouts.cy_adapter_delegate_carouse, parent, false));
	}

	@Override
	public boolean isForViewType(@NonNull Object item, @NonNull List items, int position) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{item, items, new Integer(position)}, this,
				changeQuickRedirect, false, 52972, new Class[]{Object.class, List.class, int.class}, boolean.class);
		if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
		CyHomeRecommendItemVo _item = (CyHomeRecommendItemVo) item;
		PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{_item, items, new Integer(position)}, this, changeQuickRedirect, false, 52963, new Class[]{CyHomeRecommendItemVo.class, List.class, int.class}, boolean.class);
		if (proxy2.isSupported) {
			return (boolean) proxy2.result;
		}
		// Either accepted type may show either list. A banner-type item whose banner module is
		// empty but whose detail banner has entries is still accepted, while an item with both
		// lists empty is rejected.
		return (isModuleMatch(_item, CyHomeRecommendItemVo.DELEGATE_ADAPTER_TYPE_BANNER) || isModuleMatch(_item, CyHomeRecommendItemVo.DELEGATE_ADAPTER_TYPE_DETAIL_BANNER))
				&& !(isBannerModuleEmpty(_item) && isDetailBannerEmpty(_item));
	}

	@Override
	public void onBindViewHolder(@NonNull Object item, @NonNull RecyclerView.ViewHolder holder, @NonNull List items, int position) {
		if (PatchProxy.proxy(new Object[]{item, holder, items, position}, this, changeQuickRedirect, false, 52970, new Class[]{Object.class, RecyclerView.ViewHolder.class, List.class, int.class}, void.class).isSupported) {
			return;
		}
		CyHomeRecommendItemVo vo = (CyHomeRecommendItemVo) item;
		BannerViewHolder mHolder = (BannerViewHolder) holder;
		// A null holder ends the bind without touching any view.
		if (PatchProxy.proxy(new Object[]{vo, mHolder, items, position}, this, changeQuickRedirect, false, 52965,
				new Class[]{CyHomeRecommendItemVo.class, BannerViewHolder.class, List.class, int.class}, void.class).isSupported
				|| mHolder == null) {
			return;
		}
		// 两种 Banner 数据都为空时隐藏
		if (isBannerModuleEmpty(vo) && isDetailBannerEmpty(vo)) {
			mHolder.itemView.setVisibility(View.GONE);
			return;
		}
		// Past the check above, the two lists cannot both be empty, so the module chosen below is
		// non-null and its list has at least one entry.
		PatchProxyResult listProxy = PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 52966, new Class[]{CyHomeRecommendItemVo.class}, List.class);
		List bannerList;
		if (listProxy.isSupported) {
			bannerList = (List) listProxy.result;
		} else {
			// 详情 Banner 为空时取 Banner 模块的数据
			bannerList = (isDetailBannerEmpty(vo) ? vo.getBannerModuleVO() : vo.getDetailBannerModule()).getBannerList();
		}
		// Visibility is restored on every non-empty bind because a recycled holder may have been
		// hidden by an earlier empty one.
		mHolder.itemView.setVisibility(View.VISIBLE);
		// The indicator count equals the number of pages passed to the container below.
		mHolder.mPositionView.setCount(bannerList.size());
		ArrayList<View> bannerItemList = new ArrayList<>();
		for (int i = 0; i < bannerList.size(); i++) {
			// Entries must be CyHomeBannerItemVo, because the cast is unchecked; a new view is
			// made for every entry on every bind.
			CyHomeBannerItemVo bannerItem = (CyHomeBannerItemVo) UtilRegistry.getCollectionUtil().getItem(bannerList, i);
			ZZSimpleDraweeView itemView = new ZZSimpleDraweeView(mHolder.mBannerContainer.getContext());

			// 图片宽高比：Banner 类型为 3.81，详情 Banner 类型为 4.68
			PatchProxyResult scaleProxy = PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 52967, new Class[]{CyHomeRecommendItemVo.class}, float.class);
			// The ratio follows the item type, not the list chosen above, so a banner-type item
			// showing detail banner entries still uses 3.81. With an itemWidth of 1000 px, the
			// height is (int)(1000 / 3.81) = 262 px, or (int)(1000 / 4.68) = 213 px.
			float imageScale = scaleProxy.isSupported ? (float) scaleProxy.result
					: (isModuleMatch(vo, CyHomeRecommendItemVo.DELEGATE_ADAPTER_TYPE_BANNER) || !isModuleMatch(vo, CyHomeRecommendItemVo.DELEGATE_ADAPTER_TYPE_DETAIL_BANNER) ? 3.81F : 4.68F);
			ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(itemWidth, (int) (itemWidth / imageScale));
			RoundingParams roundingParams = new RoundingParams();
			roundingParams.setCornersRadius(cornerRadius);
			itemView.setLayoutParams(layoutParams);
			// CENTER_CROP fills the fixed width-by-height box, cropping when the source image has
			// another ratio.
			itemView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
			itemView.getHierarchy().setRoundingParams(roundingParams);
			// The URL is requested for itemWidth so the fetched size matches the view.
			itemView.setImageURI(UIImageUtils.getImageUrl(bannerItem.getImgUrl(), itemWidth));
			bannerItemList.add(itemView);
		}
		// The container gets the full view list at once; the scroll listener receives this
		// delegate and the holder.
		mHolder.mBannerContainer.setItems(bannerItemList, new BannerScrollListener(this, mHolder));
		// 广告位点击事件
		mHolder.mBannerContainer.setOnClickItemListener(new BannerItemClickListener(this, bannerList, mHolder));
		// The container is made visible only after its items and listeners are in place.
		mHolder.mBannerContainer.setVisibility(View.VISIBLE);
	}

	/**
	 * Returns true when the item, its detail banner module or that module's list is missing, or
	 * when the list is empty by CollectionUtil's check; a null item also returns true.
	 */
	public final boolean isDetailBannerEmpty(@NonNull CyHomeRecommendItemVo item) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 52969, new Class[]{CyHomeRecommendItemVo.class}, boolean.class);
		if (proxy.isSupported) {
			return (boolean) proxy.result;
		}
		if (item == null || item.getDetailBannerModule() == null || UtilRegistry.getCollectionUtil().isEmpty(item.getDetailBannerModule().getBannerList())) {
			return true;
		}
		return false;
	}

	/**
	 * Applies the same test as isDetailBannerEmpty, but to the banner module and its list.
	 */
	public final boolean isBannerModuleEmpty(@NonNull CyHomeRecommendItemVo item) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 52968, new Class[]{CyHomeRecommendItemVo.class}, boolean.class);
		if (proxy.isSupported) {
			return (boolean) proxy.result;
		}
		if (item == null || item.getBannerModuleVO() == null || UtilRegistry.getCollectionUtil().isEmpty(item.getBannerModuleVO().getBannerList())) {
			return true;
		}
		return false;
	}
}
