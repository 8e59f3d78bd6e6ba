package com.ralsavex.module.searchfilter.module.allfilter.holder

import android.view.View
import com.ralsavex.module.searchfilter.module.allfilter.AllFilterAdapter

/**
 * A BaseHolder with no fields or binding logic of its own. It passes the adapter and the view
 * straight up.
 */
class OuterViewHolder(adapter: AllFilterAdapter, itemView: View) : BaseHolder(adapter, itemView)
