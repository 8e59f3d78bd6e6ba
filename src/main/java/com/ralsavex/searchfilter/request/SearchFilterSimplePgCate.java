/*
 * Describes one node of the filter's category tree, with a display name, a command, the category
 * value and a child flag. Identity rests only on the category value: two nodes with different
 * names but equal pgCate are equal and hash alike. The query string for the category is built from
 * pgCate on first request and cached in a public field.
 */
package com.ralsavex.searchfilter.request;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.searchresult.vo.FenroVan;

import java.util.Objects;

/**
 * 筛选器 - 品类nodeTree
 *
 */
public class SearchFilterSimplePgCate {
	public static ChangeQuickRedirect changeQuickRedirect;

	@Keep
	private String name;

	@Keep
	private String cmd;

	@Keep
	private FenroVan pgCate;

	@Keep
	private String hasChild;

	/**
	 * pgCate转成的query字符串缓存
	 */
	public String queryKey;

	public int level;

	public SearchFilterSimplePgCate(String name, String cmd, FenroVan pgCate, String hasChild) {
		this.name = name;
		this.cmd = cmd;
		this.pgCate = pgCate;
		this.hasChild = hasChild;
	}

	public String getCmd() {
		return cmd;
	}

	public String getName() {
		return name;
	}

	public FenroVan getPgCate() {
		return pgCate;
	}

	/**
	 * pgCate转成用于query的字符串
	 */
	public String getQueryKey() {
		// Robust hot-patch hook: if a loaded patch handles this method, its result replaces the
		// code below. hasChild, equals and hashCode open with the same check.
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60627, new Class[0],
				String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		// Computed once and reused after that, and pgCate must be non-null here. If toQueryKey
		// returns null, it is called again on the next request.
		if (queryKey == null) {
			queryKey = pgCate.toQueryKey();
		}
		return queryKey;
	}

	public boolean hasChild() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60624, new Class[0],
				boolean.class);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		// Only the exact string "1" means the node has children; null, "0" or any other value
		// gives false.
		return "1".equals(hasChild);
	}

	@Override
	public boolean equals(Object o) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 60625,
				new Class[]{Object.class}, boolean.class);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		SearchFilterSimplePgCate that = (SearchFilterSimplePgCate) o;
		// name, cmd, hasChild and level play no part, which matches hashCode below.
		return Objects.equals(pgCate, that.pgCate);
	}

	@Override
	public int hashCode() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60626, new Class[0],
				int.class);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		return Objects.hash(pgCate);
	}


}
