/*
 * Holds an order's operationType string and reports the payment as complete only when that string
 * is "3".
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class PayInfoStateVo {

	public static ChangeQuickRedirect changeQuickRedirect;
	private String operationType;

	public String getOperationType() {
		return operationType;
	}

	/** 当前订单是否已支付完成
	 */
	public boolean hasPayComplete() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33699, new Class[0], Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		// Calling equals on the literal avoids an exception on null; null, "1" or "03" all return
		// false.
		return "3".equals(operationType);
	}

	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}
}
