/*
 * Declares like handling for a room: a Flow of like events, sending likes in counts, and a Long
 * running total.
 */
package com.ralsavex.module.livekit.infrastructure.sdk

import kotlinx.coroutines.flow.Flow

interface ILikeService {
    fun init(roomId: String)
    fun observeLikes(): Flow<LikeEvent>
    suspend fun sendLike(count: Int): Result<Unit>
    fun getTotalLikeCount(): Long
    fun destroy()

    data class LikeEvent(
        val count: Int,
        val senderId: String?,
        val senderName: String?
    )
}
