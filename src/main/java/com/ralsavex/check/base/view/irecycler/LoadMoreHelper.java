package com.ralsavex.check.base.view.irecycler;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The footers of a paged list: a "loading" row shown while the next page loads (or while more can
 * be loaded) and, when asked for, a "no more" row once the last page is in. Both start hidden.
 */
public class LoadMoreHelper {

    private final View loadingFooter;
    private final View noMoreFooter;
    private boolean loading;

    /** showNoMore: whether the list gets the "no more" row at all. */
    public LoadMoreHelper(HeaderFooterRecyclerView recyclerView, boolean showNoMore) {
        Context context = recyclerView.getContext();
        loadingFooter = createLoadingFooter(context);
        loadingFooter.setVisibility(View.GONE);
        recyclerView.addFooterView(loadingFooter);
        if (showNoMore) {
            noMoreFooter = createNoMoreFooter(context);
            noMoreFooter.setVisibility(View.GONE);
            recyclerView.addFooterView(noMoreFooter);
        } else {
            noMoreFooter = null;
        }
    }

    public boolean isLoading() {
        return loading;
    }

    /** Marks a page load as running (or over) and shows the loading row meanwhile. */
    public void setLoading(boolean loading) {
        this.loading = loading;
        showLoadingFooter(loading);
    }

    public void showLoadingFooter(boolean show) {
        loadingFooter.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Does nothing for a list made without the "no more" row. */
    public void showNoMoreFooter(boolean show) {
        if (noMoreFooter != null) {
            noMoreFooter.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /** Marks the last page as in (or not): shows the "no more" row while it is so. */
    public void setNoMore(boolean noMore) {
        showNoMoreFooter(noMore);
    }

    /** Whether more can be loaded: shows the loading row while it is so. */
    public void setLoadEnabled(boolean enabled) {
        showLoadingFooter(enabled);
    }

    /** Whether the last page is in: shows the "no more" row while it is so. */
    public void setEndVisible(boolean visible) {
        showNoMoreFooter(visible);
    }

    private static View createLoadingFooter(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        int padding = dp(context, 12);
        layout.setPadding(0, padding, 0, padding);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int size = dp(context, 20);
        layout.addView(new ProgressBar(context), new LinearLayout.LayoutParams(size, size));
        return layout;
    }

    private static View createNoMoreFooter(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        int padding = dp(context, 12);
        textView.setPadding(0, padding, 0, padding);
        textView.setTextSize(12);
        textView.setText("没有更多了");
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return textView;
    }

    private static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
