/*
 * Keeps a parent pager from stealing mostly horizontal drags while a gesture is in progress and
 * hands control back when it ends. It must receive every event of a gesture, starting with
 * ACTION_DOWN, which records the start point that later moves are measured from.
 */
package com.dortefen.ralsavex.view.mediaviewpager

import android.view.MotionEvent
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class MediaViewPagerTouchHelper(val mediaViewPager: MediaViewPager, val viewpager: ViewPager2) {

    private var touchX: Float = 0.0f
    private var touchY: Float = 0.0f

    fun dispatchTouchEvent(ev: MotionEvent?) {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                touchX = ev!!.x
                touchY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val slideX = ev!!.x - touchX
                val slideY = ev.y - touchY
                // A drag of 30 right and 40 down gives 0.75, above 0.6, so interception is
                // blocked; zero vertical movement gives infinity and also blocks, but no movement
                // at all gives NaN and does not.
                if (abs(slideX) / abs(slideY) > 0.6f) // 限制一个滑动角度，优化嵌套图片的左右滑动冲突（减少viewpager误触）
                    mediaViewPager?.requestDisallowInterceptTouchEvent(true)
            }
            // Restores interception so the parent pager can swipe again on the next gesture.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                //当事件停止分发后，在这里写下开启父控件移动视图的代码
                mediaViewPager?.requestDisallowInterceptTouchEvent(false)
            }
        }
    }

}
