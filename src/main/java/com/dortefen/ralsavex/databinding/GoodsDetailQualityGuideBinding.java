/*
 * Exposes a close view and a RoundRadiusViewPager found inside one layout whose root is a
 * RelativeLayout. The inflate overloads build the tree and pass it to bind. bind looks up the two
 * views by id and either builds the holder or throws, naming the id it could not find. Every
 * public method first consults PatchProxy.proxy and returns its result instead when isSupported is
 * true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.RoundRadiusViewPager;
import com.ralsavex.uilib.common.ZZView;

public final class GoodsDetailQualityGuideBinding implements ViewBinding {
    /**
     * Static, so the same value goes to each PatchProxy.proxy call here, whether from an instance
     * or a static method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ZZView goodsdetailGuideClose;

    @NonNull
    public final RoundRadiusViewPager guideGoodsdetailViewPager;

    /**
     * Private: bind calls this only after both lookups have returned non-null views.
     */
    private GoodsDetailQualityGuideBinding(@NonNull RelativeLayout rootView,
        @NonNull ZZView goodsdetailGuideClose,
        @NonNull RoundRadiusViewPager guideGoodsdetailViewPager) {
        this.rootView = rootView;
        this.goodsdetailGuideClose = goodsdetailGuideClose;
        this.guideGoodsdetailViewPager = guideGoodsdetailViewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8346, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Without a supported proxy result, this returns the root from getRootView, typed as View.
        return getRootView();
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static GoodsDetailQualityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8343, new Class[]{LayoutInflater.class}, GoodsDetailQualityGuideBinding.class);
        if (proxyResult.isSupported) {
            return (GoodsDetailQualityGuideBinding) proxyResult.result;
        }
        // Delegates with no parent and no attaching, leaving the root detached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsDetailQualityGuideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte, 1 or 0, for the Object argument array, and declared
        // as Boolean.TYPE in the class array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8344, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, GoodsDetailQualityGuideBinding.class);
        if (proxyResult.isSupported) {
            return (GoodsDetailQualityGuideBinding) proxyResult.result;
        }
        // The inflater never attaches the root here. A non-null parent only provides layout
        // params, and addView does the attaching, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.a6k, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsDetailQualityGuideBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8345, new Class[]{View.class}, GoodsDetailQualityGuideBinding.class);
        if (proxyResult.isSupported) {
            return (GoodsDetailQualityGuideBinding) proxyResult.result;
        }
        int id;
        // The close view is checked before the pager, so if both are missing, the message names
        // R.id.axr. If only the pager is missing, id has moved on to R.id.az0 before the break.
        missingId: {
            id = R.id.axr;
            ZZView goodsdetailGuideClose = rootView.findViewById(id);
            if (goodsdetailGuideClose == null) {
                break missingId;
            }

            id = R.id.az0;
            RoundRadiusViewPager guideGoodsdetailViewPager = rootView.findViewById(id);
            if (guideGoodsdetailViewPager == null) {
                break missingId;
            }

            // Requires a RelativeLayout root; any other root type throws ClassCastException.
            return new GoodsDetailQualityGuideBinding((RelativeLayout) rootView, goodsdetailGuideClose,
                guideGoodsdetailViewPager);
        }
        // Reached only through a break. getResourceName turns the failing id into its full
        // resource name, which the NullPointerException message carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
