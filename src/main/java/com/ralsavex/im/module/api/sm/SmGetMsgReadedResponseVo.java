package com.ralsavex.im.module.api.sm;

import com.meituan.robust.ChangeQuickRedirect;
import com.squareup.wire.ProtoAdapter;
import com.ralsavex.im.module.api.respmsg.BaseResponseVo;
import com.ralsavex.im.module.data.pb.zzsm.CSMGetMsgReadedResp;

/**
 * Supplies the Wire adapter for CSMGetMsgReadedResp to the generic BaseResponseVo.
 */
public class SmGetMsgReadedResponseVo extends BaseResponseVo<CSMGetMsgReadedResp> {

	public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public ProtoAdapter<CSMGetMsgReadedResp> getAdapter() {
        return CSMGetMsgReadedResp.ADAPTER;
    }
}
