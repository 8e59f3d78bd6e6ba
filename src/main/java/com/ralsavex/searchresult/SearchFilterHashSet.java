/*
 * Holds search filter request items, keeping one entry per item and preferring the copy with the
 * newer refresh timestamp. It refuses any item that was marked deleted. add(Object) casts and
 * forwards to the typed add. addDelete removes an item and records it in mDeleteSet, which each
 * typed add checks first. addAll ignores its argument and adds nothing.
 */
package com.ralsavex.searchresult;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.search.SearchFilterRequestItemVo;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

@Keep
public class SearchFilterHashSet extends HashSet {
	public static ChangeQuickRedirect changeQuickRedirect;
	private static final long serialVersionUID = 9151961481761447370L;
	/**
	 * Never cleared, so an item passed to addDelete stays refused by add for the life of this set.
	 */
	private HashSet<SearchFilterRequestItemVo> mDeleteSet;

	public SearchFilterHashSet() {
		this.mDeleteSet = new HashSet<SearchFilterRequestItemVo>();
	}


	@Override
	public boolean add(Object item) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 52795, new Class[]{Object.class}, Boolean.TYPE);
		if (proxy.isSupported) {
			return ((Boolean) proxy.result).booleanValue();
		}
		// A non-SearchFilterRequestItemVo argument fails here with a ClassCastException.
		return add((SearchFilterRequestItemVo) item);
	}

	public boolean add(SearchFilterRequestItemVo item) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 52792, new Class[]{SearchFilterRequestItemVo.class}, Boolean.TYPE);
		if (proxy.isSupported) {
			return ((Boolean) proxy.result).booleanValue();
		}
		boolean bResult = false;
		// Example: an equal item is stored with timestamp 100. A new copy with 120 replaces it and
		// returns true. A copy with 100 or 90 leaves it in place and returns false.
		if (!this.mDeleteSet.contains(item)) {
			if (!this.contains(item)) {
				bResult = super.add(item);
			} else {
				SearchFilterRequestItemVo oldItem = get(item);
				if (item.getRefreshTimestamp() > oldItem.getRefreshTimestamp()) {
					// The old element is removed first because HashSet.add keeps an equal element
					// already present and would not swap in the newer object.
					super.remove(oldItem);
					super.add(item);
					bResult = true;
				}
			}
		}
		return bResult;
	}

	@Override
	public boolean addAll(Collection collection) {
		return false;
	}

	public void addDelete(final SearchFilterRequestItemVo item){
		if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 52793, new Class[]{SearchFilterRequestItemVo.class}, Void.TYPE).isSupported) {
			return;
		}
		// Items with timestamp 0 are neither removed nor recorded as deleted.
		if(item.getRefreshTimestamp() == 0){
			return;
		}
		this.remove(item);
		this.mDeleteSet.add(item);
	}

	private SearchFilterRequestItemVo get(SearchFilterRequestItemVo item) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 52794, new Class[]{SearchFilterRequestItemVo.class}, SearchFilterRequestItemVo.class);
		if (proxy.isSupported) {
			return (SearchFilterRequestItemVo) proxy.result;
		}
		Iterator<SearchFilterRequestItemVo> it = this.iterator();
		SearchFilterRequestItemVo itemReturn = null;
		while (it.hasNext()) {
			SearchFilterRequestItemVo vo = it.next();
			// A linear scan that matches on getValue rather than equals, returning the first match
			// or null.
			if (item.getValue().equals(vo.getValue())) {
				itemReturn =  vo;
				break;
			}
		}
		return itemReturn;
	}
}
