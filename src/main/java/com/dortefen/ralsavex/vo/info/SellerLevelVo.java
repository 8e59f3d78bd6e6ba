/*
 * Holds a seller's level display data as strings: a title, two overlay text lines, overlay colors,
 * an icon, star, level, score and a tap target link. Instances move between Android components
 * through a Parcel: writeToParcel flattens them, and CREATOR rebuilds them through the protected
 * constructor. They can also go through Java serialization.
 */
package com.dortefen.ralsavex.vo.info;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.io.Serializable;

@Keep
public class SellerLevelVo implements Parcelable, Serializable, Cloneable {

    /**
     * 用户等级称号
     */
    private String title;
    /**
     * 蒙层上第一行文字
     */
    private String firstTitle;
    /**
     * 蒙层上第二行文字
     */
    private String secondTitle;
    /**
     * 蒙层背景色
     */
    private String bgColor;
    /**
     * 蒙层文字颜色
     */
    private String textColor;
    /**
     * 等级图标
     */
    private String imageUrl;
    /**
     * 用户星级
     */
    private String userStar;
    /**
     * 用户等级（如：V3）
     */
    private String userLevel;
    /**
     * 点击跳转链接地址
     */
    private String jumpUrl;
    /**
     * 平台标准分数
     */
    private String userScore;

    /**
     * Fixes the serialization identity; changing it makes instances serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = -263705916225938922L;

    /**
     * Reads the ten strings in exactly the order writeToParcel writes them; reordering or adding a
     * field in only one of the two places shifts every later value into the wrong field.
     */
    protected SellerLevelVo(Parcel in) {
        title = in.readString();
        firstTitle = in.readString();
        secondTitle = in.readString();
        bgColor = in.readString();
        textColor = in.readString();
        imageUrl = in.readString();
        userStar = in.readString();
        userLevel = in.readString();
        jumpUrl = in.readString();
        userScore = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(firstTitle);
        dest.writeString(secondTitle);
        dest.writeString(bgColor);
        dest.writeString(textColor);
        dest.writeString(imageUrl);
        dest.writeString(userStar);
        dest.writeString(userLevel);
        dest.writeString(jumpUrl);
        dest.writeString(userScore);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Android framework looks up this field by name to recreate instances from a Parcel, so it
     * must stay public, static and named CREATOR.
     */
    public static final Creator<SellerLevelVo> CREATOR = new Creator<SellerLevelVo>() {

        @Override
        public SellerLevelVo createFromParcel(Parcel in) {
            return new SellerLevelVo(in);
        }

        @Override
        public SellerLevelVo[] newArray(int size) {
            return new SellerLevelVo[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    public String getSecondTitle() {
        return secondTitle;
    }

    public void setSecondTitle(String secondTitle) {
        this.secondTitle = secondTitle;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUserStar() {
        return userStar;
    }

    public void setUserStar(String userStar) {
        this.userStar = userStar;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    /**
     * The score is kept as text like every other field, so callers must parse it before doing any
     * arithmetic.
     */
    public String getUserScore() {
        return userScore;
    }

    public void setUserScore(String userScore) {
        this.userScore = userScore;
    }
}
