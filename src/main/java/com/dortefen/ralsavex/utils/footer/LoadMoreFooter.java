package com.dortefen.ralsavex.utils.footer;

// The loading / no-more footer of a HeaderFooterRecyclerView list; used by NativeSearchResultActivityV2.

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortefen.ralsavex.components.recyclerview.HeaderFooterRecyclerView;

public class LoadMoreFooter extends RecyclerViewLoadMoreProxy {

    private int noMoreTextColor;
    private int loadingTextColor;

    public LoadMoreFooter(HeaderFooterRecyclerView recyclerView, boolean hasNoMoreDataFooter) {
        super(recyclerView, hasNoMoreDataFooter);
    }

    public void setNoMore(boolean noMore) {
        enableNoMoreDataPrompt(noMore);
    }

    public void setLoading(boolean loading) {
        enableLoadingAnimation(loading);
    }

    public void setNoMoreTextColor(int color) {
        noMoreTextColor = color;
        applyTextColor(viewNoMoreData, color);
    }

    public void setLoadingTextColor(int color) {
        loadingTextColor = color;
        applyTextColor(viewLoading, color);
    }

    @Override
    public View tryToAddLoadingView() {
        boolean created = viewLoading == null;
        View view = super.tryToAddLoadingView();
        if (created && loadingTextColor != 0) {
            applyTextColor(view, loadingTextColor);
        }
        return view;
    }

    @Override
    public View tryToAddNoMoreDataView() {
        boolean created = viewNoMoreData == null;
        View view = super.tryToAddNoMoreDataView();
        if (created && noMoreTextColor != 0) {
            applyTextColor(view, noMoreTextColor);
        }
        return view;
    }

    private void applyTextColor(View view, int color) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyTextColor(group.getChildAt(i), color);
            }
        }
    }
}
