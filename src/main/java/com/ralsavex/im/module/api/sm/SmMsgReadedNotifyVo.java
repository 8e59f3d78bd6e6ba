package com.ralsavex.im.module.api.sm;

import com.meituan.robust.ChangeQuickRedirect;
import com.squareup.wire.ProtoAdapter;
import com.ralsavex.im.module.api.respmsg.BaseResponseVo;
import com.ralsavex.im.module.data.pb.zzsm.CSMReadedMsgNotify;

/**
 * Supplies the Wire adapter for CSMReadedMsgNotify to the generic BaseResponseVo.
 */
public class SmMsgReadedNotifyVo extends BaseResponseVo<CSMReadedMsgNotify>{
	public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public ProtoAdapter<CSMReadedMsgNotify> getAdapter() {
        return CSMReadedMsgNotify.ADAPTER;
    }
}
