/*
 * Passes each state change of a row's SwitchView to WelsaTixAdapter.onSwitchChanged, tagged with
 * that row's layout position as read at the moment of the change.
 */
package com.ralsavex.melnefen.core.ui

import com.ralsavex.melnefen.core.view.SwitchView

class SwitchCheckListener constructor(val adapter: WelsaTixAdapter, val holder: WelsaTixAdapter.SwitchViewHolder): SwitchView.OnCheckedChangeListener{
    override fun onSwitchStateChange(isChecked: Boolean) {
        adapter.onSwitchChanged(holder.layoutPosition, isChecked)
    }

    override fun onSwitchStateChangeBeforeByTouch(): Boolean {
        return false
    }

}
