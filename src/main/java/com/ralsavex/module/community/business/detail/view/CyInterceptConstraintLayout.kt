/*
 * A ConstraintLayout whose touch dispatch, touch interception and click overrides each return the
 * parent implementation's result, so it behaves like a plain ConstraintLayout. It also declares a
 * 300 ms interval constant and a last-click timestamp starting at 0.
 */
package com.ralsavex.module.community.business.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.constraintlayout.widget.ConstraintLayout

class CyInterceptConstraintLayout : ConstraintLayout {

    companion object {
        private const val CLICK_INTERVAL_TIME: Long = 300
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The three constructors match the standard View constructors, so the layout can be built in
     * code or inflated from XML with or without a default style attribute.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var mLastClickTime: Long = 0

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return super.onInterceptTouchEvent(ev)
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

}
