/*
 * Adapter contract for DragGridView: update(from, to) receives the dragged and target positions.
 */
package com.dortefen.ralsavex.components;

import android.widget.BaseAdapter;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class DragGridViewAdapter extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 更新数据
     */
    public abstract void update(int from, int to);
}
