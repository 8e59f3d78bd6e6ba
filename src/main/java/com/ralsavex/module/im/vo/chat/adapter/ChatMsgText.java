/*
 * Chat entry of type 1 for text messages whose displayed text can switch between the original and
 * a version with key words hidden. The original is captured when the object is built. The hidden
 * version comes from the spam bell's multi-click payload, and only on received messages.
 * showOriginalText then switches setTextContent between the two.
 */
package com.ralsavex.module.im.vo.chat.adapter;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.vo.chat.ChatSpamMsgMultiClickVo;

import java.util.List;

import app.util.core.UtilExport;
@Keep
public class ChatMsgText extends ChatMsgBase {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Field initializers run after the super constructor, so this captures the text content that
     * the MessageVo constructor just set, before any switch to the hidden text.
     */
    private String mOriginalText = getTextContent();
    /**
     * 重点词隐藏后的内容
     */
    private String mHiddenText;

    public ChatMsgText(MessageVo messageVo) {
        super(messageVo);
        // Applies only to received messages that have a multi-click payload; each click item of
        // type showHidden that is not yet clicked loads the hidden text and switches the display
        // to it.
        if (isReceived() && getSpamBellVo() != null && getSpamBellVo().getSpamMsgMultiClick() != null) {
            ChatSpamMsgMultiClickVo.ClickItem[] clickList = getSpamBellVo().getSpamMsgMultiClick().getClick();
            for (ChatSpamMsgMultiClickVo.ClickItem item : clickList) {
                if ("showHidden".equals(item.getType()) && !item.isClicked()) {
                    mHiddenText = getSpamBellVo().getSpamMsgMultiClick().getZzHiddenText();
                    showOriginalText(false);
                }
            }
        }
    }

    /**
     * Returns the argument, cast, when getType is 1, and null otherwise, including for null input.
     */
    @Nullable
    public static ChatMsgText check(ChatMsgBase chatMsgBase) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{chatMsgBase}, null, changeQuickRedirect, true, 62606, new Class[]{ChatMsgBase.class}, ChatMsgText.class);
        if (result.isSupported) {
            return (ChatMsgText) result.result;
        }
        return chatMsgBase != null && chatMsgBase.getType() == 1 ? (ChatMsgText) chatMsgBase : null;
    }

    @Override
    public MessageVo generate() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62607, new Class[0], MessageVo.class);
        if (result.isSupported) {
            return (MessageVo) result.result;
        }
        MessageVo vo = super.generate();
        if (UtilExport.string().isEmpty(mHiddenText, false)) {
            vo.setImgUrl("showHidden");
        }
        return vo;
    }

    @Override
    public int getType() {
        return 1;
    }

    public String getOriginalText() {
        return mOriginalText;
    }

    /**
     * True whenever a non-empty hidden text was loaded, no matter which text showOriginalText
     * applied last.
     */
    public boolean isHiddenTextDisplayed() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62609, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return !UtilExport.string().isEmpty(mHiddenText, false);
    }

    /**
     * With ifBoth true the original is always shown; with false the hidden text is shown if one
     * exists, and the original otherwise.
     */
    public void showOriginalText(boolean ifBoth) {
        if (PatchProxy.proxy(new Object[]{new Byte(ifBoth ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 62608, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        if (ifBoth) {
            setTextContent(mOriginalText);
        } else if (!UtilExport.string().isEmpty(mHiddenText, false)) {
            setTextContent(mHiddenText);
        } else {
            setTextContent(mOriginalText);
        }
    }

}
