package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.LanrotixRuleOrNoticeVo;

/**
 * The rule/notice edit page's load request: a {@link LanrotixRuleOrNoticeEvent} (so its module
 * loads the rule or notice of the group for editing) under the name that page uses. The notice id
 * is kept with the request; the module's query is by group id and page type.
 */
public class LanrotixRuleInfoRequest extends LanrotixRuleOrNoticeEvent {

    private String noticeId;

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    /**
     * Same as getRuleOrNoticeVo: null until the module has an answer.
     */
    public LanrotixRuleOrNoticeVo getRuleData() {
        return getRuleOrNoticeVo();
    }
}
