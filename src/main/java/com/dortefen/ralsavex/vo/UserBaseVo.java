/*
 * Basic user profile (id, name, icon URL, identity and labels) that can be built empty, copied
 * from any IUserBaseVo, or restored from a Parcel. writeToParcel and the Parcel constructor must
 * keep the same order (long, string, string, int). Neither includes the label list, so labels are
 * lost when the object crosses a Parcel.
 */
package com.dortefen.ralsavex.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.utils.StringUtils;

import java.util.List;

/**
 * 用户基本信息 vo
 */
public class UserBaseVo implements Parcelable, IUserBaseVo {

    private long userId;

    private String userName;

    private String userIconUrl;

    private int userIdentity;

    private List<LabInfo> userLabels;

    public UserBaseVo() {
    }

    /**
     * A null source leaves every field at its default; the label list is kept as the source
     * returns it, not copied.
     */
    public UserBaseVo(IUserBaseVo vo) {
        if (vo != null) {
            userId = vo.getUserId();
            userName = vo.getUserName();
            userIconUrl = vo.getUserIconUrl();
            userIdentity = vo.getUserIdentity();
            userLabels = vo.getUserLabels();
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes; userLabels stays null afterwards.
     */
    protected UserBaseVo(Parcel in) {
        userId = in.readLong();
        userName = in.readString();
        userIconUrl = in.readString();
        userIdentity = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getUserIconUrl() {
        return userIconUrl;
    }

    @Override
    public long getUserId() {
        return userId;
    }

    @Override
    public int getUserIdentity() {
        return userIdentity;
    }

    @Override
    public List<LabInfo> getUserLabels() {
        return userLabels;
    }

    @Override
    public String getUserName() {
        return userName;
    }

    /**
     * Needs a positive id plus a non-empty name and icon URL; for example, id 0 or a missing icon
     * makes it false.
     */
    public boolean isValid() {
        return userId > 0 && !StringUtils.isEmpty(userName) && !StringUtils.isEmpty(userIconUrl);
    }

    @Override
    public void setUserIconUrl(String userIconUrl) {
        this.userIconUrl = userIconUrl;
    }

    @Override
    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public void setUserIdentity(int userIdentity) {
        this.userIdentity = userIdentity;
    }

    public void setUserLabels(List<LabInfo> userLabels) {
        this.userLabels = userLabels;
    }

    @Override
    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        return "UserBaseVo{" +
                "userId=" + userId +
                ", userName='" + userName + '\'' +
                ", userIconUrl='" + userIconUrl + '\'' +
                ", userIdentity=" + userIdentity +
                '}';
    }

    /**
     * A new field written here needs the matching read at the same position in the Parcel
     * constructor, or every later value is read misaligned.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userId);
        dest.writeString(userName);
        dest.writeString(userIconUrl);
        dest.writeInt(userIdentity);
    }

    public static final Creator<UserBaseVo> CREATOR = new Creator<UserBaseVo>() {
        @Override
        public UserBaseVo createFromParcel(Parcel in) {
            return new UserBaseVo(in);
        }

        @Override
        public UserBaseVo[] newArray(int size) {
            return new UserBaseVo[size];
        }
    };
}
