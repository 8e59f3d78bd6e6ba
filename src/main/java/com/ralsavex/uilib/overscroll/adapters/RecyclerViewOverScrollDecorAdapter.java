package com.ralsavex.uilib.overscroll.adapters;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * RecyclerView 的越界判断：按布局方向看能否继续往前/往后滚动。
 */
public class RecyclerViewOverScrollDecorAdapter implements IOverScrollDecoratorAdapter {

    private final RecyclerView recyclerView;
    /**
     * 为 false 时既不算在开头也不算在结尾，越界效果不会触发
     */
    public boolean overScrollEnabled = true;

    public RecyclerViewOverScrollDecorAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public View getView() {
        return recyclerView;
    }

    private boolean isHorizontal() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL;
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL;
        }
        return false;
    }

    @Override
    public boolean isInAbsoluteStart() {
        if (!overScrollEnabled) {
            return false;
        }
        return isHorizontal() ? !recyclerView.canScrollHorizontally(-1) : !recyclerView.canScrollVertically(-1);
    }

    @Override
    public boolean isInAbsoluteEnd() {
        if (!overScrollEnabled) {
            return false;
        }
        return isHorizontal() ? !recyclerView.canScrollHorizontally(1) : !recyclerView.canScrollVertically(1);
    }
}
