/*
 * Uses the same rows and click handling as WelsaTixAdapter, but draws every row without tree
 * indentation, and switch and more rows show the kit's path in their group label.
 */
package com.ralsavex.melnefen.core.ui

import android.content.Context
import app.kit.core.AbstractKit

class WelsaTixSearchAdapter(context: Context): WelsaTixAdapter(context){

    override fun onBindGroup(holder: GroupViewHolder, kit: AbstractKit) {
        super.onBindGroup(holder, kit)
        holder.setLevel(0)
    }

    /**
     * Also runs from super.onBindSwitch and super.onBindMore, which call onBindText.
     */
    override fun onBindText(holder: BaseViewHolder, kit: AbstractKit) {
        super.onBindText(holder, kit)
        holder.setLevel(0)
    }

    override fun onBindSwitch(holder: WelsaTixAdapter.SwitchViewHolder, kit: AbstractKit) {
        super.onBindSwitch(holder, kit)
        holder.setLevel(0)
        holder.setGroupName(kit.getPath())
    }

    override fun onBindMore(holder: MoreViewHolder, kit: AbstractKit) {
        super.onBindMore(holder, kit)
        holder.setLevel(0)
        holder.setGroupName(kit.getPath())
    }

}
