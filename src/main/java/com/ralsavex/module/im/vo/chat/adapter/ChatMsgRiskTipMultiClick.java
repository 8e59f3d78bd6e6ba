/*
 * Received chat entry of type 1008 that holds the multi-click spam message payload. It also keeps
 * a Spannable cache and an int key for its rendered text, both managed by the caller, and check
 * narrows a ChatMsgBase to this type.
 */
package com.ralsavex.module.im.vo.chat.adapter;

import android.text.Spannable;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.vo.chat.ChatSpamMsgMultiClickVo;

@Keep
public class ChatMsgRiskTipMultiClick extends ChatMsgBase {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ChatSpamMsgMultiClickVo mMultiClickVo;
    private Spannable mSpanCache;
    /**
     * Starts at -1, before any caller has stored a key.
     */
    private int mSpanCacheKey = -1;

    /**
     * Marks the entry as received and uses targetUid for both the user id and the target uid.
     */
    public ChatMsgRiskTipMultiClick(long clientId, long targetUid, long time, ChatSpamMsgMultiClickVo vo) {
        setClientId(clientId);
        setUserId(targetUid);
        setTargetUid(targetUid);
        setTime(time);
        setReceived(true);
        mMultiClickVo = vo;
    }

    @Override
    public int getType() {
        return 1008;
    }

    /**
     * Returns the same object, cast, when its getType is 1008, and null for null input or any
     * other type; the cast would fail at runtime if another class also returned 1008.
     */
    @Nullable
    public static ChatMsgRiskTipMultiClick check(ChatMsgBase chatMsgBase) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{chatMsgBase}, null, changeQuickRedirect, true, 62604, new Class[]{ChatMsgBase.class}, ChatMsgRiskTipMultiClick.class);
        if (result.isSupported) {
            return (ChatMsgRiskTipMultiClick) result.result;
        }
        return chatMsgBase != null && chatMsgBase.getType() == 1008 ? (ChatMsgRiskTipMultiClick) chatMsgBase : null;
    }

    public ChatSpamMsgMultiClickVo getMultiClickVo() {
        return mMultiClickVo;
    }

    public Spannable getSpanCache() {
        return mSpanCache;
    }

    public int getSpanCacheKey() {
        return mSpanCacheKey;
    }

    public void setSpanCache(Spannable spanCache) {
        mSpanCache = spanCache;
    }

    public void setSpanCacheKey(int spanCacheKey) {
        mSpanCacheKey = spanCacheKey;
    }
}
