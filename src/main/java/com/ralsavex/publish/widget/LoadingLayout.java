package com.ralsavex.publish.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Holds a single content view. Extra children declared in XML are removed after inflation.
 */
public class LoadingLayout extends FrameLayout {
    public SparseArray<View> viewsById = new SparseArray<>();

    /**
     * Stays -1 until inflation provides a child.
     */
    public int contentId = -1;
    public static ChangeQuickRedirect changeQuickRedirect;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context);
    }

    @Override
    public void onFinishInflate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83680, new Class[0], Void.TYPE).isSupported) {
            return;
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

    private void setContentView(View contentView) {
        if (PatchProxy.proxy(new Object[]{contentView}, this, changeQuickRedirect, false, 83681, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The view is stored under its id. A child without an id is stored under View.NO_ID (-1).
        contentId = contentView.getId();
        viewsById.put(contentId, contentView);
    }

    /** The state views, made on first use: a centred progress bar and a centred failure text. */
    private ProgressBar loadingView;
    private TextView failedView;
    private View.OnClickListener retryListener;

    /**
     * Puts a new LoadingLayout in content's place in its parent (same index and layout params)
     * with content as its only child. A content without a parent is only wrapped.
     */
    public static LoadingLayout wrap(View content) {
        LoadingLayout layout = new LoadingLayout(content.getContext());
        ViewGroup parent = (ViewGroup) content.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams params = content.getLayoutParams();
            parent.removeView(content);
            parent.addView(layout, index, params);
        }
        layout.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        layout.setContentView(content);
        return layout;
    }

    /** Called when the failure text is tapped; the failure text is hidden first. */
    public void setOnRetryListener(View.OnClickListener listener) {
        this.retryListener = listener;
    }

    /** Hides the content and the failure text and shows the progress bar. */
    public void showLoading() {
        setContentVisibility(View.GONE);
        if (failedView != null) {
            failedView.setVisibility(View.GONE);
        }
        if (loadingView == null) {
            loadingView = new ProgressBar(getContext());
            addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        loadingView.setVisibility(View.VISIBLE);
    }

    /** Hides the progress bar and the failure text and shows the content again. */
    public void hideLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (failedView != null) {
            failedView.setVisibility(View.GONE);
        }
        setContentVisibility(View.VISIBLE);
    }

    /** Hides the content and the progress bar and shows message; a tap on it calls the retry listener. */
    public void showFailed(String message) {
        setContentVisibility(View.GONE);
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (failedView == null) {
            failedView = new TextView(getContext());
            failedView.setGravity(Gravity.CENTER);
            failedView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setVisibility(View.GONE);
                    if (retryListener != null) {
                        retryListener.onClick(v);
                    }
                }
            });
            addView(failedView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        failedView.setText(message);
        failedView.setVisibility(View.VISIBLE);
    }

    private void setContentVisibility(int visibility) {
        View content = viewsById.get(contentId);
        if (content != null) {
            content.setVisibility(visibility);
        }
    }
}
