package com.dortefen.ralsavex.vo.home;

/**
 * The home page's friend-circle entrance: the latest friend post's name, the picture urls shown
 * in the header, the portrait of the friend who posted (empty when there is nothing new) and how
 * many friends are on the app. Filled from the JSON of the latest-friend-selling request.
 */
public class LatestFriendSellingVo {
    public String postName;
    public String[] pics;
    public String portrait;
    public int totalCount;

    public String[] getPics() {
        return pics;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
