package com.ralsavex.check.base.view.irecycler;

import android.view.View;

/**
 * A click on a row of a {@link BaseRecyclerAdapter}: its position, its data and its view.
 */
public interface OnItemClickListener<T> {

    void onItemClick(int position, T data, View view);
}
