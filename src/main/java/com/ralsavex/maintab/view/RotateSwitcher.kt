/*
 * A FrameLayout that shows item views inflated from an adapter's layout id, caching them in a list
 * indexed by viewIndex. Setting an adapter that reports at least one item resets both indices,
 * drops all children and cached views, then inflates or reuses the view for index 0, binds it to
 * position 0 and attaches it.
 */
package com.ralsavex.maintab.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.LayoutRes

import com.meituan.robust.ChangeQuickRedirect

class RotateSwitcher
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    var adapter: Adapter? = null
        set(value) {
            field = value
            // The elvis binds tighter than the comparison, so a null adapter counts as 0 items;
            // with 0 items the old children stay on screen.
            if (adapter?.getItemCount() ?: 0 > 0) {
                currentIndex = 0
                viewIndex = 0
                removeAllViews()
                views.clear()
                getCurrentView()?.let {
                    adapter?.onViewBind(it,currentIndex)
                    addView(it)
                }
            }
        }

    private var currentIndex: Int =0
    private var viewIndex: Int = 0

    private val views = mutableListOf<View>()
    
    private val fullRotation = 360L

    private fun getCurrentView(): View? {
        // A cache miss inflates a new view and inserts it at viewIndex, so after the reset in the
        // adapter setter index 0 always inflates fresh.
        return views.getOrNull(viewIndex) ?: createItemView(viewIndex)
    }

    private fun createItemView(index: Int): View? {
        return adapter?.let {
            // Inflating with attachToRoot false keeps this layout's params without attaching,
            // since the setter adds the view itself after binding.
            LayoutInflater.from(context).inflate(it.onGetLayoutId(), this, false).also { itemView ->
                views.add(index, itemView)
            }
        }
    }

    interface Adapter {
        @LayoutRes
        fun onGetLayoutId(): Int
        fun onViewBind(itemView: View,index: Int)
        fun getItemCount(): Int
    }


}
