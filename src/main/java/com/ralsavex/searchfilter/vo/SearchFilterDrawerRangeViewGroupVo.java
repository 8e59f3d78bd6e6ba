/*
 * Parses a titled range group from JSON, created by SearchFilterDrawerGroupVo for style "221".
 * SearchFilterViewFactory builds each child, the title doubles as the group name, and name
 * collection passes that title down to every child that provides names.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import lib.search.filter.SearchFilterViewFactory;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/**
 * 搜索结果筛选抽屉范围输入ViewGroup Vo
 *
 */
@Keep
public class SearchFilterDrawerRangeViewGroupVo extends SearchFilterViewGroupVo<SearchFilterViewVo>
		implements SearchFilterViewVo.LegoKeyValueNameProvider {
	public static ChangeQuickRedirect changeQuickRedirect;
	private String title;

	public SearchFilterDrawerRangeViewGroupVo(Gson gson, JsonObject jsonObject) {
		super();
		style = getJsonStringOrNull(jsonObject, "style");
		title = getJsonStringOrNull(jsonObject, "title");

		child = new ArrayList<>();
		// A "child" array is required here: if it is absent the for-each throws
		// NullPointerException, and a non-object element makes getAsJsonObject throw
		// IllegalStateException; neither is caught.
		final JsonArray childArr = jsonObject.getAsJsonArray("child");
		for (JsonElement element : childArr) {
			final SearchFilterViewVo viewVo = SearchFilterViewFactory
					.create(gson, element.getAsJsonObject());
			// Elements the factory returns null for are dropped, so the list can be shorter than
			// the JSON array.
			if (null != viewVo) {
				child.add(viewVo);
			}
		}
	}

	@Override
	public String getGroupName() {
		return title;
	}

	public String getTitle() {
		return title;
	}

	@Override
	public void loadLegoKeyValueName(String groupName, Map<String, Set<String>> nameValueSetMap,
									 boolean needFilter) {
		if (PatchProxy.proxy(new Object[]{groupName, nameValueSetMap
				, Byte.valueOf(needFilter ? (byte) 1 : 0)}, this, changeQuickRedirect, false
				, 61626, new Class[]{String.class, Map.class, Boolean.TYPE}
				, Void.TYPE).isSupported) {
			return;
		}

		if (null == child) {
			return;
		}

		// The caller's groupName is ignored; descendants are keyed under this group's title
		// instead.
		for (SearchFilterViewVo viewVo : child) {
			if (viewVo instanceof SearchFilterViewVo.LegoKeyValueNameProvider) {
				((SearchFilterViewVo.LegoKeyValueNameProvider) viewVo)
						.loadLegoKeyValueName(title, nameValueSetMap, needFilter);
			}
		}
	}
}
