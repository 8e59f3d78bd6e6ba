package com.ralsavex.im.module.api.sm;

import com.meituan.robust.ChangeQuickRedirect;
import com.squareup.wire.ProtoAdapter;
import com.ralsavex.im.module.api.respmsg.BaseResponseVo;
import com.ralsavex.im.module.data.pb.zzsm.CSMSendMsgNotify;

/**
 * Supplies the Wire adapter for CSMSendMsgNotify to BaseResponseVo.
 */
public class SmMsgNotifyVo extends BaseResponseVo<CSMSendMsgNotify>{
	public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public ProtoAdapter<CSMSendMsgNotify> getAdapter() {
        return CSMSendMsgNotify.ADAPTER;
    }
}
