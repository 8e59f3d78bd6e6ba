/*
 * Right-hand content group of the drawer, created by SearchFilterDrawerGroupVo for style "211";
 * all JSON parsing is left to the base class constructor, and this class only supplies the rule
 * for which children count as valid.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 搜索结果筛选抽屉右侧内容ViewGroup Vo
 *
 */
@Keep
public class SearchFilterDrawerRightContentViewGroupVo extends
		BaseSearchFilterDrawerRightContentViewGroupVo<SearchFilterViewVo>
		implements SearchFilterViewVo.SearchFilterDefaultable
		, SearchFilterViewVo.LegoKeyValueNameProvider {
	public static ChangeQuickRedirect changeQuickRedirect;

	public SearchFilterDrawerRightContentViewGroupVo(Gson gson, JsonObject jsonObject) {
		super(gson, jsonObject);
	}

	@Override
	public boolean isChildValid(@NonNull SearchFilterViewVo childVo) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{childVo}, this, changeQuickRedirect, false, 61627
				, new Class[]{SearchFilterViewVo.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}

		final String curStyle = childVo.getStyle();
		// Only styles 201, 202, 203 and 224 pass; a null or any other style returns false, since
		// equals is called on the literals.
		return "201".equals(curStyle)
				|| "202".equals(curStyle)
				|| "203".equals(curStyle)
				|| "224".equals(curStyle);
	}
}
