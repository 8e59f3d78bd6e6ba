/*
 * Holds one selectable item of a second-level filter panel and reports its state to the collectors
 * shared by the filter view objects. Selection lives in the string state, where only "1" counts as
 * selected, and every change made here goes through setState, which also stamps
 * stateChangeTimestamp. Key, value, cmd, text and the timestamp are copied into request or text
 * items, which are added when the item is selected and marked for deletion otherwise.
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
 * 二级筛选面板
 */

@Keep
public class SearchFilterMenuButtonItemVo extends SearchFilterViewVo
		implements Cloneable, SearchFilterViewVo.SelectedKeyValueCmdProvider
		, SearchFilterViewVo.LegoKeyValueNameProvider
		, SearchFilterViewVo.SearchFilterDefaultable {
	public static ChangeQuickRedirect changeQuickRedirect;
	public String key;
	public String text;
	public String value;
	public String subText;

	// 1 选中；0 未选中
	public String state;
	public String cmd;
	/**
	 * 禁用
	 */
	public int disabled;
	/**
	 * Updated by each setState call with System.currentTimeMillis and copied into every request
	 * and text item built below.
	 */
	public long stateChangeTimestamp;

	public String getState() {
		return state;
	}

	public void setState(String state) {
		if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 61630
				, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}

		this.state = state;
		this.stateChangeTimestamp = System.currentTimeMillis();
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61637
				, new Class[0], Object.class);
		if (result.isSupported) {
			return result.result;
		}

        // Delegates to cloneItem, which swallows CloneNotSupportedException and yields null
        // instead.
        return cloneItem();
	}

	public String getKey() {
		return key;
	}

	public String getText() {
		return text;
	}

	public String getValue() {
		return value;
	}

	public String getSubText() {
		return subText;
	}

	public String getCmd() {
		return cmd;
	}

	public boolean isSelected() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61631
				, new Class[0], Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}

		// Exact string match: null, "0" or "01" all count as unselected.
		return "1".equals(state);
	}

	/**
	 * Only disabled == 1 disables the item; 0, 2 or any other number leaves it enabled.
	 */
	public boolean isEnabled() {
		return disabled != 1;
	}

	public void reverseState() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61629
				, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		// Only an exact "0" becomes "1"; any other value, including null or "1", becomes "0", and
		// either way setState refreshes the timestamp.
		if ("0".equals(state)) {
			setState("1");
		} else {
			setState("0");
		}
	}

	@Override
	public void loadLegoKeyValueName(String groupName, Map<String, Set<String>> nameValueSetMap,
									 boolean needFilter) {
		if (PatchProxy.proxy(new Object[]{groupName, nameValueSetMap
				, Byte.valueOf(needFilter ? (byte) 1 : 0)}, this, changeQuickRedirect, false
				, 61636, new Class[]{String.class, Map.class, Boolean.TYPE}
				, Void.TYPE).isSupported) {
			return;
		}

        // With needFilter true, items that fail isSelected(state) add nothing; with it false every
        // item adds.
        if (needFilter && !isSelected(state)) {
            return;
        }

        // getLegoValueSet supplies the set for groupName, into which groupName is added.
        final Set<String> lebValue = getLegoValueSet(nameValueSetMap, groupName);
        lebValue.add(groupName);
	}

	@Override
	public void loadSelectedKeyValueCmd(SearchFilterHashSet requestItemVoMap) {
		if (PatchProxy.proxy(new Object[]{requestItemVoMap}, this, changeQuickRedirect, false, 61633
				, new Class[]{SearchFilterHashSet.class}, Void.TYPE).isSupported) {
			return;
		}

		// Deselection is reported through addDelete rather than left out, using the same style,
		// key, value, cmd and timestamp as a selection.
		if (isSelected()) {
			requestItemVoMap.add(new SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder(style, key, value, cmd
					, stateChangeTimestamp).build());
		} else {
			requestItemVoMap.addDelete(new SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder(style, key, value, cmd
					, stateChangeTimestamp).build());
		}
	}

	@Override
	public void loadSelectedText(@Nullable String customKey,
								 SearchFilterTextHashSet textGroup) {
		if (PatchProxy.proxy(new Object[]{customKey, textGroup}, this, changeQuickRedirect, false
				, 61634, new Class[]{String.class, SearchFilterTextHashSet.class}
				, Void.TYPE).isSupported) {
			return;
		}

		// Same add-or-delete split as loadSelectedKeyValueCmd, but the item carries customKey,
		// which may be null, together with text and value.
		if (isSelected()) {
			textGroup.add(new SearchFilterRequestTextItemVo.SearchFilterRequestTextItemVoBuilder(customKey, text, value
					, stateChangeTimestamp).build());
		} else {
			textGroup.addDelete(new SearchFilterRequestTextItemVo.SearchFilterRequestTextItemVoBuilder(customKey, text, value
					, stateChangeTimestamp).build());
		}
	}

	@Override
	public void setToUnselected(Set<String> ignoreStyleSet) {
		if (PatchProxy.proxy(new Object[]{ignoreStyleSet}, this, changeQuickRedirect, false, 61635
				, new Class[]{Set.class}, Void.TYPE).isSupported) {
			return;
		}

		// A null ignore set unselects unconditionally; a set containing this item's style leaves
		// the state untouched.
		if (ignoreStyleSet != null && ignoreStyleSet.contains(style)) {
			return;
		}
		// Goes through setState, so the timestamp changes even when the state was already "0".
		setState("0");
	}

	public SearchFilterMenuButtonItemVo cloneItem() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61632
				, new Class[0], SearchFilterMenuButtonItemVo.class);
		if (result.isSupported) {
			return (SearchFilterMenuButtonItemVo) result.result;
		}

		try {
			// On CloneNotSupportedException the trace is printed and null is returned, so callers
			// must handle null.
			return (SearchFilterMenuButtonItemVo) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return null;
	}
}
