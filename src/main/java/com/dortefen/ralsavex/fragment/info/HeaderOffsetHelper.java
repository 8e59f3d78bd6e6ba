package com.dortefen.ralsavex.fragment.info;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.fragment.goods.DetailPresenter;
import com.dortefen.ralsavex.utils.DisplayUtils;

/**
 * Tells how far a detail list has scrolled under its top header (0 to 1); CamelInfoDetailFragment shows the header at 1.
 */
public class HeaderOffsetHelper extends DetailPresenter {

    /**
     * Height of the top header; rows scrolled to the top stop this far below it.
     */
    public static int topOffset = DisplayUtils.dip2px(48.0F);

    public interface OnOffsetChangedListener {
        void onOffsetChanged(View view, float slide);
    }

    private final View headerView;

    private final RecyclerView recyclerView;

    private OnOffsetChangedListener listener;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            refresh();
        }
    };

    public HeaderOffsetHelper(View headerView, RecyclerView recyclerView) {
        this.headerView = headerView;
        this.recyclerView = recyclerView;
    }

    public void setOnOffsetChangedListener(OnOffsetChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (null != recyclerView) {
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    @Override
    public void onDestroy() {
        if (null != recyclerView) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        super.onDestroy();
    }

    /**
     * Reports the scrolled distance as a share of the header height, at most 1.
     */
    public void refresh() {
        if (null == listener || null == recyclerView) {
            return;
        }
        int scrolled = recyclerView.computeVerticalScrollOffset();
        float slide = topOffset <= 0 ? 1f : Math.min(1f, scrolled / (float) topOffset);
        listener.onOffsetChanged(headerView, slide);
    }
}
