package com.ralsavex.module.community.common.callback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Clicks on the whole item go to onItemClick and clicks on a child view go to onItemViewClick.
 * Both may pass null data and filedValue.
 */
public interface OnItemViewClickListener {

    /**
     * recyclerView.item view
     * @param view
     * @param position
     */
    void onItemClick(@NonNull View view, int position, @Nullable Object data, @Nullable Object filedValue);

    /**
     * recyclerView.item.view.child
     * 根据业务设置不同传参
     * @param view
     * @param position
     */
    void onItemViewClick(@NonNull View view, int position, @Nullable Object data, @Nullable Object filedValue);

}
