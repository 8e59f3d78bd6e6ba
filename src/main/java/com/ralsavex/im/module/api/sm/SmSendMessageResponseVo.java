package com.ralsavex.im.module.api.sm;

import com.meituan.robust.ChangeQuickRedirect;
import com.squareup.wire.ProtoAdapter;
import com.ralsavex.im.module.api.respmsg.BaseResponseVo;
import com.ralsavex.im.module.data.pb.zzsm.CSMSendMsgResp;

/**
 * Supplies the Wire adapter for CSMSendMsgResp to the generic BaseResponseVo.
 */
public class SmSendMessageResponseVo extends BaseResponseVo<CSMSendMsgResp> {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public ProtoAdapter<CSMSendMsgResp> getAdapter() {
        return CSMSendMsgResp.ADAPTER;
    }
}
