/*
 * Carries a request for a lanrotix's rules or notice, keyed by lanrotixId and pageType, and holds
 * the returned LanrotixRuleOrNoticeVo on the same object. There is no factory, so callers set the
 * id and page type through the setters, and every field starts null. Each accessor runs a
 * Wormhole.check guard, calling Wormhole.hook when it is true, before it reads or writes its
 * field.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.LanrotixRuleOrNoticeVo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

/**
 * 类说明：获取帮会规则和公告
 *
 */
public class LanrotixRuleOrNoticeEvent extends BaseEvent {
    private String lanrotixId;

    /**
     * A plain string with no check; this class defines no values for it.
     */
    private String pageType;

    /**
     * Null until setRuleOrNoticeVo is called.
     */
    private LanrotixRuleOrNoticeVo ruleOrNoticeVo;

    public String getLanrotixId() {
        if (Wormhole.check(1345858749)) {
            Wormhole.hook("c9a43bcf58bd9663422e7fa999dad200");
        }
        return lanrotixId;
    }

    public String getPageType() {
        if (Wormhole.check(392098467)) {
            Wormhole.hook("64ca4aec9e1e107e2487ea160fb3a94b");
        }
        return pageType;
    }

    public LanrotixRuleOrNoticeVo getRuleOrNoticeVo() {
        if (Wormhole.check(1573409048)) {
            Wormhole.hook("2b1b37da3e0772c09b67a82ed107bf9b");
        }
        return ruleOrNoticeVo;
    }

    public void setLanrotixId(String lanrotixId) {
        if (Wormhole.check(492779747)) {
            Wormhole.hook("af1f64cfc7a16ca5fe5ca0d628ee2b54");
        }
        this.lanrotixId = lanrotixId;
    }

    public void setPageType(String pageType) {
        if (Wormhole.check(161388372)) {
            Wormhole.hook("d32decfb8472b5ce10a8c8645fcf7dad");
        }
        this.pageType = pageType;
    }

    public void setRuleOrNoticeVo(LanrotixRuleOrNoticeVo ruleOrNoticeVo) {
        if (Wormhole.check(480238615)) {
            Wormhole.hook("b595f80297a942a92f9b4d9dedac0d50");
        }
        this.ruleOrNoticeVo = ruleOrNoticeVo;
    }
    
}
