/*
 * Keeps a process-wide registry of per-room participant stores, keyed by room ID, and tears a
 * room's stores down when that room is released. Creating the single instance starts the engine's
 * auto login. Releasing a room removes its stores, detaches each one from the engine, invitation
 * and conference list observers, and then resets the shared device store.
 */
package io.trtc.tuikit.atomicxcore.impl.room;

import io.trtc.tuikit.atomicxcore.api.device.DeviceStore;
import io.trtc.tuikit.atomicxcore.impl.live.RoomEngineLoginManager;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RoomSessionRegistry {
    /**
     * Kotlin's lazy builds the registry on the first getInstance call, so auto login starts at
     * that point and not at class load.
     */
    public static final Lazy instanceLazy = LazyKt.lazy(RoomSessionRegistry::new);
    /**
     * The outer key is a room ID; the inner values are cast to RoomParticipantStoreImpl when the
     * room is released.
     */
    public final ConcurrentHashMap<String, ConcurrentHashMap<String, Object>> sessionsByRoom = new ConcurrentHashMap<>();

    public static RoomSessionRegistry getInstance() {
        return (RoomSessionRegistry) instanceLazy.getValue();
    }

    public RoomSessionRegistry() {
        RoomEngineLoginManager.Companion.getInstance().startAutoLogin();
    }

    public final void release(String roomId) {
        // Because the room is removed before its stores are iterated, a second release of the same
        // room gets null and skips the loop.
        Map map = (Map) sessionsByRoom.remove(roomId);
        if (map != null) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                // Detach each store of the room and clear its cached room info
                RoomParticipantStoreImpl value = (RoomParticipantStoreImpl) entry.getValue();
                value.roomInfo = null;
                // Detached stores no longer receive engine, invitation or conference list updates;
                // these are the observers joinRoom attached.
                value.roomEngine.removeObserver(value.participantMonitor);
                value.conferenceInvitationManager.removeObserver(value.invitationSyncer);
                value.conferenceListManager.removeObserver(value.participantSyncer);
            }
        }
        // The device store is reset even when no stores were registered for the room.
        DeviceStore.shared().reset();
    }
}
