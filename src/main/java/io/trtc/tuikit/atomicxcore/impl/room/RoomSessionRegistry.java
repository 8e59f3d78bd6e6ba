package io.trtc.tuikit.atomicxcore.impl.room;

import io.trtc.tuikit.atomicxcore.api.device.DeviceStore;
import io.trtc.tuikit.atomicxcore.impl.live.RoomEngineLoginManager;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

/**
 * Holds, per room ID, the map of stores created for that room.
 */
public final class RoomSessionRegistry {
    public static final Lazy instanceLazy = LazyKt.lazy(ConferenceStoreInitializer.initializer);
    public final ConcurrentHashMap<String, ConcurrentHashMap<String, Object>> sessionsByRoom = new ConcurrentHashMap<>();

    public static RoomSessionRegistry getInstance() {
        return (RoomSessionRegistry) instanceLazy.getValue();
    }

    /**
     * Every new instance starts auto login; instanceLazy builds at most one.
     */
    public RoomSessionRegistry() {
        RoomEngineLoginManager.INSTANCE.startAutoLogin();
    }

    /**
     * Removing before teardown means a registration is torn down once, even if two threads release
     * the same room. A null roomId makes ConcurrentHashMap throw NullPointerException. The device
     * store is reset even when nothing was registered for the room.
     */
    public final void release(String roomId) {
        Map map = (Map) sessionsByRoom.remove(roomId);
        if (map != null) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                // Detach each store of the room and clear its cached state
                RoomStateStore value = (RoomStateStore) entry.getValue();
                value.roomId = null;
                value.isActive = false;
                // Detached stores no longer receive engine, room or user updates.
                value.engineState.removeObserver(value.engineStateObserver);
                value.roomState.removeObserver(value.roomStateObserver);
                value.userState.removeObserver(value.userStateObserver);
                RoomListState listState = value.listState;
                listState.entriesById.clear();
                listState.addedEntries.clear();
                listState.removedEntries.clear();
                listState.updatedEntries.clear();
                // The lists are cleared first, then empty lists are published, so changedList and
                // fullList observers see the room as empty.
                listState.changedList.setValue(CollectionsKt.emptyList());
                listState.fullList.setValue(CollectionsKt.emptyList());
            }
        }
        DeviceStore.Companion.shared().reset();
    }
}
