package com.ralsavex.module.livekit.live.room.model.barrage

import androidx.annotation.Keep

/**
 * 描述：虚拟在线人数
 */
@Keep
data class VirtualDataUpdateData(
    override val toUser: List<@JvmSuppressWildcards String>,

    val totalVirtualUserCount: String?,

    val totalVirtualLikeCount: String?
) : CustomMessageData()
