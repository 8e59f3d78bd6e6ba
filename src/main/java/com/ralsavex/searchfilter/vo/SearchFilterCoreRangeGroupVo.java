/*
 * Builds a range filter group from a JSON object. The constructor reads the scalar fields and
 * turns each child of style "321" or "322" into a range button or a range input; children of other
 * styles are dropped. Lego names are collected by giving each child the group's title as its group
 * name, while getGroupName and getOriginName report menuName. cloneVo copies the group and gives
 * the copy its own list of cloned children, so editing the copy's children leaves the original's
 * untouched.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 搜索分类-范围筛选组
 */
@Keep
@NBSInstrumented
public class SearchFilterCoreRangeGroupVo extends SearchFilterViewGroupVo<SearchFilterViewVo>
		implements SearchFilterViewVo.LegoKeyValueNameProvider, SearchFilterViewVo.SelectedKeyValueCmdProvider, Cloneable,
		SearchFilterViewVo.OriginNameProvider {

	public static ChangeQuickRedirect changeQuickRedirect;

	private String	text;
	/**
	 * 标题
	 */
	private String	title;
	/**
	 * 菜单名称
	 */
	private String	menuName;
	/**
	 * 状态
	 */
	private String	state;

	/**
	 * Requires a "child" array whose entries are objects carrying a string "style". Children keep
	 * their JSON order in the new list.
	 */
	public SearchFilterCoreRangeGroupVo(Gson gson, JsonObject jsonObject) {
		style = getJsonStringOrNull(jsonObject, "style");
		title = getJsonStringOrNull(jsonObject, "title");
		text = getJsonStringOrNull(jsonObject, "text");
		state = getJsonStringOrNull(jsonObject, "state");
		menuName = getJsonStringOrNull(jsonObject, "menuName");
		child = new ArrayList<>();
		JsonArray childJsonArray = jsonObject.getAsJsonArray("child");
		for (JsonElement childElement : childJsonArray) {
			JsonObject childJsonObject = childElement.getAsJsonObject();
			SearchFilterViewVo childVo = null;
			switch (childJsonObject.get("style").getAsString()) {
				case "321":
					// gson is declared as Gson, so a non-null gson always takes the
					// NBSGsonInstrumentation.fromJson branch; both branches deserialize into the
					// same class.
					childVo = (SearchFilterViewVo) (!(gson instanceof Gson)
							? gson.fromJson(childJsonObject, SearchFilterCoreRangeButtonVo.class)
							: NBSGsonInstrumentation.fromJson(gson, childJsonObject, SearchFilterCoreRangeButtonVo.class));
					break;
				case "322":
					childVo = (SearchFilterViewVo) (!(gson instanceof Gson)
							? gson.fromJson(childJsonObject, SearchFilterCoreRangeInputVo.class)
							: NBSGsonInstrumentation.fromJson(gson, childJsonObject, SearchFilterCoreRangeInputVo.class));
					break;
			}
			// Unknown styles leave childVo null and are skipped rather than added.
			if (childVo != null) {
				child.add(childVo);
			}
		}
	}

	@Override
	public String getGroupName() {
		return menuName;
	}

	/**
	 * The groupName argument is ignored and title is passed down instead, so child values are
	 * keyed by the group's title. Only children that implement LegoKeyValueNameProvider
	 * contribute.
	 */
	@Override
	public void loadLegoKeyValueName(String groupName, Map<String, Set<String>> legoKeyValueCmds,
			boolean useSubGroupName) {
		if (PatchProxy.proxy(new Object[]{groupName, legoKeyValueCmds, new Byte(useSubGroupName ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 61585, new Class[]{String.class, Map.class, boolean.class}, Void.TYPE).isSupported) {
			return;
		}
		if (child == null) {
			return;
		}
		for (final SearchFilterViewVo vo : child) {
			if (vo instanceof LegoKeyValueNameProvider) {
				((LegoKeyValueNameProvider) vo).loadLegoKeyValueName(title, legoKeyValueCmds, useSubGroupName);
			}
		}
	}

	/**
	 * Builds a fresh list of cloneVo copies of the button and input children; any other child type
	 * is dropped. A null child list yields an empty list, so a clone never ends up with a null
	 * list. A child whose cloneVo returns null adds a null entry.
	 */
	private List<SearchFilterViewVo> deepCloneChildList() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61587, new Class[0], List.class);
		if (proxyResult.isSupported) {
			return (List) proxyResult.result;
		}
		if (child == null) {
			return new ArrayList<>();
		}

		ArrayList<SearchFilterViewVo> cloneChilds = new ArrayList<>(child.size());
		for (SearchFilterViewVo vo : child) {
			if (vo instanceof SearchFilterCoreRangeButtonVo) {
				cloneChilds.add(((SearchFilterCoreRangeButtonVo) vo).cloneVo());
				continue;
			}
			if (vo instanceof SearchFilterCoreRangeInputVo) {
				cloneChilds.add(((SearchFilterCoreRangeInputVo) vo).cloneVo());
			}
		}
		return cloneChilds;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61588, new Class[0], Object.class);
		if (proxyResult.isSupported) {
			return proxyResult.result;
		}
		return cloneVo();
	}

	/**
	 * Whatever child list super.clone leaves on the copy is replaced with the list from
	 * deepCloneChildList, so the two groups hold separate child objects. Returns null if cloning
	 * is refused.
	 */
	public SearchFilterCoreRangeGroupVo cloneVo() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61586, new Class[0], SearchFilterCoreRangeGroupVo.class);
		if (proxyResult.isSupported) {
			return (SearchFilterCoreRangeGroupVo) proxyResult.result;
		}
		try {
			SearchFilterCoreRangeGroupVo result = (SearchFilterCoreRangeGroupVo) super.clone();
			result.child = deepCloneChildList();
			return result;
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return null;
	}

	public String getMenuName() {
		return menuName;
	}

	@Override
	public String getOriginName() {
		return menuName;
	}

	public String getState() {
		return state;
	}

	public String getText() {
		return text;
	}

	public String getTitle() {
		return title;
	}
}
