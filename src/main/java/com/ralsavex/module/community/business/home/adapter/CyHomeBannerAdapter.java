/*
 * Shows a horizontal row of banner images for one tab of the community home and routes a tap to
 * that banner's jump URL. setDatas stores the list and tab id and refreshes the row. The
 * RecyclerView then inflates holders through onCreateViewHolder and binds through the generic
 * onBindViewHolder, which casts the holder and hands off to the typed overload. That overload
 * sizes each image from the screen width, loads it, and installs a click handler that reads
 * bannerVoList, tabId and listener at tap time.
 */
package com.ralsavex.module.community.business.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.vo.CyHomeDetailBannerVo;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.ZPMManager;

import app.router.RouteHelper;
import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ViewIds;
import app.util.impl.UtilRegistry;
import tracking.PageLogUtils;

import java.util.List;

@NBSInstrumented
public class CyHomeBannerAdapter extends RecyclerView.Adapter {
	/**
	 * Each method first passes its arguments to PatchProxy with this field; when the result
	 * reports isSupported, that result is returned and the method's own body is skipped.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	private List<CyHomeDetailBannerVo.BannerVo> bannerVoList;
	private String tabId;
	private ICyHomeEnterDetail listener;

	public CyHomeBannerAdapter(ICyHomeEnterDetail listener) {
		this.listener = listener;
	}

	@Override
	public int getItemCount() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52950, new Class[0], int.class);
	if (proxy.isSupported) {
			return (int) proxy.result;
	}

		// Before setDatas runs the list is null, so the row reports zero items and nothing is
		// bound.
		return bannerVoList != null ? bannerVoList.size() : 0;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if(PatchProxy.proxy(new Object[]{holder,position}, this, changeQuickRedirect, false, 52952, new Class[]{RecyclerView.ViewHolder.class,int.class}, Void.TYPE).isSupported){
			return;
		}
		NBSActionInstrumentation.setRowTagForList(holder, position);
		// The cast holds because onCreateViewHolder only builds BannerItemViewHolder instances.
		onBindViewHolder((BannerItemViewHolder) holder, position);
	}

	public void setDatas(@NonNull List<CyHomeDetailBannerVo.BannerVo> bannerVoList, String tabId) {
		if(PatchProxy.proxy(new Object[]{bannerVoList,tabId}, this, changeQuickRedirect, false, 52951, new Class[]{List.class,String.class}, Void.TYPE).isSupported){
			return;
		}
		// The caller's list is kept as given and read by later binds and clicks;
		// notifyDataSetChanged makes every visible row rebind against it.
		this.bannerVoList = bannerVoList;
		this.tabId = tabId;
		notifyDataSetChanged();
	}

	public void onBindViewHolder(@NonNull BannerItemViewHolder holder, int position) {
		if(PatchProxy.proxy(new Object[]{holder,position}, this, changeQuickRedirect, false, 52949, new Class[]{BannerItemViewHolder.class,int.class}, Void.TYPE).isSupported){
			return;
		}
		CyHomeDetailBannerVo.BannerVo bannerVo = bannerVoList.get(position);
		if(bannerVo == null){
			return;
		}
		// The image spans 200/375 of the display width. On a 1080 px display that is (int)(1080 *
		// 0.5333) = 576 px, and the height below becomes (int)(576 / 0.8695652) = 662 px.
		float rate = 200*1.0F / 375;
		float width = UtilRegistry.getDeviceUtil().getDisplayWidth();

		// 按 1:1.15 的宽高比显示
		int displayWidth = (int) (width * rate);
		holder.sdvBanner.setAspectRatio(0.8695652f);
		// The image URL is requested at displayWidth so the fetched size matches the drawn size.
		UIImageUtils.loadImageNoAutoPlay(holder.sdvBanner, UIImageUtils.getImageUrl(bannerVo.getImgUrl(), displayWidth));

		ViewGroup.LayoutParams layoutParams = holder.sdvBanner.getLayoutParams();
		layoutParams.width = displayWidth;
		layoutParams.height = (int) (displayWidth / 0.8695652f);
		holder.sdvBanner.setLayoutParams(layoutParams);

		holder.sdvBanner.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 52954, new Class[]{View.class}, Void.TYPE).isSupported){
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(view);
				AutoTrackClick.INSTANCE.autoTrackOnClick(view);
				// curNum is the 1-based position read at tap time, so a banner at adapter position
				// 2 logs "3". tabId is likewise the value from the latest setDatas call.
				PageLogUtils.logEvent("pageCommunityHome", "bottomBannerClick", "curNum", (holder.getAdapterPosition() + 1) + "", "bannerId", bannerVo.getBannerId(), "tabId", tabId);
				// Navigation runs before the listener is told, and the listener may be absent.
				RouteHelper.parseRouteBusFromString(bannerVo.getJumpUrl()).navigate(holder.itemView.getContext());
				if (listener != null) {
					listener.onEnterDetail();
				}
				NBSActionInstrumentation.onClickEventExit();
			}
		});
		ZPMManager.instance.bindSortBox2(holder.itemView, position, null);
	}

	@NonNull
	@Override
	public BannerItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 52948, new Class[]{ViewGroup.class,int.class}, BannerItemViewHolder.class);
	if (proxy.isSupported) {
			return (BannerItemViewHolder) proxy.result;
	}

		return new BannerItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(PublishLayouts.item_home_banner_view, parent, false));
	}

	/**
	 * Looks up the banner image view once per inflated row so that later binds reuse it.
	 */
	public static class BannerItemViewHolder extends RecyclerView.ViewHolder {
		public static ChangeQuickRedirect changeQuickRedirect;
		private final ZZSimpleDraweeView sdvBanner;

		public BannerItemViewHolder(View itemView) {
			super(itemView);
			sdvBanner = itemView.findViewById(ViewIds.sdv_banner);
		}
	}
}
