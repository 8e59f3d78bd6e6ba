/*
 * Process-wide record of the signed-in user, created on the first getInstance call. It holds an
 * online flag, the user id and one extra flag. Whether the user counts as valid is derived from
 * the id alone.
 */
package com.ralsavex.im.sdk.core.model;

import com.dortefen.ralsavex.lib.log.core.Logger;

/**
 * 用户信息
 */
public class UserInfo2 {

    private static UserInfo2 instance;
    /**
     * 用户是否在线
     */
    private boolean online = false;
    /**
     * 用户id
     */
    private long uid;

    private boolean extraFlag = false;

    private UserInfo2() {
    }

    public static UserInfo2 getInstance() {
        if (instance == null) {
            synchronized (UserInfo2.class) {
                if (instance == null) {
                    instance = new UserInfo2();
                }
            }
        }
        return instance;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        // Logs every id that is set, including 0 or negative ones that isValid rejects.
        Logger.infoFormat("UserInfo setUid : %d", uid);
        this.uid = uid;
    }

    public boolean isValid() {
        // Only positive ids count, so the default 0 before setUid, or any negative id, gives
        // false.
        return this.uid > 0;
    }

    public boolean isExtraFlag() {
        return extraFlag;
    }

    public void setExtraFlag(boolean extraFlag) {
        this.extraFlag = extraFlag;
    }
}
