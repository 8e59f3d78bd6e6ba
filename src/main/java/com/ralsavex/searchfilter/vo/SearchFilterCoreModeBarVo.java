/*
 * Groups category items for the mode bar. It forwards lego key-value loading to every child with
 * unchanged arguments. clone and cloneVo return a copy with a new child list that holds each
 * item's clone, in the same order. getGroupName returns null.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 品类信息集合
 */
@Keep
public class SearchFilterCoreModeBarVo
		extends SearchFilterViewGroupVo<SearchFilterCoreModelCateItemVo>
		implements SearchFilterViewVo.LegoKeyValueNameProvider, Cloneable {
	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public String getGroupName() {
		return null;
	}

	@Override
	public void loadLegoKeyValueName(@Nullable String groupName, Map<String, Set<String>> outNameValueMap,
	                                 boolean justLoadSelected) {
		if (PatchProxy.proxy(new Object[]{groupName, outNameValueMap, new Byte(justLoadSelected ? (byte) 1 : (byte) 0)},
				this, changeQuickRedirect, false, 61520, new Class[]{String.class, Map.class, boolean.class},
				void.class).isSupported) {
			return;
		}
		// getChild is iterated without a null check, so a null child list throws here. Each item
		// receives the same groupName, map and flag.
		for (SearchFilterCoreModelCateItemVo searchFilterCoreModelCateItemVo : getChild()) {
			searchFilterCoreModelCateItemVo.loadLegoKeyValueName(groupName, outNameValueMap, justLoadSelected);
		}
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61521, new Class[0], Object.class);
		if (proxyResult.isSupported) {
			return proxyResult.result;
		} else {
			return cloneVo();
		}
	}

	public SearchFilterCoreModeBarVo cloneVo() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61519, new Class[0], SearchFilterCoreModeBarVo.class);
		if (proxyResult.isSupported) {
			return (SearchFilterCoreModeBarVo) proxyResult.result;
		} else {
			try {
				// super.clone gives a shallow copy that still points at this child list, which is
				// why child is replaced below.
				SearchFilterCoreModeBarVo clone = (SearchFilterCoreModeBarVo) super.clone();
				List<SearchFilterCoreModelCateItemVo> selfChild = this.getChild();
				ArrayList<SearchFilterCoreModelCateItemVo> cloneChild = new ArrayList<>(selfChild.size());
				Iterator<SearchFilterCoreModelCateItemVo> iterator = selfChild.iterator();

				while (iterator.hasNext()) {
					SearchFilterCoreModelCateItemVo item = iterator.next();
					// Cloning each item keeps selection changes on the copy from reaching the
					// source items.
					cloneChild.add(item.clone());
				}

				clone.child = cloneChild;
				return clone;
			} catch (CloneNotSupportedException e) {
				e.printStackTrace();
				// On CloneNotSupportedException the method returns null, so clone() can return
				// null instead of throwing.
				return null;
			}
		}
	}
}
