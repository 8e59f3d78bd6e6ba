package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.LanrotixNoticeRuleVo;

/**
 * The home page's rule/notice request (params "type", "groupid"): a {@link GetRuleOrNoticeEvent},
 * so its module loads the group's rule or notice, under the name the V1 home pages use.
 */
public class LanrotixSettingRequest extends GetRuleOrNoticeEvent {

    /**
     * Null until the module has an answer.
     */
    public LanrotixNoticeRuleVo getSettingData() {
        return getLanrotixNoticeRuleVo();
    }

    public LanrotixNoticeRuleVo getResult() {
        return getLanrotixNoticeRuleVo();
    }
}
