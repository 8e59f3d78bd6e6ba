/*
 * Base class for child adapters. Each adapter carries an integer id and a string mark, and has
 * overridable hooks for column span, item offsets, decoration drawing, attach and detach, and
 * recycler cache sizes. The defaults are one column, no offsets, no drawing, no-op attach and
 * detach, and a null cache list.
 */
package com.ralsavex.neko.child;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * 主页列表Adapter基类
 */
public abstract class ChildAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * RecyclerView 的 viewType
     */
    public static final int VIEW_TYPE_LOADING = 65535;   // 数据正在加载
    /**
     * Reserved view types at the top of the 16-bit range; ChildLoadingAdapter returns
     * VIEW_TYPE_LOADING for its single row.
     */
    public static final int VIEW_TYPE_FAIL = 65534;      // 数据加载失败

    /**
     * 用于区别 Adapter 所对应的 viewType
     */
    private int mAdapterId;
    /**
     * 所在 Adapter 的标志
     */
    private String mMark;

    public abstract int getItemCount();

    /**
     * Default span of one column for every inner position.
     */
    public int getColumnSize(int innerPosition) {
        return 1;
    }

    public void getItemOffsets(Rect outRect, int position) {
    }

    public void onDrawItemDecoration(Canvas c, int outerPosition, View child) {

    }

    public abstract T onCreateViewHolder(ViewGroup viewGroup, int viewType);

    public abstract void onBindViewHolder(T viewHolder, int position);

    public int getAdapterId() {
        return mAdapterId;
    }

    public void setAdapterId(int mAdapterId) {
        this.mAdapterId = mAdapterId;
    }

    /**
     * Never returns null: an unset mark reads as "", and setMark stores "" when given null.
     */
    public String getMark() {
        if (mMark == null) {
            return "";
        }

        return mMark;
    }

    public void setMark(String mark) {
        if (mark == null) {
            this.mMark = "";
        } else {
            this.mMark = mark;
        }
    }

    public void onItemAttach(int position) {
    }

    public void onItemDetach(int position) {
    }

    /**
     * Null by default; each int[] entry's layout is defined by overriding subclasses.
     */
    public List<int[]> getMaxRecyclerCache() {
        return null;
    }
}
