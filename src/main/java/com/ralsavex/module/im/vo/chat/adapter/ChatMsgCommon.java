/*
 * Adapts a common notification payload (MsgInChat) into a chat message of type 995 and back into a
 * storable MessageVo. An instance is built either from a MsgInChat directly or from a stored
 * MessageVo whose extend field holds that payload as JSON. Both paths go through init, which
 * copies the display fields and keeps the raw payload in msgInChatRaw. generate later serializes
 * that same raw payload back into extend, so a stored message can be rebuilt through the MessageVo
 * constructor. Each patchable method first asks PatchProxy; when a patch on changeQuickRedirect
 * handles the call, its result replaces the body.
 */
package com.ralsavex.module.im.vo.chat.adapter;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.vo.notify.MsgInChat;

import im.support.GsonUtils;
import app.util.core.UtilExport;
import java.util.List;

/**
 * Description : 通用类信息
 *
 */
@Keep
public class ChatMsgCommon extends ChatMsgBase {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String title;
    private String content;
    private String goUrl;
    private String pic;
    private String commonType;
    //  展示的消息
    private String msgPrefix;
    //  标识消息是否在未读数中显示
    private String noUnread;
    //  点击文本
    private String clickText;
    //  内容中可点击的文本项
    private List<MsgInChat.ContentClickItem> contentClickItems;

    /**
     * Raw payload kept for generate and getTextContentFormatted; null when init got null, which
     * makes generate write an empty extend.
     */
    private MsgInChat msgInChatRaw;

    /**
     * Built from a live payload, so the time comes from its latest operation time; when that is
     * zero or negative, or the payload is null, the current clock is used instead.
     */
    public ChatMsgCommon(MsgInChat msgInChat) {
        init(msgInChat);
        if (getTime() <= 0) {
            setTime(System.currentTimeMillis());
        }
    }

    /**
     * super(msg) fills the base fields first, and init may then overwrite user id, info id and
     * time from the JSON in extend. The stored message time is used only when the payload left the
     * time at zero or below.
     */
    public ChatMsgCommon(MessageVo msg) {
        super(msg);

        if (msg != null && !UtilExport.string().isEmpty(msg.getExtend(), false)) {
            init(GsonUtils.fromJson(msg.getExtend(), MsgInChat.class));
        }

        if (getTime() <= 0 && msg != null && msg.getTime() != null) {
            setTime(msg.getTime());
        }
    }

    @Nullable
    public static ChatMsgCommon check(ChatMsgBase baseMsg) {
        // Returns the message cast to ChatMsgCommon only when its type is 995, the value getType
        // returns here; any other type or null gives null.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{baseMsg}, null, changeQuickRedirect, true, 62550,
                new Class[]{ChatMsgBase.class}, ChatMsgCommon.class);
        if (result.isSupported) {
            return (ChatMsgCommon) result.result;
        }
        return baseMsg == null || 995 != baseMsg.getType() ? null : (ChatMsgCommon) baseMsg;
    }

    @Override
    public int getType() {
        return 995;
    }

    @Override
    public MessageVo generate() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62552,
                new Class[0], MessageVo.class);
        if (result.isSupported) {
            return (MessageVo) result.result;
        }
        MessageVo messageVo = super.generate();
        // An empty extend is skipped by the MessageVo constructor's isEmpty check, so a message
        // without a payload round-trips without calling init.
        messageVo.setExtend(msgInChatRaw == null ? "" : GsonUtils.toJson(msgInChatRaw));
        messageVo.setIsReceived(true);
        // noUnread equal to "1" gives read status 0, and any other value, including a null
        // payload, gives 1.
        if (msgInChatRaw != null && "1".equals(msgInChatRaw.getNoUnread())) {
            messageVo.setReadStatus(0);
        } else {
            messageVo.setReadStatus(1);
        }
        return messageVo;
    }

    public String getClickText() {
        return clickText;
    }

    public String getCommonType() {
        return commonType;
    }

    public String getContent() {
        return content;
    }

    public List<MsgInChat.ContentClickItem> getContentClickItems() {
        return contentClickItems;
    }

    public String getGoUrl() {
        return goUrl;
    }

    public String getMsgPrefix() {
        return msgPrefix;
    }

    public String getNoUnread() {
        return noUnread;
    }

    public String getPic() {
        return pic;
    }

    @Override
    public String getTextContentFormatted() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62553,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // A non-empty msgInList from the payload wins; otherwise the title is used, which stays
        // null if init never received a payload.
        if (msgInChatRaw != null && !UtilExport.string().isEmpty(msgInChatRaw.msgInList)) {
            return msgInChatRaw.msgInList;
        }
        return getTitle();
    }

    public String getTitle() {
        return title;
    }

    public void init(MsgInChat msgInChat) {
        if (PatchProxy.proxy(new Object[]{msgInChat}, this, changeQuickRedirect, false, 62551, new Class[]{MsgInChat
                .class}, Void.TYPE).isSupported) {
            return;
        }
        // Stored before the null check, so passing null clears any earlier payload, while the
        // copied fields keep their old values.
        this.msgInChatRaw = msgInChat;
        if (msgInChat == null) {
            return;
        }
        // fromId arrives as text; 0 is the fallback when it cannot be parsed as a long.
        setUserId(UtilExport.parse().parseLong(msgInChat.getFromId(), 0L));
        setInfoId(msgInChat.getInfoId());
        // Overwrites any earlier time; both constructors check for a value of zero or below
        // afterwards.
        setTime(msgInChat.getLatestOpTime());
        title = msgInChat.getTitle();
        content = msgInChat.getContent();
        goUrl = msgInChat.getGoUrl();
        pic = msgInChat.getPic();
        commonType = msgInChat.getMsgType();
        msgPrefix = msgInChat.getMsgPrefix();
        noUnread = msgInChat.getNoUnread();
        clickText = msgInChat.getClickText();
        contentClickItems = msgInChat.getContentClickItems();
    }
}
