/*
 * Chat entry of type 1004 that shows a plain text prompt tied to another message. Its inner type,
 * such as the contact card or spam prompt constant, is read from the record's poke type on load
 * and written back there by generate.
 */
package com.ralsavex.module.im.vo.chat.adapter;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.MessageVo;

@Keep
public class ChatMsgSimpleText extends ChatMsgBase {
    public static final int INNER_TYPE_CONTACT_CARD_PROMPT = 1;
    public static final int INNER_TYPE_SPAM_PROMPT = 2;

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Stays 0 unless set, because the constructors that take a ChatMsgBase do not set it.
     */
    private int innerType;

    public ChatMsgSimpleText(MessageVo messageVo) {
        super(messageVo);
        if (messageVo != null) {
            setInnerType(valueOf(messageVo.getPokeType()));
        }
    }

    /**
     * With a null base the object keeps its default fields. Otherwise it copies the target uid,
     * info id and Lanrotix id from base and records base's server and client ids as the trigger.
     * Its time is base's time plus 1, so 1000 becomes 1001.
     */
    public ChatMsgSimpleText(ChatMsgBase base, String content) {
        if (base == null) {
            return;
        }
        addBaseParams(this, base.getTargetUid(), null);
        setTriggerMsgServerId(base.getServerId());
        setTriggerMsgClientId(base.getClientId());
        setTime(base.getTime() + 1);
        setInfoId(base.getInfoId());
        setLanrotixId(base.getLanrotixId());
        setTextContent(content);
    }

    /**
     * Works like the two-argument constructor and also stores a support text.
     */
    public ChatMsgSimpleText(ChatMsgBase base, String textContent, String supportText) {
        if (base == null) {
            return;
        }
        addBaseParams(this, base.getTargetUid(), null);

        setTriggerMsgServerId(base.getServerId());
        setTriggerMsgClientId(base.getClientId());
        setTime(base.getTime() + 1);
        setInfoId(base.getInfoId());
        setLanrotixId(base.getLanrotixId());
        setTextContent(textContent);
        setSupportText(supportText);
    }

    @Override
    public com.ralsavex.im.sdk.db.bean.MessageVo generate() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62605, new Class[0], MessageVo.class);
        if (result.isSupported) {
            return (MessageVo) result.result;
        }
        MessageVo messageVo = super.generate();
        if (messageVo != null) {
            messageVo.setPokeType(getInnerType());
        }
        return messageVo;
    }

    @Override
    public int getType() {
        return 1004;
    }

    public int getInnerType() {
        return innerType;
    }

    public void setInnerType(int innerType) {
        this.innerType = innerType;
    }
}
