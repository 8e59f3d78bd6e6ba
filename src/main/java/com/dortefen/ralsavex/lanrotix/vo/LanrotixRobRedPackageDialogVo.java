/*
 * Holds the data for a red-package grab dialog: a count, an id, user name and photo, a title and a
 * result link. Gson maps five of these fields from differently named JSON keys through
 * @SerializedName. Every accessor and toString first calls WormholeHelper.hookEnabled with its own
 * number and calls WormholeHelper.trace only when that returns true. Values are returned or stored
 * unchanged either way.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.google.gson.annotations.SerializedName;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.io.Serializable;

/**
 * Description: 圈子模块抢红包对象
 */
public class LanrotixRobRedPackageDialogVo implements Serializable {
    /**
     * The fixed serialVersionUID keeps earlier serialized instances readable; Java serialization
     * matches fields by Java name, not by JSON key.
     */
    private static final long serialVersionUID = 3175247209718827193L;

    /**
     * The key "num" fills this int. If the key is absent the field keeps 0, and a non-numeric
     * value such as "abc" makes Gson parsing fail rather than produce a count.
     */
    @SerializedName("num")
    private int redCount;
    /**
     * The key "bigRedID" fills redID, so a plain "redID" key in the JSON is not read into this
     * field.
     */
    @SerializedName("bigRedID")
    private String redID;
    /**
     * userName has no annotation and is read from the key "userName" under Gson's default naming.
     */
    private String userName;
    @SerializedName("userPic")
    private String userPhoto;
    /**
     * "desc" fills title and "nextPage" fills resultUrl. Searching the code for those JSON keys
     * leads here, not to the getter names.
     */
    @SerializedName("desc")
    private String title;
    @SerializedName("nextPage")
    private String resultUrl;

    public int getRedCount() {
        if (WormholeHelper.hookEnabled(1778444970)) {
            WormholeHelper.trace("273771ae28fa079f8b5b15d4210fe5ec");
        }
        return redCount;
    }

    public String getRedID() {
        if (WormholeHelper.hookEnabled(1912486700)) {
            WormholeHelper.trace("cdd14d171fb221d94387f4d641af466c");
        }
        return redID;
    }

    public String getResultUrl() {
        if (WormholeHelper.hookEnabled(-1967028824)) {
            WormholeHelper.trace("51579009c7797ebc0cc49644276defd4");
        }
        return resultUrl;
    }

    public String getTitle() {
        if (WormholeHelper.hookEnabled(1849977689)) {
            WormholeHelper.trace("ceb4ff73ecb05035883f0bd190c51fc3");
        }
        return title;
    }

    public String getUserName() {
        if (WormholeHelper.hookEnabled(287486806)) {
            WormholeHelper.trace("e85ebdaa5336b6cfb0893682a82ed5f8");
        }
        return userName;
    }

    public String getUserPhoto() {
        if (WormholeHelper.hookEnabled(1352986216)) {
            WormholeHelper.trace("03125f3a6fb23a7f4a0c60c97dda9fcd");
        }
        return userPhoto;
    }

    public void setRedCount(int redCount) {
        if (WormholeHelper.hookEnabled(-1159091257)) {
            WormholeHelper.trace("f5bff4a533fee27be43fe5d640e0dde5");
        }
        this.redCount = redCount;
    }

    public void setRedID(String redID) {
        if (WormholeHelper.hookEnabled(-960459719)) {
            WormholeHelper.trace("55de70376cc306023276aa86577f07ac");
        }
        this.redID = redID;
    }

    public void setResultUrl(String resultUrl) {
        if (WormholeHelper.hookEnabled(-505390293)) {
            WormholeHelper.trace("626113ee163e6b16606410ba71f4600b");
        }
        this.resultUrl = resultUrl;
    }

    public void setTitle(String title) {
        if (WormholeHelper.hookEnabled(2090878742)) {
            WormholeHelper.trace("ed3301fc9b73e699662fbb958a0dbca6");
        }
        this.title = title;
    }

    public void setUserName(String userName) {
        if (WormholeHelper.hookEnabled(-386247857)) {
            WormholeHelper.trace("42e8681ca529cd9babda440b2a911a86");
        }
        this.userName = userName;
    }

    public void setUserPhoto(String userPhoto) {
        if (WormholeHelper.hookEnabled(2035809407)) {
            WormholeHelper.trace("f7fcf393c0e740f9e281d99d0ff8fb3e");
        }
        this.userPhoto = userPhoto;
    }

    @Override
    public String toString() {
        if (WormholeHelper.hookEnabled(-1425957826)) {
            WormholeHelper.trace("0572e6be5b3fe85ef416fd99f5efc9d4");
        }
        // redCount is an int, so it prints without quotes and never as null, e.g. redCount=3,
        // while a missing redID prints as redID='null'.
        return "LanrotixRobRedPackageDialogVo{" +
                "redCount=" + redCount +
                ", redID='" + redID + '\'' +
                ", userName='" + userName + '\'' +
                ", userPhoto='" + userPhoto + '\'' +
                ", title='" + title + '\'' +
                ", resultUrl='" + resultUrl + '\'' +
                '}';
    }
}
