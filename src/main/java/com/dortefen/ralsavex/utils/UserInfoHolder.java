package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.vo.UserVo;

import java.util.ArrayList;
import java.util.List;

import app.event2.EventProxy;
import app.message.EmptyRecordData;

/**
 * The signed-in user as pages read it: uid and profile come from UserUtil. Listeners hear each time
 * UserUtil saves a fresher profile (it posts EmptyRecordData).
 */
public class UserInfoHolder {

    private static final UserInfoHolder INSTANCE = new UserInfoHolder();

    private final List<UserInfoListener> listeners = new ArrayList<>();

    public static UserInfoHolder getInstance() {
        return INSTANCE;
    }

    public String getUid() {
        return UserUtil.getInstance().getUid();
    }

    /**
     * Never null: UserUtil falls back to an empty UserVo.
     */
    public UserVo getUserVo() {
        return UserUtil.getInstance().getUserVo();
    }

    public UserVo getUser() {
        return getUserVo();
    }

    public UserVo getUserInfo() {
        return getUserVo();
    }

    public synchronized void addUserInfoListener(UserInfoListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        EventProxy.register2(this);
    }

    public synchronized void removeUserInfoListener(UserInfoListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            EventProxy.unregister2(this);
        }
    }

    public void onEventMainThread(EmptyRecordData event) {
        List<UserInfoListener> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        UserVo userVo = getUserVo();
        for (UserInfoListener listener : copy) {
            listener.onUserInfo(userVo);
        }
    }

    public interface UserInfoListener {
        void onUserInfo(UserVo userVo);
    }
}
