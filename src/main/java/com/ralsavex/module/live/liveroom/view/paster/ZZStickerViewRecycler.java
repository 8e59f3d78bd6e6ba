/*
 * Supplies ZZSimpleDraweeView image views to the pool inherited from ViewRecycler and returns
 * groups of views to that pool in one call.
 */
package com.ralsavex.module.live.liveroom.view.paster;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import java.util.List;

public class ZZStickerViewRecycler extends ViewRecycler {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ZZStickerViewRecycler(Context cxt) {
        super(cxt);
    }

    @Override
    public View getView() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60701, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        ZZSimpleDraweeView view = new ZZSimpleDraweeView(cxt);
        // Reuses the view's own hierarchy when it has one and builds one from resources otherwise,
        // so FIT_CENTER can always be set. FIT_CENTER scales each image to fit inside the view
        // while keeping its aspect ratio.
        GenericDraweeHierarchy hierarchy = null;
        if (view.getHierarchy() != null) {
            hierarchy = view.getHierarchy();
        } else {
            hierarchy = new GenericDraweeHierarchyBuilder(cxt.getResources()).build();
            view.setHierarchy(hierarchy);
        }
        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        return view;
    }

    /**
     * 安全的移除view
     */
    public boolean removeViews(ViewGroup parent, List<View> list) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent,list}, this, changeQuickRedirect, false, 60702, new Class[]{ViewGroup.class,List.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // Returns true for a non-empty list and false for a null or empty one, in which case
        // nothing is touched.
        if (list != null && list.size() > 0) {
            for (int i = 0, size = list.size(); i < size; i++) {
                View view = list.get(i);
                add(view);
                // Each view goes back to the pool first; removeViewInLayout then detaches it
                // without requesting a new layout pass, unlike removeView.
                parent.removeViewInLayout(view);
            }
            return true;
        }
        return false;
    }
}
