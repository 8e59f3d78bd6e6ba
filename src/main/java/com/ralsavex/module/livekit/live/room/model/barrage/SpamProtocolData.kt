package com.ralsavex.module.livekit.live.room.model.barrage

import androidx.annotation.Keep

/**
 * 风控自定义消息，用于向房间成员广播风控信息。
 *
 * @param toUser 消息接收者。
 * @param riskType 风控管控类型。
 * @param nickName 关联人昵称。
 * @param msg 提醒文案。
 */
@Keep
data class SpamProtocolData(
    override val toUser: List<String>,
    val riskType: String?,
    val nickName: String?,
    val msg: String?
) : CustomMessageData() {

    /**
     * riskType is a nullable free-form string; this constant is the only value defined here, and
     * null equals no constant.
     */
    companion object {
        /**
         * 禁言类型管控。
         */
        const val RISK_TYPE_SILENT_BLOCK = "silentBlock"
    }
}
