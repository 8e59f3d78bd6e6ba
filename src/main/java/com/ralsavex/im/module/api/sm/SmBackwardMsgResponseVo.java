package com.ralsavex.im.module.api.sm;

import com.meituan.robust.ChangeQuickRedirect;
import com.squareup.wire.ProtoAdapter;
import com.ralsavex.im.module.api.respmsg.BaseResponseVo;
import com.ralsavex.im.module.data.pb.CZZMsgBackwardResp;

/**
 * Supplies the Wire adapter for CZZMsgBackwardResp to the generic BaseResponseVo.
 */
public class SmBackwardMsgResponseVo extends BaseResponseVo<CZZMsgBackwardResp> {

	public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public ProtoAdapter<CZZMsgBackwardResp> getAdapter() {
        return CZZMsgBackwardResp.ADAPTER;
    }
}
