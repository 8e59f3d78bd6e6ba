/*
 * Holds a toggleable area filter whose state is the string "0" or "1", along with display text, an
 * area id and a fixed menu name. getText substitutes the menu-name literal when text is empty,
 * while loadLegoKeyValueName records the raw text.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.util.interf.SearchParams;
import com.ralsavex.util.util.AppUtils;

import java.util.Map;
import java.util.Set;

@Keep
public class SearchFilterCoreAreaVo extends SearchFilterViewVo implements SearchFilterViewVo.LegoKeyValueLoader {

	private String menuName = "区域";
	private String text;
	private String areaId;
	private String state;

	public static ChangeQuickRedirect changeQuickRedirect;

	public String getText() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24195, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		SearchParams searchParamsUtil = AppUtils.getSearchParams();
		if (searchParamsUtil.isEmpty(text))
			return "区域";

		return text;
	}

	public String getMenuName() {
		return menuName;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getAreaId() {
		return areaId;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void reverseState() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24196, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		// Only "0" flips to "1"; "1", null or any other value becomes "0".
		if ("0".equals(state))
			setState("1");
		else
			setState("0");

	}

	@Override
	public void loadLegoKeyValueName(String prefix, Map<String, Set<String>> keyValueInfos, boolean onlySelected) {
		if (PatchProxy.proxy(new Object[]{prefix, keyValueInfos, new Byte(onlySelected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 24197, new Class[]{String.class, Map.class, Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// With onlySelected set, nothing is recorded unless isSelected accepts the current state.
		if (onlySelected && !isSelected(state))
			return;

		// The raw text field, not getText's fallback, is used both to pick the set and as the
		// value added to it.
		Set<String> legoValues = getLegoValueSet(keyValueInfos, text);
		legoValues.add(text);
	}
}
