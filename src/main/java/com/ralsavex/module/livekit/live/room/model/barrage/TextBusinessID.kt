/*
 * Pairs each text barrage kind with a string id and an integer type code.
 */
package com.ralsavex.module.livekit.live.room.model.barrage

import androidx.annotation.Keep

@Keep
enum class TextBusinessID(val id: String, val type: Int) {
    LOCAL_FIRST_TIP("localFirstTip", 100), // 首次发弹幕本地提示
    PLAIN_TEXT("plainText", 200), // 纯文本
    OFFICIAL_REPLY("officialReply", 201), // 官方回复

    /**
     * Kotlin needs this semicolon to end the constant list before the companion object.
     */
    ;

    companion object
}
