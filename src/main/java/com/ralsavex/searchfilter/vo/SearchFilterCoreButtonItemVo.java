/*
 * Models a selectable button of the core filter through public cmd, key, value, state, refresh and
 * text fields. A state of "1" means selected. setSelected writes "1" or "0" and stamps the change
 * time. The load methods carry that time into request and text entries, which they add when the
 * button is selected and register through addDelete otherwise. setToUnselected clears the
 * selection unless the button's style appears in the set from the previous request.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.searchfilter.SearchFilterHashSet;
import com.ralsavex.searchfilter.SearchFilterTextHashSet;

import java.util.Map;
import java.util.Set;

/**
 * 筛选核心模块-button
 */
@Keep
public class SearchFilterCoreButtonItemVo extends SearchFilterViewVo
    implements SearchFilterViewVo.SearchFilterDefaultable, SearchFilterViewVo.LegoKeyValueNameProvider, SearchFilterViewVo.SelectedKeyValueCmdProvider {

	/**
	 * needRefresh compares refresh with this value, so only an exact "1" asks for a refresh.
	 */
	private static final String NEED_REFRESH = "1";
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * item命令
	 */
	public String cmd;

	public String key;

	public String value;

	/**
	 * 是否已选中，当为1表示已选中，否则为未选中状态
	 */
	public String state;

	/**
	 * Public, yet setSelected is the only method in this class that updates it.
	 */
	public long stateChangeTimestamp;

	/**
	 * 是否需要刷新，当为1表示需要刷新，否则不需要
	 */
	public String refresh;

	/**
	 * 展示文字
	 */
	public String text;

	public String getCmd() {
		return cmd;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	public String getState() {
		return state;
	}

	public String getText() {
		return text;
	}

	public boolean isSelected() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61509,
				new Class[0], boolean.class);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		}
		// Only an exact "1" counts as selected; null, "0" or any other string does not.
		return "1".equals(this.state);
	}

	public void setSelected(boolean selected) {
		if (PatchProxy.proxy(new Object[]{new Byte(selected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
				61510, new Class[]{boolean.class}, void.class).isSupported) {
			return;
		}
		this.state = selected ? "1" : "0";
		// The timestamp changes whenever setSelected runs, including when it clears a selection
		// through setToUnselected.
		this.stateChangeTimestamp = System.currentTimeMillis();
	}

	public boolean needRefresh() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61508,
				new Class[0], boolean.class);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		}
		return NEED_REFRESH.equals(this.refresh);
	}

	@Override
	public void loadLegoKeyValueName(@Nullable String groupName, Map<String, Set<String>> outNameValueMap, boolean justLoadSelected) {
		if (PatchProxy.proxy(new Object[]{groupName, outNameValueMap, new Byte(justLoadSelected ? (byte) 1 : (byte) 0)},
				this, changeQuickRedirect, false, 61514, new Class[]{String.class, Map.class, boolean.class},
				void.class).isSupported) {
			return;
		}
		if (justLoadSelected && !isSelected()) {
			return;
		}
		// Unlike the other items, the map key is the groupName argument, which may be null, and
		// the value is text. Several buttons with the same groupName therefore share one set.
		getLegoValueSet(outNameValueMap, groupName).add(this.text);
	}

	@Override
	public void loadSelectedText(@Nullable String groupName, SearchFilterTextHashSet outSelectedTextMap) {
		if (PatchProxy.proxy(new Object[]{groupName, outSelectedTextMap}, this, changeQuickRedirect, false, 61513,
				new Class[]{String.class, SearchFilterTextHashSet.class}, void.class).isSupported) {
			return;
		}
		// There is no cmd check here, so every button yields an entry, either added or deleted.
		// The entry carries groupName, key and text.
		if (this.isSelected()) {
			outSelectedTextMap.add(new SearchFilterRequestTextItemVo.SearchFilterRequestTextItemVoBuilder(
			    groupName, this.key, this.text, this.stateChangeTimestamp
			).build());
		} else {
			outSelectedTextMap.addDelete(new SearchFilterRequestTextItemVo.SearchFilterRequestTextItemVoBuilder(
					groupName, this.key, this.text, this.stateChangeTimestamp
			).build());
		}
	}

	@Override
	public void loadSelectedKeyValueCmd(SearchFilterHashSet outSelectedKeyValueCmdHashSet) {
		if (PatchProxy.proxy(new Object[]{outSelectedKeyValueCmdHashSet}, this, changeQuickRedirect, false, 61512,
				new Class[]{SearchFilterHashSet.class}, void.class).isSupported) {
			return;
		}
		// cmd is passed as is and may be null in the built entry.
		if (this.isSelected()) {
			outSelectedKeyValueCmdHashSet.add(new SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder(
					this.style, this.key, this.value, this.cmd, this.stateChangeTimestamp
			).build());
		} else {
			outSelectedKeyValueCmdHashSet.addDelete(new SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder(
					this.style, this.key, this.value, this.cmd, this.stateChangeTimestamp
			).build());
		}
	}

	/**
	 * 根据之前的选中状态设置这次的状态
	 */
	@Override
	public void setToUnselected(Set<String> lastRequestSelectedGroupStyleSet) {
		if (PatchProxy.proxy(new Object[]{lastRequestSelectedGroupStyleSet}, this, changeQuickRedirect, false, 61511,
				new Class[]{Set.class}, void.class).isSupported) {
			return;
		}
		// 非空且包含当前的style时保持原状态
		if (null != lastRequestSelectedGroupStyleSet
				&& lastRequestSelectedGroupStyleSet.contains(this.style)) {
			return;
		}

		// Reached when the set is null or lacks this style; it clears the selection and also
		// refreshes stateChangeTimestamp.
		this.setSelected(false);
	}
}
