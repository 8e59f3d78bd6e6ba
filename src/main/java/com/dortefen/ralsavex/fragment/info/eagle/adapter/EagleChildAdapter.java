/*
 * Base type for the detail page's child adapters; subclasses override getItemOffsets to add item
 * spacing, which otherwise stays unchanged.
 */
package com.dortefen.ralsavex.fragment.info.eagle.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavex.neko.child.ChildAdapter;

/**
 * class description：所有子Adapter都必须继承至此，支持配置间距
 */
public abstract class EagleChildAdapter<T extends RecyclerView.ViewHolder> extends ChildAdapter<T> {

    public void getItemOffsets(Rect outRect, int position, View view) {

    }
}
