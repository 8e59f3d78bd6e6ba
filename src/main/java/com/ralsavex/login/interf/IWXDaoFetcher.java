/*
 * Hands a WXInfoDao to whatever code calls fetch.
 */
package com.ralsavex.login.interf;

import com.ralsavex.storagelibrary.dao.WXInfoDao;

/**
 * 获取WXInfo
 */
public interface IWXDaoFetcher {
    WXInfoDao fetch();
}
