/*
 * Models the area button of the core filter, holding an area id, display text and a state string,
 * with a menu name that defaults to a fixed label. getText substitutes that same label when text
 * is empty. reverseState flips state between "0" and "1". loadLegoKeyValueName reports the raw
 * text field.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.core.UtilExport;

import java.util.Map;
import java.util.Set;

/**
 * 筛选核心模块-区域选择Button
 */
@Keep
public class SearchFilterCoreAreaVo extends SearchFilterViewVo
	implements SearchFilterViewVo.LegoKeyValueNameProvider, SearchFilterViewVo.OriginNameProvider {

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 区域id
	 */
	private String areaId;

	/**
	 * 区域名称
	 */
	private String text;

	/**
	 * 是否已选中
	 */
	private String state;

	/**
	 * 区域菜单名称，固定为"区域"
	 */
	private String menuName = "区域";

	public String getAreaId() {
		return this.areaId;
	}

	public String getMenuName() {
		return this.menuName;
	}

	@Override
	public String getOriginName() {
		// The origin name is simply menuName, so it changes only if menuName is set from data.
		return menuName;
	}

	/**
	 * 返回描述区域信息的文字。
	 * 没有数据时返回“区域”
	 */
	public String getText() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61505,
				new Class[0], String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		// Emptiness is judged by the string utility from UtilExport, and the fallback is the same
		// literal as menuName's default.
		if (UtilExport.getStringUtil().isEmpty(this.text)) {
			return "区域";
		} else {
			return this.text;
		}
	}

	public String getState() {
		return this.state;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void reverseState() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61506, new Class[0],
				void.class).isSupported) {
			return;
		}
		// Only an exact "0" becomes "1"; any other value, including "1" and null, becomes "0". For
		// example, a null state ends up as "0".
		if ("0".equals(this.state)) {
			this.setState("1");
		} else {
			this.setState("0");
		}
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	@Override
	public void loadLegoKeyValueName(String groupName, Map<String, Set<String>> outNameValueMap, boolean justLoadSelected) {
		if (PatchProxy.proxy(new Object[]{groupName, outNameValueMap, new Byte(justLoadSelected ? (byte) 1 : (byte) 0)},
				this, changeQuickRedirect, false, 61507, new Class[]{String.class, Map.class, boolean.class},
				void.class).isSupported) {
			return;
		}
		if (justLoadSelected && !isSelected(state)) {
			return;
		}
		// This reads the text field directly, not getText, so the default label is not applied;
		// text serves as both key and value.
		getLegoValueSet(outNameValueMap, text).add(text);
	}
}
