/*
 * Footer row that carries no data, so its bind does nothing. When given its RecyclerView on
 * attach, it smooth-scrolls the list to itself if the list is idle.
 */
package com.ralsavex.imagepricelookup.recognition.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralsavex.imagepricelookup.recognition.adapter.RecognitionResultAdapter

class LoadMoreViewHolder(
    adapter: RecognitionResultAdapter,
    binding: ViewBinding
) : AbsBaseViewHolder<Unit>(binding, Unit::class.java) {

    override fun onBindViewHolder(
        position: Int,
        data: Unit?
    ) {
        // 加载更多视图无需数据绑定
    }

    // 当View进入屏幕时
    fun onViewAttachedToWindow(recyclerView: RecyclerView?) {
        if (recyclerView == null) return
        val selfAdapterPosition = adapterPosition
        // NO_POSITION means the holder has no current adapter position, so there is nothing to
        // scroll to.
        if (selfAdapterPosition == RecyclerView.NO_POSITION) return

        // 确保RecyclerView当前没在滚动
        if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            // Scrolling only while idle avoids cutting into a drag or fling already in progress.
            recyclerView.smoothScrollToPosition(selfAdapterPosition)
        }
    }
}
