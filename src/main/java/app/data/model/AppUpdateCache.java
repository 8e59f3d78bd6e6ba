/*
 * Plain holder for a list of update entries, a version string and an integer report state; the
 * fields are public, and the getters return them unchanged without copying.
 */
package app.data.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.storagelibrary.dao.AppUpdateInfo;

import java.util.List;

public class AppUpdateCache {

	public static ChangeQuickRedirect changeQuickRedirect;

	public List<AppUpdateInfo> cache;
	public String loginByNameVer;
	public int reportstate;

	public List<AppUpdateInfo> getCache() {
		return cache;
	}

	public String getLoginByNameVer() {
		return loginByNameVer;
	}

	public int getReportstate() {
		return reportstate;
	}
}
