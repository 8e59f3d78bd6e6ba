/*
 * Models a filter group holding child filter entries and fans three operations out to them:
 * collecting selected key-value pairs, collecting selected texts under a group label, and
 * resetting selection. Each operation walks the children in list order and forwards only to those
 * that implement the matching interface, so nested groups recurse and other entries are skipped.
 * The public child list may be null; getChild replaces it, while the other methods then do
 * nothing.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.searchfilter.SearchFilterHashSet;
import com.ralsavex.searchfilter.SearchFilterTextHashSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@Keep
public abstract class SearchFilterViewGroupVo<T extends SearchFilterViewVo> extends SearchFilterViewVo implements
		SearchFilterViewVo.SelectedKeyValueCmdProvider,
		SearchFilterViewVo.SearchFilterDefaultable {

	public static ChangeQuickRedirect changeQuickRedirect;

	public @Nullable
	List<T> child = new ArrayList<>();

	public @NonNull
	List<T> getChild() {
		// Each method first asks PatchProxy, and when it reports the call as supported its result
		// is returned and the body below is skipped.
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 61680, new Class[]{}, List.class);
		if (proxy.isSupported) {
			return (List<T>) proxy.result;
		}
		// A null list is replaced and stored back, so the unpatched path returns a non-null,
		// modifiable list.
		if (child == null) {
			child = new ArrayList<>();
		}
		return child;
	}

	public abstract String getGroupName();

	@Override
	public void loadSelectedKeyValueCmd(SearchFilterHashSet filterResultContainer) {
		if (PatchProxy.proxy(new Object[]{filterResultContainer}, this, changeQuickRedirect, false, 61677, new Class[]{SearchFilterHashSet.class}, Void.TYPE).isSupported) {
			return;
		}
		if (child == null) {
			return;
		}
		for (SearchFilterViewVo vo : child) {
			if (vo instanceof SelectedKeyValueCmdProvider) {
				((SelectedKeyValueCmdProvider) vo).loadSelectedKeyValueCmd(filterResultContainer);
			}
		}
	}

	@Override
	public void loadSelectedText(@Nullable String groupName, SearchFilterTextHashSet rsultContainer) {
		if (PatchProxy.proxy(new Object[]{groupName, rsultContainer}, this, changeQuickRedirect, false, 61678, new Class[]{String.class, SearchFilterTextHashSet.class}, Void.TYPE).isSupported) {
			return;
		}
		if (child == null) {
			return;
		}
		// Without a given name, the children are labelled with this group's name
		if (groupName == null) {
			groupName = getGroupName();
		}
		for (SearchFilterViewVo vo : child) {
			if (vo instanceof SelectedKeyValueCmdProvider) {
				((SelectedKeyValueCmdProvider) vo).loadSelectedText(groupName, rsultContainer);
			}
		}
	}

	@Override
	public void setToUnselected(@Nullable Set<String> excludeStyle) {
		if (PatchProxy.proxy(new Object[]{excludeStyle}, this, changeQuickRedirect, false, 61679, new Class[]{Set.class}, Void.TYPE).isSupported) {
			return;
		}
		// When the group's own style is excluded, its whole subtree is skipped, even children
		// whose styles are not in the set; a null set excludes nothing.
		if (excludeStyle != null && excludeStyle.contains(style)) {
			return;
		}
		if (child == null) {
			return;
		}
		for (SearchFilterViewVo vo : child) {
			if (vo instanceof SearchFilterDefaultable) {
				((SearchFilterDefaultable) vo).setToUnselected(excludeStyle);
			}
		}
	}
}
