/*
 * Writes the room's instance id into web local storage as a JSON object keyed by room id.
 */
package com.ralsavex.module.livekit.live.room.fragment

import app.module.livekit.live.room.storage.LiveRoomInstanceStore
import com.ralsavex.module.gsonutil.impl.UtilExport
import com.ralsavex.module.livekit.live.room.model.LiveRoomInfo
import com.ralsavex.module.web_local_storage.WebLocalStorage
import kotlinx.coroutines.CoroutineScope

internal class RoomInfoStorageTask(
    private val roomInfo: LiveRoomInfo
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val instance = LiveRoomInstanceStore(roomInfo.roomId)
        val map = mapOf("instanceId" to instance.instanceId)
        // For room id 42 the key is LiveRoom_42 and the value is a JSON object with one instanceId
        // field.
        WebLocalStorage.setItem("LiveRoom_${roomInfo.roomId}", UtilExport.GSON.toJson(map))
    }
}
