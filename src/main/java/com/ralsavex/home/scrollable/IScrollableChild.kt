/*
 * Lets a child expose its scrolling RecyclerView, which is never null.
 */
package com.ralsavex.home.scrollable

import androidx.recyclerview.widget.RecyclerView

interface IScrollableChild {
   fun getScrollableView(): RecyclerView
}
