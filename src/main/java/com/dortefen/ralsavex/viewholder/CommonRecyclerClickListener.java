/*
 * Callback that receives a clicked RecyclerView item view and its adapter position.
 */
package com.dortefen.ralsavex.viewholder;

import android.view.View;

public interface CommonRecyclerClickListener {
    void onRecyclerViewItemClick(View itemView, int position);
}
