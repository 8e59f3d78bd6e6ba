/*
 * Wraps the list of template messages carried by a poke message. toString can be replaced by a
 * patch through PatchProxy; otherwise it prints the list as it stands.
 */
package com.ralsavex.module.im.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;

@Keep
public class PokeMsgVo {
	public static ChangeQuickRedirect changeQuickRedirect;
	private ArrayList<TemplateMessageVo> templateMessages;

	public ArrayList<TemplateMessageVo> getTemplateMessages() {
		return this.templateMessages;
	}

	public void setTemplateMessages(ArrayList<TemplateMessageVo> templateMessages) {
		this.templateMessages = templateMessages;
	}

	@Override
	public String toString() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62455, new Class[0], String.class);
		// The ArrayList's toString prints each TemplateMessageVo in turn, and a null list shows as
		// "templateMessages=null".
		return proxy.isSupported ? (String) proxy.result : "PokeMsgVo{templateMessages=" + this.templateMessages + '}';
	}
}
