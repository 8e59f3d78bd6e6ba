/*
 * Relays each conference invitation callback it overrides from the engine to the listeners of the
 * owning room store. Each override wraps its arguments, unchanged, in a small notifier object and
 * hands it to the store's listener manager, which does the actual delivery. The forwarder keeps no
 * state besides the store reference.
 */
package io.trtc.tuikit.atomicxcore.impl.room;

import com.tencent.cloud.tuikit.engine.extension.TUIConferenceInvitationManager;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

public final class RoomInvitationForwarder extends TUIConferenceInvitationManager.Observer {
    /**
     * This is the store whose listenerManager receives every dispatched notifier; it is fixed at
     * construction.
     */
    public final RoomStoreImpl host;

    /**
     * The host must be the store whose listeners should hear invitation events; a null host would
     * throw on the first callback when listenerManager is read.
     */
    public RoomInvitationForwarder(RoomStoreImpl host) {
        this.host = host;
    }

    @Override
    public final void onInvitationAccepted(TUIRoomDefine.RoomInfo roomInfo,
            TUIConferenceInvitationManager.Invitation invitation) {
        this.host.listenerManager.dispatch(new CallAcceptedNotifier(roomInfo, invitation));
    }

    @Override
    public final void onInvitationCancelled(TUIRoomDefine.RoomInfo roomInfo,
            TUIConferenceInvitationManager.Invitation invitation) {
        this.host.listenerManager.dispatch(new CallCancelledDispatch(roomInfo, invitation));
    }

    @Override
    public final void onInvitationHandledByOtherDevice(TUIRoomDefine.RoomInfo roomInfo, boolean z) {
        // The boolean is passed through as given, without being interpreted here.
        this.host.listenerManager.dispatch(new CallHandledByOtherDeviceDispatch(roomInfo, z));
    }

    @Override
    public final void onInvitationRejected(TUIRoomDefine.RoomInfo roomInfo,
            TUIConferenceInvitationManager.Invitation invitation,
            TUIConferenceInvitationManager.RejectedReason rejectedReason) {
        // The engine's own rejection reason is forwarded as is, together with the room and
        // invitation.
        this.host.listenerManager.dispatch(new CallRejectedDispatch(roomInfo, invitation, rejectedReason));
    }

    @Override
    public final void onInvitationRevokedByAdmin(TUIRoomDefine.RoomInfo roomInfo,
            TUIConferenceInvitationManager.Invitation invitation, TUIRoomDefine.UserInfo userInfo) {
        this.host.listenerManager.dispatch(new CallRevokedByAdminDispatch(roomInfo, invitation, userInfo));
    }

    @Override
    public final void onInvitationTimeout(TUIRoomDefine.RoomInfo roomInfo,
            TUIConferenceInvitationManager.Invitation invitation) {
        this.host.listenerManager.dispatch(new CallTimeoutDispatch(roomInfo, invitation));
    }

    @Override
    public final void onReceiveInvitation(TUIRoomDefine.RoomInfo roomInfo,
            TUIConferenceInvitationManager.Invitation invitation, String extraInfo) {
        // The extra info string travels with the room and invitation into the dispatched notifier.
        this.host.listenerManager.dispatch(new CallReceivedDispatch(roomInfo, invitation, extraInfo));
    }
}
