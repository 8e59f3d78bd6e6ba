package com.ralsavex.im.module.api.respmsg;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.module.data.pb.CZZContactInfo;
import com.ralsavex.im.module.data.pb.CZZUserRecentContactsResp;

import java.io.IOException;
import java.util.List;

/**
 * Holds the decoded recent-contacts response. Every getter copes with respVo still being null.
 */
public class UserRecentContactsRespVo extends BaseRespDataVo {
	public static ChangeQuickRedirect changeQuickRedirect;
	private CZZUserRecentContactsResp respVo;

	@Override
	public boolean decode(byte[] bs) {
		// If a runtime patch covers this method, its result is returned and the body below is
		// skipped.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{bs}, this, changeQuickRedirect, false, 46418, new Class[]{byte[].class}, Boolean.TYPE);
		if (result.isSupported) {
			return ((Boolean) result.result).booleanValue();
		} else if (bs == null) {
			// A null payload counts as success, but respVo stays unset.
			return true;
		} else {
			try {
				respVo = CZZUserRecentContactsResp.ADAPTER.decode(bs);
			} catch (IOException e) {
				// A parse error is only printed here. The result below depends only on whether
				// respVo holds a message.
				e.printStackTrace();
			}

			return !(respVo == null);
		}
	}

	public List<CZZContactInfo> getItems(){
		if (respVo != null && respVo.contact_infos != null){
			return respVo.contact_infos;
		}

		// Callers get null, not an empty list, when there is no response or it has no
		// contact_infos.
		return null;
	}

	@Override
	public String toString() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46419, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		} else {
			return respVo == null ? "" : respVo.toString();
		}
	}

}
