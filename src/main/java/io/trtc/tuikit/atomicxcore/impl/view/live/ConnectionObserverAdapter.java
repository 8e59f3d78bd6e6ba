/*
 * Maps the engine's cross-room connection callbacks onto the dispatcher's connection observers,
 * renaming them (an accept becomes onCrossRoomConnectionAccepted) and narrowing their arguments. A
 * user-list change fans out into one connected-rooms update followed by one exit notice per
 * departed user.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live;

import com.tencent.cloud.tuikit.engine.extension.TUILiveConnectionManager;

import java.util.List;

/**
 * Bridges Engine's cross-room connection events to [dispatcher]'s
 * connection observers.
 */
public final class ConnectionObserverAdapter extends TUILiveConnectionManager.Observer {
    public final LiveCoreViewObserver2 dispatcher;

    public ConnectionObserverAdapter(LiveCoreViewObserver2 dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void onConnectionUserListChanged(List<TUILiveConnectionManager.ConnectionUser> connectedUsers,
                                            List<TUILiveConnectionManager.ConnectionUser> invitedUsers,
                                            List<TUILiveConnectionManager.ConnectionUser> leftUsers) {
        // Only the connected list reaches observers; invitedUsers is not forwarded anywhere.
        this.dispatcher.forEachConnectionObserver(observer -> {
            if (observer != null) {
                observer.onConnectedRoomsUpdated(connectedUsers);
            }
        });
        // leftUsers may be null, and then no exit notices are sent. With two left users, every
        // observer first gets onConnectedRoomsUpdated, then all observers get the first user's
        // exit before any gets the second's.
        if (leftUsers != null) {
            for (TUILiveConnectionManager.ConnectionUser user : leftUsers) {
                this.dispatcher.forEachConnectionObserver(observer -> {
                    if (observer != null) {
                        observer.onCrossRoomConnectionExited(user);
                    }
                });
            }
        }
    }

    @Override
    public void onConnectionRequestReceived(TUILiveConnectionManager.ConnectionUser inviter,
                                            List<TUILiveConnectionManager.ConnectionUser> invitees,
                                            String extensionInfo) {
        // Only the inviter is forwarded; the invitee list and extension info are dropped.
        this.dispatcher.forEachConnectionObserver(observer -> {
            if (observer != null) {
                observer.onCrossRoomConnectionRequest(inviter);
            }
        });
    }

    @Override
    public void onConnectionRequestCancelled(TUILiveConnectionManager.ConnectionUser inviter) {
        this.dispatcher.forEachConnectionObserver(observer -> {
            if (observer != null) {
                observer.onCrossRoomConnectionCancelled(inviter);
            }
        });
    }

    @Override
    public void onConnectionRequestTimeout(TUILiveConnectionManager.ConnectionUser inviter,
                                           TUILiveConnectionManager.ConnectionUser invitee) {
        // Timeout is the one request event here that passes both the inviter and the invitee.
        this.dispatcher.forEachConnectionObserver(observer -> {
            if (observer != null) {
                observer.onCrossRoomConnectionTimeout(inviter, invitee);
            }
        });
    }

    @Override
    public void onConnectionRequestAccept(TUILiveConnectionManager.ConnectionUser invitee) {
        // Accept and reject forward only the invitee the engine reports.
        this.dispatcher.forEachConnectionObserver(observer -> {
            if (observer != null) {
                observer.onCrossRoomConnectionAccepted(invitee);
            }
        });
    }

    @Override
    public void onConnectionRequestReject(TUILiveConnectionManager.ConnectionUser invitee) {
        this.dispatcher.forEachConnectionObserver(observer -> {
            if (observer != null) {
                observer.onCrossRoomConnectionRejected(invitee);
            }
        });
    }
}
