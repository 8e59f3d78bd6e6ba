package com.dortefen.ralsavex.vo;

/**
 * One page of a user's fans or follows, as the server returns it: the users on the page and the
 * counts shown above the list.
 */
public class FansAndFollowPageInfoVo {

    private FansAndFollowUserInfoVo[] users;
    private String fansCount;
    private String followCount;
    private int newFansCount;

    public FansAndFollowUserInfoVo[] getUsers() {
        return users;
    }

    public String getFansCount() {
        return fansCount;
    }

    public String getFollowCount() {
        return followCount;
    }

    public int getNewFansCount() {
        return newFansCount;
    }
}
