/*
 * Declares a room's barrage API: a Flow of the current message list, sending, local tips and
 * clearing.
 */
package com.ralsavex.module.livekit.infrastructure.sdk

import com.ralsavex.module.livekit.live.room.model.barrage.BarrageMessage
import com.ralsavex.module.livekit.live.room.model.barrage.LiveBarrageMessage
import kotlinx.coroutines.flow.Flow

interface IBarrageService {

    fun init(roomId: String, isGuestToLoginRejoin: Boolean = false)

    fun observeBarrageList(): Flow<List<LiveBarrageMessage>>

    fun getBarrageCount(): Int

    fun destroy()

    fun sendBarrage(content: String)
    /**
     * Unlike sendBarrage, this suspends and reports failure through the Result; extensionInfo may
     * be null.
     */
    suspend fun sendCustomBarrage(content: String, extensionInfo: Map<String, String>?): Result<Unit>

    fun insertLocalTip(barrage: BarrageMessage)

    suspend fun appendLocalTip(content: String): Result<Unit>

    fun clearBarrages()

}
