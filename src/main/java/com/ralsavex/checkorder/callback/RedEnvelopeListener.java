package com.ralsavex.checkorder.callback;

import com.dortefen.ralsavex.vo.order.DefaultRedListVo;

/**
 * Takes back the red envelopes chosen outside the confirm-order page, so the page can post them
 * to its parts.
 */
public interface RedEnvelopeListener {

    void postRedEnvelopeEvent(DefaultRedListVo vo);
}
