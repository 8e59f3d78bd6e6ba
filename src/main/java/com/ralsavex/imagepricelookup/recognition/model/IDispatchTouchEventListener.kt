/*
 * Hook that intercepts touch events, giving one Boolean result per MotionEvent.
 */
package com.ralsavex.imagepricelookup.recognition.model

import android.view.MotionEvent

/**
 * 拦截点击事件
 */
interface IDispatchTouchEventListener {
    fun dispatchTouchEvent(event: MotionEvent): Boolean
}
