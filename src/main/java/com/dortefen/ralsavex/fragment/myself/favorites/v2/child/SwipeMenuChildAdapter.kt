/*
 * Child-list adapter base that adds an item-click hook; by default the hook does nothing.
 */
package com.dortefen.ralsavex.fragment.myself.favorites.v2.child

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralsavex.neko.child.ChildAdapter

abstract class SwipeMenuChildAdapter<T : RecyclerView.ViewHolder> : ChildAdapter<T>() {
    open fun onItemClick(view: View, position: Int) {

    }
}
