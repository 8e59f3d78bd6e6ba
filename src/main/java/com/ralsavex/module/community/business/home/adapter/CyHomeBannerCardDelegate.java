/*
 * Renders a home feed entry of module "4001" as a card holding a nested horizontal list of
 * banners. isForViewType claims only such entries whose detail banner module is present.
 * onBindViewHolder hides the nested list when the module's banner list is empty. Otherwise it
 * attaches a CyHomeBannerAdapter on the first bind of each holder, then passes it the banner list
 * with the inherited tabId on every bind. The listener given to the constructor is handed to each
 * nested adapter, which calls it after a banner tap.
 */
package com.ralsavex.module.community.business.home.adapter;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.home.vo.CyHomeDetailBannerVo;
import com.ralsavex.module.community.business.home.vo.CyHomeFeedItemVo;

import app.community.home.listener.BaseHomeListAdapter;
import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ResourceIds;
import app.ui.ids2.ViewIds;
import app.util.impl.UtilRegistry;

import java.util.List;

public class CyHomeBannerCardDelegate extends BaseHomeListAdapter {
	/**
	 * Every PatchProxy call here passes this field; an isSupported result replaces the method
	 * body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	public ICyHomeEnterDetail listener;

    public CyHomeBannerCardDelegate(ICyHomeEnterDetail listener) {
		this.listener = listener;
    }

    @NonNull
    @Override
	public RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 52960, new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class);
		if (proxy.isSupported) {
			return (RecyclerView.ViewHolder) proxy.result;
		}
		PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 52957, new Class[]{ViewGroup.class}, CyHomeBannerCardViewHolder.class);
		// Unless redirected, inflates the card layout, whose rv_banner child is the nested list.
		return proxy2.isSupported ? (CyHomeBannerCardViewHolder) proxy2.result : new CyHomeBannerCardViewHolder(LayoutInflater.from(parent.getContext()).inflate(PublishLayouts.item_home_feed_banner, parent, false));
    }

	@Override
	public boolean isForViewType(@NonNull Object item, @NonNull List items, int position) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{item, items, new Integer(position)}, this,
				changeQuickRedirect, false, 52961, new Class[]{Object.class, List.class, int.class}, boolean.class);
		if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
		// Items offered to this delegate must be CyHomeFeedItemVo instances, because the cast is
		// unchecked.
		CyHomeFeedItemVo itemVo = (CyHomeFeedItemVo) item;
		PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{itemVo, items, new Integer(position)}, this, changeQuickRedirect, false, 52955, new Class[]{CyHomeFeedItemVo.class, List.class, int.class}, boolean.class);
		if (proxy2.isSupported) {
			return (boolean) proxy2.result;
		}
		// Accepted only when the module matches "4001" and the detail banner module is non-null;
		// for example, a "4001" entry with a null module returns false.
		if (isModuleMatch(itemVo, "4001")) {
			PatchProxyResult proxy3 = PatchProxy.proxy(new Object[]{itemVo}, this, changeQuickRedirect, false, 52956, new Class[]{CyHomeFeedItemVo.class}, boolean.class);
			return proxy3.isSupported ? (boolean) proxy3.result : (itemVo != null && itemVo.getDetailBannerModule() != null);
		}
		return false;
	}

	@Override
	public void onBindViewHolder(@NonNull Object item, @NonNull RecyclerView.ViewHolder holder, @NonNull List items, int position) {
		if(PatchProxy.proxy(new Object[]{item,holder,items,position}, this, changeQuickRedirect, false, 52959, new Class[]{Object.class,RecyclerView.ViewHolder.class,List.class,int.class}, Void.TYPE).isSupported){
			return;
		}
		CyHomeFeedItemVo moduleVO = (CyHomeFeedItemVo) item;
		CyHomeBannerCardViewHolder viewHolder = (CyHomeBannerCardViewHolder) holder;
		if(PatchProxy.proxy(new Object[]{moduleVO,viewHolder,items,position}, this, changeQuickRedirect, false, 52958, new Class[]{CyHomeFeedItemVo.class,CyHomeBannerCardViewHolder.class,List.class,int.class}, Void.TYPE).isSupported){
			return;
		}
		// getDetailBannerModule is non-null here because isForViewType only accepts entries where
		// it is present.
		List<CyHomeDetailBannerVo.BannerVo> bannerList = moduleVO.getDetailBannerModule().getBannerList();
		// With a null or empty list, the banner row is hidden.
		if (UtilRegistry.getCollectionUtil().isEmpty(bannerList)) {
			viewHolder.rvBanner.setVisibility(View.GONE);
			return;
		}
		viewHolder.rvBanner.setVisibility(View.VISIBLE);
		// A recycled holder already carries its adapter, so the layout manager, settings and item
		// decoration are set up only once per holder. Repeating that setup would stack a second
		// decoration and double the end spacing.
		CyHomeBannerAdapter bannerAdapter = (CyHomeBannerAdapter) viewHolder.rvBanner.getAdapter();
		if(bannerAdapter == null){
			bannerAdapter = new CyHomeBannerAdapter(listener);
			// Nested scrolling and focus are turned off so the inner list neither joins the outer
			// list's nested scroll nor takes focus from it.
			viewHolder.rvBanner.setNestedScrollingEnabled(false);
			viewHolder.rvBanner.setFocusable(false);

			viewHolder.rvBanner.setLayoutManager(new LinearLayoutManager(viewHolder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
			viewHolder.rvBanner.setAdapter(bannerAdapter);
			viewHolder.rvBanner.addItemDecoration(new RecyclerView.ItemDecoration() {
				@Override
				public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
					if(PatchProxy.proxy(new Object[]{outRect,view,parent,state}, this, changeQuickRedirect, false, 52962, new Class[]{Rect.class,View.class,RecyclerView.class,RecyclerView.State.class}, Void.TYPE).isSupported){
						return;
					}
					super.getItemOffsets(outRect, view, parent, state);
					int viewAdapterPosition = parent.getChildAdapterPosition(view);

					// Only the last banner gets a 12dp right offset, giving end padding after the
					// row; with three banners, only the child at position 2 is offset.
					if (viewAdapterPosition == state.getItemCount() - 1) {
						outRect.right = (int) UtilRegistry.getAppUtil().getDimension(ResourceIds.dp12);
					}
				}
			});
		}
		// Called on every bind, so a reused adapter always shows this entry's list and the current
		// tabId.
		bannerAdapter.setDatas(bannerList, tabId);
    }

	/**
	 * Holds the nested list, found once at inflation.
	 */
	public static class CyHomeBannerCardViewHolder extends RecyclerView.ViewHolder {
		public static ChangeQuickRedirect changeQuickRedirect;
		private final RecyclerView rvBanner;

		public CyHomeBannerCardViewHolder(final View itemView) {
			super(itemView);
			rvBanner = itemView.findViewById(ViewIds.rv_banner);
		}
	}
}
