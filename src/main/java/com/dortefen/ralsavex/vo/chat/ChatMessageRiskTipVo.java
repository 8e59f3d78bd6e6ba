/*
 * Chat item that shows one risk tip. It is built either from a tip object or by parsing a stored
 * message's content into spam sections and keeping the first section. It also holds a rendered
 * Spannable and an int key set by callers, so the rendered text can be cached on the item.
 */
package com.dortefen.ralsavex.vo.chat;

import android.text.Spannable;

import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.chat.ChatMiddleRiskTipUtils;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMessageVo;
import com.dortefen.ralsavex.vo.message.ChatInfoRiskTipVo;

public class ChatMessageRiskTipVo extends ChatMessageVo {
    private ChatInfoRiskTipVo mRiskTipVo;
    private Spannable mSpanCache;
    /**
     * Stays -1 until a caller stores a key with setSpanCacheKey.
     */
    private int mSpanCacheKey = -1;
    public ChatMessageRiskTipVo(long msgId, ChatInfoRiskTipVo vo) {
        setMessageId(msgId);
        mRiskTipVo = vo;
    }

    public ChatMessageRiskTipVo(Message msg) {
        super(msg);
        ChatSpamMsgVo spamMsg = ChatMiddleRiskTipUtils.getSpamMsgFromBell(msg.getContent());
        // If parsing yields nothing, or no sections, mRiskTipVo stays null.
        if (spamMsg != null && !ListUtils.isEmpty(spamMsg.getSections())) {
            mRiskTipVo = spamMsg.getSections().get(0);
        }
    }

    public Spannable getSpanCache() {
        return mSpanCache;
    }

    public void setSpanCache(Spannable spanCache) {
        this.mSpanCache = spanCache;
    }

    public ChatInfoRiskTipVo getRiskTipVo() {
        return mRiskTipVo;
    }

    @Override
    public int getMessageType() {
        // Fixed at 2, whatever message the item was built from.
        return 2;
    }

    public int getSpanCacheKey() {
        return mSpanCacheKey;
    }

    public void setSpanCacheKey(int mSpanCacheKey) {
        this.mSpanCacheKey = mSpanCacheKey;
    }
}
