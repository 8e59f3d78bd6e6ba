package com.ralsavex.im.module.api.sm;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.module.api.respmsg.BaseRespDataVo;
import com.ralsavex.im.module.data.pb.zzsm.CSMContactUnreadCountInfo;

import java.io.IOException;

/**
 * Wraps one contact's unread-count info. The getters turn missing data into zero.
 */
public class SmResetUnreadNotifyRespVo extends BaseRespDataVo {
	public static ChangeQuickRedirect changeQuickRedirect;
	
	private CSMContactUnreadCountInfo respVo;

	@Override
	public boolean decode(byte[] bs) {
		// If a runtime patch covers this method, its result is returned and the body below is
		// skipped.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{bs}, this, changeQuickRedirect, false, 46434, new Class[]{byte[].class}, Boolean.TYPE);
		if (result.isSupported) {
			return ((Boolean) result.result).booleanValue();
		} else if (bs == null) {
			// A null payload reports success with respVo unset, so both getters then return 0.
			return true;
		} else {
			try {
				respVo = CSMContactUnreadCountInfo.ADAPTER.decode(bs);
			} catch (IOException e) {
				// The IOException is only printed. True is returned whenever respVo is non-null.
				e.printStackTrace();
			}

			return !(respVo == null);
		}
	}
	
	public long getContactUid() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46432, new Class[0], Long.TYPE);
        if (result.isSupported) {
            return ((Long) result.result).longValue();
        }
        // 0 covers both an undecoded message and an absent contact_uid field.
        return respVo == null || respVo.contact_uid == null ? 0L : respVo.contact_uid.longValue();
    }

    public int getUnreadCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46433, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // An absent msg_count reads as 0 unread, the same as an explicit zero.
        return respVo == null || respVo.msg_count == null ? 0 : respVo.msg_count.intValue();
    }

	@Override
	public String toString() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46435, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		} else {
			// An empty string when nothing was decoded.
			return respVo != null ? respVo.toString() : "";
		}
	}
}
