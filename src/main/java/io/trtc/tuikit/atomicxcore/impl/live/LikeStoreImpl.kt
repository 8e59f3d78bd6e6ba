/*
 * Tracks likes for one live room. It keeps the like count in a state flow exposed through
 * likeState, holds like listeners by weak reference and sends likes through the engine's gift
 * extension. As a co-host store delegate, it attaches its gift observer in beforeEnterRoom and
 * detaches it in leaveRoom, so the observer is attached only between those calls. The observer and
 * the send callback both receive this store, which is how they reach the count flow, the logger
 * and the listener registry.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.extension.TUILiveGiftManager
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.live.LikeListener
import io.trtc.tuikit.atomicxcore.api.live.LikeState
import io.trtc.tuikit.atomicxcore.api.live.LikeStore
import io.trtc.tuikit.atomicxcore.api.live.LiveInfo
import io.trtc.tuikit.atomicxcore.api.view.ViewLoggerFactory
import io.trtc.tuikit.atomicxcore.impl.common.WeakListenerList
import io.trtc.tuikit.atomicxcore.impl.common.WeakRefClearedCheckLambda
import kotlinx.coroutines.flow.MutableStateFlow

internal class LikeStoreImpl(private val liveId: String) : LikeStore(), CoHostStoreDelegate {

    /**
     * Starts at zero, and nothing in this class writes it; it is public so that code holding the
     * store can update it.
     */
    @JvmField val likeCountFlow = MutableStateFlow(0L)
    @JvmField val logger = ViewLoggerFactory.createLogger(
        "LikeStoreImpl", "file", "AtomicXCore-Live", "LikeStoreImpl"
    )
    @JvmField val likeListenerRegistry = WeakListenerList<LikeListener>()
    private val likeObserver = LikesObserver(this)

    override val likeState = LikeState(likeCountFlow)

    private val giftManager: TUILiveGiftManager

    init {
        val tuiRoomEngine = TUIRoomEngine.sharedInstance()
        val extension =
            tuiRoomEngine.getExtension(TUICommonDefine.ExtensionType.LIVE_GIFT_MANAGER)
        // The cast is unchecked, so a null or differently typed extension makes construction
        // throw.
        giftManager = (extension as TUILiveGiftManager)
    }

    override fun beforeEnterRoom(liveID: String) {
        logger.log(0, "API: beforeEnterRoom called with liveID=$liveID")
        giftManager.addObserver(likeObserver)
    }

    override fun afterEnterRoom(info: LiveInfo) {
        logger.log(0, "API: afterEnterRoom called with liveID=${info.liveID}")
    }

    override fun leaveRoom(liveID: String) {
        logger.log(0, "API: leaveRoom called with liveID=$liveID")
        // Removes the registry entries that match WeakRefClearedCheckLambda; entries it does not
        // match stay registered after leaving.
        likeListenerRegistry.listeners.removeAll(WeakRefClearedCheckLambda)
        giftManager.removeObserver(likeObserver)
    }

    override fun sendLike(count: Int, completion: (CompletionHandler)?) {
        logger.log(0, "API: sendLike called with count=$count")
        // Always targets the constructor's liveId. The result reaches completion through
        // SendLikeCallback, which also gets this store.
        giftManager.sendLike(liveId, count, SendLikeCallback(this, completion))
    }

    override fun addLikeListener(listener: LikeListener) {
        logger.log(0, "API: addLikeListener called with listener=$listener")
        likeListenerRegistry.addListener(listener)
    }

    override fun removeLikeListener(listener: LikeListener) {
        logger.log(0, "API: removeLikeListener called with listener=$listener")
        likeListenerRegistry.removeListener(listener)
    }
}
