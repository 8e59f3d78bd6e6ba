/*
 * Carries the single success value of a delete-picture result and prints it through toString,
 * which a Robust patch may replace.
 */
package com.dortefen.ralsavex.vo.publish;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 删除大图
 */
public class DelBigRed4RVo {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Kept as the string received; nothing here turns it into a boolean.
	 */
	private String success;

	public String getSuccess() {
		return success;
	}

	public void setSuccess(String success) {
		this.success = success;
	}

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33931, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return "DelBigRed4RVo{" +
				"success='" + success + '\'' +
				'}';
	}
}
