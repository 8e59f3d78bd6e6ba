/*
 * Holds one interest group entry: a flag, a popularity value, and the group's name, id and head
 * picture. Every accessor first runs Wormhole.check with its own number, calls Wormhole.hook only
 * when that returns true, and then reads or writes its field.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;

public class LanrotixInterestVo {
    /**
     * A primitive boolean, so a new object reads false until setMore(true) is called.
     */
    private boolean isMore;
    private String popularityValue;
    private String groupName;
    private String groupId;

    /**
     * Because the getter is named isMore and the setter setMore, JavaBean-style tools see this
     * property as more, not isMore.
     */
    public boolean isMore() {
        if (Wormhole.check(627518471)) {Wormhole.hook("1b2fce34240c41b5599de37d6b205605");}

        return isMore;
    }

    /**
     * groupHeadPic is declared between methods but behaves like the other fields; like them, it
     * starts as null.
     */
    private String groupHeadPic;

    public String getGroupHeadPic() {
        if (Wormhole.check(57402799)) {Wormhole.hook("f6771c07c461947e9bd59360e20fd02f");}

        return groupHeadPic;
    }

    public String getGroupId() {
        if (Wormhole.check(-2118739435)) {Wormhole.hook("ac1238c528b6c9fe8c7c59bc5bed3007");}

        return groupId;
    }

    public String getGroupName() {
        if (Wormhole.check(-942614371)) {Wormhole.hook("9fa011f086e5e55665fdd5e56e4e8794");}

        return groupName;
    }

    /**
     * The popularity value is text and is returned as stored, without formatting or parsing.
     */
    public String getPopularityValue() {
        if (Wormhole.check(1039759032)) {Wormhole.hook("51150cf39409c39bed433ae7c294e6df");}

        return popularityValue;
    }

    public void setGroupHeadPic(String groupHeadPic) {
        if (Wormhole.check(-798829182)) {Wormhole.hook("7c3b167e5a1541aa45c86f4c636da8a1");}

        this.groupHeadPic = groupHeadPic;
    }

    public void setGroupId(String groupId) {
        if (Wormhole.check(-1437648837)) {Wormhole.hook("7e9f021a7884486aa97927815a51aaac");}

        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        if (Wormhole.check(658853765)) {Wormhole.hook("5ab334bfac741e6519b1cb798ffebbd0");}

        this.groupName = groupName;
    }

    public void setMore(boolean isMore) {
        if (Wormhole.check(-1483837636)) {Wormhole.hook("73828b802e6795dddff73b632950f6cf");}

        this.isMore = isMore;
    }

    public void setPopularityValue(String popularityValue) {
        if (Wormhole.check(516464758)) {Wormhole.hook("f810fc26a2261f09e0a9e182eb26c73f");}

        this.popularityValue = popularityValue;
    }
}
