/*
 * Holds the address fields of a route, and each setter returns the object itself cast to T so
 * calls chain in the subclass type. getRouteId joins trade line, page type and action into a path
 * that starts with a slash, unless PatchProxy supplies a result first.
 */
package app.route.base;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class BaseRoute<T extends BaseRoute> {
	public static ChangeQuickRedirect changeQuickRedirect;

	public String action;
	public String authority;
	public String bizName;
	public String pageType;
	public String tradeLine;

	public String getAction() {
		return this.action;
	}

	public String getAuthority() {
		return this.authority;
	}

	public String getBizName() {
		return this.bizName;
	}

	public String getPageType() {
		return this.pageType;
	}

	public String getRouteId() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 96979, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		// For tradeLine "a", pageType "b" and action "c" this gives "/a/b/c"; a null field is
		// written as the text "null".
		return '/' + this.tradeLine + '/' + this.pageType + '/' + this.action;
	}

	public String getTradeLine() {
		return this.tradeLine;
	}

	public T setAction(String str) {
		this.action = str;
		return (T) this;
	}

	public T setAuthority(String str) {
		this.authority = str;
		return (T) this;
	}

	public T setBizName(String str) {
		this.bizName = str;
		return (T) this;
	}

	public T setPageType(String str) {
		this.pageType = str;
		return (T) this;
	}

	public T setTradeLine(String str) {
		this.tradeLine = str;
		return (T) this;
	}
}
