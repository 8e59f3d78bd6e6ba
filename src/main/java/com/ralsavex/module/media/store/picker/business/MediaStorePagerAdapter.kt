/*
 * Supplies a ViewPager2 with one page per FragmentTarget, in list order.
 */
package com.ralsavex.module.media.store.picker.business

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import media.picker.fragment.FragmentTarget

class MediaStorePagerAdapter(
    activity: FragmentActivity, private val tabList: List<FragmentTarget>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return tabList.size
    }

    override fun createFragment(position: Int): Fragment {
        val fragmentTarget = tabList[position]
        // Uses the target's ready-made fragment when there is one; otherwise it creates one by
        // reflection from its class, which needs a public no-argument constructor.
        return fragmentTarget.fragment ?: fragmentTarget.fragmentClass.newInstance() as Fragment
    }

}
