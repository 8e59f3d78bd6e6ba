/*
 * Builds the outer node of the search-result filter drawer from JSON and answers queries over its
 * child list. The constructor turns each child object into a typed view object picked by its style
 * string, keeping JSON order. Later calls scan that list: category reads and writes go to the
 * first child styled "209", un-selection goes to styles "222" and "223", and name and selection
 * collection walk every child. Most methods first ask Robust's PatchProxy for a redirect and, when
 * it is supported, return its result instead of running the body.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.searchfilter.ISearchFilterManager;
import com.ralsavex.searchfilter.SearchFilterHashSet;
import com.ralsavex.searchresult.vo.FenroVan;

import com.dortefen.ralsavex.support.zlog.main.ZLog;
import shared.common.filter.SearchFilterDataManager;
import shared.core.model.cate.SearchFilterCateWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 搜索结果筛选抽屉最外层ViewVo
 *
 */
@Keep
@NBSInstrumented
public class SearchFilterDrawerGroupVo extends SearchFilterViewGroupVo<SearchFilterViewVo> implements
		SearchFilterViewVo.LegoKeyValueNameProvider {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Fixed by the constructor's v5Search argument and read through isV5 when building the
	 * selected key-value map.
	 */
	private final boolean mFromSearch;

	public SearchFilterDrawerGroupVo(Gson gson, JsonObject jsonObject, boolean v5Search) {
		super();
		mFromSearch = v5Search;
		style = getJsonStringOrNull(jsonObject, "style");

		// getAsJsonArray gives null when "child" is absent; the list then stays empty, so every
		// lookup below returns null and every update does nothing.
		final JsonArray childArr = jsonObject.getAsJsonArray("child");
		if (childArr == null) {
			// 为空，不报错
			child = new ArrayList<>(0);
			return;
		}

		child = new ArrayList<>(childArr.size());
		for (JsonElement element : childArr) {
			String curStyle = null;
			// Each element has its own try, so a bad entry is logged and skipped while the rest
			// still load; curStyle stays null in the log if the failure comes before the style is
			// read.
			try {
				// getAsJsonObject throws IllegalStateException for a non-object element such as a
				// string or JSON null, and a missing "style" key makes getAsString fail on null;
				// the catch absorbs both.
				final JsonObject childJsonObj = element.getAsJsonObject();
				if (null == childJsonObj) {
					continue;
				}
				curStyle = childJsonObj.get("style").getAsString();
				// 不存在的无需转换
				switch (curStyle) {
					case "221":
						child.add(new SearchFilterDrawerRangeViewGroupVo(gson, childJsonObj));
						break;
					case "209":
						if (gson instanceof Gson) {
							child.add(NBSGsonInstrumentation.fromJson(gson, childJsonObj, SearchFilterDrawerCateLineVo.class));
						} else {
							child.add(gson.fromJson(childJsonObj, SearchFilterDrawerCateLineVo.class));
						}
						break;
					case "210":
					case "212":
						child.add(new SearchFilterDrawerTitleViewGroupVo(gson, childJsonObj));
						break;
					case "230":
						if (gson instanceof Gson) {
							child.add(NBSGsonInstrumentation.fromJson(gson, childJsonObj, SearchFilterViewVo.class));
						} else {
							child.add(gson.fromJson(childJsonObj, SearchFilterViewVo.class));
						}
						break;
					case "222":
						child.add(new SearchFilterDrawerCateViewGroupVo(gson, childJsonObj));
						break;
					case "223":
						child.add(new SearchFilterDrawerCateWithoutCateMoreViewGroupVo(gson, childJsonObj));
						break;
					case "211":
						child.add(new SearchFilterDrawerRightContentViewGroupVo(gson, childJsonObj));
						break;
				}
			} catch (Exception e) {
				e.printStackTrace();
				ZLog.d("SearchFilterDrawerGroupVo error, style is " + curStyle, e);
			}
		}
	}

	private boolean isV5() {
		return mFromSearch;
	}

	/**
	 * Only the first child styled "209" is consulted; null means there is no such child.
	 */
	public SearchFilterCoreModelItemRightVo get209SelectedRightVo() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61622
				, new Class[0], SearchFilterCoreModelItemRightVo.class);
		if (result.isSupported) {
			return (SearchFilterCoreModelItemRightVo) result.result;
		}

		if (null == child) {
			return null;
		}

		for (SearchFilterViewVo viewVo : child) {
			// The cast holds for "209" children made by the constructor, which are always
			// SearchFilterDrawerCateLineVo.
			if ("209".equals(viewVo.getStyle())) {
				return ((SearchFilterDrawerCateLineVo) viewVo).getSelectedRightVo();
			}
		}
		return null;
	}

	/**
	 * 获取当前选中分类
	 *
	 * @return null表示无分类
	 */
	public FenroVan getCate() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61621
				, new Class[0], FenroVan.class);
		if (result.isSupported) {
			return (FenroVan) result.result;
		}

		if (null == child) {
			return null;
		}

		// Same first-"209" lookup as get209SelectedRightVo, returning that line's selected
		// FenroVan instead.
		for (SearchFilterViewVo viewVo : child) {
			if ("209".equals(viewVo.getStyle())) {
				return ((SearchFilterDrawerCateLineVo) viewVo).getSelectedPgCate();
			}
		}
		return null;
	}

	/**
	 * 获取所有选中值的Map
	 *
	 * @return 当前body选中值的https body map
	 */
	@SuppressWarnings("unchecked")
	public Map<String, SearchFilterHashSet> getCurrentSelectedKeyValueCmdMap() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61623
				, new Class[0], Map.class);
		if (result.isSupported) {
			return (Map<String, SearchFilterHashSet>) result.result;
		}

		final boolean v5 = isV5();
		// A second redirect, registered on SearchFilterDataManager for a static method taking
		// (SelectedKeyValueCmdProvider, boolean), receives this group and the flag as byte 1 or 0;
		// if supported, its map is returned before any selection is gathered.
		PatchProxyResult managerResult = PatchProxy.proxy(new Object[]{this, Byte.valueOf(v5 ? (byte) 1 : 0)}
				, null, SearchFilterDataManager.changeQuickRedirect, true, 60462
				, new Class[]{SearchFilterViewVo.SelectedKeyValueCmdProvider.class, Boolean.TYPE}, Map.class);
		if (managerResult.isSupported) {
			return (Map<String, SearchFilterHashSet>) managerResult.result;
		}

		// A fresh set per call is filled by loadSelectedKeyValueCmd and then turned into the
		// returned map with the same v5 flag.
		final SearchFilterHashSet selectedSet = new SearchFilterHashSet();
		loadSelectedKeyValueCmd(selectedSet);
		return SearchFilterDataManager.buildKeyValueCmdMap(selectedSet, v5);
	}

	@Override
	public String getGroupName() {
		// The root has no name; title and range groups below supply their own to their children.
		return null;
	}

	@Override
	public void loadLegoKeyValueName(String groupName, Map<String, Set<String>> nameValueSetMap,
									 boolean needFilter) {
		if (PatchProxy.proxy(new Object[]{groupName, nameValueSetMap
				, Byte.valueOf(needFilter ? (byte) 1 : 0)}, this, changeQuickRedirect, false
				, 61624, new Class[]{String.class, Map.class, Boolean.TYPE}
				, Void.TYPE).isSupported) {
			return;
		}

		if (null == child) {
			return;
		}

		// The caller's groupName goes through unchanged; children that are not
		// LegoKeyValueNameProvider add nothing.
		for (SearchFilterViewVo viewVo : child) {
			if (viewVo instanceof SearchFilterViewVo.LegoKeyValueNameProvider) {
				((SearchFilterViewVo.LegoKeyValueNameProvider) viewVo)
						.loadLegoKeyValueName(groupName, nameValueSetMap, needFilter);
			}
		}
	}

	/**
	 * 设置当前分组209分类选中状态
	 *
	 * @param searchFilterManager 筛选管理器
	 * @param selectedNode    要设置选中状态的节点
	 * @param prevSelectCate  选中前，选中状态下的节点
	 * @param needClearSearch 是否需要清空搜索
	 */
	public void setCate(@Nullable ISearchFilterManager searchFilterManager, @Nullable SearchFilterCoreModelItemRightVo selectedNode,
						@Nullable SearchFilterCateWrapper prevSelectCate, boolean needClearSearch) {
		if (PatchProxy.proxy(new Object[]{searchFilterManager, selectedNode, prevSelectCate
				, Byte.valueOf(needClearSearch ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 61620
				, new Class[]{ISearchFilterManager.class, SearchFilterCoreModelItemRightVo.class
						, SearchFilterCateWrapper.class, Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}

		if (null == child) {
			return;
		}

		// Only the first "209" child is updated before returning; without one the call does
		// nothing.
		for (SearchFilterViewVo viewVo : child) {
			if ("209".equals(viewVo.getStyle())) {
				((SearchFilterDrawerCateLineVo) viewVo).setSelectedPgCate(searchFilterManager, selectedNode, prevSelectCate, needClearSearch);
				return;
			}
		}
	}

	/**
	 * Set all cate menus of this group as unselected.
	 */
	public void unSelectCateGroup() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61619
				, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		if (null == child) {
			return;
		}

		for (SearchFilterViewVo viewVo : child) {
			// Switching on a null String throws NullPointerException, so each child's style must
			// be non-null here.
			switch (viewVo.getStyle()) {
				case "222":
					// fall through
				case "223":
					// Matching children that are not SearchFilterDefaultable keep their state; the
					// rest get null as the ignore-style set.
					if (viewVo instanceof SearchFilterViewVo.SearchFilterDefaultable) {
						((SearchFilterViewVo.SearchFilterDefaultable) viewVo).setToUnselected(null);
					}
					continue;
				default:
			}
		}
	}
}
