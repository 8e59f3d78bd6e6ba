/*
 * Holds a chat spam bubble: one restyled message, which has a tip, a keyword and a url, and a list
 * of ChatInfoRiskTipVo sections. Both can be replaced through setters and may be null.
 */
package com.ralsavex.module.im.vo.chat;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.im.vo.message.ChatInfoRiskTipVo;

import java.util.List;

/**
 * c端私信聊天-气泡展示实体
 */
@Keep
public class ChatSpamMsgVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ChatSpamRestyleMsgVo restylemsg;
    private List<ChatInfoRiskTipVo> sections;

    public ChatSpamRestyleMsgVo getRestylemsg() {
        return restylemsg;
    }

    public List<ChatInfoRiskTipVo> getSections() {
        return sections;
    }

    public void setRestylemsg(ChatSpamRestyleMsgVo restylemsg) {
        this.restylemsg = restylemsg;
    }

    public void setSections(List<ChatInfoRiskTipVo> sections) {
        this.sections = sections;
    }
}
