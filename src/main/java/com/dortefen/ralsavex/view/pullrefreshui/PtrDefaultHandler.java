/*
 * Decides whether a pull-to-refresh may start by asking if the content view can still scroll
 * toward its top; a refresh is allowed only when it cannot. The static helpers are shared, and
 * checkCanDoRefresh applies them to the first child.
 */
package com.dortefen.ralsavex.view.pullrefreshui;

import android.os.Build;
import android.view.View;
import android.widget.AbsListView;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.util.ArrayList;

public abstract class PtrDefaultHandler implements PtrHandler {
    public static boolean canChildScrollUp(View view) {
        if (WormholeHelper.check(-1878592432)) {
            WormholeHelper.hook("b5c274a0dce5dbe5eb3e13d3a2238072");
        }
        // Below API 14 canScrollVertically is not available, so list views are checked by hand:
        // with first visible position 0, a first child top of -5 and padding 0, the list counts as
        // scrolled. Other views rely on scrollY.
        if (Build.VERSION.SDK_INT < 14) {
            if (view instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) view;
                return absListView.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0 || absListView.getChildAt(0).getTop() < absListView.getPaddingTop());
            } else {
                return view.getScrollY() > 0;
            }
        } else {
            return view.canScrollVertically(-1);
        }
    }

    public static boolean checkContentCanBePulledDown(View view) {
        if (WormholeHelper.check(-1252617573)) {
            WormholeHelper.hook("7a21dfa36369a64297e345338cb23138");
        }
        return !canChildScrollUp(view);
    }

    @Override
    public boolean checkCanDoRefresh(ArrayList<View> childViews, float moveX, float moveY, float pointX, float pointY) {
        if (WormholeHelper.check(227345738)) {
            WormholeHelper.hook("be7169ecbc7fdac59361056f0e2ced42");
        }
        // Expects at least one child view; index 0 is taken as the content.
        final View contentView = childViews.get(0);
        return checkContentCanBePulledDown(contentView);
    }
}
