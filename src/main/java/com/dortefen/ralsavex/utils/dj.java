package com.dortefen.ralsavex.utils;

/**
 * Short-named access to the signed-in user for the old goods detail page, done by
 * UserInfoHolder.
 */
public class dj {

    private static final dj INSTANCE = new dj();

    public static dj a() {
        return INSTANCE;
    }

    /** The signed-in user's record; null before the user is known. */
    public com.dortefen.ralsavex.vo.UserVo c() {
        return UserInfoHolder.getInstance().getUserVo();
    }

    /** The signed-in user's uid. */
    public String e() {
        return UserInfoHolder.getInstance().getUid();
    }
}
