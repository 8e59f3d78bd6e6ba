package com.dortefen.ralsavex.maincate.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;

/**
 * Host side of the category tabs (CateViewPagerFragment's outer list, heights and scroll link); used by CateGoodsItemFragment.attachToParent.
 */
public class CateGoodsPresenter {

    public RecyclerView recyclerView;

    private final CateViewPagerFragment host;

    public CateGoodsPresenter(CateViewPagerFragment host) {
        this.host = host;
        this.recyclerView = host.parentRecyclerView;
    }

    public RecyclerView.OnScrollListener getScrollHelper() {
        return host.scrollListener;
    }

    public int getViewHeight() {
        return host.contentHeight;
    }

    public int getTabHeight() {
        View tabLayout = host.rootView == null ? null : host.rootView.findViewById(R.id.qa);
        if (tabLayout == null) {
            return 0;
        }
        if (tabLayout.getHeight() > 0) {
            return tabLayout.getHeight();
        }
        tabLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return tabLayout.getMeasuredHeight();
    }
}
