/*
 * Maps each custom-message business identifier to the string it carries; the strings mix case
 * styles, so any comparison with raw strings must use these exact spellings.
 */
package com.ralsavex.module.livekit.live.room.model.barrage

/**
 * 自定义消息的业务标识及其对应的取值。
 */
enum class CustomMessageBusinessId(val value: String) {
    STICKER("LivePic"),
    VIRTUAL_DATA_UPDATE("VirtualDataUpdate"),
    OFFICIAL_REPLY("officialReplay"),
    LIVE_NOTICE_CHANGE("liveNoticeChange"),
    USER_ENTER_ROOM("userEnterRoom"),
    GOOD_LINK_PENDANT("GoodLinkPendant"),

    /** 前端透传业务前缀 */
    FE_PASS_THROUGH("FE_"),

    SPAM_PROTOCOL("spamProtocol"),

    UNKNOWN("");

    companion object
}
