/*
 * Base for the deprecated child adapters. It is a RecyclerView adapter that also carries a module
 * type and per-position hooks for column span, item offsets, decoration drawing, attach and
 * exposure reporting. Each hook defaults to doing nothing, so subclasses override only what they
 * need.
 */
package com.dortefen.ralsavex.fragment.neko;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

@Deprecated
public abstract class ChildAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> implements ISequenceType {
    /**
     * 加载中的类型
     */
    public static final int VIEW_TYPE_LOADING = 0xFFFF;
    /**
     * 加载失败的类型
     */
    public static final int VIEW_TYPE_FAIL = 0xFFFE;


    /**
     * Starts at 0 until setModuleType is called; a subclass that overrides getModuleType may
     * ignore this field.
     */
    private int mModuleType = 0;

    @Override
    public int getModuleType() {
        return mModuleType;
    }

    public void setModuleType(int type) {
        mModuleType = type;
    }

    /**
     * 获取每一行所占的列数
     */
    public int getColumnSize(int position) {
        return 1;
    }


    public abstract T onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(T holder, int position);

    public abstract int getItemCount();

    public void getItemOffsets(Rect outRect, int position) {

    }

    public void onDrawItemDecoration(Canvas c, int position, View childView) {

    }

    public void onItemAttach(int position) {

    }

    /**
     * 上报曝光
     */
    public void reportItemShow(int position) {

    }

    /**
     * Returns null by default, so callers must treat null as no cache sizes given.
     */
    public List<int[]> getMaxRecyclerCache() {
        return null;
    }
}
