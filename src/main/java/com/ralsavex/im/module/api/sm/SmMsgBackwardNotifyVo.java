package com.ralsavex.im.module.api.sm;

import com.meituan.robust.ChangeQuickRedirect;
import com.squareup.wire.ProtoAdapter;
import com.ralsavex.im.module.api.respmsg.BaseResponseVo;
import com.ralsavex.im.module.data.pb.zzsm.CSMBackwardMsgNotify;

/**
 * Supplies the Wire adapter for CSMBackwardMsgNotify to the generic BaseResponseVo.
 */
public class SmMsgBackwardNotifyVo extends BaseResponseVo<CSMBackwardMsgNotify> {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public ProtoAdapter<CSMBackwardMsgNotify> getAdapter() {
        return CSMBackwardMsgNotify.ADAPTER;
    }
}
