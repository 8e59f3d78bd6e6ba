package com.dortefen.ralsavex.lanrotix.vo;

import com.google.gson.annotations.SerializedName;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.io.Serializable;

/**
 * 描述：圈全部成员列表vo
 */
public class LanrotixAllMemberVo implements Serializable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 3508055098179668579L;
    /**
     * userId
     */
    @SerializedName("uid")

    private String userId;
    /**
     * userPhoto
     */
    @SerializedName("portrait")

    private String userPhoto;
    /**
     * userName
     */
    @SerializedName("nickname")
    private String userName;
    /**
     * userSex
     */
    @SerializedName("gender")
    private String userSex;
    /**
     * userJoinTime
     */
    @SerializedName("joinDay")
    private String userJoinTime;
    /**
     * userActiveTime
     */
    @SerializedName("lastComeMin")
    private String userActiveTime;
    /**
     * userMistakeDesc
     */
    @SerializedName("extraInfo")

    private String userMistakeDesc;
    /**
     * userDesc
     */
    @SerializedName("joinComeStr")
    private String userDesc;

    /**
     * Getter method for property <tt>userActiveTime</tt>.
     *
     * @return property value of userActiveTime
     */
    public String getUserActiveTime() {
        // The trace runs only when this id is enabled. Either way the field is returned unchanged.
        // The same pattern holds in every accessor below.
        if(WormholeHelper.isEnabled(1214463367)) WormholeHelper.trace("4ad82739d59227eb1042d477e915af05");
        // Filled from JSON key "lastComeMin" and kept as the raw string, with no parsing to a
        // number or time. Null when the key is absent.
        return userActiveTime;
    }

    /**
     * Getter method for property <tt>userDesc</tt>.
     *
     * @return property value of userDesc
     */
    public String getUserDesc() {
        // Filled from "joinComeStr". Gson matches the @SerializedName strings, not the field
        // names, so a field may be renamed but its annotation may not.
        if(WormholeHelper.isEnabled(-544053137)) WormholeHelper.trace("68fda89d7e31ea3b8a3818dd7426a11a");
        return userDesc;
    }

    /**
     * Getter method for property <tt>userId</tt>.
     *
     * @return property value of userId
     */
    public String getUserId() {
        // Filled from "uid". Null when the response omits it, so check for null before using it as
        // a key or for lookups.
        if(WormholeHelper.isEnabled(-778266156)) WormholeHelper.trace("61ea21cae50a428ba136c5c696c852e5");
        return userId;
    }

    /**
     * Getter method for property <tt>userJoinTime</tt>.
     *
     * @return property value of userJoinTime
     */
    public String getUserJoinTime() {
        // Filled from "joinDay" and returned as sent. No date parsing or range check happens in
        // this class.
        if(WormholeHelper.isEnabled(1351421169)) WormholeHelper.trace("8d04b6467622b09be8fda3e55bc52214");
        return userJoinTime;
    }

    /**
     * Getter method for property <tt>userMistakeDesc</tt>.
     *
     * @return property value of userMistakeDesc
     */
    public String getUserMistakeDesc() {
        // Filled from "extraInfo". May be null or empty; nothing here supplies a default.
        if(WormholeHelper.isEnabled(2133112311)) WormholeHelper.trace("de274dd3d8a4b9bd641283dcf90156bf");
        return userMistakeDesc;
    }

    /**
     * Getter method for property <tt>userName</tt>.
     *
     * @return property value of userName
     */
    public String getUserName() {
        // Filled from "nickname".
        if(WormholeHelper.isEnabled(1616569332)) WormholeHelper.trace("dbd3557bf0aab6488174f1bf78fe480a");
        return userName;
    }

    /**
     * Getter method for property <tt>userPhoto</tt>.
     *
     * @return property value of userPhoto
     */
    public String getUserPhoto() {
        // Filled from "portrait". Kept as the raw string, with no format check.
        if(WormholeHelper.isEnabled(-232890567)) WormholeHelper.trace("885507a7e418e1e8bad7637e285ede2e");
        return userPhoto;
    }

    /**
     * Getter method for property <tt>userSex</tt>.
     *
     * @return property value of userSex
     */
    public String getUserSex() {
        // Filled from "gender" as a String, not a number. Compare it as text.
        if(WormholeHelper.isEnabled(1823305949)) WormholeHelper.trace("395cd409be3ac7b9ca4fbf4305ecccca");
        return userSex;
    }

    /**
     * Setter method for property <tt>userActiveTime</tt>.
     *
     * @param userActiveTime the userActiveTime to set
     */
    public void setUserActiveTime(String userActiveTime) {
        // Setters store the argument as given. Null and empty values are accepted without checks.
        if(WormholeHelper.isEnabled(-906287174)) WormholeHelper.trace("367ebaf4bab855d9e7a0119eefc40a13");
        this.userActiveTime = userActiveTime;
    }

    /**
     * Setter method for property <tt>userDesc</tt>.
     *
     * @param userDesc the userDesc to set
     */
    public void setUserDesc(String userDesc) {
        if(WormholeHelper.isEnabled(-1819353270)) WormholeHelper.trace("a9114ed843ca0f5fd32ff7a7dbd0c8bb");
        this.userDesc = userDesc;
    }

    /**
     * Setter method for property <tt>userId</tt>.
     *
     * @param userId the userId to set
     */
    public void setUserId(String userId) {
        if(WormholeHelper.isEnabled(1190298982)) WormholeHelper.trace("232040f3607a57adcab001b6d8d31a78");
        this.userId = userId;
    }

    /**
     * Setter method for property <tt>userJoinTime</tt>.
     *
     * @param userJoinTime the userJoinTime to set
     */
    public void setUserJoinTime(String userJoinTime) {
        if(WormholeHelper.isEnabled(1440237685)) WormholeHelper.trace("b8c056228a1189936f6c5ec02b87fb19");
        this.userJoinTime = userJoinTime;
    }

    /**
     * Setter method for property <tt>userMistakeDesc</tt>.
     *
     * @param userMistakeDesc the userMistakeDesc to set
     */
    public void setUserMistakeDesc(String userMistakeDesc) {
        if(WormholeHelper.isEnabled(1047873810)) WormholeHelper.trace("38dfd755b41c2c7d0b57d2ee93d1b351");
        this.userMistakeDesc = userMistakeDesc;
    }

    /**
     * Setter method for property <tt>userName</tt>.
     *
     * @param userName the userName to set
     */
    public void setUserName(String userName) {
        if(WormholeHelper.isEnabled(1235809650)) WormholeHelper.trace("4ebb3e6843cbb77922711d3e46ff5062");
        this.userName = userName;
    }

    /**
     * Setter method for property <tt>userPhoto</tt>.
     *
     * @param userPhoto the userPhoto to set
     */
    public void setUserPhoto(String userPhoto) {
        if(WormholeHelper.isEnabled(655897908)) WormholeHelper.trace("f29fb72b465b81ceba3ce42c98d477e3");
        this.userPhoto = userPhoto;
    }

    /**
     * Setter method for property <tt>userSex</tt>.
     *
     * @param userSex the userSex to set
     */
    public void setUserSex(String userSex) {
        if(WormholeHelper.isEnabled(-1241819403)) WormholeHelper.trace("87ee109456beeba1239df5476fa3569c");
        this.userSex = userSex;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        if(WormholeHelper.isEnabled(-961587453)) WormholeHelper.trace("4406d2efdd90f39dac3de739721e9806");
        // String concatenation writes null fields as "null". Every field, id and name included,
        // appears in the output.
        return "LanrotixAllMemberVo{" +
                "userId='" + userId + '\'' +
                ", userPhoto='" + userPhoto + '\'' +
                ", userName='" + userName + '\'' +
                ", userSex='" + userSex + '\'' +
                ", userJoinTime='" + userJoinTime + '\'' +
                ", userActiveTime='" + userActiveTime + '\'' +
                ", userMistakeDesc='" + userMistakeDesc + '\'' +
                ", userDesc='" + userDesc + '\'' +
                '}';
    }
}
