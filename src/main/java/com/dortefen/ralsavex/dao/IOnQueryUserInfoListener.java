package com.dortefen.ralsavex.dao;

import java.util.List;

/**
 * Callback for a UserInfo lookup: delivers the resulting list on success, or signals a failure
 * with no details.
 */
public interface IOnQueryUserInfoListener {
    void onQuerySucceed(List<UserInfo> muuiListOld);
    void onQueryFail();
}
