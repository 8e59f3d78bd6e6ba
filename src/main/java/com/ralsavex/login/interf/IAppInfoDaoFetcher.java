/*
 * Hands an AppInfoDao to whatever code calls fetch.
 */
package com.ralsavex.login.interf;

import com.ralsavex.storagelibrary.dao.AppInfoDao;

/**
 * 获取AppInfo
 */
public interface IAppInfoDaoFetcher {
    AppInfoDao fetch();
}
