package com.ralsavex.module.media.store.picker.business.mediapicker.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralsavex.module.media.store.base.MediaFile
import com.ralsavex.module.media.store.picker.common.InternalCacheMgr

/**
 * Pages each MediaFile into a PreviewImageDetailFragment.
 */
class PreviewImageAdapter(
    fragmentActivity: FragmentActivity,
) : FragmentStateAdapter(fragmentActivity) {

    var data: List<MediaFile>? = null

    private val itemIds = HashSet<Long>()

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun createFragment(position: Int): Fragment {
        // With no data the fragment gets a null "media_file" argument.
        val file = data?.get(position)
        return PreviewImageDetailFragment().apply {
            arguments =
                Bundle().apply { putParcelable("media_file", file) }
        }
    }

    // Ids handed out here are remembered so containsItem can recognise them
    override fun getItemId(position: Int): Long {
        // Ids are never removed from the set.
        return idOf(data?.getOrNull(position)).also {
            itemIds.add(it)
        }
    }

    override fun containsItem(itemId: Long): Boolean {
        return itemIds.contains(itemId) && data?.any { idOf(it) == itemId } == true
    }

    // The id is the resolved uri's hash, or -1 with no item; different uris can share a hash.
    private fun idOf(file: MediaFile?): Long {
        return file?.let { InternalCacheMgr.instance.resolveUri(it) }?.hashCode()?.toLong() ?: -1L
    }
}
