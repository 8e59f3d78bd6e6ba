package com.ralsavex.base.adapter.view

import android.view.MotionEvent

/**
 * 页面手指接触议监听
 */
interface OnPageTouchListener {
    /**
     * 触摸回调
     * @param event
     */
    fun onTouch(event: MotionEvent)
}
