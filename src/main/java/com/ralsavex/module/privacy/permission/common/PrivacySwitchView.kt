package com.ralsavex.module.privacy.permission.common

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.SwitchCompat

/**
 * The on/off switch of the permission rows. Besides the usual checked listener it reports each
 * change with whether the user's touch made it, and lets a listener veto a touch before the
 * switch flips.
 */
class PrivacySwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.switchStyle
) : SwitchCompat(context, attrs, defStyleAttr) {

    interface OnCheckedChangeListener2 {
        /**
         * The switch now stands at isOpen; isTouchChange is false when code set it.
         */
        fun onSwitchStateChange(isOpen: Boolean, isTouchChange: Boolean)

        /**
         * Asked before a touch flips the switch; true keeps the switch as it is.
         */
        fun onSwitchStateChangeBeforeByTouch(): Boolean
    }

    // null while the superclass constructor sets the initial state
    private var listener2: OnCheckedChangeListener2? = null
    private var touchChange = false

    fun setOnCheckedChangeListener2(listener: OnCheckedChangeListener2?) {
        listener2 = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN && listener2?.onSwitchStateChangeBeforeByTouch() == true) {
            return false
        }
        touchChange = true
        try {
            return super.onTouchEvent(event)
        } finally {
            touchChange = false
        }
    }

    override fun performClick(): Boolean {
        touchChange = true
        try {
            return super.performClick()
        } finally {
            touchChange = false
        }
    }

    override fun setChecked(checked: Boolean) {
        val changed = checked != isChecked
        super.setChecked(checked)
        if (changed) {
            listener2?.onSwitchStateChange(checked, touchChange)
        }
    }
}
