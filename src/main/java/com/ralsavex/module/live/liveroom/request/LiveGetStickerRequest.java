/*
 * Defines a live request whose endpoint is the configured live server URL followed by getPasters.
 * ResultInfo describes its response as a list of sticker info entries.
 */
package com.ralsavex.module.live.liveroom.request;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.live.liveroom.vo.LiveStickerInfo;

import com.ralsavex.module.live.config.LiveConfig2;
import base.app.live.room.logic.request.LiveRequest;
import app.util.text.StringBuilderHelper;

import java.util.List;

public class LiveGetStickerRequest extends LiveRequest {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59770, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // No separator is inserted, so serverUrl must already end with one. For example, "base/"
        // becomes "base/getPasters".
        return StringBuilderHelper.concat(new StringBuilder(), LiveConfig2.serverUrl, "getPasters");
    }

    /**
     * Kept from code shrinking, so the class and its pasters field keep their written names.
     */
    @Keep
    public static class ResultInfo {
        public List<LiveStickerInfo> pasters;
    }

}
