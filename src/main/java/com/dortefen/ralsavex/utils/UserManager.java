/*
 * Keeps the current user in one process-wide instance. The UserVo is cached in memory and also
 * saved with Java serialization to a private app file, so it outlasts the process. updateUser
 * writes both copies and then fires a one-shot listener. getUser and getCachedUser load from the
 * file the first time the memory copy is empty, and they dispatch a UserProfileEvent when they do.
 * Login identity is read from LoginInfo, not from the cached UserVo.
 */
package com.dortefen.ralsavex.utils;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;
import com.dortefen.ralsavex.event.EnableEvent;
import com.dortefen.ralsavex.event.profile.UserProfileEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.vo.UserVo;
import com.dortefen.ralsavex.vo.login.AccountVo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 用户管理类，支持缓存
 */
public final class UserManager {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final UserManager instance = new UserManager();
    private final String userFile = "user.vo";
    private UserVo userVo;
    /**
     * One-shot listener: it is cleared after it fires, and a newer setCallback replaces any
     * pending one.
     */
    private UserLoadListener callback;

    public static UserManager getInstance() {
        return instance;
    }

    /**
     * Sends an empty UserProfileEvent. It is called whenever the memory cache is filled from disk
     * and whenever a non-empty account uid arrives.
     */
    public void postLogoutEvent() {
        UserProfileEvent event = new UserProfileEvent();
        EventManager.dispatchEvent(event);
    }

    /**
     * 保存用户信息到内存，并将用户信息写入文件，供下次读取
     */
    public void updateUser(UserVo userVo) {
        this.userVo = userVo;
        // The file is written before the callback fires. A failed write is only printed, and the
        // memory copy still changes.
        saveUserFile(userVo);
        if (callback != null) {
            callback.onUserUpdated(userVo);
            callback = null;
        }
    }

    /***
     * 获取用户的信息，首先从内存获取，否则从文件获取
     * @return 返回登录用户的信息，无法读取文件时返回新建的默认用户
     */
    public UserVo getUser() {
        // After this block the result is never null. A missing file or a read error yields a fresh
        // UserVo, and the event is dispatched in every case, even when the file was read.
        if (userVo == null) {
            userVo = loadUserFile();
            if (userVo == null) {
                userVo = new UserVo();
            }
            postLogoutEvent();
        }
        return userVo;
    }

    /** The same as getUser: never null. */
    public UserVo getUserInfo() {
        return getUser();
    }

    /**
     * Unlike getUser, this can return null, because loadUserFile gives null on an IOException or
     * an unknown class.
     */
    public UserVo getCachedUser() {
        if (userVo == null) {
            userVo = loadUserFile();
            postLogoutEvent();
        }
        return userVo;
    }

    public String getLoginKey() {
        return LoginInfo.getInstance().getUid();
    }

    /** The logged-in user's uid (the same value as getLoginKey). */
    public String getUid() {
        return LoginInfo.getInstance().getUid();
    }

    /**
     * 删除文件
     *
     * @return 成功删除返回true
     */
    public boolean deleteUserFile() {
        // The memory copy is dropped first, so the next getUser reloads from disk and gets an
        // empty UserVo if the delete succeeded. The method returns false when there was no file to
        // delete.
        userVo = null;
        File file = AppUtils.appContext.getFileStreamPath(userFile);
        if (file != null && file.exists() && file.delete()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for a null user or when opening or writing the stream throws an IOException.
     */
    private boolean saveUserFile(UserVo userVo) {
        boolean result = false;
        if (userVo != null) {
            FileOutputStream outputStream = null;
            try {
                outputStream = AppUtils.appContext.openFileOutput(userFile, Context.MODE_PRIVATE);
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(outputStream);
                objectOutputStream.writeObject(userVo);
                result = true;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return result;
    }

    public void setCallback(UserLoadListener callback) {
        this.callback = callback;
    }

    private UserVo loadUserFile() {
        UserVo userVo = null;
        FileInputStream fis = null;
        ObjectInputStream ois = null;
        try {
            File file = AppUtils.appContext.getFileStreamPath(userFile);
            // A missing, non-regular or zero-length file gives a new default UserVo, not null.
            if (file.exists() && file.isFile() && file.length() > 0) {
                fis = new FileInputStream(file);
                ois = new ObjectInputStream(fis);
                userVo = (UserVo) ois.readObject();
            } else {
                userVo = new UserVo();
            }
        } catch (IOException e) {
            e.printStackTrace();
            userVo = null;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            userVo = null;
        } finally {
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return userVo;
    }

    public void onAccountChanged(AccountVo account) {
        // Does nothing for a null account or a null or empty uid.
        if (null != account && null != account.uid && !account.uid.isEmpty()) {
            postLogoutEvent();
            // 更新崩溃上报的userId
            if (!account.uid.equals(CrashReport.getUserId())) {
                CrashReport.setUserId(account.uid);
            }
            EnableEvent event = new EnableEvent();
            event.setEnabled(true);
            EventManager.postEvent(event);
        }

    }

    /**
     * Deletes the file and discards whether that succeeded.
     */
    public void clearUser() {
        deleteUserFile();
    }

    public boolean haveLogged() {
        return LoginInfo.getInstance().haveLogged();
    }
}
