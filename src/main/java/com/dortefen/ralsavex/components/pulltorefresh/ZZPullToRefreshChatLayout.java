/*
 * Header view for a chat pull-to-refresh list that shows or hides its inner content as the pull
 * state changes, and never draws progress while the user is still dragging. init inflates the chat
 * header layout into this view and anchors the inner frame to the edge the pull comes from. The
 * state callbacks read getShowType(): type 1 shows the inner frame once pulling starts, type 2
 * waits until refreshing, and both hide it again on reset. Every other state, and any other show
 * type, only logs.
 */
package com.dortefen.ralsavex.components.pulltorefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZFrameLayout;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.ralsavex.uilib.pulltorefresh.LoadingLayout;

public class ZZPullToRefreshChatLayout extends LoadingLayout {
    /**
     * Construct the LoadingLayout
     *
     * @param context     Context
     * @param mode        Mode
     * @param scrollDirection Orientation
     * @param attrs       TypedArray
     */
    public ZZPullToRefreshChatLayout(Context context, PullToRefreshBase.Mode mode, PullToRefreshBase.Orientation scrollDirection, TypedArray attrs){
        super(context, mode, scrollDirection, attrs);
    }

    @Override
    public int getDefaultDrawableResId() {
        if (Wormhole.check(-1924757876)) {Wormhole.hook("cadf4693ce99815df22b6cfffbb52ceb");};

        return R.drawable.loading_bg;
    }

    @Override
    public void finishRefreshImpl() {
        if (Wormhole.check(-239990211)) {Wormhole.hook("9c972f9ffc4c43c19a9405d496c7a102");};
        Logger.d("chatPTR",getShowType()+" finishRefreshImpl");
        // The switch has only a default branch, so finishing a refresh never changes visibility
        // for any show type.
        switch (getShowType()) {
            default:
                break;
        }
    }

    @Override
    public void init(Context context, PullToRefreshBase.Mode mode, PullToRefreshBase.Orientation scrollDirection, TypedArray attrs) {
        if (Wormhole.check(-1097368695)) {Wormhole.hook("43e210d1bfb382dc7d6d24a17f9b7500");};

        // Both fields are stored before anything else, because the gravity choice below reads
        // mScrollDirection.
        mMode = mode;
        mScrollDirection = scrollDirection;

        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the root attaches the inflated children directly to this view, so the
        // findViewById calls below can find fl_inner and ptr_loading_layout.
        inflater.inflate(R.layout.zz_pull_to_refresh_chat_header, this);

        // The cast requires fl_inner to be a ZZFrameLayout in zz_pull_to_refresh_chat_header; any
        // other view type fails here with a ClassCastException.
        mInnerLayout = (ZZFrameLayout) findViewById(R.id.fl_inner);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mInnerLayout.getLayoutParams();

        // A vertical pull pins the inner frame to the bottom edge, and any other orientation pins
        // it to the right edge.
        lp.gravity = PullToRefreshBase.Orientation.VERTICAL == mScrollDirection ? Gravity.BOTTOM : Gravity.RIGHT;

        mLoadingLayout = findViewById(R.id.ptr_loading_layout);

        // This call comes last, after mInnerLayout is assigned, because this class's reset path
        // (resetImpl, then hideAllViews) dereferences mInnerLayout.
        reset();

    }

    @Override
    public void pullToRefreshImpl() {
        if (Wormhole.check(-1852547799)) {Wormhole.hook("14aa4c10b720cc6d7cc3d49f7326d46d");};
        Logger.d("chatPTR",getShowType()+" pullToRefreshImpl");
        // With show type 1 the content appears as soon as a pull begins; type 2 is handled in
        // refreshingImpl instead.
        switch (getShowType()) {
            case 1:
                showInvisibleViews();
                break;
            default:
                break;
        }
    }

    @Override
    public void refreshingImpl() {
        if (Wormhole.check(-438772146)) {Wormhole.hook("7da52d89841a2dbaf0ccb890d707d4ea");};
        Logger.d("chatPTR",getShowType()+" refreshingImpl");
        switch (getShowType()) {
            case 2:
                showInvisibleViews();
                break;
            default:
                break;
        }
    }

    @Override
    public void releaseToRefreshImpl() {
        if (Wormhole.check(-798619292)) {Wormhole.hook("da1efcb2899af3d806f326d55020d4f1");};
        Logger.d("chatPTR",getShowType()+" releaseToRefreshImpl");
        switch (getShowType()) {
            default:
                break;
        }
    }

    @Override
    public void resetImpl() {
        if (Wormhole.check(-791466471)) {Wormhole.hook("20cf7a4fc40230eef24fd76ece6a67db");};
        Logger.d("chatPTR",getShowType()+" resetImpl");
        // Types 1 and 2 both hide the inner frame, so every new pull starts with it hidden; other
        // types keep whatever visibility they had.
        switch (getShowType()) {
            case 1:
                hideAllViews();
                break;
            case 2:
                hideAllViews();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPullImpl(float scaleOfLayout) {
        if (Wormhole.check(-1579645941)) {Wormhole.hook("428497cfa1786b0fee104e2ebf19feb1");};
    }
    @Override
    public void hideAllViews() {
        if (Wormhole.check(-517055115)) {Wormhole.hook("5380a8368b1763bbb9b2c1c08ff492cd");};
        Logger.d("chatPTR",getShowType()+" hideAllViews");
        // INVISIBLE rather than GONE keeps the frame's space in layout, so showing it again does
        // not change the header's measured size.
        mInnerLayout.setVisibility(View.INVISIBLE);

    }

    @Override
    public void showInvisibleViews() {
        if (Wormhole.check(-1605759026)) {Wormhole.hook("e26a12965f08d4d3d82e26010d7d44c6");};
        Logger.d("chatPTR",getShowType()+" showInvisibleViews");
        mInnerLayout.setVisibility(View.VISIBLE);
    }


    @Override
    public void onLoadingDrawableSet(Drawable imageDrawable) {
        if (Wormhole.check(-1990357357)) {Wormhole.hook("b2c8653c86eaece6c067dfc36eafbb13");};
    }
}
