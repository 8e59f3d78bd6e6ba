/*
 * Holds the source page type, prior query and source subpage id for a search refresh, as getter
 * and setter pairs with no validation; each value stays null until its setter is called.
 */
package app.search.model;

import com.meituan.robust.ChangeQuickRedirect;

public class RefParams {
	public static ChangeQuickRedirect changeQuickRedirect;
	//刷新的来源页面，安卓在无结果联想时传空
	private String refpagetype;

	//刷新之前的query,有结果时传入搜索词，无结果时传入广词查询
	private String refpagequery;

	//来源的subpageid
	private String refsubpageid;

	public void setRefpagequery(String refpagequery) {
		this.refpagequery = refpagequery;
	}

	public void setRefpagetype(String refpagetype) {
		this.refpagetype = refpagetype;
	}

	public void setRefsubpageid(String refsubpageid) {
		this.refsubpageid = refsubpageid;
	}

	public String getRefpagequery() {
		return refpagequery;
	}

	public String getRefpagetype() {
		return refpagetype;
	}

	public String getRefsubpageid() {
		return refsubpageid;
	}
}
