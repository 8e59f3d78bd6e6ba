/*
 * Turns a parsed DialogMsgVo into an order detail payload by reading its v text as JSON into an
 * instance that holds an id.
 */
package com.ralsavex.module.im.vo.message;

import androidx.annotation.Keep;

import com.google.gson.JsonSyntaxException;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;

/**
 * 订单详情对话框实体
 *
 */
@Keep
public class OrderDetailDialogMsgVo {
	public static ChangeQuickRedirect changeQuickRedirect;
	public String id;

	public static OrderDetailDialogMsgVo createInstance(DialogMsgVo dialogMsgVo) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{dialogMsgVo}, null, changeQuickRedirect, true, 62685, new Class[]{DialogMsgVo.class}, OrderDetailDialogMsgVo.class);
		if (proxy.isSupported) {
			return (OrderDetailDialogMsgVo) proxy.result;
		}
		// The result stays null when dialogMsgVo is null, when its k does not map to
		// TYPE_ORDER_DETAIL, or when v is not valid JSON, because the JsonSyntaxException is
		// swallowed. Other exceptions from the Gson util still propagate.
		OrderDetailDialogMsgVo orderDetailDialogMsgVo = null;
		if (dialogMsgVo != null && DialogMsgVo.TYPE_ORDER_DETAIL == dialogMsgVo.getTargetPage()) {
			try {
				orderDetailDialogMsgVo = UtilRegistry.getGsonUtil().fromJson(dialogMsgVo.getV(), OrderDetailDialogMsgVo.class);
			} catch (JsonSyntaxException e) {
			}
		}
		return orderDetailDialogMsgVo;
	}

	public String getId() {
		return id;
	}
}
