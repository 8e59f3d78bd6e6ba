package io.trtc.tuikit.atomicxcore.api.gift

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.gift.GiftStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.StoreFactory

/**
 * Gifts of one live room. create returns the same instance for the same liveID.
 */
abstract class GiftStore {
    companion object {
        @JvmStatic
        fun create(liveID: String): GiftStore = StoreFactory.instance.liveStore(liveID, GiftStore::class.java) { GiftStoreImpl(it) }
    }

    abstract val giftState: GiftState

    abstract fun addGiftListener(listener: GiftListener)

    abstract fun removeGiftListener(listener: GiftListener)

    /** Fetches the gift list into giftState.usableGifts. */
    abstract fun refreshUsableGifts(completion: CompletionHandler?)

    abstract fun sendGift(giftID: String, count: Int, completion: CompletionHandler?)

    /** Language of the gift names and descriptions that later refreshes return. */
    abstract fun setLanguage(language: String)
}
