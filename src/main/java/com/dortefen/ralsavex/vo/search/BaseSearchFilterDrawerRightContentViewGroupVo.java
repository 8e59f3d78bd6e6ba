/*
 * Builds a filter group from a JSON object. The constructor copies the style, title, text,
 * textState and expandState strings, then turns each element of the "child" array into a child
 * through SearchFilterViewFactory, keeping only those the subclass's isChildValid accepts. Expand
 * state and text state are stored as the strings "1" and "0", changed by setters and read by
 * isExpand and isTextSelected. Clearing and Lego key collection are passed on to the superclass
 * and to the children.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.searchresult.SearchFilterViewFactory;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

@Keep
public abstract class BaseSearchFilterDrawerRightContentViewGroupVo<T extends SearchFilterViewVo> extends SearchFilterViewGroupVo<T>
		implements SearchFilterViewVo.LegoKeyValueLoader, SearchFilterViewVo.UnselectedSetter {

	/**
	 * Static hook checked at the start of several methods: when PatchProxy.proxy reports
	 * isSupported, the method returns the proxied result instead of running its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	private static final String STATE_PICKUP = "0";
	private static final String STATE_EXPAND = "1";

	protected String title;
	protected String text;
	protected String textState;
	protected String expandState;

	BaseSearchFilterDrawerRightContentViewGroupVo(Gson gson, JsonObject json) {
		super();
		style = getJsonStringOrNull(json, "style");
		title = getJsonStringOrNull(json, "title");
		text = getJsonStringOrNull(json, "text");
		textState = getJsonStringOrNull(json, "textState");
		expandState = getJsonStringOrNull(json, "expandState");

		child = new ArrayList<>();
		JsonArray childrenArray = json.getAsJsonArray("child");
		// Children that the factory returns as null, or that isChildValid rejects, are dropped, so
		// child may hold fewer entries than the JSON array. isChildValid runs during construction,
		// before any subclass field initializers.
		for (JsonElement element : childrenArray) {
			SearchFilterViewVo vo = SearchFilterViewFactory.create(gson, element.getAsJsonObject());
			if (vo != null && isChildValid(vo)) {
				child.add((T) vo);
			}
		}
	}

	public void setPickup() {
		expandState = STATE_PICKUP;
	}

	public void setExpand() {
		expandState = STATE_EXPAND;
	}

	public boolean isExpand() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24174, new Class[0], Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		// Any expandState other than "1", including null, counts as collapsed.
		return STATE_EXPAND.equals(expandState);
	}

	public String getTitle() {
		return title;
	}

	public String getText() {
		return text;
	}

	public boolean isTextSelected() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24175, new Class[0], Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		// Only "1" counts as selected; null or any other value reads as unselected.
		return "1".equals(textState);
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setTextStateUnselected() {
		textState = "0";
	}

	public void setTextStateSelected() {
		textState = "1";
	}

	@Override
	public void setToUnselected(Set<String> excludestyleSet) {
		if (PatchProxy.proxy(new Object[]{excludestyleSet}, this, changeQuickRedirect, false, 24176, new Class[]{Set.class}, Void.TYPE).isSupported) {
			return;
		}
		// A style listed in the exclude set leaves both the children and the text state untouched.
		if (excludestyleSet != null && excludestyleSet.contains(style)) {
			return;
		}
		super.setToUnselected(excludestyleSet);
		setTextStateUnselected();
	}

	@Override
	public void loadLegoKeyValueName(String prefix, Map<String, Set<String>> keyValueInfos, boolean onlySelected) {
		if (PatchProxy.proxy(new Object[]{prefix, keyValueInfos, new Byte(onlySelected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 24177, new Class[]{String.class, Map.class, Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Each Lego-capable child receives this group's title as its prefix, so its values are
		// grouped under the title rather than under the incoming prefix.
		if (child == null) return;
		for (SearchFilterViewVo vo : child) {
			if (vo instanceof SearchFilterViewVo.LegoKeyValueLoader) {
				((SearchFilterViewVo.LegoKeyValueLoader) vo).loadLegoKeyValueName(title, keyValueInfos, onlySelected);
			}
		}
	}

	public abstract boolean isChildValid(@NonNull SearchFilterViewVo vo);
}
