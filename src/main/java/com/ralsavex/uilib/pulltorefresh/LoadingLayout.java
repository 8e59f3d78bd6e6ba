package com.ralsavex.uilib.pulltorefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.components.view.RefreshLoading;
import com.ralsavex.module.resources.LayoutIds;

import app.news.url.ViewIds;

/**
 * Header (PULL_FROM_START) or footer (PULL_FROM_END) of a PullToRefreshBase. The base class drives
 * it through pullToRefresh, releaseToRefresh, refreshing, finishRefresh and reset, and onPull with
 * the pulled fraction of its size; subclasses draw each state in the *Impl methods.
 * showType is a style number a subclass may read (e.g. whether a prompt text is shown).
 */
public abstract class LoadingLayout extends FrameLayout implements ILoadingLayout {

    public FrameLayout mInnerLayout;
    /** The block holding the loading animation and text; may be null in subclasses with their own layout. */
    public View mLoadingLayout;
    public TextView mLoadingText;
    public RefreshLoading refreshLoading;

    public PullToRefreshBase.Mode mMode;
    public PullToRefreshBase.Orientation mScrollDirection;

    public CharSequence mPullLabel;
    public CharSequence mRefreshingLabel;
    public CharSequence mReleaseLabel;
    public CharSequence mLastUpdatedLabel;

    private int mShowType;

    public LoadingLayout(Context context, PullToRefreshBase.Mode mode, PullToRefreshBase.Orientation scrollDirection, TypedArray attrs) {
        super(context);
        init(context, mode, scrollDirection, attrs);
    }

    /**
     * Builds the views. Called from the constructor, before a subclass's own fields are set.
     */
    public void init(Context context, PullToRefreshBase.Mode mode, PullToRefreshBase.Orientation scrollDirection, TypedArray attrs) {
        mMode = mode;
        mScrollDirection = scrollDirection;
        LayoutInflater.from(context).inflate(LayoutIds.Layout.uilib_pull_to_refresh_header, this);
        mInnerLayout = findViewById(ViewIds.fl_inner);
        mLoadingLayout = findViewById(ViewIds.ptr_loading_layout);
        mLoadingText = findViewById(ViewIds.ptr_loading_text);
        refreshLoading = findViewById(ViewIds.refresh_loading);

        if (mInnerLayout != null && mInnerLayout.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mInnerLayout.getLayoutParams();
            // A footer sits at the top/left of its frame, a header at the bottom/right, so each
            // shows next to the content as it is pulled in.
            if (mode == PullToRefreshBase.Mode.PULL_FROM_END) {
                lp.gravity = scrollDirection == PullToRefreshBase.Orientation.VERTICAL ? Gravity.TOP : Gravity.LEFT;
            } else {
                lp.gravity = scrollDirection == PullToRefreshBase.Orientation.VERTICAL ? Gravity.BOTTOM : Gravity.RIGHT;
            }
        }
        int drawableResId = getDefaultDrawableResId();
        if (drawableResId != 0) {
            setLoadingDrawable(context.getResources().getDrawable(drawableResId));
        }
        reset();
    }

    public int getShowType() {
        return mShowType;
    }

    public void setShowType(int showType) {
        mShowType = showType;
    }

    /** Height (vertical) or width (horizontal) of the inner block: the distance to pull for a refresh. */
    public final int getContentSize() {
        View content = mInnerLayout != null ? mInnerLayout : this;
        return mScrollDirection == PullToRefreshBase.Orientation.HORIZONTAL ? content.getWidth() : content.getHeight();
    }

    public final void setHeight(int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            lp.height = height;
            requestLayout();
        }
    }

    public final void setWidth(int width) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            lp.width = width;
            requestLayout();
        }
    }

    /** Hides the visible children without giving up their space. */
    public void hideAllViews() {
        if (mLoadingLayout != null && mLoadingLayout.getVisibility() == View.VISIBLE) {
            mLoadingLayout.setVisibility(View.INVISIBLE);
        }
        if (mLoadingText != null && mLoadingText.getVisibility() == View.VISIBLE) {
            mLoadingText.setVisibility(View.INVISIBLE);
        }
    }

    public void showInvisibleViews() {
        if (mLoadingLayout != null && mLoadingLayout.getVisibility() == View.INVISIBLE) {
            mLoadingLayout.setVisibility(View.VISIBLE);
        }
        if (mLoadingText != null && mLoadingText.getVisibility() == View.INVISIBLE) {
            mLoadingText.setVisibility(View.VISIBLE);
        }
    }

    public final void onPull(float scaleOfLayout) {
        onPullImpl(scaleOfLayout);
    }

    public final void pullToRefresh() {
        setLabel(mPullLabel);
        pullToRefreshImpl();
    }

    public final void releaseToRefresh() {
        setLabel(mReleaseLabel);
        releaseToRefreshImpl();
    }

    public final void refreshing() {
        setLabel(mRefreshingLabel);
        refreshingImpl();
    }

    public final void finishRefresh() {
        finishRefreshImpl();
    }

    public final void reset() {
        setLabel(mPullLabel);
        resetImpl();
    }

    private void setLabel(CharSequence label) {
        if (mLoadingText != null && !TextUtils.isEmpty(label)) {
            mLoadingText.setText(label);
        }
    }

    @Override
    public void setLastUpdatedLabel(CharSequence label) {
        mLastUpdatedLabel = label;
    }

    @Override
    public final void setLoadingDrawable(Drawable imageDrawable) {
        onLoadingDrawableSet(imageDrawable);
    }

    @Override
    public void setPullLabel(CharSequence pullLabel) {
        mPullLabel = pullLabel;
    }

    @Override
    public void setRefreshingLabel(CharSequence refreshingLabel) {
        mRefreshingLabel = refreshingLabel;
    }

    @Override
    public void setReleaseLabel(CharSequence releaseLabel) {
        mReleaseLabel = releaseLabel;
    }

    @Override
    public void setTextTypeface(Typeface tf) {
        if (mLoadingText != null) {
            mLoadingText.setTypeface(tf);
        }
    }

    /** Drawable shown before any is set; 0 for none. */
    public abstract int getDefaultDrawableResId();

    public abstract void onLoadingDrawableSet(Drawable imageDrawable);

    public abstract void onPullImpl(float scaleOfLayout);

    public abstract void pullToRefreshImpl();

    public abstract void refreshingImpl();

    public abstract void releaseToRefreshImpl();

    public abstract void resetImpl();

    public abstract void finishRefreshImpl();
}
