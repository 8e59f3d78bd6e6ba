package com.ralsavex.im.module.api.sm;

import com.meituan.robust.ChangeQuickRedirect;
import com.squareup.wire.ProtoAdapter;
import com.ralsavex.im.module.api.respmsg.BaseResponseVo;
import com.ralsavex.im.module.data.pb.zzsm.CSMGetUnreadMsgCountResp;

/**
 * Supplies the Wire adapter for CSMGetUnreadMsgCountResp to the generic BaseResponseVo base.
 */
public class SmGetUnreadCountResponseVo extends BaseResponseVo<CSMGetUnreadMsgCountResp> {

	public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public ProtoAdapter<CSMGetUnreadMsgCountResp> getAdapter() {
        return CSMGetUnreadMsgCountResp.ADAPTER;
    }
}
