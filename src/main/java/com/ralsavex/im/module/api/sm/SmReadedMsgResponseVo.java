package com.ralsavex.im.module.api.sm;

import com.meituan.robust.ChangeQuickRedirect;
import com.squareup.wire.ProtoAdapter;
import com.ralsavex.im.module.api.respmsg.BaseResponseVo;
import com.ralsavex.im.module.data.pb.zzsm.CSMReadedMsgResp;

/**
 * Supplies the Wire adapter for CSMReadedMsgResp to the generic BaseResponseVo.
 */
public class SmReadedMsgResponseVo extends BaseResponseVo<CSMReadedMsgResp> {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public ProtoAdapter<CSMReadedMsgResp> getAdapter() {
        return CSMReadedMsgResp.ADAPTER;
    }
}
