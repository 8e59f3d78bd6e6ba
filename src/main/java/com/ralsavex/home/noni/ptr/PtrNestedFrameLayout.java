package com.ralsavex.home.noni.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingParent3;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.uilib.ptrlayout.PtrFrameLayout;
import com.ralsavex.uilib.ptrlayout.PtrHandler;
import com.ralsavex.uilib.ptrlayout.PtrUIHandler;

import java.util.ArrayList;

import app.ptr.indicator.ScrollState;

/**
 * The home page's pull-to-refresh layout. Its content is a nested-scrolling page (the home tabs'
 * lists), so the pull comes from nested scrolling rather than from its own touch events: when the
 * inner list is at its top, the rest of a downward drag pulls the header down; an upward drag first
 * closes a pulled header; releasing ends the pull as PtrFrameLayout does (refresh, extra action or
 * back to the top). Its handlers receive this layout (PtrNestedHandler, PtrNestedUIHandler).
 */
public class PtrNestedFrameLayout extends PtrFrameLayout implements NestedScrollingParent3 {
    /**
     * Read by the trace messages' PatchProxy hooks; no patch is set.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private final NestedScrollingParentHelper parentHelper = new NestedScrollingParentHelper(this);
    private boolean nestedPulling;

    public PtrNestedFrameLayout(Context context) {
        super(context);
    }

    public PtrNestedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtrNestedFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Registers a header or other view that follows the pull.
     */
    public PtrNestedFrameLayout addPtrNestedUIHandler(final PtrNestedUIHandler handler) {
        if (handler == null) {
            return this;
        }
        addPtrUIHandler(new PtrUIHandler() {
            @Override
            public void onUIReset(PtrFrameLayout frame) {
                handler.onUIReset(PtrNestedFrameLayout.this);
            }

            @Override
            public void onUIRefreshPrepare(PtrFrameLayout frame) {
                handler.onUIRefreshPrepare(PtrNestedFrameLayout.this);
            }

            @Override
            public void onUIRefreshBegin(PtrFrameLayout frame) {
                handler.onUIRefreshBegin(PtrNestedFrameLayout.this);
            }

            @Override
            public void onUIExtraActionPrepare(PtrFrameLayout frame) {
                handler.onUIExtraActionPrepare(PtrNestedFrameLayout.this);
            }

            @Override
            public void onUIExtraAction(PtrFrameLayout frame) {
                handler.onUIExtraAction(PtrNestedFrameLayout.this);
            }

            @Override
            public void onUIRefreshComplete(PtrFrameLayout frame) {
                handler.onUIRefreshComplete(PtrNestedFrameLayout.this);
            }

            @Override
            public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, ScrollState ptrIndicator) {
                handler.onUIPositionChange(PtrNestedFrameLayout.this, isUnderTouch, status, ptrIndicator);
            }
        });
        return this;
    }

    /**
     * Sets what a refresh or an extra action does.
     */
    public PtrNestedFrameLayout setPtrNestedHandler(final PtrNestedHandler handler) {
        setPtrHandler(handler == null ? null : new PtrHandler() {
            @Override
            public void onRefreshUI() {
                handler.onRefreshUI();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                handler.onRefreshBegin(PtrNestedFrameLayout.this);
            }

            @Override
            public void onExtraAction(PtrFrameLayout frame) {
                handler.onExtraAction(PtrNestedFrameLayout.this);
            }

            @Override
            public void onExtraActionEnd() {
                handler.onExtraActionEnd();
            }

            @Override
            public void onRefreshUI(boolean isUderTouch, PtrFrameLayout frame) {
                handler.onRefreshUI(isUderTouch, PtrNestedFrameLayout.this);
            }

            @Override
            public void onTouchScroll(boolean isUp, float offsetY) {
            }

            @Override
            public boolean checkCanDoRefresh(ArrayList<View> stopRefreshViews, float mXDown, float mYDown, float mXMove, float mYMove) {
                return true;
            }
        });
        return this;
    }

    @Override
    protected boolean handlesTouchPull() {
        return false;
    }

    // ---- nested scrolling ----

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        return isEnabledPull() && isEnabled() && type == ViewCompat.TYPE_TOUCH
                && (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes) {
        return onStartNestedScroll(child, target, axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        parentHelper.onNestedScrollAccepted(child, target, axes, type);
        nestedPulling = false;
        setUnderTouch(true);
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes) {
        onNestedScrollAccepted(child, target, axes, ViewCompat.TYPE_TOUCH);
    }

    /**
     * An upward drag (dy > 0) closes a pulled header before the list scrolls.
     */
    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        int offset = getPtrIndicator().currentOffset;
        if (type == ViewCompat.TYPE_TOUCH && dy > 0 && offset > 0) {
            int used = Math.min(dy, offset);
            pullBy(-used);
            consumed[1] = used;
            nestedPulling = true;
        }
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        onNestedPreScroll(target, dx, dy, consumed, ViewCompat.TYPE_TOUCH);
    }

    /**
     * What the list could not scroll downward (it is at its top) pulls the header down.
     */
    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                               int type, @NonNull int[] consumed) {
        if (type == ViewCompat.TYPE_TOUCH && dyUnconsumed < 0) {
            pullBy(-dyUnconsumed);
            consumed[1] += dyUnconsumed;
            nestedPulling = true;
        }
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, new int[2]);
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, ViewCompat.TYPE_TOUCH);
    }

    /**
     * A fling while the header is pulled is swallowed; the release decides where the header goes.
     */
    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        return getPtrIndicator().currentOffset > 0;
    }

    @Override
    public boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        parentHelper.onStopNestedScroll(target, type);
        if (type != ViewCompat.TYPE_TOUCH) {
            return;
        }
        if (nestedPulling || getPtrIndicator().currentOffset > 0) {
            releasePull();
        } else {
            setUnderTouch(false);
        }
        nestedPulling = false;
    }

    @Override
    public void onStopNestedScroll(@NonNull View target) {
        onStopNestedScroll(target, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public int getNestedScrollAxes() {
        return parentHelper.getNestedScrollAxes();
    }
}
