/*
 * Lazily created singleton that saves system messages by passing them to the system-message DAO
 * obtained from IMUserDaoMgr.
 */
package com.dortefen.bangbang.im.sdk.dao.manager;

import com.dortefen.bangbang.im.sdk.dao.SystemMsg;

public class SysMessageDaoMgr {

    private static SysMessageDaoMgr instance = null;

    private SysMessageDaoMgr() {

    }

    /**
     * The lock is taken only while instance is still null, so later calls return the existing
     * object without synchronizing.
     */
    public static SysMessageDaoMgr getInstance() {
        if (instance == null) {
            synchronized (SysMessageDaoMgr.class) {
                if (instance == null) {
                    instance = new SysMessageDaoMgr();
                }
            }
        }
        return instance;
    }

    public void insertOrReplace(SystemMsg msg){
        IMUserDaoMgr.getInstance().getSystemMsgDao().insertOrReplace(msg);
    }

}
