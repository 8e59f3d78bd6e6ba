/*
 * Builds the layered view tree of a LiveCoreView and keeps it in step with each incoming
 * SeatLayout. addLayers stacks five full-size layers (mixed stream, per-seat video, background
 * widgets, foreground widgets, battle widgets). updateSeatLayout then diffs each new layout
 * against view.lastSeatLayout, matching seats by live ID plus seat index. It removes, adds or
 * rebinds background views, TUIVideoViews and foreground views, and replays a battle start that
 * arrived before any seats existed. Per-seat views are cached in maps on the LiveCoreView, keyed
 * by seatKey or user ID, and video views are bound to TUIRoomEngine as local or remote renderers.
 * releaseVideoViews and unsubscribeAfterEnterRoom undo those bindings and listeners, and stores
 * are resolved through getStore.
 */
@file:JvmName("LiveCoreViewLayoutHelper")
package io.trtc.tuikit.atomicxcore.impl.view.live

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.tencent.cloud.tuikit.engine.common.TUIVideoView
import com.tencent.cloud.tuikit.engine.extension.TUILiveBattleManager
import com.tencent.cloud.tuikit.engine.impl.room.TUIRoomEngineImpl
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine
import io.trtc.tuikit.atomicxcore.api.barrage.BarrageStore
import io.trtc.tuikit.atomicxcore.api.device.AudioEffectStore
import io.trtc.tuikit.atomicxcore.api.device.BaseBeautyStore
import io.trtc.tuikit.atomicxcore.api.device.DeviceStore
import io.trtc.tuikit.atomicxcore.api.gift.GiftStore
import io.trtc.tuikit.atomicxcore.api.live.BattleStore
import io.trtc.tuikit.atomicxcore.api.live.CoGuestStore
import io.trtc.tuikit.atomicxcore.api.live.CoHostStore
import io.trtc.tuikit.atomicxcore.api.live.LikeStore
import io.trtc.tuikit.atomicxcore.api.live.LiveAudienceStore
import io.trtc.tuikit.atomicxcore.api.live.LiveListStore
import io.trtc.tuikit.atomicxcore.api.live.LiveSeatStore
import io.trtc.tuikit.atomicxcore.api.live.LiveSummaryStore
import io.trtc.tuikit.atomicxcore.api.live.SeatInfo
import io.trtc.tuikit.atomicxcore.api.live.SeatUserInfo
import io.trtc.tuikit.atomicxcore.api.view.LiveCoreView
import io.trtc.tuikit.atomicxcore.api.view.ViewLayer
import io.trtc.tuikit.atomicxcore.impl.barrage.BarrageStoreImpl
import io.trtc.tuikit.atomicxcore.impl.device.AudioEffectStoreImpl
import io.trtc.tuikit.atomicxcore.impl.device.BaseBeautyStoreImpl
import io.trtc.tuikit.atomicxcore.impl.device.DeviceStoreImpl
import io.trtc.tuikit.atomicxcore.impl.gift.GiftStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.BattleStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.CoGuestStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.CoHostStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.LikeStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.LiveAudienceStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.LiveListStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.LiveSeatStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.LiveSummaryStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.SeatLayout
import io.trtc.tuikit.atomicxcore.impl.live.SeatUtils
import io.trtc.tuikit.atomicxcore.impl.live.StoreFactory
import io.trtc.tuikit.atomicxcore.impl.view.live.layer.BackgroundSeatView
import io.trtc.tuikit.atomicxcore.impl.view.live.layer.BattleWidgetsLayerView
import io.trtc.tuikit.atomicxcore.impl.view.live.layer.ForegroundSeatView
import io.trtc.tuikit.atomicxcore.impl.view.live.layer.LiveTemplateView
import io.trtc.tuikit.atomicxcore.impl.view.live.layer.MixStreamLayerView
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

/**
 * Layout transforms, layer management, and lifecycle helpers for LiveCoreView.
 */

/** Adjusts [layout] constraints to match the aspect ratio of [seatLayout]. */
fun applyMixStreamRatio(view: LiveCoreView, layout: FrameLayout, seatLayout: SeatLayout) {
    // Cloning the LiveCoreView's current constraints means applyTo only rewrites this layer's
    // constraints and keeps every other child as it was.
    val constraintSet = ConstraintSet()
    constraintSet.clone(view)
    // The division is done in Float, so a zero height gives infinity instead of throwing.
    val viewRatio = view.viewWidth.toFloat() / view.viewHeight
    val canvasRatio = seatLayout.canvas.w.toFloat() / seatLayout.canvas.h
    // When seats share a region the layout counts as full screen, so the layer is pinned to all
    // four parent edges and its ratio is cleared.
    if (SeatUtils.hasSameRegionSeat(seatLayout)) {
        constraintSet.connect(layout.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        constraintSet.connect(layout.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
        constraintSet.setDimensionRatio(layout.id, "")
    } else if (canvasRatio >= viewRatio) {
        constraintSet.clear(layout.id, ConstraintSet.BOTTOM)
        constraintSet.setDimensionRatio(layout.id, "H," + seatLayout.canvas.w + ":" + seatLayout.canvas.h)
    } else {
        // The canvas is relatively taller than the view, so the layer keeps full height and the
        // right edge is freed. Its width is derived from the height by the canvas ratio.
        constraintSet.clear(layout.id, ConstraintSet.RIGHT)
        constraintSet.setDimensionRatio(layout.id, "W," + seatLayout.canvas.w + ":" + seatLayout.canvas.h)
    }
    constraintSet.applyTo(view)
}

/**
 * Returns `LayoutParams` that fills the parent ConstraintLayout 0×0 (match_constraint)
 * and marks [view] as using the full-screen layout.
 */
fun createFullScreenLayoutParams(view: LiveCoreView): ConstraintLayout.LayoutParams {
    // A size of 0x0 means match_constraint, so with all four sides tied to the parent the layer
    // fills the LiveCoreView.
    return ConstraintLayout.LayoutParams(0, 0).apply {
        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        dimensionRatio = ""
        // Each call also sets the flag on the LiveCoreView. updateSeatLayout compares the flag
        // with the new layout to decide whether the aspect ratios must be reapplied.
        view.isFullScreenLayout = true
    }
}

/** Adds the five layer views (mix stream, multi stream, background, foreground, battle). */
fun addLayers(view: LiveCoreView) {
    // addView appends each child, so the layers stack in the order added: the mixed stream is
    // lowest and the battle layer is on top.
    view.logger.logAt(0,
        "LiveCoreView new OID:${view.oid},roomId:${view.liveId}")
    view.layoutMixStreamLayer = MixStreamLayerView(view.context, view.liveId).apply {
        // A generated id is required because applyMixStreamRatio addresses each layer in a
        // ConstraintSet by its id.
        id = View.generateViewId()
    }
    view.addView(view.layoutMixStreamLayer, createFullScreenLayoutParams(view))

    view.layoutMultiStreamLayer = LiveTemplateView(view.context, view.liveId).apply {
        id = View.generateViewId()
    }
    view.addView(view.layoutMultiStreamLayer, createFullScreenLayoutParams(view))

    view.layoutBackgroundWidgetsLayer = LiveTemplateView(view.context, view.liveId).apply {
        id = View.generateViewId()
    }
    view.addView(view.layoutBackgroundWidgetsLayer, createFullScreenLayoutParams(view))

    view.layoutForegroundWidgetsLayer = LiveTemplateView(view.context, view.liveId).apply {
        id = View.generateViewId()
    }
    view.addView(view.layoutForegroundWidgetsLayer, createFullScreenLayoutParams(view))

    view.layoutBattleWidgetsLayerLayer = BattleWidgetsLayerView(view.context, view.liveId).apply {
        id = View.generateViewId()
    }
    view.addView(view.layoutBattleWidgetsLayerLayer, createFullScreenLayoutParams(view))
}

/** Removes all listeners registered after enterRoom. */
fun unsubscribeAfterEnterRoom(view: LiveCoreView) {
    view.logger.logAt(0,
        "unsubscribeDataAfterEnterRoom new OID:${view.oid},liveId:${view.liveId}")
    // Cancelling the job stops the state collection that was started after entering the room.
    view.subscribeStateAfterEnterRoomJob?.cancel()
    if (view.liveCoreViewImplObserver != null) {
        // The observer is removed from the engine before the reference is dropped, so it gets no
        // further callbacks.
        TUIRoomEngine.sharedInstance().removeObserver(view.liveCoreViewImplObserver!!)
    }
    view.liveCoreViewImplObserver = null
    // The battle store is looked up only for a non-empty live ID, because getStore would otherwise
    // create and cache stores under an empty key.
    if (view.liveId.isNotEmpty()) {
        val battleStore = getStore<BattleStore>(view.liveId)
        if (view.battleListenerImpl != null) {
            battleStore.removeBattleListener(view.battleListenerImpl!!)
        }
        view.battleListenerImpl = null
    }
    if (view.leaveRoomListenerImpl != null) {
        // This listener sits in the global LiveListStoreImpl registry, not in a per-live store, so
        // it is removed there.
        LiveListStoreImpl.instance().internalListenerRegistry.removeListener(view.leaveRoomListenerImpl!!)
        view.leaveRoomListenerImpl = null
    }
}

/** Subscribes to CurrentLive changes via the [CurrentLiveInfoCollector]. */
suspend fun observeLiveState(view: LiveCoreView) {
    // The function suspends inside collect until the calling coroutine is cancelled or the flow
    // completes.
    val liveListStore = getStore<LiveListStore>(view.liveId)
    liveListStore.liveState.currentLive.collect(CurrentLiveInfoCollector(view, liveListStore))
}

/** Subscribes to SeatList changes via the [SeatListChangedCollector]. */
suspend fun observeSeatList(view: LiveCoreView) {
    val liveSeatStore = getStore<LiveSeatStore>(view.liveId)
    // Each seat list emission goes to SeatListChangedCollector, which gets both the seat store and
    // the LiveCoreView.
    liveSeatStore.liveSeatState.seatList.collect(SeatListChangedCollector(liveSeatStore, view))
}

/** Subscribes to CameraStatus changes via the [CameraStatusCollector]. */
suspend fun observeCameraStatus(view: LiveCoreView) {
    val deviceStore = getStore<DeviceStore>(view.liveId)
    val liveListStore = getStore<LiveListStore>(view.liveId)
    // Camera status comes from the global DeviceStore, and the live-list store is handed to the
    // collector alongside it.
    deviceStore.deviceState.cameraStatus.collect(CameraStatusCollector(view, liveListStore))
}

/** Adds a [ForegroundSeatView] for [seatInfo] if not already present. */
fun addForegroundWidgetsView(view: LiveCoreView, seatInfo: SeatInfo) {
    view.logger.logAt(0,
        "oid:${view.oid}, addBackgroundWidgetsView:region${seatInfo}")
    // The lookup is by seatKey (live ID and seat index), so a second call for the same seat does
    // nothing even if its user changed. This is why updateSeatLayout removes before re-adding.
    var foregroundView = view.foregroundViewMap[seatKey(seatInfo)]
    if (foregroundView == null) {
        foregroundView = ForegroundSeatView(view.context)
        var childView: View? = null
        // Without a video view adapter, an empty ForegroundSeatView is still created, cached and
        // added, so the seat keeps a slot in this layer.
        if (view.videoViewAdapter != null) {
            // A seat whose live ID matches this view's room holds a co-guest. Any other live ID
            // means a co-host from a connected room.
            if (seatInfo.userInfo.liveID == view.liveId) {
                view.logger.logAt(0,
                    "oid:${view.oid}, createCoGuestView FOREGROUND:userInfo${seatInfo}")
                childView = view.videoViewAdapter?.createCoGuestView(seatInfo, ViewLayer.FOREGROUND)
                if (childView != null) {
                    foregroundView.logger.logAt(0,
                        "addCoGuestView OID:${foregroundView.instanceId} view:${childView} seatInfo:${seatInfo}")
                    foregroundView.addView(childView, FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    ))
                }
            } else {
                view.logger.logAt(0,
                    "oid:${view.oid}, createCoHostView FOREGROUND:userInfo${seatInfo}")
                childView = view.videoViewAdapter?.createCoHostView(seatInfo, ViewLayer.FOREGROUND)
                if (childView != null) {
                    foregroundView.logger.logAt(0,
                        "addCoHostView OID:${foregroundView.instanceId} view:${childView} userInfo:${seatInfo}")
                    foregroundView.addView(childView, FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    ))
                }
            }
        }
        // The map entry is stored whether or not the adapter supplied a child view.
        view.foregroundViewMap[seatKey(seatInfo)] = foregroundView
        foregroundView.tag = seatInfo
        // Elevation is the LiveCoreView's baseline plus the region's z-order, so seats with a
        // higher z-order draw above others in this layer. For example, baseline 10 and z-order 2
        // give elevation 12.
        foregroundView.elevation = view.elevationBaseline + seatInfo.region.zorder
        view.layoutForegroundWidgetsLayer.addView(foregroundView)
    } else {
        view.logger.logAt(0,
            "oid:${view.oid}, addForegroundWidgetsView foregroundView has been added to foregroundViewMap. :foregroundView$foregroundView")
    }
}

/** Removes the [ForegroundSeatView] associated with [seatInfo]. */
fun removeForegroundWidgetsView(view: LiveCoreView, seatInfo: SeatInfo) {
    view.logger.logAt(0,
        "oid:${view.oid}, removeForegroundWidgetsView:region${seatInfo}")
    val foregroundView = view.foregroundViewMap[seatKey(seatInfo)]
    // The view is detached only if it is still a child of the foreground layer.
    if (foregroundView != null && view.layoutForegroundWidgetsLayer.indexOfChild(foregroundView) != -1) {
        view.layoutForegroundWidgetsLayer.removeView(foregroundView)
    }
    // The map entry is dropped even when no view was found or attached.
    view.foregroundViewMap.remove(seatKey(seatInfo))
}

/** Adds a [BackgroundSeatView] for [seatInfo] if not already present. */
fun addBackgroundWidgetsView(view: LiveCoreView, seatInfo: SeatInfo) {
    view.logger.logAt(0,
        "oid:${view.oid}, addBackgroundWidgetsView:region${seatInfo}")
    var backgroundView = view.backgroundViewMap[seatKey(seatInfo)]
    if (backgroundView == null) {
        // The seat info goes into the constructor and is assigned again below only when the
        // adapter returns a child view.
        backgroundView = BackgroundSeatView(view.context, view.liveId, seatInfo)
        if (view.videoViewAdapter != null) {
            var childView: View? = null
            if (seatInfo.userInfo.liveID == view.liveId) {
                view.logger.logAt(0,
                    "oid:${view.oid}, createCoGuestView BACKGROUND userInfo:${seatInfo}")
                childView = view.videoViewAdapter?.createCoGuestView(seatInfo, ViewLayer.BACKGROUND)
                if (childView != null) {
                    backgroundView.logger.logAt(0,
                        "addCoGuestView OID:${backgroundView.instanceId} view:${childView} userInfo:${seatInfo}")
                    backgroundView.seatInfo = seatInfo
                    backgroundView.addView(childView, FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    ))
                }
            } else {
                view.logger.logAt(0,
                    "oid:${view.oid}, createCoHostView BACKGROUND userInfo:${seatInfo}")
                childView = view.videoViewAdapter?.createCoHostView(seatInfo, ViewLayer.BACKGROUND)
                if (childView != null) {
                    backgroundView.logger.logAt(0,
                        "addCoHostView OID:${backgroundView.instanceId} view:${childView} userInfo:${seatInfo}")
                    backgroundView.seatInfo = seatInfo
                    backgroundView.addView(childView, FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    ))
                }
            }
        }
        // The view is cached and added to the background layer even when it is left empty.
        view.backgroundViewMap[seatKey(seatInfo)] = backgroundView
        backgroundView.tag = seatInfo
        // The same baseline-plus-z-order rule as the foreground view keeps background seats
        // stacked by their region's z-order.
        backgroundView.elevation = view.elevationBaseline + seatInfo.region.zorder
        view.layoutBackgroundWidgetsLayer.addView(backgroundView)
    } else {
        view.logger.logAt(0,
            "oid:${view.oid}, addBackgroundWidgetsView backgroundView has been added to mBackgroundViewMap. :backgroundView$backgroundView")
    }
}

/** Removes the [BackgroundSeatView] associated with [seatInfo]. */
fun removeBackgroundWidgetsView(view: LiveCoreView, seatInfo: SeatInfo) {
    view.logger.logAt(0,
        "oid:${view.oid}, removeBackgroundWidgetsView:region${seatInfo}")
    val backgroundView = view.backgroundViewMap[seatKey(seatInfo)]
    if (backgroundView != null && view.layoutBackgroundWidgetsLayer.indexOfChild(backgroundView) != -1) {
        view.layoutBackgroundWidgetsLayer.removeView(backgroundView)
    }
    view.backgroundViewMap.remove(seatKey(seatInfo))
}

/** Creates and adds a TUIVideoView for [seatInfo] to the multi-stream layer. */
fun addSeatRegionView(view: LiveCoreView, seatInfo: SeatInfo) {
    view.logger.logAt(0, "oid:${view.oid}, addSeatRegionView:region${seatInfo}")
    // A seat gets its background widget, its video view and its foreground widget, each in its own
    // layer.
    addBackgroundWidgetsView(view, seatInfo)
    view.logger.logAt(0, "oid:${view.oid}, addVideoView:region${seatInfo}")
    // An empty user ID yields a placeholder cached under this seat's key. Any other ID yields the
    // single view cached for that user.
    val tuiVideoView = createTUIVideoView(view, seatInfo.userInfo.userID, seatInfo)
    // The local user's view becomes the local renderer and other users' views become remote camera
    // renderers. A placeholder for an empty seat is not bound to the engine.
    if (TUIRoomEngineImpl.getSelfInfo().userId == seatInfo.userInfo.userID) {
        TUIRoomEngine.sharedInstance().setLocalVideoView(tuiVideoView)
    } else if (!TextUtils.isEmpty(seatInfo.userInfo.userID)) {
        TUIRoomEngine.sharedInstance().setRemoteVideoView(
            seatInfo.userInfo.userID, TUIRoomDefine.VideoStreamType.CAMERA_STREAM, tuiVideoView
        )
    }
    // The view may already be in the multi-stream layer from an earlier seat, and adding a view
    // that already has a parent throws. This check skips the add in that case.
    if (tuiVideoView.parent !== view.layoutMultiStreamLayer) {
        tuiVideoView.tag = seatInfo
        view.layoutMultiStreamLayer.addView(tuiVideoView)
    }
    // The foreground widget is added last, after the video view is in place.
    addForegroundWidgetsView(view, seatInfo)
}

/**
 * Applies a new [seatLayout] to all template layers, adding/removing seat views as needed.
 */
fun updateSeatLayout(view: LiveCoreView, seatLayout: SeatLayout) {
    // Full screen means at least one pair of seats shares a region, as tested by SeatUtils.
    val currentIsFullScreen = SeatUtils.hasSameRegionSeat(seatLayout)
    view.logger.logAt(0,
        "oid:${view.oid}, updateSeatLayout,isFullScreenLayout:${view.isFullScreenLayout},currentIsFullScreen:$currentIsFullScreen")

    // Ratios are reapplied only when the layout switches between full screen and regional. Because
    // createFullScreenLayoutParams sets the flag to true, the first regional layout triggers the
    // switch.
    if (view.isFullScreenLayout != currentIsFullScreen) {
        applyMixStreamRatio(view, view.layoutMixStreamLayer, seatLayout)
        applyMixStreamRatio(view, view.layoutBackgroundWidgetsLayer, seatLayout)
        applyMixStreamRatio(view, view.layoutMultiStreamLayer, seatLayout)
        applyMixStreamRatio(view, view.layoutForegroundWidgetsLayer, seatLayout)
        applyMixStreamRatio(view, view.layoutBattleWidgetsLayerLayer, seatLayout)
        view.requestLayout()
        // The flag is updated after the constraints are applied, so the next call compares against
        // the layout now in effect.
        view.isFullScreenLayout = currentIsFullScreen
    }

    // Only the three LiveTemplateView layers take the template; the mixed-stream and battle layers
    // are positioned by constraints alone.
    view.layoutBackgroundWidgetsLayer.template = seatLayout
    view.layoutMultiStreamLayer.template = seatLayout
    view.layoutForegroundWidgetsLayer.template = seatLayout

    // 第一阶段：移除不再需要的 region views
    if (view.lastSeatLayout != null) {
        for (oldRegion in view.lastSeatLayout!!.seatList) {
            var newRegion: SeatInfo? = null
            for (seat in seatLayout.seatList) {
                // Seats match on index and live ID, the same fields that build seatKey, so matched
                // seats share cache entries.
                if (seat.index == oldRegion.index && seat.userInfo.liveID == oldRegion.userInfo.liveID) {
                    newRegion = seat
                    break
                }
            }
            if (newRegion == null) {
                view.logger.logAt(0,
                    "oid:${view.oid}, removeSeatRegionView:region$oldRegion")
                removeBackgroundWidgetsView(view, oldRegion)
                view.logger.logAt(0,
                    "oid:${view.oid}, removeVideoView:region$oldRegion")
                // An empty user ID means the seat showed a placeholder, which is cached by seat
                // key. An occupied seat's video view is cached by user ID.
                if (TextUtils.isEmpty(oldRegion.userInfo.userID)) {
                    val videoPlaceHolder = view.videoPlaceHolderMap[seatKey(oldRegion)]
                    if (videoPlaceHolder != null &&
                        view.layoutMultiStreamLayer.indexOfChild(videoPlaceHolder) != -1) {
                        view.layoutMultiStreamLayer.removeView(videoPlaceHolder)
                    }
                    view.videoPlaceHolderMap.remove(seatKey(oldRegion))
                } else {
                    val tuiVideoView = view.tuiVideoViewMap[oldRegion.userInfo.userID]
                    if (tuiVideoView != null &&
                        view.layoutMultiStreamLayer.indexOfChild(tuiVideoView) != -1) {
                        view.layoutMultiStreamLayer.removeView(tuiVideoView)
                    }
                    view.tuiVideoViewMap.remove(oldRegion.userInfo.userID)
                }
                removeForegroundWidgetsView(view, oldRegion)
            }
        }
    }

    // 第二阶段：添加或更新 region views
    for (newRegion in seatLayout.seatList) {
        // On the first layout there is nothing to diff, so every seat is added from scratch.
        if (view.lastSeatLayout == null || view.lastSeatLayout?.seatList == null) {
            addSeatRegionView(view, newRegion)
            continue
        }
        var oldRegion: SeatInfo? = null
        for (seat in view.lastSeatLayout!!.seatList) {
            if (seat.index == newRegion.index && seat.userInfo.liveID == newRegion.userInfo.liveID) {
                oldRegion = seat
                break
            }
        }
        view.logger.logAt(0,
            "oid:${view.oid}, updateSeatLayout,isSame:${oldRegion == newRegion},oldRegion:$oldRegion,newRegion:$newRegion")
        // A seat with no match is new. A matched seat that compares equal is left untouched, and
        // only a changed seat is rebuilt.
        if (oldRegion == null) {
            addSeatRegionView(view, newRegion)
        } else if (oldRegion != newRegion) {
            view.logger.logAt(0,
                "oid:${view.oid}, updateSeatRegionView:oldRegion$oldRegion,newRegion:$newRegion")
            view.logger.logAt(0,
                "oid:${view.oid}, updateBackgroundWidgetsView:region$oldRegion,newRegion:$newRegion")
            // Background and foreground widgets are recreated rather than updated, because their
            // add functions ignore a seat key that is already cached.
            removeBackgroundWidgetsView(view, oldRegion)
            addBackgroundWidgetsView(view, newRegion)
            view.logger.logAt(0,
                "oid:${view.oid}, updateVideoView:oldSeatInfo$oldRegion,newSeatInfo:$newRegion")
            // 先查占位视图（空位→有人），再查已分配视图（有人→有人）
            val tuiVideoView =
                view.videoPlaceHolderMap[seatKey(oldRegion)]
                    ?: view.tuiVideoViewMap[oldRegion.userInfo.userID]
                    ?: createTUIVideoView(view, newRegion.userInfo.userID, null)
            // The reused view is rebound to the engine under the seat's new occupant.
            if (TUIRoomEngineImpl.getSelfInfo().userId == newRegion.userInfo.userID) {
                TUIRoomEngine.sharedInstance().setLocalVideoView(tuiVideoView)
            } else {
                TUIRoomEngine.sharedInstance().setRemoteVideoView(
                    newRegion.userInfo.userID, TUIRoomDefine.VideoStreamType.CAMERA_STREAM, tuiVideoView
                )
            }
            // The old user's entry is removed only when it points at the view being reused. For
            // example, if seat 2 passes from user A to user B, A's view is taken over and A's key
            // dropped, then the view is registered under B.
            if (oldRegion.userInfo.userID != newRegion.userInfo.userID &&
                view.tuiVideoViewMap[oldRegion.userInfo.userID] === tuiVideoView) {
                view.tuiVideoViewMap.remove(oldRegion.userInfo.userID)
            }
            view.tuiVideoViewMap[newRegion.userInfo.userID] = tuiVideoView
            // The view is re-added only when its region changes. The tag is updated first, and
            // removing then adding moves the view to the end of the child list.
            if (oldRegion.region != newRegion.region) {
                tuiVideoView.tag = newRegion
                if (view.layoutMultiStreamLayer.indexOfChild(tuiVideoView) != -1) {
                    view.layoutMultiStreamLayer.removeView(tuiVideoView)
                }
                view.layoutMultiStreamLayer.addView(tuiVideoView)
            }
            view.logger.logAt(0,
                "oid:${view.oid}, updateForegroundWidgetsView:region$oldRegion,newRegion:$newRegion")
            removeForegroundWidgetsView(view, oldRegion)
            addForegroundWidgetsView(view, newRegion)
        }
    }

    // The layout is saved only after both phases, so the next call diffs against the fully applied
    // state.
    view.lastSeatLayout = seatLayout

    // 对战开始时座位列表为空而等待的 onBattleStart，在座位布局更新后且对战用户多于一人时补发
    val battleStore = getStore<BattleStore>(view.liveId)
    // The replay needs more than one battle user and the waiting flag. The first battle user is
    // passed as the initiator and the rest as the opponent list.
    if (battleStore.battleState.battleUsers.value.size > 1 &&
        view.isBattleStartedWaitingSEI) {
        view.isBattleStartedWaitingSEI = false
        val battleInfo = battleStore.battleState.currentBattleInfo.value
        onBattleStart(
            view,
            battleStore.battleState.battleUsers.value[0],
            battleStore.battleState.battleUsers.value.subList(1, battleStore.battleState.battleUsers.value.size)
        )
    }
}

/** Updates or adds BattleView overlays on foreground views and the battle container view. */
fun onBattleStart(view: LiveCoreView, initiator: SeatUserInfo, battleUserList: List<SeatUserInfo>) {
    view.logger.logAt(0,
        "oid:${view.oid}, onBattleStart")
    val liveSeatStore = getStore<LiveSeatStore>(view.liveId)
    val coHostStore = getStore<CoHostStore>(view.liveId)
    // The initiator is placed first, followed by every user from the list.
    val combinedBattleUserList = mutableListOf<SeatUserInfo>().apply {
        add(initiator)
        addAll(battleUserList)
    }
    // 座位列表为空时标记等待，待座位布局更新后再触发
    if (liveSeatStore.liveSeatState.seatList.value.isEmpty()) {
        view.isBattleStartedWaitingSEI = true
        return
    }
    // Without an adapter the call returns without setting the waiting flag, so it is not replayed.
    if (view.videoViewAdapter == null) return

    if (combinedBattleUserList.isEmpty()) {
        view.logger.logAt(1,
            "oid:${view.oid}, onBattleStart battleUserList is null")
        return
    }

    // Battle views are built for each connected co-host found in the co-host store, not for the
    // users passed in.
    for (coHostUser in coHostStore.coHostState.connected.value) {
        // The co-host's seat is looked up by user ID, and seatKey turns a missing seat into an
        // empty key.
        val seatInfo = SeatUtils.findSeatByUserId(liveSeatStore, coHostUser.userID)
        val foregroundView = view.foregroundViewMap[seatKey(seatInfo)]
        view.logger.logAt(0,
            "oid:${view.oid}, createBattleView battleUser:$coHostUser")
        val battleUser = TUILiveBattleManager.BattleUser().apply {
            roomId = coHostUser.liveID
            userId = coHostUser.userID
            userName = coHostUser.userName
            avatarUrl = coHostUser.avatarURL
        }
        // The adapter receives a SeatInfo that carries only the co-host's user info.
        val battleView = view.videoViewAdapter?.createBattleView(SeatInfo(userInfo = coHostUser))
        if (foregroundView != null && battleView != null) {
            foregroundView.logger.logAt(0,
                "addBattleView OID:${foregroundView.instanceId} view:${battleView} userInfo:${battleUser}")
            // The previous battle view is removed only while it is still alive and still a child
            // of this foreground view.
            if (foregroundView.battleUserRef?.get() != null &&
                foregroundView.battleUserRef?.get()?.parent != null &&
                foregroundView.battleUserRef?.get()?.parent == foregroundView) {
                foregroundView.removeView(foregroundView.battleUserRef?.get())
            }
            foregroundView.battleUser = battleUser
            // The battle view is held through a WeakReference, so the foreground view keeps no
            // strong hold on it beyond its child list.
            foregroundView.battleUserRef = WeakReference(battleView)
            foregroundView.addView(battleView, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            ))
        } else {
            view.logger.logAt(0,
                "oid:${view.oid}, createBattleView battleUser:${coHostUser},foregroundView:#${foregroundView},battleView#${battleView}")
        }
    }

    view.logger.logAt(0,
        "oid:${view.oid}, createBattleContainerView")
    val containerView = view.videoViewAdapter?.createBattleContainerView()
    if (containerView != null) {
        val seatList = liveSeatStore.liveSeatState.seatList.value
        val seatLayout = SeatLayout(liveSeatStore.liveSeatState.canvas.value, seatList)
        val battleWidgetLayer = view.layoutBattleWidgetsLayerLayer
        // Clearing the battle layer first leaves only the new container in it.
        battleWidgetLayer.removeAllViews()
        // The bounding box is seeded with Int.MAX_VALUE for left and top and 0 for right and
        // bottom, so the first seat sets all four edges.
        val rect = Rect().apply {
            left = Int.MAX_VALUE
            top = Int.MAX_VALUE
            right = 0
            bottom = 0
        }
        // The box grows to cover every seat. For example, seats at (0,0,360,640) and
        // (360,0,360,640) give left 0, top 0, right 720, bottom 640.
        for (seat in seatList) {
            rect.left = minOf(rect.left, seat.region.x)
            rect.top = minOf(rect.top, seat.region.y)
            rect.right = maxOf(rect.right, seat.region.x + seat.region.w)
            rect.bottom = maxOf(rect.bottom, seat.region.y + seat.region.h)
        }
        // Canvas units are scaled to pixels by the layer's width. A 1080-pixel layer over a
        // 720-wide canvas gives 1.5, so the box above becomes 1080x960 at margins 0,0.
        val ratio = battleWidgetLayer.layerWidth.toFloat() / seatLayout.canvas.w
        val layoutParams = FrameLayout.LayoutParams(
            (rect.width() * ratio).toInt(),
            (rect.height() * ratio).toInt()
        ).apply {
            topMargin = (rect.top * ratio).toInt()
            leftMargin = (rect.left * ratio).toInt()
        }
        battleWidgetLayer.logger.logAt(0,
            "addFillScreenView OID:${battleWidgetLayer.instanceId} l:${layoutParams.leftMargin},t:${layoutParams.topMargin},w:${layoutParams.width},h:${layoutParams.height}")
        battleWidgetLayer.addView(containerView, layoutParams)
    }
}

/** Releases SDK video-view bindings. */
fun releaseVideoViews(view: LiveCoreView) {
    // The mixed-stream user recorded by updateRemoteVideo is unbound first, if one was set.
    val mixUserId = view.layoutMixStreamLayer.mixStreamUserId
    if (!TextUtils.isEmpty(mixUserId)) {
        TUIRoomEngine.sharedInstance().setRemoteVideoView(
            mixUserId, TUIRoomDefine.VideoStreamType.CAMERA_STREAM, null
        )
    }
    if (view.tuiVideoViewMap.isNotEmpty()) {
        // Every cached user is unbound: the local user through setLocalVideoView and others as
        // remote camera streams.
        for (userId in view.tuiVideoViewMap.keys) {
            if (userId == TUIRoomEngine.getSelfInfo().userId) {
                TUIRoomEngine.sharedInstance().setLocalVideoView(null)
            } else {
                TUIRoomEngine.sharedInstance().setRemoteVideoView(
                    userId, TUIRoomDefine.VideoStreamType.CAMERA_STREAM, null
                )
            }
        }
        // Clearing the map does not remove the views from the multi-stream layer.
        view.tuiVideoViewMap.clear()
    }
    if (view.videoPlaceHolderMap.isNotEmpty()) {
        // Placeholder entries are dropped from the map here without any engine call.
        view.videoPlaceHolderMap.clear()
    }
}

/**
 * Updates remote video view bindings for [userId].
 */
fun updateRemoteVideo(
    view: LiveCoreView,
    userId: String,
    type: TUIRoomDefine.VideoStreamType,
    start: Boolean
) {
    // A user ID containing "_feedback_" is rendered into the mixed-stream layer's own video view
    // instead of a per-seat view.
    val isFeedback = userId.contains("_feedback_")
    // Calls for the local user are ignored on both start and stop.
    if (userId != TUIRoomEngine.getSelfInfo().userId) {
        if (start) {
            if (isFeedback) {
                TUIRoomEngine.sharedInstance().setRemoteVideoView(
                    userId, TUIRoomDefine.VideoStreamType.CAMERA_STREAM,
                    view.layoutMixStreamLayer.tuiVideoView
                )
                // The ID is recorded so that releaseVideoViews can unbind this stream later, and
                // the stream's audio is unmuted.
                view.layoutMixStreamLayer.mixStreamUserId = userId
                TUIRoomEngine.sharedInstance().muteRemoteAudioStream(userId, false)
            } else {
                // Other users reuse their cached view or get a new one. A newly created view is
                // not added to any layer here.
                val tuiVideoView = view.tuiVideoViewMap[userId]
                    ?: createTUIVideoView(view, userId, null)
                TUIRoomEngine.sharedInstance().setRemoteVideoView(
                    userId, TUIRoomDefine.VideoStreamType.CAMERA_STREAM, tuiVideoView
                )
            }
            // PlayStateLogger receives the play state callbacks for this stream.
            TUIRoomEngine.sharedInstance().startPlayRemoteVideo(
                userId, TUIRoomDefine.VideoStreamType.CAMERA_STREAM,
                PlayStateLogger(view)
            )
        } else {
            // Stopping playback leaves the view binding and the cache entry in place.
            TUIRoomEngine.sharedInstance().stopPlayRemoteVideo(
                userId, TUIRoomDefine.VideoStreamType.CAMERA_STREAM
            )
        }
    }
}

// ─── Shared helpers ────────────────────────────────────────────────────────

internal fun seatKey(seatInfo: SeatInfo?): String {
    // A null seat maps to an empty key. Otherwise the key is the live ID and seat index joined by
    // an underscore, for example "room1_2".
    if (seatInfo == null) return ""
    return seatInfo.userInfo.liveID + "_" + seatInfo.index
}

/** Creates or retrieves a TUIVideoView; empty user ids get a per-seat placeholder view. */
internal fun createTUIVideoView(
    view: LiveCoreView, userId: String, seatInfo: SeatInfo?
): TUIVideoView {
    view.logger.logAt(0,
        "oid:${view.oid}, createTUIVideoViewByUserId userId:${userId},seatInfo:${seatInfo}")
    // Placeholders are cached per seat, so each empty seat keeps its own view. A null seat shares
    // the single empty-key entry.
    return if (TextUtils.isEmpty(userId)) {
        var videoPlaceHolder = view.videoPlaceHolderMap[seatKey(seatInfo)]
        if (videoPlaceHolder == null) {
            // New views are built with the application context rather than the LiveCoreView's
            // context.
            videoPlaceHolder = TUIVideoView(view.context.applicationContext)
            view.videoPlaceHolderMap[seatKey(seatInfo)] = videoPlaceHolder
        }
        videoPlaceHolder
    } else {
        // Views for real users are cached per user ID, so repeated calls for the same user return
        // the same instance.
        var tuiVideoView = view.tuiVideoViewMap[userId]
        if (tuiVideoView == null) {
            tuiVideoView = TUIVideoView(view.context.applicationContext)
            view.tuiVideoViewMap[userId] = tuiVideoView
        }
        tuiVideoView
    }
}

/**
 * Returns the store of type [T]: device and live-list stores are global singletons,
 * all other stores are created once per [liveId] and cached in the [StoreFactory].
 */
private inline fun <reified T : Any> getStore(liveId: String): T {
    val storeFactory = StoreFactory.instance
    // The when branches on the requested class name. The four global stores ignore liveId and
    // return their process-wide instances.
    return when (T::class.java.name) {
        AudioEffectStore::class.java.name -> AudioEffectStoreImpl.getInstance() as T
        BaseBeautyStore::class.java.name -> BaseBeautyStoreImpl.getInstance() as T
        DeviceStore::class.java.name -> DeviceStoreImpl.getInstance() as T
        LiveListStore::class.java.name -> LiveListStoreImpl.instance() as T
        else -> {
            storeFactory.logger.logAt(1, "getStore ${T::class.java} liveID is empty")
            // Other stores live in a per-live map inside StoreFactory, which is created the first
            // time a live ID is seen.
            val liveStores = storeFactory.storeMap.getOrPut(liveId) { ConcurrentHashMap() }
            val key = T::class.java.name
            var store = liveStores[key]
            if (store == null) {
                // A missing store is built for this live ID and cached under its class name, so
                // later calls return the same instance.
                store = when (T::class.java.name) {
                    BarrageStore::class.java.name -> BarrageStoreImpl(liveId)
                    BattleStore::class.java.name -> BattleStoreImpl(liveId)
                    CoGuestStore::class.java.name -> CoGuestStoreImpl(liveId)
                    CoHostStore::class.java.name -> CoHostStoreImpl(liveId)
                    GiftStore::class.java.name -> GiftStoreImpl(liveId)
                    LikeStore::class.java.name -> LikeStoreImpl(liveId)
                    LiveAudienceStore::class.java.name -> LiveAudienceStoreImpl(liveId)
                    LiveSeatStore::class.java.name -> LiveSeatStoreImpl(liveId)
                    LiveSummaryStore::class.java.name -> LiveSummaryStoreImpl(liveId)
                    else -> throw Exception("type is not supported")
                }
                liveStores[key] = store
            }
            // The cast is unchecked, and it holds because each cached store was built for its own
            // class-name key.
            store as T
        }
    }
}
