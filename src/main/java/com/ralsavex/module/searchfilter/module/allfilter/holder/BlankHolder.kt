/*
 * A holder with no views or bind step of its own, holding only the adapter and the item view.
 */
package com.ralsavex.module.searchfilter.module.allfilter.holder

import android.view.View
import com.ralsavex.module.searchfilter.module.allfilter.AllFilterAdapter

class BlankHolder(adapter: AllFilterAdapter, itemView: View) : BaseHolder(adapter, itemView)
