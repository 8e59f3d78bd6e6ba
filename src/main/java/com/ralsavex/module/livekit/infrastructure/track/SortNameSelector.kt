/*
 * Returns a button's sortName as text, with the same function shape as SortIdSelector.
 */
package com.ralsavex.module.livekit.infrastructure.track

import livekit.tracking.LiveRoomJumper

object SortNameSelector : (LiveRoomJumper.ButtonMeta) -> CharSequence {
    override fun invoke(buttonMeta: LiveRoomJumper.ButtonMeta): CharSequence {
        return buttonMeta.sortName
    }
}
