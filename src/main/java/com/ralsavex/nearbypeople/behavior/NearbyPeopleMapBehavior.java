/*
 * Moves a map view at half the rate of the bs4 dependency view. The expanded and collapsed offsets
 * come from that view's NearbyPeopleBottomSheetBehavior, and a padding comes from dimension q1.
 * These are read on the first change and cached, and later calls only update the child's
 * translationY from the dependency's current y.
 */
package com.ralsavex.nearbypeople.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ResourceUtils;

/**
 * 附近的人-地图联动组件
 */
public class NearbyPeopleMapBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int expandedOffset = 0;
    private int collapsedOffset = 0;
    private int offsetPadding = 0;

    public NearbyPeopleMapBehavior() {
    }

    public NearbyPeopleMapBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, child, dependency}, this, changeQuickRedirect, false, 47395, new Class[]{CoordinatorLayout.class, View.class, View.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean)proxyResult.result).booleanValue();
        }
        return dependency.getId() == R.id.bs4;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, child, dependency}, this, changeQuickRedirect, false, 47396, new Class[]{CoordinatorLayout.class, View.class, View.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean)proxyResult.result).booleanValue();
        }
        // An expandedOffset of 0 marks the cache as not yet filled. If getMaxOffset itself returns
        // 0, the lookup runs again on every change.
        if (expandedOffset == 0) {
            NearbyPeopleBottomSheetBehavior behavior = NearbyPeopleBottomSheetBehavior.from(dependency);
            expandedOffset = behavior.getMaxOffset();
            collapsedOffset = behavior.getMinOffset();
            offsetPadding = (int) ResourceUtils.getDimension(R.dimen.q1);
        }
        // When y is above collapsedOffset, the last translation is kept, so the map stops moving
        // once the dependency passes that point.
        if (collapsedOffset <= dependency.getY()) {
            // The map moves half as far as the dependency. For example, with expandedOffset 800,
            // padding 40 and y 1000, translationY is (1000 - 40 - 800) / 2 = 80, and at y 840 it
            // is 0.
            child.setTranslationY((dependency.getY() - offsetPadding - expandedOffset) / 2.0f);
        }
        return true;
    }
}
