package com.ralsavex.im.module.api.sm;

import com.meituan.robust.ChangeQuickRedirect;
import com.squareup.wire.ProtoAdapter;
import com.ralsavex.im.module.api.respmsg.BaseResponseVo;
import com.ralsavex.im.module.data.pb.zzsm.CSMGetCloudMsgResp;

/**
 * Supplies the Wire adapter for CSMGetCloudMsgResp to the generic BaseResponseVo.
 */
public class SmGetCloudMsgResponseVo extends BaseResponseVo<CSMGetCloudMsgResp> {

	public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public ProtoAdapter<CSMGetCloudMsgResp> getAdapter() {
        return CSMGetCloudMsgResp.ADAPTER;
    }
}
