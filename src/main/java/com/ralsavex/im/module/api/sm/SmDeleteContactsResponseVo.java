package com.ralsavex.im.module.api.sm;

import com.meituan.robust.ChangeQuickRedirect;
import com.squareup.wire.ProtoAdapter;
import com.ralsavex.im.module.api.respmsg.BaseResponseVo;
import com.ralsavex.im.module.data.pb.zzsm.CSMUserDeleteContactResp;

/**
 * Supplies the Wire adapter for CSMUserDeleteContactResp to the generic BaseResponseVo base.
 */
public class SmDeleteContactsResponseVo extends BaseResponseVo<CSMUserDeleteContactResp>{

	public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public ProtoAdapter<CSMUserDeleteContactResp> getAdapter() {
        return CSMUserDeleteContactResp.ADAPTER;
    }
}
