/*
 * Feeds CommonViewSwitcher one string per item from textList and binds it into TextView items from
 * a fixed layout; a null list counts as zero items.
 */
package com.dortefen.ralsavex.view

import android.view.View
import android.widget.TextView

import com.dortefen.ralsavex.R

class TextViewSwitcherAdapter : CommonViewSwitcher.Adapter {


    var textList: List<String>? = null

    override val itemCount: Int
        get() {
            return textList?.size ?: 0
        }

    override fun onViewBind(itemView: View, index: Int) {
        if (itemView is TextView) {
            itemView.text = textList?.get(index)
        }
    }

    override fun onGetLayoutId(): Int {
        return R.layout.aeh
    }
}
