/*
 * Supplies image views to the inherited ViewRecycler: each getView call creates a new
 * ZZSimpleDraweeView with the inherited layout params, fit-center scaling and, if set, the stored
 * RoundingParams. Rounding set with setRoundingParams applies only to views created after the
 * call.
 */
package com.dortefen.ralsavex.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public class SimpleDraweeViewRecyclerList extends ViewRecycler {
    public static ChangeQuickRedirect changeQuickRedirect;
    private RoundingParams roundingParams;

    public SimpleDraweeViewRecyclerList(Context context) {
        super(context);
    }

    /**
     * Throws IllegalArgumentException when the inherited cxt is null; null params leave the view's
     * own layout params in place.
     */
    private SimpleDraweeView getSimpleDraweeView(ViewGroup.LayoutParams params) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 28773, new Class[]{ViewGroup.LayoutParams.class}, SimpleDraweeView.class);
        if (result.isSupported) {
            return (SimpleDraweeView) result.result;
        }
        if (cxt == null) {
            throw new IllegalArgumentException("context cannot null");
        }
        ZZSimpleDraweeView simpleDraweeView = new ZZSimpleDraweeView(cxt);
        if (null != params) {
            simpleDraweeView.setLayoutParams(params);
        }
        GenericDraweeHierarchy hierarchy;
        // Reuses the view's existing hierarchy and builds one from the context resources only when
        // none is present.
        if (simpleDraweeView.getHierarchy() != null){
            hierarchy = simpleDraweeView.getHierarchy();
        }else{
            hierarchy = new GenericDraweeHierarchyBuilder(cxt.getResources()).build();
            simpleDraweeView.setHierarchy(hierarchy);
        }
        // Set on every created view, replacing whatever scale type the hierarchy held.
        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        // With no stored rounding the hierarchy's rounding is left as it is.
        if (roundingParams != null){
            hierarchy.setRoundingParams(roundingParams);
        }
        return simpleDraweeView;
    }

    @Override
    public View getView(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28772, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Passes the inherited param field, which may be null.
        return getSimpleDraweeView(param);
    }

    /**
     * Views already handed out keep their old rounding.
     */
    public void setRoundingParams(RoundingParams params){
        this.roundingParams = params;
    }
}
