/*
 * Feeds a ViewPager2 one page per DebuggerTab, creating each page fragment from the tab at that
 * position in plugins.
 */
package com.ralsavex.module.rn.debugger

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ralsavex.module.rn.debugger.plugin.IIxviDorFragment

import app.rn.debug.panel.DebuggerTab

internal class IxviDorPluginAdapter(fragmentActivity: FragmentActivity)
    : FragmentStateAdapter(fragmentActivity) {

    /**
     * After changing this list, call a notify method so the pager picks up the new pages.
     */
    val plugins = mutableListOf<DebuggerTab>()

    override fun getItemCount(): Int {
        return plugins.size
    }

    override fun createFragment(position: Int): IIxviDorFragment {
        return plugins[position].createFragment()
    }
}
