/*
 * RecyclerView holder that only wraps its view and adds no binding logic.
 */
package com.ralsavex.module.searchfilter.module.quickfilter.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

internal class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
}
