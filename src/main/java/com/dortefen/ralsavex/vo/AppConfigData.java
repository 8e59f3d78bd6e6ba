/*
 * Carries the configuration loaded at app start: a version string, an error-report state int and a
 * list of AppUpdateInfo. The fields are public and also have getters and setters, so both paths
 * read and write the same values.
 */
package com.dortefen.ralsavex.vo;

import com.dortefen.ralsavex.dao.AppUpdateInfo;

import java.util.List;

/**
 * app启动时首次加载配置借口
 * 
 */
public class AppConfigData {
	public String loginByNameVer;
	// 应用错误上报接口设置项
		public int reportstate;
		public List<AppUpdateInfo> cache;
	public String getLoginByNameVer() {
		return loginByNameVer;
	}
	public void setLoginByNameVer(String loginByNameVer) {
		this.loginByNameVer = loginByNameVer;
	}
	public int getReportstate() {
		return reportstate;
	}
	public void setReportstate(int reportstate) {
		this.reportstate = reportstate;
	}
	public List<AppUpdateInfo> getCache() {
		return cache;
	}
	public void setCache(List<AppUpdateInfo> cache) {
		this.cache = cache;
	}
	
}
