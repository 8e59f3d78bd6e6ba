package com.ralsavex.home.mango.recommend.component

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.card.NewComerComponent

class NewComerScrollListener(private val component: NewComerComponent) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Assumes a GridLayoutManager; any other layout manager makes this cast throw.
        val layoutManager = recyclerView.layoutManager as GridLayoutManager
        // Returns -1 when no item is fully visible, which leaves the flag false.
        val firstComplVisiblePos = layoutManager.findFirstCompletelyVisibleItemPosition()
        // true while one of the first four items is the first fully visible one
        component.canRestoreHeight = firstComplVisiblePos >= 0 && firstComplVisiblePos < 4
    }
}
