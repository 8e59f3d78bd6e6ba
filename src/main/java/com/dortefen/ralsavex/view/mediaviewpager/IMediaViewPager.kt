/*
 * Contract for a paged media viewer: callers feed it typed data, pair it with an indicator, listen
 * for page changes and item taps, and supply a controller that is asked to play video pages.
 */
package com.dortefen.ralsavex.view.mediaviewpager

import androidx.viewpager2.widget.ViewPager2

/**
 *
 * @ClassName IMediaViewPager
 */
interface IMediaViewPager {

    fun bindIndicator(indicatorViewPagerIndicator: IMediaViewPagerIndicator)

    fun refreshData(data: List<MediaViewPagerTypeDataVo>)

    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback)

    /**
     * Defaults to an instant, unanimated jump by delegating with smoothScroll false.
     */
    fun setCurrentItem(position: Int) {
        setCurrentItem(position, false)
    }

    fun setCurrentItem(position: Int, smoothScroll: Boolean)

    fun setOnItemClickListener(onItemClickListener: ((position: Int) -> Unit)?)

    fun setOnItemLongClickListener(onItemLongClickListener: ((position: Int) -> Unit)?)

    fun setVideoController(videoController: IMediaViewPagerVideoController)

    fun getCurrentVideoView(): IMediaViewPagerVideoView?

}
