/*
 * Row holder for the scene list that binds the line, name, description and optional switch views.
 * It forwards switch events to two position-based callbacks supplied by its creator. The switch
 * listener reads the holder's layout position at event time, so callbacks get the row's present
 * position rather than one fixed at creation.
 */
package com.ralsavex.module.privacy.permission.page

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralsavex.module.privacy.permission.common.PrivacySwitchView
import app.permission.ViewIds

internal class PermissionSceneViewHolder(
    itemView: View,
    onCheckedChangeListener: (position: Int, checked: Boolean) -> Unit,
    onInterceptListener: (position: Int) -> Boolean
) : RecyclerView.ViewHolder(itemView) {

    val line: View = itemView.findViewById(ViewIds.permission_line)!!
    val name: TextView = itemView.findViewById(ViewIds.permission_name)!!
    val description: TextView = itemView.findViewById(ViewIds.permission_description)!!
    /**
     * May be absent from the row layout, in which case no listener is attached.
     */
    val switch: PrivacySwitchView? = itemView.findViewById(ViewIds.permission_switch)

    init {
        switch?.setOnCheckedChangeListener2(SwitchStateListener(onCheckedChangeListener, this, onInterceptListener))
    }

    internal class SwitchStateListener(
        private val onCheckedChangeListener: (position: Int, checked: Boolean) -> Unit,
        private val holder: PermissionSceneViewHolder,
        private val onInterceptListener: (position: Int) -> Boolean
    ) : PrivacySwitchView.OnCheckedChangeListener2 {

        override fun onSwitchStateChange(isOpen: Boolean, isTouchChange: Boolean) {
            // Programmatic changes are ignored; only touch-driven changes reach the callback.
            if (isTouchChange) {
                onCheckedChangeListener(holder.layoutPosition, isOpen)
            }
        }

        override fun onSwitchStateChangeBeforeByTouch(): Boolean {
            // Asked before a touch toggles the switch; the callback's answer is returned to the
            // switch unchanged.
            return onInterceptListener(holder.layoutPosition)
        }

    }

}
