/*
 * Declares a room's audience access: snapshot count and list, Flow streams of count changes, joins
 * and leaves, plus init and destroy.
 */
package com.ralsavex.module.livekit.infrastructure.sdk

import com.ralsavex.module.livekit.live.room.model.UserInfo
import kotlinx.coroutines.flow.Flow

interface IAudienceService {
    fun init(roomId: String)
    fun getAudienceCount(): Int
    fun getAudienceList(): List<UserInfo>
    fun observeAudienceCount(): Flow<Int>
    fun observeAudienceJoined(): Flow<UserInfo>
    fun observeAudienceLeft(): Flow<UserInfo>
    fun destroy()
}
