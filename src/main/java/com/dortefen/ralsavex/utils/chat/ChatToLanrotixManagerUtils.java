/*
 * Keeps a one-time flag per chat partner in the AppInfo store, so that shouldSendDefaultMessage
 * answers true only on the first ask for each uid.
 */
package com.dortefen.ralsavex.utils.chat;

import com.dortefen.ralsavex.dao.AppInfo;
import com.dortefen.ralsavex.utils.cache.AppInfoDaoUtil;

public class ChatToLanrotixManagerUtils {

    private final String MARK_CHAT_TO_LANROTIX_MANAGER = "MARK_CHAT_TO_LANROTIX_MANAGER";

    private static ChatToLanrotixManagerUtils sInstance = new ChatToLanrotixManagerUtils();

    public static ChatToLanrotixManagerUtils getInstance() {
        return sInstance;
    }

    /**
     * Key is the prefix plus the uid, e.g. uid 123 gives "MARK_CHAT_TO_LANROTIX_MANAGER123".
     */
    private String getKey(long toUid) {
        return MARK_CHAT_TO_LANROTIX_MANAGER + toUid;
    }

    /**
     * 是否需要发送默认消息
     */
    public boolean shouldSendDefaultMessage(long toUid) {
        String key = getKey(toUid);
        AppInfo appInfo = AppInfoDaoUtil.getInstance().queryUnique(key);
        // Any stored record with a non-null value answers false, whatever that value is. Otherwise
        // a record with value "true" is written and true is returned, so a second call for the
        // same uid gives false.
        if (appInfo == null || appInfo.getValue() == null) {
            appInfo = new AppInfo(key);
            appInfo.setValue("true");
            appInfo.setReserve1(MARK_CHAT_TO_LANROTIX_MANAGER);
            AppInfoDaoUtil.getInstance().insertOrReplace(appInfo);
            return true;
        } else {
            return false;
        }
    }

}
