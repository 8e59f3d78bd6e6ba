package com.ralsavex.im.module.api.sm;

import com.meituan.robust.ChangeQuickRedirect;
import com.squareup.wire.ProtoAdapter;
import com.ralsavex.im.module.api.respmsg.BaseResponseVo;
import com.ralsavex.im.module.data.pb.zzsm.CSMGetContactsResp;

/**
 * Supplies the Wire adapter for CSMGetContactsResp to the generic BaseResponseVo.
 */
public class SmGetContactsResponseVo extends BaseResponseVo<CSMGetContactsResp> {

	public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public ProtoAdapter<CSMGetContactsResp> getAdapter() {
        return CSMGetContactsResp.ADAPTER;
    }
}
