/*
 * Base filter entry carrying a style code, plus helpers for subclasses: reading a selection flag,
 * fetching per-key value sets from maps with an empty fallback, and reading optional strings from
 * Gson objects. The nested interfaces are the capabilities that groups test for with instanceof
 * when forwarding calls to children.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.searchfilter.SearchFilterHashSet;
import com.ralsavex.searchfilter.SearchFilterTextHashSet;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@Keep
public class SearchFilterViewVo {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Each entry starts with style "-1" unless assigned; groups compare this value against the
	 * exclusion set when resetting.
	 */
	public String style = "-1";
	public static final String STATE_SELECTED = "1";
	public static final String STATE_DEFAULT = "0";

	public String getStyle() {
		return style;
	}

	public boolean isSelected(String selectKey) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{selectKey}, this, changeQuickRedirect, false, 61681, new Class[]{String.class}, Boolean.TYPE);
		if (proxy.isSupported) {
			return ((Boolean) proxy.result).booleanValue();
		}
		// Only the exact string "1" counts as selected; "0", null or anything else gives false,
		// since the constant is the receiver of equals.
		return STATE_SELECTED.equals(selectKey);
	}

	public SearchFilterHashSet getValueSet(Map<String, SearchFilterHashSet> map, String key) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{map, key}, this, changeQuickRedirect, false, 61682, new Class[]{Map.class, String.class}, SearchFilterHashSet.class);
		if (proxy.isSupported) {
			return (SearchFilterHashSet) proxy.result;
		}
		// Falls back to an empty set when the key has no value; that default is built anew on
		// every call, even when unused.
		return UtilExport.MAP.getOrDefault(map, key, new SearchFilterHashSet(), true);
	}

	public Set<String> getLegoValueSet(Map<String, Set<String>> map, String key) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{map, key}, this, changeQuickRedirect, false, 61683, new Class[]{Map.class, String.class}, Set.class);
		if (proxy.isSupported) {
			return (Set<String>) proxy.result;
		}
		return UtilExport.MAP.getOrDefault(map, key, new HashSet<String>(), true);
	}

	public String getJsonStringOrNull(JsonObject jsonObject, String key) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{jsonObject, key}, this, changeQuickRedirect, false, 61684, new Class[]{JsonObject.class, String.class}, String.class);
		if (proxy.isSupported) {
			return (String) proxy.result;
		}
		// A null object, an absent key or a key that holds JSON null (a JsonNull element)
		// gives null.
		if (jsonObject == null) {
			return null;
		}
		JsonElement el = jsonObject.get(key);
		if (el == null || el.isJsonNull()) {
			return null;
		}
		// Primitive values come back as their text, so a number 5 yields "5" and a boolean true
		// yields "true".
		return el.getAsString();
	}

	public interface LegoKeyValueNameProvider {
		void loadLegoKeyValueName(@Nullable String fixedFilterButtonName, Map<String, Set<String>> formLegoKeyValueNameMap, boolean filterOneSelected);
	}

	/**
	 * Implemented by SearchFilterViewGroupVo, so a group can itself be a child of another group
	 * and receive the forwarded calls.
	 */
	public interface SelectedKeyValueCmdProvider {
		void loadSelectedKeyValueCmd(SearchFilterHashSet selectKeyValuePairContainer);

		void loadSelectedText(@Nullable String buttonName, SearchFilterTextHashSet selectTextListContainer);
	}

	public interface SearchFilterDefaultable {

		void setToUnselected(Set<String> excludeStyle);
	}

	public interface OriginNameProvider {
		String getOriginName();
	}
}
