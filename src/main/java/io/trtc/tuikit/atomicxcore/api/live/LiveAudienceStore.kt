package io.trtc.tuikit.atomicxcore.api.live

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.live.LiveAudienceStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.StoreFactory

/**
 * The audience of one live room and the host's actions on it. create returns the same instance
 * for the same liveID.
 */
abstract class LiveAudienceStore {
    companion object {
        @JvmStatic
        fun create(liveID: String): LiveAudienceStore = StoreFactory.instance.liveStore(liveID, LiveAudienceStore::class.java) { LiveAudienceStoreImpl(it) }
    }

    abstract val liveAudienceState: LiveAudienceState

    abstract fun fetchAudienceList(completion: CompletionHandler?)

    abstract fun addLiveAudienceListener(listener: LiveAudienceListener)

    abstract fun removeLiveAudienceListener(listener: LiveAudienceListener)

    abstract fun setAdministrator(userID: String, completion: CompletionHandler?)

    abstract fun revokeAdministrator(userID: String, completion: CompletionHandler?)

    abstract fun kickUserOutOfRoom(userID: String, completion: CompletionHandler?)

    abstract fun disableSendMessage(userID: String, isDisable: Boolean, completion: CompletionHandler?)
}
