/*
 * Represents a risk-tip message (MIDDLE_RISK_TIP). Its bell JSON is kept in the record's extra
 * column, and each time that JSON is set, the first section of its spam message becomes
 * mRiskTipVo. The message can also hold a prepared Spannable with an int key, which callers fill
 * and check; nothing here builds it.
 */
package com.dortefen.ralsavex.vo.chat.adapter;

import android.text.Spannable;

import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.chat.ChatMiddleRiskTipUtils;
import com.dortefen.ralsavex.vo.chat.ChatSpamBellVo;
import com.dortefen.ralsavex.vo.chat.ChatSpamMsgVo;
import com.dortefen.ralsavex.vo.message.ChatInfoRiskTipVo;
import com.ralsavex.im.sdk.core.util.FileNameHelper;
import com.ralsavex.im.sdk.db.entity.ImMessageRecord;

public class ChatMsgRiskTip extends ChatMsgBase {
    private ChatInfoRiskTipVo mRiskTipVo;
    private String bellJson;
    /**
     * Stays -1 until a caller stores a key with setSpanCacheKey.
     */
    private int mSpanCacheKey = -1;
    private Spannable mSpanCache;

    /**
     * Takes the tip object directly, so bellJson stays null and time stays 0.
     */
    public ChatMsgRiskTip(long clientId, long userId, boolean isReceive, ChatInfoRiskTipVo riskTipVo) {
        setClientId(clientId);
        setUserId(userId);
        setReceived(isReceive);
        this.mRiskTipVo = riskTipVo;
    }

    public ChatMsgRiskTip(ImMessageRecord vo) {
        super(vo);
        if (vo != null) {
            setBellJson(vo.getExtra());
        }
    }

    public ChatMsgRiskTip(long userId, String bellJson) {
        setClientId(FileNameHelper.getMsgId());
        setUserId(userId);
        setReceived(false);
        setTime(System.currentTimeMillis());
        setBellJson(bellJson);
    }

    /**
     * When the JSON does not parse, has no spam message, or has no sections, mRiskTipVo keeps its
     * previous value instead of being cleared.
     */
    private void updateRiskTipVo(String bellJson) {
        ChatSpamBellVo spamBellVo = ChatMiddleRiskTipUtils.getSpamBellVo(bellJson);
        if (spamBellVo != null) {
            ChatSpamMsgVo spamMsgVo = spamBellVo.getSpamMsg();
            if (spamMsgVo != null && !ListUtils.isEmpty(spamMsgVo.getSections())) {
                mRiskTipVo = spamMsgVo.getSections().get(0);
            }
        }
    }

    @Override
    public int getType() {
        return ChatMsgType.MIDDLE_RISK_TIP;
    }

    @Override
    public ImMessageRecord generate() {
        ImMessageRecord msgRecord = super.generate();
        if (msgRecord != null) {
            // Stores the bell JSON in extra so the record constructor can rebuild the tip from it.
            msgRecord.setExtra(getBellJson());
        }
        return msgRecord;
    }

    public String getBellJson() {
        return bellJson;
    }

    public ChatInfoRiskTipVo getRiskTipVo() {
        return mRiskTipVo;
    }

    public Spannable getSpanCache() {
        return mSpanCache;
    }

    public int getSpanCacheKey() {
        return mSpanCacheKey;
    }

    public void setBellJson(String bellJson) {
        this.bellJson = bellJson;
        updateRiskTipVo(bellJson);
    }

    public void setSpanCache(Spannable spanCache) {
        mSpanCache = spanCache;
    }

    public void setSpanCacheKey(int spanCacheKey) {
        mSpanCacheKey = spanCacheKey;
    }
}
