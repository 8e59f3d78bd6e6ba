/*
 * Registered as a global layout listener on the decor view, it treats how far the visible window
 * frame's bottom has risen above a baseline bottom as the soft keyboard height. It reports that
 * height to the callback only when it changes.
 */
package com.ralsavex.module.livekit.live.room.widget.barrage.send.view.util

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * 这里采用监听View可见区域变化来判断软键盘弹出或隐藏。
 */
class OnDecorViewListener(
    private val decorView: View,
    private val keyboardCallback: OnKeyboardCallback?
) : ViewTreeObserver.OnGlobalLayoutListener {
    // 底部基准高度
    private var baseBottom = 0

    // 上次更新的键盘高度
    private var lastKeyboardHeight = 0

    override fun onGlobalLayout() {
        val rect = Rect()
        decorView.getWindowVisibleDisplayFrame(rect)
        // The first nonzero bottom seen becomes the baseline and is never retaken.
        if (baseBottom == 0) {
            baseBottom = rect.bottom
        }
        // 底部基准高度减去Rect的底部坐标作为键盘高度
        val newKeyboardHeight = baseBottom - rect.bottom
        // For example, base 2000 and bottom 1200 give 800, and a second 800 sends nothing. The
        // first layout yields 0, matching the initial value, so no callback fires.
        if (lastKeyboardHeight != -1 && newKeyboardHeight != lastKeyboardHeight) {
            keyboardCallback?.onKeyboardHeightUpdated(newKeyboardHeight)
        }
        lastKeyboardHeight = newKeyboardHeight
    }

    /**
     * 键盘更新回调接口
     */
    interface OnKeyboardCallback {
        /**
         * 键盘更新回调
         *
         * [keyboardHeight] 键盘高度
         */
        fun onKeyboardHeightUpdated(keyboardHeight: Int)
    }
}
