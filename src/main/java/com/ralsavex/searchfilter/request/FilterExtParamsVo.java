/*
 * Carries extra request parameters, whether a category must be selected before searching, and
 * turns itself into a JSON string. The setter returns the same instance, so it can be chained
 * straight into toJsonString.
 */
package com.ralsavex.searchfilter.request;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.JsonUtils2;

/**
 * Description: 接口额外的参数
 *
 */
@Keep
public class FilterExtParamsVo {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 是否需要选品类才能搜
	 */
	private int requireSelectCate;

	public FilterExtParamsVo setRequireSelectCate(int requireSelectCate) {
		this.requireSelectCate = requireSelectCate;
		return this;
	}

	public String toJsonString() {
		// Robust hot-patch hook: if a loaded patch handles this method, its result is returned in
		// place of the body below.
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60590, new Class[0],
				String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		return JsonUtils2.toJson(this);
	}

}
