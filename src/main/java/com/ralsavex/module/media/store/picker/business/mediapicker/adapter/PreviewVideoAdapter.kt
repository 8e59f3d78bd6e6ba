/*
 * Supplies a ViewPager2 with one PreviewVideoDetailFragment per VideoFile in data, and gives each
 * page an id so FragmentStateAdapter can match saved fragments to items after the list changes.
 * getItemId builds ids from the URI that InternalCacheMgr resolves for each video, and
 * containsItem checks an id by recomputing the id of every current position.
 */
package com.ralsavex.module.media.store.picker.business.mediapicker.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.media.store.base.VideoFile
import com.ralsavex.module.media.store.picker.business.mediapicker.fragment.PreviewVideoDetailFragment
import com.ralsavex.module.media.store.picker.common.InternalCacheMgr

/**
 * 预览视频的适配器
 */
class PreviewVideoAdapter : FragmentStateAdapter {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)

    /**
     * A plain property with no setter logic, so assigning a new list does not notify the pager;
     * the caller has to trigger the refresh.
     */
    var data: List<VideoFile>? = null

    override fun getItemCount(): Int {
        val proxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 66328, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
        if (proxyResult.isSupported) return proxyResult.result as Int
        return data?.size ?: 0
    }

    override fun createFragment(position: Int): Fragment {
        val proxyResult = PatchProxy.proxy(arrayOf<Any?>(position), this, changeQuickRedirect, false, 66330, arrayOf(Int::class.javaPrimitiveType), Fragment::class.java)
        if (proxyResult.isSupported) return proxyResult.result as Fragment
        return PreviewVideoDetailFragment(data?.get(position))
    }

    override fun getItemId(position: Int): Long {
        val proxyResult = PatchProxy.proxy(arrayOf<Any?>(position), this, changeQuickRedirect, false, 66329, arrayOf(Int::class.javaPrimitiveType), Long::class.javaPrimitiveType)
        if (proxyResult.isSupported) return proxyResult.result as Long
        // 以视频Uri的hashCode作为条目id，取不到时返回超出Int范围、按位置区分的id
        val uri = data?.getOrNull(position)?.let { InternalCacheMgr.instance.resolveUri(it) }
        return if (uri != null) {
            uri.hashCode().toLong()
        } else {
            // For example, position 3 gives 2147483651, which no id built from hashCode can equal.
            Int.MAX_VALUE.toLong() + 1 + position
        }
    }

    override fun containsItem(itemId: Long): Boolean {
        // Each call recomputes the id of every position, so the cost grows with itemCount. It must
        // use the same rule as getItemId, or saved fragments would be dropped or kept by mistake.
        return (0 until itemCount).any { getItemId(it) == itemId }
    }

}
