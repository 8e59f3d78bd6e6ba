/*
 * Moves a bottom button in step with the view whose id is bs4. layoutDependsOn links the two, and
 * CoordinatorLayout then calls onDependentViewChanged on each change. That method reads min
 * offset, max offset and view height from the dependency's NearbyPeopleBottomSheetBehavior. It
 * then sets the button's translationY from the dependency's current y.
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

/**
 * 附近的人-底部按钮默认动画
 */
public class NearbyPeopleBottomButtonBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private float collapsedOffset = 0;
    private float expandedOffset = 0;
    private float offsetRange = 0;
    private float sheetHeight = 0;
    private NearbyPeopleBottomSheetBehavior behavior;

    public NearbyPeopleBottomButtonBehavior() {
    }

    public NearbyPeopleBottomButtonBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, child, dependency}, this, changeQuickRedirect, false, 47357, new Class[]{CoordinatorLayout.class, View.class, View.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return dependency.getId() == R.id.bs4;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, child, dependency}, this, changeQuickRedirect, false, 47358, new Class[]{CoordinatorLayout.class, View.class, View.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // A hidden button is left where it is, but true is still returned.
        if (child.getVisibility() != View.VISIBLE) {
            return true;
        }

        // The dependency's behavior is looked up once and cached. The offsets and height are read
        // again on every call, so later changes to them are picked up.
        if (behavior == null) {
            behavior = NearbyPeopleBottomSheetBehavior.from(dependency);
        }
        collapsedOffset = behavior.getMinOffset();
        expandedOffset = behavior.getMaxOffset();
        offsetRange = expandedOffset - collapsedOffset;
        sheetHeight = behavior.getViewHeight();

        int height = child.getHeight();
        if (collapsedOffset <= dependency.getY()) {
            // This maps y linearly so that y at expandedOffset gives sheetHeight and y at
            // collapsedOffset gives sheetHeight minus the button height. For example, with
            // collapsed 200, expanded 800, sheet 1000 and button 120, y 500 gives 1000 -
            // 120*300/600 = 940.
            child.setTranslationY(dependency.getY() * (height / offsetRange) + (sheetHeight - expandedOffset * height / offsetRange));
        } else if (child.getTranslationY() != sheetHeight - height) {
            child.setTranslationY(sheetHeight - height);
        }
        return true;
    }
}
