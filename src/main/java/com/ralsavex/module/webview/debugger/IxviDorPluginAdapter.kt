/*
 * Supplies a ViewPager2 with one page per entry in plugins; each page is the fragment that entry's
 * createFragment builds when the pager asks for it.
 */
package com.ralsavex.module.webview.debugger

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ralsavex.module.webview.debugger.plugin.IIxviDorFragment

import app.webcontainer.debugger.model.IxviDorTab

class IxviDorPluginAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    /**
     * The page count and order come straight from this list.
     */
    val plugins = mutableListOf<IxviDorTab>()

    override fun createFragment(position: Int): IIxviDorFragment {
        return plugins[position].createFragment()
    }

    override fun getItemCount(): Int {
        return plugins.size
    }
}
