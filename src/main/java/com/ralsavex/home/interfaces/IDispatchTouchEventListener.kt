/*
 * Contract for objects that take a MotionEvent and return a Boolean.
 */
package com.ralsavex.home.interfaces

import android.view.MotionEvent

interface IDispatchTouchEventListener {
    fun dispatchTouchEvent(event: MotionEvent): Boolean
}
