/*
 * Binds a search result that carries a native ad into a card view. The constructor attaches the
 * generated data binding to the item view and takes the ad-click adapter from the provider.
 * bindData checks the ad and its first image, sizes and fills the card from the ad, and registers
 * the card with the ad for interaction. It then calls bindDislike, which wires the dislike dialog.
 * A click on the ad and a dislike selection both go through clickPangleAd, which reports the
 * search result to the adapter.
 */
package com.ralsavex.searchresult.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.databinding.LayoutPangleAdCardBinding;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.ralsavex.ad.IAdTaskAdapter;
import com.ralsavex.ad.pangle.vo.PangleAdVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.searchresult.adapter.viewholder.AbsSearchResultBaseViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.ISearchResultViewHolderDataProvider;
import com.ralsavex.uilib.util.UIImageUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 穿山甲广告卡片viewHolder
 *
 */
public class SearchPangleAdCardViewHolder extends AbsSearchResultBaseViewHolder {
    /**
     * Redirect consulted by every PatchProxy.proxy call below; when a call reports isSupported,
     * the enclosing method returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // 专转ad通路
    public final IAdTaskAdapter<SearchResultVo> adTaskAdapter;

    /**
     * 穿山甲原生广告 ViewBinding
     */
    public LayoutPangleAdCardBinding binding;

    /**
     * 构造方法
     *
     * @param provider 固定获取数据的接口
     * @param itemView 卡片item样式
     */
    public SearchPangleAdCardViewHolder(ISearchResultViewHolderDataProvider provider, View itemView) {
        super(provider, itemView);
        binding = DataBindingUtil.bind(itemView);
        // The provider may supply no adapter; clickPangleAd checks for null, so clicks are then
        // simply not reported.
        adTaskAdapter = provider.getZZAdTaskAdapter();
    }

    @Override
    public void bindData(int position, Object itemData) {
        if (PatchProxy.proxy(new Object[]{position, itemData}, this, changeQuickRedirect, false, 77701, new Class[]{Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast requires itemData to be a SearchResultVo; any other type throws
        // ClassCastException.
        SearchResultVo searchResultVo = (SearchResultVo) itemData;
        final PangleAdVo tgAdNativeVo = searchResultVo.getPangolinAd();
        // Results without an ad, or with an ad object but no native ad, leave the view holder
        // unbound and keep whatever it showed before.
        if (tgAdNativeVo == null || tgAdNativeVo.getNativeAd() == null) {
            return;
        }
        final TTNativeAd nativeAd = tgAdNativeVo.getNativeAd();
        if (PatchProxy.proxy(new Object[]{searchResultVo, nativeAd}, this, changeQuickRedirect, false, 77702, new Class[]{SearchResultVo.class, TTFeedAd.class}, Void.TYPE).isSupported || nativeAd == null || binding == null) {
            return;
        }
        // A native ad without any image leaves the card unbound.
        if (UtilExport.ARRAY.getItem(nativeAd.getImageList(), 0) == null) {
            return;
        }
        // 限制图片比例范围否则显示存在问题
        if (!PatchProxy.proxy(new Object[]{nativeAd}, this, changeQuickRedirect, false, 77703, new Class[]{TTFeedAd.class}, Void.TYPE).isSupported) {
            // The ratio is width over height of the first image, so 1.333 is used only when that
            // image reports a height of zero or less.
            float aspectRatio = 1.333F;
            final TTImage firstImage = UtilExport.ARRAY.getItem(nativeAd.getImageList(), 0);
            if (firstImage.getHeight() > 0) {
                // Multiplying by 1f forces float division, so 600 by 800 gives 0.75 instead of
                // integer 0.
                aspectRatio = firstImage.getWidth() * 1f / firstImage.getHeight();
            }
            // 图片宽高比小于0.75的按0.75算
            if (aspectRatio < 0.75f) {
                // Tall images are clamped, so 400 by 800 gives 0.5, which becomes 0.75, while wide
                // images such as 1200 by 600 keep 2.0 with no upper bound.
                aspectRatio = 0.75f;
            }
            binding.g.setAspectRatio(aspectRatio);
        }
        UIImageUtils.D(binding.g, nativeAd.getImageList().get(0).getImageUrl());
        UIImageUtils.D(binding.e, nativeAd.getIcon().getImageUrl());
        // 设置广告描述
        binding.m.setText(nativeAd.getDescription());
        // 设置按钮文字
        binding.l.setText(nativeAd.getButtonText());
        // 设置广告标题
        binding.h.setText(nativeAd.getTitle());
        // 设置穿山甲 LOGO
        GenericDraweeHierarchy hierarchy = binding.f.getHierarchy();
        // The resources come from the root view's context so the logo bitmap is wrapped for that
        // context's display density.
        Resources resources = binding.getRoot().getContext().getResources();
        Bitmap adLogo = nativeAd.getAdLogo();
        hierarchy.setPlaceholderImage(new BitmapDrawable(resources, adLogo));

        // 可以被点击的view, 点击可以跳转到落地页，也可以点击下载应用
        ViewGroup creativeView = (ViewGroup) binding.getRoot();
        // The button view and the whole root are passed both as clickable views and as creative
        // views, so a tap anywhere on the card reaches the SDK.
        List<View> clickableViewList = new ArrayList<>(Arrays.asList(binding.l, binding.getRoot()));

        // 触发创意广告的view（点击下载或拨打电话）
        List<View> creativeViewList = new ArrayList<>(Arrays.asList(binding.l, binding.getRoot()));

        // 注册到View用于事件处理
        nativeAd.registerViewForInteraction(creativeView, clickableViewList, creativeViewList, binding.d, new TTNativeAd.AdInteractionListener() {

            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // Only a plain ad click is reported to the server; the creative-click and show
                // callbacks do nothing.
                clickPangleAd(searchResultVo);
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
            }
        });

        // 设置dislike弹窗
        bindDislike(nativeAd, false, binding.d, searchResultVo);

        // 获取交互类型
        nativeAd.getInteractionType();
    }

    /**
     * 绑定Dislike弹窗
     *
     * @param ad          穿山甲广告对象
     * @param showDislike 仅作为补丁代理的参数传递
     * @param dislikeView 点击视图，会弹出Dislike弹窗
     */
    private void bindDislike(TTNativeAd ad, boolean showDislike, View dislikeView, SearchResultVo searchResultVo) {
        // The boolean is boxed into a Byte of 1 or 0 for the patch argument array; the method body
        // itself never reads it.
        if (PatchProxy.proxy(new Object[]{ad, new Byte(showDislike ? (byte) 1 : (byte) 0), dislikeView, searchResultVo}, this, changeQuickRedirect, false, 77704, new Class[]{TTFeedAd.class, boolean.class, View.class, SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast requires the view's context to be an Activity, otherwise ClassCastException is
        // thrown before any listener is set.
        TTAdDislike ttAdDislike = ad.getDislikeDialog((Activity) dislikeView.getContext());
        ttAdDislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Choosing any dislike option is reported exactly like an ad click; the chosen
                // position, value and enforce flag are ignored.
                clickPangleAd(searchResultVo);
            }

            @Override
            public void onCancel() {

            }
        });

        // 设置点击关闭事件
        dislikeView.setOnClickListener(view -> ttAdDislike.showDislikeDialog());
    }

    /**
     * 点击穿山甲广告，需要告诉服务端
     *
     * @param searchResultVo
     */
    private void clickPangleAd(SearchResultVo searchResultVo) {
        // The adapter is final and set once in the constructor, so this check only covers a
        // provider that returned null.
        if (this.adTaskAdapter != null) {
            this.adTaskAdapter.adClick(searchResultVo);
        }
    }

}
