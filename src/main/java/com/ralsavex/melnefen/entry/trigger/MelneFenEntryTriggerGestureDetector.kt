/*
 * Turns fling gestures into direction codes and fires the callback once the last eight swipes
 * match a fixed sequence. onFling passes the start and end points to checkSwipe, which picks the
 * dominant axis and a direction. recordGesture keeps a rolling window of recent codes and compares
 * it with swipePattern. onFling always returns false, so the fling is never consumed.
 */
package com.ralsavex.melnefen.entry.trigger

import android.view.GestureDetector
import android.view.MotionEvent
import java.util.LinkedList

/**
 * 类的介绍: 检查手势操作
 */
class MelneFenEntryTriggerGestureDetector(private val onEntryTriggerCallback: () -> Unit) :
    GestureDetector.SimpleOnGestureListener() {

    // 用一个集合存储最近的滑动方向
    private val recentGestureSequences: LinkedList<Int> by lazy {
        LinkedList<Int>()
    }

    // 滑动模式
    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null

        // 定义滑动模式（此处示例为“上上下下左左右右”）
        private val swipePattern = arrayListOf(1, 1, 2, 2, 3, 3, 4, 4)
    }

    // 重写滑动事件触发滑动处理逻辑
    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
        if (e1 == null) return false
        checkSwipe(e1.x, e1.y, e2!!.x, e2.y)
        return false
    }

    // 检查滑动方向并触发事件
    private fun checkSwipe(startX: Float, startY: Float, endX: Float, endY: Float) {
        // Vertical wins only when its distance is strictly larger. A tie, such as 150 by 150, is
        // judged on the horizontal axis.
        if (Math.abs(startY - endY) > Math.abs(startX - endX)) {
            // 上下滑动
            when {
                // Movement of 100 or less on the dominant axis records nothing, so short or
                // diagonal-ish flings leave the window unchanged.
                startY - endY > 100f -> recordGesture(1) // 上滑
                endY - startY > 100f -> recordGesture(2) // 下滑
            }
        } else {
            // 左右滑动
            when {
                startX - endX > 100f -> recordGesture(3) // 左滑
                endX - startX > 100f -> recordGesture(4) // 右滑
            }
        }
    }

    // 记录触发的手势
    private fun recordGesture(gesture: Int) {
        // 当集合大小达到滑动模式长度时，移除第一个元素
        val patternSize = swipePattern.size
        // Dropping the oldest entry before adding keeps at most eight codes. A ninth swipe slides
        // the window rather than growing it.
        if (recentGestureSequences.size >= patternSize) {
            recentGestureSequences.removeFirst()
        }

        // 添加新手势
        recentGestureSequences.add(gesture)

        // 检查是否匹配滑动模式
        if (recentGestureSequences.size == patternSize) {
            // Each position must equal the pattern at the same index. A window of 1,1,2,2,3,3,4,3
            // scores 7 and does not fire.
            var check = 0
            for ((index, gesture) in swipePattern.withIndex()) {
                if (recentGestureSequences[index] == gesture) {
                    check++
                }
            }
            if (check == patternSize) {
                // 完全匹配滑动模式，触发事件
                recentGestureSequences.clear()
                onEntryTriggerCallback()
            }
        }
    }
}
