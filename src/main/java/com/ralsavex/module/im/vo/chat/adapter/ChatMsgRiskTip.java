/*
 * Chat entry of type 1003 that shows a risk tip. The tip either comes in directly as a
 * ChatInfoRiskTipVo or is parsed from the spam bell JSON. setBellJson stores the JSON and keeps
 * the first section of its spam message as the tip. generate writes the JSON back into the
 * record's extend field, so the MessageVo constructor can rebuild the tip from it. The caller can
 * also keep a rendered Spannable on the object, together with an int key of its own choosing.
 */
package com.ralsavex.module.im.vo.chat.adapter;

import android.text.Spannable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.vo.chat.ChatSpamBellVo;
import com.ralsavex.module.im.vo.chat.ChatSpamMsgVo;
import com.ralsavex.module.im.vo.message.ChatInfoRiskTipVo;

import im.message.MessageIdGenerator;
import app.util.core.UtilExport;
import app.chat.config.ChatMsgExpander;

@Keep
public class ChatMsgRiskTip extends ChatMsgBase {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * spam_bell's json
     */
    private String bellJson;
    private ChatInfoRiskTipVo mRiskTipVo;
    private Spannable mSpanCache;
    /**
     * Starts at -1 until a caller stores a key with setSpanCacheKey; this class only stores and
     * returns the key, and any comparison is up to callers.
     */
    private int mSpanCacheKey = -1;

    /**
     * Local tip with a freshly generated client id and the current time; the target uid is not set
     * here.
     */
    public ChatMsgRiskTip(long userId, String bellJson) {
        setClientId(MessageIdGenerator.generateId());
        setUserId(userId);
        setReceived(false);
        setTime(System.currentTimeMillis());
        setBellJson(bellJson);
    }

    /**
     * Wraps a tip that is already parsed; bellJson stays null, so generate writes a null extend
     * unless setBellJson is called later.
     */
    public ChatMsgRiskTip(long clientId, long targetUid, boolean isReceived, ChatInfoRiskTipVo tipVo) {
        setClientId(clientId);
        setUserId(targetUid);
        setTargetUid(targetUid);
        setReceived(isReceived);
        mRiskTipVo = tipVo;
    }

    public ChatMsgRiskTip(MessageVo messageVo) {
        super(messageVo);
        if (messageVo != null) {
            setBellJson(messageVo.getExtend());
        }
    }

    /**
     * Leaves mRiskTipVo unchanged when the JSON does not parse or the spam message has no
     * sections, so bad JSON set after good JSON keeps the old tip. For example, sections [A, B]
     * give A as the tip.
     */
    private void updateRiskTipVo(String bellJson) {
        if (PatchProxy.proxy(new Object[]{bellJson}, this, changeQuickRedirect, false, 62601, new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        ChatSpamBellVo spamBellVo = ChatMsgExpander.parseSpamBell(bellJson);
        if (spamBellVo == null) {
            return;
        }
        ChatSpamMsgVo msgVo = spamBellVo.getSpamMsg();
        if (msgVo == null || UtilExport.collection().isEmpty(msgVo.getSections())) {
            return;
        }
        mRiskTipVo = msgVo.getSections().get(0);
    }

    @Override
    public MessageVo generate() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62602, new Class[0], MessageVo.class);
        if (result.isSupported) {
            return (MessageVo) result.result;
        }
        MessageVo messageVo = super.generate();
        if (messageVo != null) {
            messageVo.setExtend(getBellJson());
        }
        return messageVo;
    }

    @Override
    public int getType() {
        return 1003;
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
        if (PatchProxy.proxy(new Object[]{bellJson}, this, changeQuickRedirect, false, 62603, new Class[]{String.class}, void.class).isSupported) {
            return;
        }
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
