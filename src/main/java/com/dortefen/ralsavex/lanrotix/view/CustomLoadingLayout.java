/*
 * Wraps a content view in a FrameLayout that can swap it for a loading, empty or error view. The
 * static wrap methods put this layout into the content's old slot in its parent and register the
 * content, while XML inflation registers the first child instead. Each show call hides every
 * registered view and makes one visible, inflating a state layout on first use and caching it in
 * mLayouts. The loading layout plays a Lottie animation, and clicks on the error layout are
 * forwarded to the retry listener.
 */
package com.dortefen.ralsavex.lanrotix.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CustomLoadingLayout extends FrameLayout {

    /**
     * Set only when the loading layout is first inflated; it stays null if that layout has no view
     * with id b1g.
     */
    private LottieAnimationView mLottieAnimationView;
    private LayoutInflater mInflater;
    /**
     * Maps a state layout resource id, or the content view's own id, to its view, so each state is
     * inflated at most once and show can hide all of them in one loop.
     */
    private Map<Integer, View> mLayouts = new HashMap<>();
    /**
     * The -1 defaults mean nothing is registered; the three state ids are replaced in the
     * constructor, and mContentId only once content is registered.
     */
    private int mEmptyResId = -1, mLoadingResId = -1, mErrorResId = -1, mContentId = -1;
    /**
     * Read when the error view is clicked, not when it is inflated, so it may be set before or
     * after the error state is first shown.
     */
    View.OnClickListener mRetryListener;
    private String mEmptyText, mErrorText;

    public CustomLoadingLayout(Context context) {
        this(context, null);
    }

    public CustomLoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomLoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mInflater = LayoutInflater.from(context);

        // The empty, loading and error states are fixed layouts; only their text can be changed
        // through showEmpty(String) and showError(String).
        mEmptyResId = R.layout.y2;
        mLoadingResId = R.layout.y5;
        mErrorResId = R.layout.y4;

    }

    /**
     * Throws RuntimeException if content is null or not attached to a parent, since there would be
     * no slot to take over.
     */
    public static CustomLoadingLayout wrap(View content) {

        if (WormholeHelper.check(-1467532857)) {
            WormholeHelper.hook("3912d9970e9edfe9e879a44b3935e06c");
        }

        if (content == null) {
            throw new RuntimeException("content view can not be null");
        }
        ViewGroup parent = (ViewGroup) content.getParent();
        if (parent == null) {
            throw new RuntimeException("parent view can not be null");
        }
        // The params and index are read before removal so the wrapper can take exactly the
        // content's old position and size in the parent.
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        int index = parent.indexOfChild(content);
        parent.removeView(content);
        CustomLoadingLayout layout = new CustomLoadingLayout(content.getContext());
        parent.addView(layout, index, lp);
        // The content becomes this layout's only initial child and is added with FrameLayout
        // default params, while this wrapper carries the original params.
        layout.addView(content);
        layout.setContentView(content);
        return layout;
    }

    /**
     * Wraps the fragment's root view, so it only works once that view exists and has been attached
     * to a parent.
     */
    public static CustomLoadingLayout wrap(BaseFragment fragment) {

        if (WormholeHelper.check(785306816)) {
            WormholeHelper.hook("b8356636c595b09696d33005a2dcefd1");
        }

        return wrap(fragment.getView());
    }

    /**
     * Wraps the first child of the activity's android.R.id.content container, which holds the view
     * the activity set as its content.
     */
    public static CustomLoadingLayout wrap(TempBaseActivity activity) {

        if (WormholeHelper.check(-1802369082)) {
            WormholeHelper.hook("62cfd614f38772c43d64a06432901405");
        }

        ViewGroup parent = (ViewGroup) activity.findViewById(android.R.id.content);
        return wrap(parent.getChildAt(0));
    }

    /**
     * Used when the layout is declared in XML: the first child becomes the content, any further
     * children are removed, and with no children no content is registered.
     */
    @Override
    protected void onFinishInflate() {

        if (WormholeHelper.check(181461869)) {
            WormholeHelper.hook("addd6b3924014e713375d05c59d695ff");
        }

        super.onFinishInflate();
        if (getChildCount() == 0) {
            return;
        }
        if (getChildCount() > 1) {
            removeViews(1, getChildCount() - 1);
        }
        setContentView(getChildAt(0));
    }

    /**
     * Returns the cached view for viewId, or inflates it hidden, adds it as a child and caches it,
     * so the caller decides when it becomes visible.
     */
    private View addLayout(final int viewId) {

        if (WormholeHelper.check(-175163819)) {
            WormholeHelper.hook("c65a0db80760d5184c323a41b1c903e7");
        }

        View view;
        if (mLayouts.containsKey(viewId)) {
            view = mLayouts.get(viewId);
        } else {
            // Inflating with this as parent but without attaching gives the view FrameLayout
            // params from its XML before addView is called.
            view = mInflater.inflate(viewId, this, false);
            view.setVisibility(GONE);
            addView(view);
            mLayouts.put(viewId, view);

            // Texts are only applied on first inflation; the empty text is skipped when null or
            // empty, while the error text is always set, even when null.
            if (viewId == mEmptyResId && !TextUtils.isEmpty(mEmptyText)) {
                ((TextView) view.findViewById(R.id.by1)).setText(mEmptyText);
            } else if (viewId == mErrorResId) {
                ((TextView) view.findViewById(R.id.y6)).setText(mErrorText);
            }

            // The loading layout starts its animation when first inflated, and first inflation of
            // any other state pauses an existing loading animation.
            if (viewId == mLoadingResId) {
                mLottieAnimationView = (LottieAnimationView) view.findViewById(R.id.b1g);
                if (mLottieAnimationView != null) {
                    mLottieAnimationView.playAnimation();
                }
            } else {
                if (mLottieAnimationView != null) {
                    mLottieAnimationView.pauseAnimation();
                }
                if (viewId == mErrorResId) {
                    // Clicks on the whole error view are forwarded to mRetryListener, and nothing
                    // happens if no listener is set.
                    view.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            if (WormholeHelper.check(1420670412)) {
                                WormholeHelper.hook("89c45fc7daba9d74ea015b97bf29e20a");
                            }

                            if (mRetryListener != null) {
                                mRetryListener.onClick(v);
                            }

                        }
                    });
                }
            }
        }
        return view;
    }

    /**
     * Drops a cached view and detaches it, so a later show of the same id inflates it again and
     * reapplies the current texts.
     */
    private void remove(int viewId) {

        if (WormholeHelper.check(1280299061)) {
            WormholeHelper.hook("f5e798273a272812a1cb892c7e274f3c");
        }

        if (mLayouts.containsKey(viewId)) {
            removeView(mLayouts.remove(viewId));
        }
    }

    /**
     * Registers the content under its own id, which showContent later uses as the key, so the
     * content view's id determines how it is found.
     */
    private void setContentView(View content) {

        if (WormholeHelper.check(-855530568)) {
            WormholeHelper.hook("93ad9bff28beea9f32c0c10439916208");
        }

        mContentId = content.getId();
        mLayouts.put(mContentId, content);
    }

    /**
     * Hides every registered view first, then fetches or inflates the target; a newly inflated
     * view starts GONE and is made visible here.
     */
    private void show(int layout) {

        if (WormholeHelper.check(48573243)) {
            WormholeHelper.hook("d5ec107aed1506b37d52e374e6c893d8");
        }

        Collection<View> values = mLayouts.values();
        for (View v : values) {
            v.setVisibility(GONE);
        }
        View target = addLayout(layout);
        target.setVisibility(VISIBLE);
    }

    public void showLoading() {

        if (WormholeHelper.check(113450005)) {
            WormholeHelper.hook("019b1cf7a87199962c01fdf5d52bc519");
        }

        show(mLoadingResId);
    }

    public void showContent() {

        if (WormholeHelper.check(93657548)) {
            WormholeHelper.hook("b5c0b7354a556ea4aeccd57e77dc939c");
        }

        show(mContentId);
    }

    public void showError() {

        if (WormholeHelper.check(-943396594)) {
            WormholeHelper.hook("d8e2466e86fdb8b1e4a25db9cb49685d");
        }

        show(mErrorResId);
    }

    /**
     * The text is stored before show so it applies if this call is the first to inflate the error
     * layout.
     */
    public void showError(String errorText) {

        if (WormholeHelper.check(1608191186)) {
            WormholeHelper.hook("e837dfdee605979f5035ab8da95b09fe");
        }

        mErrorText = errorText;
        show(mErrorResId);
    }

    public void showEmpty() {

        if (WormholeHelper.check(1299665050)) {
            WormholeHelper.hook("cf39ab2f023f0c9b358bc7244f2d5d0f");
        }

        show(mEmptyResId);
    }

    /**
     * The text is stored before show so it applies if this call is the first to inflate the empty
     * layout.
     */
    public void showEmpty(String emptyText) {

        if (WormholeHelper.check(-2021342933)) {
            WormholeHelper.hook("1f27bf2756becb605063fcbfb4ed5677");
        }

        mEmptyText = emptyText;
        show(mEmptyResId);
    }

    /**
     * Returns this so it can be chained straight after wrap.
     */
    public CustomLoadingLayout setRetryListener(View.OnClickListener l) {

        if (WormholeHelper.check(-2098620824)) {
            WormholeHelper.hook("c57e36e2966eb0d57c2b6e3c1fc1ab7e");
        }

        mRetryListener = l;
        return this;
    }

}
