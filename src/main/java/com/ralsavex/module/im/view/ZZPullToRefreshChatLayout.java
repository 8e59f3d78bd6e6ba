/*
 * A chat-screen header for a pull-to-refresh control, built on LoadingLayout: init inflates its
 * own layout, finds the inner container and the loading view, then resets. The refresh-state
 * callbacks first log a trace line with the current show type. They then toggle only the inner
 * container's visibility: show type 1 reveals it while pulling, show type 2 reveals it once
 * refreshing starts, and reset hides it for either type. Each overridden method with a body first
 * asks the patch proxy, and returns at once when the proxy reports the call as supported.
 */
package com.ralsavex.module.im.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.pulltorefresh.LoadingLayout;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;

import app.activity.tracker.DrawableIds;
import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;
import app.log.ZLog;

public class ZZPullToRefreshChatLayout extends LoadingLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ZZPullToRefreshChatLayout(Context context, PullToRefreshBase.Mode mode, PullToRefreshBase.Orientation orientation, TypedArray attrs) {
        super(context, mode, orientation, attrs);
    }

    @Override
    public void init(Context context, PullToRefreshBase.Mode mode, PullToRefreshBase.Orientation scrollDirection, TypedArray attrs) {
        if (PatchProxy.proxy(new Object[]{context, mode, scrollDirection, attrs}, this, changeQuickRedirect, false, 62333, new Class[]{Context.class, PullToRefreshBase.Mode.class, PullToRefreshBase.Orientation.class, TypedArray.class}, Void.TYPE).isSupported) {
            return;
        }
        mMode = mode;
        mScrollDirection = scrollDirection;
        LayoutInflater.from(context).inflate(LayoutRes2.zz_pull_to_refresh_chat_header, this);
        mInnerLayout = findViewById(ViewIds.fl_inner);
        FrameLayout.LayoutParams Lp = (FrameLayout.LayoutParams) mInnerLayout.getLayoutParams();
        // Pins the inner container to the bottom edge for vertical scrolling and to the right edge
        // otherwise; the params object is changed in place.
        Lp.gravity = PullToRefreshBase.Orientation.VERTICAL == mScrollDirection ? Gravity.BOTTOM : Gravity.RIGHT;
        mLoadingLayout = findViewById(ViewIds.ptr_loading_layout);
        // Called only after mInnerLayout is looked up, because hideAllViews and showInvisibleViews
        // dereference it and would throw on null.
        reset();
    }

    /**
     * Left empty, so a drawable passed in here is ignored by this header.
     */
    @Override
    public void onLoadingDrawableSet(Drawable imageDrawable) {

    }

    /**
     * Left empty: the header does not scale or animate with pull distance.
     */
    @Override
    public void onPullImpl(float scaleOfLayout) {

    }

    @Override
    public void pullToRefreshImpl() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62334, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ZLog.traceMessage("chatPTR -> " + getShowType() + " pullToRefreshImpl");
        // Only show type 1 reveals the header this early; type 2 waits for refreshingImpl.
        if (getShowType() == 1) {
            showInvisibleViews();
        }
    }

    @Override
    public void refreshingImpl() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62335, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ZLog.traceMessage("chatPTR -> " + getShowType() + " refreshingImpl");
        if (getShowType() == 2) {
            showInvisibleViews();
        }
    }

    @Override
    public void releaseToRefreshImpl() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62336, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Logs only; visibility is left as it was.
        ZLog.traceMessage("chatPTR -> " + getShowType() + " releaseToRefreshImpl");
        getShowType();
    }

    @Override
    public void finishRefreshImpl() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62337, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ZLog.traceMessage("chatPTR -> " + getShowType() + " finishRefreshImpl");
        getShowType();
    }

    @Override
    public void resetImpl() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62338, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ZLog.traceMessage("chatPTR -> " + getShowType() + " resetImpl");
        // Types 1 and 2 both hide the container; any other show type leaves its visibility
        // unchanged.
        switch (getShowType()) {
            case 1:
                hideAllViews();
                break;
            case 2:
                hideAllViews();
                break;
        }
    }

    @Override
    public void hideAllViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62339, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ZLog.traceMessage("chatPTR -> " + getShowType() + " hideAllViews");
        // INVISIBLE keeps the container's space in the layout, unlike GONE, so the header height
        // stays the same.
        mInnerLayout.setVisibility(INVISIBLE);
    }

    @Override
    public void showInvisibleViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62340, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ZLog.traceMessage("chatPTR -> " + getShowType() + " showInvisibleViews");
        mInnerLayout.setVisibility(VISIBLE);
    }

    @Override
    public int getDefaultDrawableResId() {
        // Supplies the base class's default loading drawable.
        return DrawableIds.loading_bg;
    }
}
