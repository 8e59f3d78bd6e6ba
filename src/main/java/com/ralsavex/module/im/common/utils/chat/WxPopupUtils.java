package com.ralsavex.module.im.common.utils.chat;

import com.ralsavex.module.im.vo.StaticWxPopupVo;

import app.chat.config.QuickReplyConfig;

/**
 * Reads the "follow the official account" popup config for the IM pages.
 */
public final class WxPopupUtils {

    private WxPopupUtils() {
    }

    /** The parsed "msgOpenTip" config, or null when it is empty or does not parse. */
    public static StaticWxPopupVo getWxPopupVo() {
        return QuickReplyConfig.getWxPopupConfig();
    }
}
