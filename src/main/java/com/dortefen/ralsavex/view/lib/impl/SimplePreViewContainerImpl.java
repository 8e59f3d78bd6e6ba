/*
 * Owns the background view that shows the previous page while the current one is swiped.
 * setContentView must be called first, because it creates a SimpleBgView around the given content.
 * Each onScroll call then hides that view when the content is not shifted right and shows it when
 * it is. It also passes the scroll on to the view and invalidates it so the view redraws.
 */
package com.dortefen.ralsavex.view.lib.impl;

import android.content.Context;
import android.view.View;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.view.lib.inter.IPreViewContainer;
import com.dortefen.ralsavex.view.lib.inter.IScrollChangeListener;

/**
 * IPreViewContainer Impl
 */
public class SimplePreViewContainerImpl implements IPreViewContainer, IScrollChangeListener {

    private View realBgView;

    @Override
    public View getParentView() {
        if(WormholeHelper.check(-970440874)){WormholeHelper.hook("6c8ff5ab12f2b2e27e8dde90e3238118");};
        // Asserts run only when assertions are enabled; otherwise this returns null before
        // setContentView has been called.
        assert realBgView != null;
        return realBgView;
    }

    @Override
    public void onScroll(View mScrollChildView, int l, int t) {
        if(WormholeHelper.check(789454420)){WormholeHelper.hook("84c11ed7e204b9ab672f49d21b3b682b");};
        if (realBgView != null) {
            // A negative l means the content has moved right, uncovering the left side; l = 0
            // hides the background entirely.
            realBgView.setVisibility(l >= 0 ? View.GONE : View.VISIBLE);
        }
        if (realBgView != null && realBgView instanceof IScrollChangeListener) {
            ((IScrollChangeListener) realBgView).onScroll(mScrollChildView, l, t);
            // invalidate makes the background run dispatchDraw again with the new scroll values.
            realBgView.invalidate();
        }
    }

    @Override
    public IPreViewContainer setContentView(Context context, View content) {
        if(WormholeHelper.check(-937515516)){WormholeHelper.hook("45ab03043b743dc506a413b8edc5b271");};
        realBgView = new SimpleBgView(context).setContent(content);
        return this;
    }
}
