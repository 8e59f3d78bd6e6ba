/*
 * Handles the answer to a guest application. On acceptance it logs, optionally starts the camera
 * and microphone on the view the dispatcher holds weakly, then tells connection observers the host
 * accepted. On rejection or timeout it logs and notifies them with the matching event; other
 * no-response reasons produce nothing.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine;

import io.trtc.tuikit.atomicxcore.api.device.DeviceStore;
import io.trtc.tuikit.atomicxcore.api.live.GuestListener;
import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo;
import io.trtc.tuikit.atomicxcore.api.live.NoResponseReason;
import io.trtc.tuikit.atomicxcore.api.live.deprecated.LiveCoreViewDeprecated;
import io.trtc.tuikit.atomicxcore.impl.barrage.BarrageLogHelper;

/**
 * Forwards guest application events to [dispatcher] and, on accept, opens
 * the camera / microphone when the view is configured to do so.
 */
public final class GuestApplicationListener extends GuestListener {
    public final LiveCoreViewObserver2 dispatcher;

    public GuestApplicationListener(LiveCoreViewObserver2 dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void onGuestApplicationResponded(boolean isAccept,
                                            LiveUserInfo hostUser) {
        if (isAccept) {
            // The view sits behind a weak reference and is re-read before each use, so a view
            // collected between steps turns that step into a no-op; the log then prints null for
            // the camera flag.
            LiveCoreViewDeprecated current = this.dispatcher.weakRef.get();
            this.dispatcher.logger.log(
                    0,
                    "onUserConnectionAccepted:" + (current != null
                            ? Boolean.valueOf(current.getCoGuestAutoOpenCamera()) : null)
            );
            // Facing comes from the shared device store's current front-camera state, so a started
            // camera keeps the side already selected.
            boolean isFrontCamera = DeviceStore.shared().getDeviceState().getIsFrontCamera().getValue();
            LiveCoreViewDeprecated me = this.dispatcher.weakRef.get();
            // Camera and microphone are decided independently by the view's auto-open flags; both
            // start with a null callback, so their results are not observed here.
            if (me != null && me.getCoGuestAutoOpenCamera()) {
                LiveCoreViewDeprecated me2 = this.dispatcher.weakRef.get();
                if (me2 != null) {
                    me2.startCamera(isFrontCamera, null);
                }
            }
            LiveCoreViewDeprecated me3 = this.dispatcher.weakRef.get();
            if (me3 != null && me3.getCoGuestAutoOpenMicrophone()) {
                LiveCoreViewDeprecated me4 = this.dispatcher.weakRef.get();
                if (me4 != null) {
                    me4.startMicrophone(null);
                }
            }
            // Observers are told only after the devices are started, with the host converted to
            // the engine's user type.
            this.dispatcher.forEachConnectionObserver(observer -> {
                if (observer != null) {
                    observer.onUserConnectionAccepted(LiveUserConverter.toUserInfo(hostUser));
                }
            });
            return;
        }
        BarrageLogHelper.logResponse(
                this.dispatcher.logger,
                "onGuestApplicationResponded => onUserConnectionRejected",
                "message",
                0,
                "onGuestApplicationResponded => onUserConnectionRejected"
        );
        this.dispatcher.forEachConnectionObserver(observer -> {
            if (observer != null) {
                observer.onUserConnectionRejected(LiveUserConverter.toUserInfo(hostUser));
            }
        });
    }

    @Override
    public void onGuestApplicationNoResponse(NoResponseReason reason) {
        // Only TIMEOUT is reported; every other reason falls through silently.
        if (reason == NoResponseReason.TIMEOUT) {
            BarrageLogHelper.logResponse(
                    this.dispatcher.logger,
                    "onGuestApplicationNoResponse => onUserConnectionTimeout",
                    "message",
                    0,
                    "onGuestApplicationNoResponse => onUserConnectionTimeout"
            );
            this.dispatcher.forEachConnectionObserver(observer -> {
                if (observer != null) {
                    // The timed-out user is the local user, rebuilt from the engine's self info
                    // for each observer; only ID, name and avatar are copied.
                    TUIRoomDefine.UserInfo selfInfo = new TUIRoomDefine.UserInfo();
                    selfInfo.userId = TUIRoomEngine.getSelfInfo().userId;
                    selfInfo.userName = TUIRoomEngine.getSelfInfo().userName;
                    selfInfo.avatarUrl = TUIRoomEngine.getSelfInfo().avatarUrl;
                    observer.onUserConnectionTimeout(selfInfo);
                }
            });
        }
    }
}
