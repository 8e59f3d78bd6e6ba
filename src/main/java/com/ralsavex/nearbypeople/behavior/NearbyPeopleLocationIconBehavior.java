/*
 * Places a location icon a fixed margin above the max offset reported by the bs4 view's
 * NearbyPeopleBottomSheetBehavior, inset by the same margin from the left. onDependentViewChanged
 * recomputes the target on each change. The target depends only on that max offset and the icon's
 * height, not on the dependency's current y.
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
import com.ralsavex.home.util.DimenUtils;

/**
 * 附近的人-地理位置按钮底部默认动画
 */
public class NearbyPeopleLocationIconBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Converts 15 dp to pixels once, when the behavior is created. It is used both as the left
     * inset and as the gap above the max offset.
     */
    private int edgeMargin = DimenUtils.dp2px(15.0F);
    private int anchorOffset;

    public NearbyPeopleLocationIconBehavior() {
    }

    public NearbyPeopleLocationIconBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, child, dependency}, this, changeQuickRedirect, false, 47393, new Class[]{CoordinatorLayout.class, View.class, View.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean)proxyResult.result).booleanValue();
        }
        return dependency.getId() == R.id.bs4;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, child, dependency}, this, changeQuickRedirect, false, 47394, new Class[]{CoordinatorLayout.class, View.class, View.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean)proxyResult.result).booleanValue();
        }
        NearbyPeopleBottomSheetBehavior behavior = NearbyPeopleBottomSheetBehavior.from(dependency);
        int height = child.getHeight();
        anchorOffset = behavior.getMaxOffset();
        // For example, with a max offset of 900 px, a margin of 45 px and an icon 120 px high, the
        // icon's translationY is 900 - 45 - 120 = 735.
        int offset = anchorOffset - edgeMargin - height;
        // Both translations are written only when the Y target differs from the current value.
        // Repeated callbacks with unchanged offsets therefore leave the icon alone.
        if (child.getTranslationY() != offset) {
            child.setTranslationX(edgeMargin);
            child.setTranslationY(offset);
        }
        return true;
    }
}
