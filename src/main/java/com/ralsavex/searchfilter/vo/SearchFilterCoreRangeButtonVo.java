/*
 * A range button child (style 321) of a range group that reports its own selection to the request
 * set and supports cloning. loadSelectedKeyValueCmd builds the item from the inherited style, key,
 * value, cmd and stateChangeTimestamp fields, adding it when selected and passing it to addDelete
 * otherwise. clone delegates to cloneVo.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.searchfilter.SearchFilterHashSet;

/**
 * 搜索分类-范围筛选子-按钮
 * <p>
 * style: 321
 *
 */
@Keep
public class SearchFilterCoreRangeButtonVo extends SearchFilterCoreButtonItemVo implements Cloneable {

	public static ChangeQuickRedirect changeQuickRedirect;

	private String minValue;

	private String maxValue;

	public SearchFilterCoreRangeButtonVo() {}

	@Override
	public void loadSelectedKeyValueCmd(SearchFilterHashSet cmds) {
		if (PatchProxy.proxy(new Object[]{cmds}, this, changeQuickRedirect, false, 61582, new Class[]{SearchFilterHashSet.class}, Void.TYPE).isSupported) {
			return;
		}
		if (isSelected()) {
			cmds.add(new SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder(style,
					key, value, cmd, stateChangeTimestamp).build());
		} else {
			cmds.addDelete(new SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder(style,
					key, value, cmd, stateChangeTimestamp).build());
		}
	}

	public String getMinValue() {
		return minValue;
	}

	public String getMaxValue() {
		return maxValue;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61584, new Class[0], Object.class);
		if (proxyResult.isSupported) {
			return proxyResult.result;
		}
		return cloneVo();
	}

	/**
	 * Returns the copy produced by super.clone, typed as this class. On CloneNotSupportedException
	 * it prints the stack trace and returns null, so callers such as the range group's
	 * deepCloneChildList can receive null.
	 */
	public SearchFilterCoreRangeButtonVo cloneVo() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61583, new Class[0], SearchFilterCoreRangeButtonVo.class);
		if (proxyResult.isSupported) {
			return (SearchFilterCoreRangeButtonVo) proxyResult.result;
		}
		try {
			return (SearchFilterCoreRangeButtonVo) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return null;
	}
}
