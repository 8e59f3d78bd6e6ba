package com.ralsavex.module.livekit.live.room.fragment

// Passes the received flag through unchanged
internal class RoomUpdateFlagMapper : suspend (Boolean) -> Boolean {

    /**
     * Lets a plain flag be used wherever a suspending Boolean mapper is expected.
     */
    override suspend operator fun invoke(flag: Boolean): Boolean {
        return flag
    }

}
