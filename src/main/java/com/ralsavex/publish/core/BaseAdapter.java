/*
 * Fixes the holder type to BaseViewHolder and passes a null listener tag to listener callbacks.
 */
package com.ralsavex.publish.core;

import android.content.Context;

import androidx.annotation.LayoutRes;

public abstract class BaseAdapter<T> extends BaseViewHolderAdapter<T, BaseViewHolder> {
    public BaseAdapter(Context context, @LayoutRes int itemLayoutRes) {
        super(context, itemLayoutRes, null);
    }
}
