package com.dortefen.ralsavex.components;

import android.widget.AbsListView;

import com.dortefen.ralsavex.hackdex.Hack;

class MyScrollView$1 implements AbsListView.OnScrollListener {
    final MyScrollView scrollView;

    MyScrollView$1(MyScrollView scrollView)
    {
        this.scrollView = scrollView;
        Class<Hack> hackClass = Hack.class;
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Marks the list as owning touches whenever its first visible child is scrolled away from
        // its top edge.
        if ((view.getChildAt(0) != null) && (view.getChildAt(0).getTop() != 0))
            this.scrollView.isAbsListViewTouch = true;
        else
            this.scrollView.isAbsListViewTouch = false;
        // atBottom fires only on idle with the last item visible. An empty list also matches,
        // since -1 equals 0 - 1.
        if ((scrollState == 0) && (this.scrollView.absListView.getLastVisiblePosition() == -1 + this.scrollView.absListView.getCount()) && (this.scrollView.listener != null))
            this.scrollView.listener.atBottom();
        if (this.scrollView.mOnScrollListener != null)
            this.scrollView.mOnScrollListener.onScrollStateChanged(view, scrollState);
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (this.scrollView.mOnScrollListener != null)
            this.scrollView.mOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }
}
