package com.ralsavex.checkorder.confirmorder.event;

import com.ralsavex.check.base.bean.BaseBean;
import com.dortefen.ralsavex.vo.order.DefaultRedListVo;

/**
 * Posted by the confirm-order page with the red envelopes the order offers, so the red envelope
 * part can show them. Unlike RedListEvent it goes from the page to its parts, not back.
 */
public class ConfirmOrderRedEnvelopeEvent extends BaseBean {
    private DefaultRedListVo redList;

    public ConfirmOrderRedEnvelopeEvent(DefaultRedListVo redList) {
        this.redList = redList;
    }

    public DefaultRedListVo getRedList() {
        return redList;
    }
}
