/*
 * Holds a user's uid, nick name and portrait, set once by the constructor and exposed through
 * getters only.
 */
package com.ralsavex.flutter.zzbuzkit.model;

public class UserInfo2 {
    private String uid;
    private String nickName;
    private String portrait;

    /**
     * Values are stored as given, nulls included, and UserPlugin.setUser copies them into its
     * event map as they are.
     */
    public UserInfo2(String uid, String nickName, String portrait) {
        this.uid = uid;
        this.nickName = nickName;
        this.portrait = portrait;
    }

    public String getUid() {
        return uid;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPortrait() {
        return portrait;
    }
}
