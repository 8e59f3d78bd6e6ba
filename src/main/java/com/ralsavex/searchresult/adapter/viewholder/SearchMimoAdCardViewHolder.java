/*
 * Binds a search result item that carries a Mimo ad to its data-bound card and reports the ad's
 * clicks and impressions. onBind stores the result in the binding and sets the padding game ad.
 * When SDK native ad data exists, it looks up the item's SearchMimoAdTask in the provider's cache
 * and lets it bind the top ad container, with this holder as the SDK listener. The SDK then calls
 * onAdClick and onAdShow, which read the result back from the binding to send trace events and, on
 * click, an ad request.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.miui.zeus.mimo.sdk.NativeAd;
import com.miui.zeus.mimo.sdk.NativeAdData;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.databinding.ItemSearchResultMimoAdCardBinding;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.ralsavex.ad.mimoad.vo.MimoAdVo;
import com.ralsavex.ad.mimoad.vo.MimoGameAdVo;
import com.ralsavex.searchresult.SearchMimoAdTask;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.AdTraceUtils;
import app.main.core.util.TraceUtil;
import app.ad.task.AdTaskCache;
import search.result.listener.GameAdClickListener;

/**
 * 搜索结果 Mimo广告卡片 ViewHolder
 */
@NBSInstrumented
public class SearchMimoAdCardViewHolder extends AbsSearchResultBaseViewHolder implements NativeAd.NativeAdInteractionListener {

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Built by DataBindingUtil.bind in the constructor, so the item layout must be a data-binding
	 * layout.
	 */
	private final ItemSearchResultMimoAdCardBinding mBinding;
	/**
	 * Taken from the provider at construction; it may be null, in which case no task is bound.
	 */
	private final AdTaskCache<SearchResultVo, SearchMimoAdTask> mAdLoadManager;


	/**
	 * Data-binding setter for the loadImageUrlHasHolder attribute. It skips a null view and loads
	 * the URL through UIImageUtils without auto-playing animations.
	 */
	@BindingAdapter(value = {"loadImageUrlHasHolder"}, requireAll = false)
	public static void loadImageUrlHasHolder(SimpleDraweeView picImg, String url) {
		if (PatchProxy.proxy(new Object[]{picImg, url}, null, changeQuickRedirect, true, 85181, new Class[]{SimpleDraweeView.class, String.class}, Void.TYPE).isSupported) {
			return;
		}

        if (picImg != null) {
            UIImageUtils.loadImageNoAutoPlay(picImg, UIImageUtils.getImageUrl(url, 0));
        }
    }

	/**
	 * Attaches a click listener only when a game ad is present; with a null ad, any earlier
	 * listener on the view stays in place.
	 */
	@BindingAdapter(value = {"searchMimoGameClick"})
	public static void searchMimoGameClick(View view, MimoGameAdVo miniGameAd) {
		if (PatchProxy.proxy(new Object[]{view, miniGameAd}, null, changeQuickRedirect, true, 85180, new Class[]{View.class, MimoGameAdVo.class}, Void.TYPE).isSupported) {
			return;
		}
		if (miniGameAd != null) {
			view.setOnClickListener(new GameAdClickListener(miniGameAd));
		}
	}

	public SearchMimoAdCardViewHolder(ISearchResultViewHolderDataProvider dataProvider, View itemView) {
		super(dataProvider, itemView);
		mBinding = DataBindingUtil.bind(itemView);
		mAdLoadManager = dataProvider.getMimoAdLoadManager();
	}

	@Override
	public void onBind(int position, Object itemVo) {
		if (PatchProxy.proxy(new Object[]{new Integer(position), itemVo}, this, changeQuickRedirect, false, 85177, new Class[]{Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
			return;
		}
		// Assumes the adapter routes only SearchResultVo items to this holder; any other type
		// would throw ClassCastException.
		final SearchResultVo resultVo = (SearchResultVo) itemVo;
		MimoAdVo miAdVo = resultVo.getMiAd();
		mBinding.setResultVo(resultVo);
		// With no ad, both ad variables are cleared so that a recycled card does not show the
		// previous item's ad, and the bindings are flushed before returning.
		if (miAdVo == null) {
			mBinding.setGameVo(null);
			mBinding.setMiAdVo(null);
			mBinding.executePendingBindings();
			return;
		}
		// 设置广告数据效果数据
		final MimoGameAdVo miAdPaddingAd = miAdVo.getMiAdPadding();
		//小米广告sdk 原生广告数据
		NativeAdData nativeAd = miAdVo.getNativeAd();

		// The padding game ad is set even when there is no SDK native data, so the card can still
		// render that content.
		mBinding.setGameVo(miAdPaddingAd);
		// 绑定小米sdk广告
		if (nativeAd != null) {
			mBinding.setMiAdVo(miAdVo);
			if (mAdLoadManager != null) {
				// Without a cached task for this item, the SDK view is not bound, and no click or
				// show callbacks will reach this holder.
				final SearchMimoAdTask task = mAdLoadManager.getTask(resultVo);
				if (task != null) {
					task.bindAdView(mBinding.clMimoAdTop, this);
				}
			}
		}

		// Flushes the bindings now so the card is fully drawn in this bind pass rather than on the
		// next frame.
		mBinding.executePendingBindings();
	}


	//Sdk  接口 NativeAdInteractionListener
	@Override
	public void onAdClick() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85178, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Reads the item back from the binding, because the SDK callback carries no item; the
		// result is null if the card has never been bound.
		final SearchResultVo resultVo = mBinding.getResultVo();
		if (resultVo != null) {
			TraceUtil.sendTraceWithParam("pageListing", "mimoAdClick",
					"adTickets", resultVo.getAdTicket());
			//广告点击请求
			AdTaskCache.sendGetRequest(resultVo.metric, resultVo.getAdTicket());
		}
	}

	/**
	 * Impression callback from the SDK. It returns early when no item is bound or the item has no
	 * ad, and otherwise sends a per-show trace and logs the show with the item's ad ticket.
	 */
	@Override
	public void onAdShow() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85179, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		final SearchResultVo resultVo = mBinding.getResultVo();
		if (resultVo == null || resultVo.getMiAd() == null) {
			return;
		}
		TraceUtil.sendTraceWithParam("pageListing", "mimoAdPerTimeShow",
				"adTickets", resultVo.getAdTicket());
		AdTraceUtils.logAdShow(resultVo.getMiAd(), "pageListing", resultVo.getAdTicket());
	}
}
