/*
 * Holds one received-gift event and hands it to each listener it is invoked with. The Long count
 * is narrowed to Int, so counts above Int.MAX_VALUE wrap around.
 */
package io.trtc.tuikit.atomicxcore.impl.gift

import io.trtc.tuikit.atomicxcore.api.gift.Gift
import io.trtc.tuikit.atomicxcore.api.gift.GiftListener
import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo

class GiftReceivedNotifier(
    private val liveId: String,
    private val gift: Gift,
    private val count: Long,
    private val sender: LiveUserInfo
) : Function1<GiftListener, Unit> {

    override fun invoke(it: GiftListener): Unit {
        it.onReceiveGift(liveId, gift, count.toInt(), sender)
    }
}
