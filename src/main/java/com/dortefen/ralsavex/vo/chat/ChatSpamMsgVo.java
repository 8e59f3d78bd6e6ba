/*
 * Holds the risk-tip sections that make up a chat spam message.
 */
package com.dortefen.ralsavex.vo.chat;

import com.dortefen.ralsavex.vo.message.ChatInfoRiskTipVo;

import java.util.List;

public class ChatSpamMsgVo {
    /**
     * The getter returns this list directly, not a copy.
     */
    private List<ChatInfoRiskTipVo> sections;

    public List<ChatInfoRiskTipVo> getSections() {
        return sections;
    }

    public void setSections(List<ChatInfoRiskTipVo> sections) {
        this.sections = sections;
    }
}
