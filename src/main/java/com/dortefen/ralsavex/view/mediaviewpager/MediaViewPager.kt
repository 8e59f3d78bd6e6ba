/*
 * Hosts a ViewPager2 inside a FrameLayout and drives its adapter, indicator and video playback.
 * Each page selection updates the bound indicator and then posts a check that, if the selected
 * page is a video, finds its holder in the pager's inner RecyclerView and asks the video
 * controller to start it. Touch events pass through a touch helper before normal dispatch. Click
 * and long-click listeners are only forwarded to the adapter.
 */
package com.dortefen.ralsavex.view.mediaviewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dortefen.ralsavex.R

/**
 *
 * @ClassName MediaViewPager 注意 在view holder中回调的点击和长按事件的position有可能是错误的
 */
class MediaViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), IMediaViewPager {

    companion object {
        /**
         * Item view type that checkPlayVideo treats as a video page.
         */
        private const val VIDEO_VIEW_TYPE = 2
    }

    private val viewpager: ViewPager2
    private val adapter = MediaViewPagerAdapter()
    private var indicatorViewPagerIndicator: IMediaViewPagerIndicator? = null

    /**
     * Pending play check, held so that a newer selection can cancel one that has not run yet.
     */
    private var checkPlayVideoRunnable: Runnable? = null
    /**
     * Last video holder offered to the controller; it keeps its value when a later selection is
     * not a video page, and becomes null if a video page's holder is not found.
     */
    private var enabledVideoViewHolder: IMediaViewPagerVideoView? = null
    private val touchHelper: MediaViewPagerTouchHelper

    init {
        FrameLayout.inflate(context, R.layout.ata, this).run {
            viewpager = this.findViewById(R.id.fx4)
        }
        viewpager.adapter = adapter
        // Keeps one page on each side laid out, so neighbouring holders exist before they are
        // swiped in.
        viewpager.offscreenPageLimit = 1
        viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The total is read from the adapter at selection time, so after refreshData it
                // reflects the new list.
                indicatorViewPagerIndicator?.onPageSelected(position, adapter.itemCount)

                checkPlayVideo(position)

            }
        })
        touchHelper = MediaViewPagerTouchHelper(this, viewpager)
    }


    private fun checkPlayVideo(position: Int) {
        // Cancels a check still queued for an earlier selection, so during fast swipes only the
        // latest selection's check runs.
        viewpager.removeCallbacks(checkPlayVideoRunnable)
        checkPlayVideoRunnable = Runnable {
            // Cleared first, so no check counts as pending once this one starts.
            checkPlayVideoRunnable = null
            //检测是否可以播放视频
            if (position < adapter.itemCount&&adapter.getItemViewType(position) == VIDEO_VIEW_TYPE) {
                // ViewPager2's first child is its internal RecyclerView, which is where holders
                // are found by adapter position.
                val recycleView = viewpager[0] as RecyclerView

                // The holder may be absent if that page is not laid out, which leaves the field
                // null and makes no play request.
                enabledVideoViewHolder = recycleView.findViewHolderForAdapterPosition(position) as? IMediaViewPagerVideoView
                enabledVideoViewHolder?.apply {
                    // Nothing plays if setVideoController has not been called.
                    videoController?.requestPlayState(true, this)
                }

            }
        }
        // Posting runs the lookup after the current message, which gives the pager a chance to lay
        // out the selected page first.
        viewpager.post(checkPlayVideoRunnable)
    }

    override fun bindIndicator(indicatorViewPagerIndicator: IMediaViewPagerIndicator) {
        this.indicatorViewPagerIndicator = indicatorViewPagerIndicator
        // Binding is two-way: the indicator receives this pager through bindPicView.
        indicatorViewPagerIndicator.bindPicView(this)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The helper sees every event first; normal dispatch always follows and alone decides the
        // return value.
        touchHelper.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun getCurrentVideoView(): IMediaViewPagerVideoView? = enabledVideoViewHolder

    override fun refreshData(data: List<MediaViewPagerTypeDataVo>) {
        // Jumps to the first page before swapping the list; for example, on page 5 of 8,
        // refreshing to 3 items starts at page 0 rather than at an index past the new end.
        viewpager.setCurrentItem(0,false)
        adapter.refreshData(data)
        // Reported as a full change, so every page rebinds to the new list.
        adapter.notifyDataSetChanged()
    }

    override fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        viewpager.registerOnPageChangeCallback(callback)
    }

    /**
     * Overrides the interface default with the same unanimated jump.
     */
    override fun setCurrentItem(position: Int) {
        setCurrentItem(position, false)
    }

    override fun setCurrentItem(position: Int, smoothScroll: Boolean) {
        viewpager.setCurrentItem(position, smoothScroll)
    }

    override fun setOnItemClickListener(onItemClickListener: ((position: Int) -> Unit)?) {
        adapter.onItemClickListener = onItemClickListener
    }

    override fun setOnItemLongClickListener(onItemLongClickListener: ((position: Int) -> Unit)?) {
        adapter.onItemLongClickListener = onItemLongClickListener
    }

    /**
     * Read by each posted play check and null until setVideoController is called.
     */
    private var videoController: IMediaViewPagerVideoController? = null

    override fun setVideoController(videoController: IMediaViewPagerVideoController) {
        this.videoController = videoController
    }


}
