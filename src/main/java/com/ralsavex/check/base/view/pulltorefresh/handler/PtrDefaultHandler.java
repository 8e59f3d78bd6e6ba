package com.ralsavex.check.base.view.pulltorefresh.handler;

import android.view.View;

import com.ralsavex.uilib.ptrlayout.PtrFrameLayout;
import com.ralsavex.uilib.ptrlayout.PtrHandler;

import java.util.ArrayList;

/**
 * Base refresh handler of the check pages' pull-to-refresh lists: the UI callbacks do nothing and a
 * refresh may start when the content can no longer scroll up. Subclasses start the reload in
 * onRefreshBegin and may narrow checkCanDoRefresh.
 */
public abstract class PtrDefaultHandler implements PtrHandler {

    /** True when view cannot scroll further up, so a downward pull may refresh. */
    public static boolean checkContentCanBePulledDown(View view) {
        return view != null && !view.canScrollVertically(-1);
    }

    @Override
    public boolean checkCanDoRefresh(ArrayList<View> stopRefreshViews, float mXDown, float mYDown,
                                     float mXMove, float mYMove) {
        if (stopRefreshViews == null || stopRefreshViews.isEmpty()) {
            return true;
        }
        return checkContentCanBePulledDown(stopRefreshViews.get(0));
    }

    @Override
    public void onRefreshUI() {
    }

    @Override
    public void onExtraAction(PtrFrameLayout frame) {
    }

    @Override
    public void onExtraActionEnd() {
    }

    @Override
    public void onRefreshUI(boolean isUderTouch, PtrFrameLayout frame) {
    }

    @Override
    public void onTouchScroll(boolean isUp, float offsetY) {
    }
}
