package com.dortefen.bangbang.im.sdk.core.common.session;

/**
 * The IM user of this session: uid, user name, nick name and real name, and whether the IM login
 * holds. setCurrentUser records the app user name the session belongs to. Set by the login
 * callbacks, cleared (logged out) by the logout task.
 */
public class LoginUserManager {

    private static final LoginUserManager INSTANCE = new LoginUserManager();

    private volatile long userId;
    private volatile String userName;
    private volatile String nickName;
    private volatile String realName;
    private volatile String currentUser;
    private volatile boolean loggedIn;

    public static LoginUserManager getInstance() {
        return INSTANCE;
    }

    private LoginUserManager() {
    }

    public long getUserId() {
        return userId;
    }

    /** Sets the IM uid; a positive uid also marks the session as logged in. */
    public void setUid(long uid) {
        this.userId = uid;
        if (uid > 0) {
            loggedIn = true;
        }
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserNickName() {
        return nickName;
    }

    public void setUserNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNickName(String nickName) {
        setUserNickName(nickName);
    }

    public String getUserRealName() {
        return realName;
    }

    public void setUserRealName(String realName) {
        this.realName = realName;
    }

    public void setRealName(String realName) {
        setUserRealName(realName);
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(String currentUser) {
        this.currentUser = currentUser;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    /** Logging out (false) also forgets the uid. */
    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
        if (!loggedIn) {
            userId = 0;
        }
    }
}
