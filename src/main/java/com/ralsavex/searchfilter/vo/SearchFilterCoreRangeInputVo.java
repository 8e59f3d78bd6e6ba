/*
 * A range input child (style 322) that adds only cloning to its base class. clone delegates to
 * cloneVo, which returns the copy from super.clone, or prints the stack trace and returns null
 * when cloning is refused.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 搜索分类-范围筛选子-输入框
 * <p>
 * style: 322
 *
 */
@Keep
public class SearchFilterCoreRangeInputVo extends SearchFilterBaseRangeInputVo implements Cloneable {

	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public Object clone() throws CloneNotSupportedException {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61590, new Class[0], Object.class);
		if (proxyResult.isSupported) {
			return proxyResult.result;
		}
		return cloneVo();
	}

	/**
	 * Returns the concrete type, so the range group's deepCloneChildList can add the copy without
	 * a cast.
	 */
	public SearchFilterCoreRangeInputVo cloneVo() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61589, new Class[0], SearchFilterCoreRangeInputVo.class);
		if (proxyResult.isSupported) {
			return (SearchFilterCoreRangeInputVo) proxyResult.result;
		}
		try {
			return (SearchFilterCoreRangeInputVo) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return null;
	}
}
