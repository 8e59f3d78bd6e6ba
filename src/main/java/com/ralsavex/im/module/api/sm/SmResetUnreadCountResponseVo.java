package com.ralsavex.im.module.api.sm;

import com.meituan.robust.ChangeQuickRedirect;
import com.squareup.wire.ProtoAdapter;
import com.ralsavex.im.module.api.respmsg.BaseResponseVo;
import com.ralsavex.im.module.data.pb.zzsm.CSMResetUnreadCountResp;

/**
 * Supplies the Wire adapter for CSMResetUnreadCountResp to the generic BaseResponseVo base.
 */
public class SmResetUnreadCountResponseVo extends BaseResponseVo<CSMResetUnreadCountResp>{

	public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public ProtoAdapter<CSMResetUnreadCountResp> getAdapter() {
        return CSMResetUnreadCountResp.ADAPTER;
    }
}
