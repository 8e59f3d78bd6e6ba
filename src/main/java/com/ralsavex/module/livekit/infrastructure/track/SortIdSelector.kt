/*
 * Turns a button's sortId into its string form, wherever a ButtonMeta-to-text function is
 * expected.
 */
package com.ralsavex.module.livekit.infrastructure.track

import livekit.tracking.LiveRoomJumper

object SortIdSelector : (LiveRoomJumper.ButtonMeta) -> CharSequence {
    override fun invoke(buttonMeta: LiveRoomJumper.ButtonMeta): CharSequence {
        return buttonMeta.sortId.toString()
    }
}
