/*
 * A sort group whose children are sort items, plus one nullable slot, reserve, that remembers a
 * selected child across deselection. setToUnselected clears the group state and stores the first
 * selected child as reserve before the base class unselects. enableReserve later reselects that
 * child. setState drops the reserve once the group becomes selected again. While a reserve is
 * held, getTextWithReserve shows the reserved child's text in place of the group text.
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

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 搜索分类-排序组
 */
@Keep
@NBSInstrumented
public class SearchFilterCoreSortGroupVo extends
		SearchFilterViewGroupVo<SearchFilterCoreSortItemVo>
		implements SearchFilterViewVo.LegoKeyValueNameProvider,
		SearchFilterViewVo.SelectedKeyValueCmdProvider,
		SearchFilterViewVo.OriginNameProvider {

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 文本
	 */
	private String text;
	/**
	 * 菜单名称
	 */
	private String menuName;
	private String key;
	/**
	 * 选中状态,0：未选中 1：选中
	 */
	private String state;

	@Nullable
	private SearchFilterCoreSortItemVo reserve;

	public SearchFilterCoreSortGroupVo() {}

	/**
	 * Reads only style and the children, so text, menuName, key and state stay null. Items are
	 * appended to the inherited child list, which this constructor does not create and so must
	 * already be non-null.
	 */
	public SearchFilterCoreSortGroupVo(Gson gson, JsonObject jsonObject) {
		style = getJsonStringOrNull(jsonObject, "style");
		JsonArray childJsonArray = jsonObject.getAsJsonArray("child");
		for (JsonElement childElement : childJsonArray) {
			JsonObject childJsonObject = childElement.getAsJsonObject();
			// As in the range group, a non-null gson always takes the NBSGsonInstrumentation
			// branch.
			SearchFilterCoreSortItemVo childVo = (!(gson instanceof Gson)
					? gson.fromJson(childJsonObject, SearchFilterCoreSortItemVo.class)
					: NBSGsonInstrumentation.fromJson(gson, childJsonObject, SearchFilterCoreSortItemVo.class));
			if (childVo != null) {
				child.add(childVo);
			}
		}
	}

	@Override
	public void loadLegoKeyValueName(String groupName, Map<String, Set<String>> legoKeyValueCmds,
			boolean useSubGroupName) {
		if (PatchProxy.proxy(new Object[]{groupName, legoKeyValueCmds, new Byte(useSubGroupName ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 61594, new Class[]{String.class, Map.class, boolean.class}, Void.TYPE).isSupported) {
			return;
		}

		if (child == null) {
			return;
		}
		// Children receive menuName as their group name; the groupName argument is ignored.
		for (final SearchFilterViewVo vo : child) {
			if (vo instanceof SearchFilterViewVo.LegoKeyValueNameProvider) {
				((SearchFilterViewVo.LegoKeyValueNameProvider) vo).loadLegoKeyValueName(menuName, legoKeyValueCmds, useSubGroupName);
			}
		}
	}

	@Override
	public String getGroupName() {
		return menuName;
	}

	@Override
	public String getOriginName() {
		return menuName;
	}

	public String getKey() {
		return key;
	}

	public String getMenuName() {
		return menuName;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 61593, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		// Selecting the group discards reserve, so enableReserve has nothing to restore after a
		// fresh selection. Any unselected value keeps the reserve.
		this.state = state;
		if (isSelected(state)) {
			reserve = null;
		}
	}

	public String getText() {
		return text;
	}

	@Nullable
	public SearchFilterCoreSortItemVo getReserve() {
		return reserve;
	}

	public void setReserve(@Nullable SearchFilterCoreSortItemVo reserve) {
		this.reserve = reserve;
	}

	public String getTextWithReserve() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61592, new Class[0], String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		if (reserve == null) {
			return text;
		} else {
			return reserve.getText();
		}
	}

	/**
	 * 选中保留的项
	 */
	public void enableReserve() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61591, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (reserve == null) {
			return;
		}
		reserve.setSelectFromUser(true);
		reserve.setState("1");
		// Writes state directly rather than through setState, because setState("1") would clear
		// the reserve that was just restored.
		this.state = "1";
	}

	@Override
	public void setToUnselected(Set<String> curInSelectedGroup) {
		if (PatchProxy.proxy(new Object[]{curInSelectedGroup}, this, changeQuickRedirect, false, 61595, new Class[]{Set.class}, Void.TYPE).isSupported) {
			return;
		}
		// Order matters: reserve and state are reset first, then the first selected child is
		// captured before super.setToUnselected acts on the children. curInSelectedGroup is not
		// consulted before this reset. With a null child list the method returns without calling
		// super.
		reserve = null;
		state = "0";
		if (child == null) {
			return;
		}
		for (SearchFilterCoreSortItemVo itemVo : child) {
			if (itemVo.isSelected()) {
				reserve = itemVo;
				break;
			}
		}

		super.setToUnselected(curInSelectedGroup);
	}
}
