/*
 * Gives every all-filter holder the adapter, which subclasses use for its manager, its button
 * maker and its refresh calls.
 */
package com.ralsavex.module.searchfilter.module.allfilter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralsavex.module.searchfilter.module.allfilter.AllFilterAdapter

open class BaseHolder(val adapter: AllFilterAdapter, itemView: View) : RecyclerView.ViewHolder(itemView)
