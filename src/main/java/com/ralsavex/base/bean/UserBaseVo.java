/*
 * Holds a user's basic profile fields and passes them between Android components as a Parcelable.
 * The fields are filled through setters or copied from any IUserBaseVo. writeToParcel and the
 * Parcel constructor must keep the same field order. Labels take no part in parcelling, so an
 * instance rebuilt through CREATOR has null labels.
 */
package com.ralsavex.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortefen.ralsavex.dao.LabInfo;

import java.util.List;

/**
 * 用户基本信息 vo: id, name, icon, identity (seller or buyer), the jump url of the portrait and the
 * user's labels.
 */
public class UserBaseVo implements Parcelable, IUserBaseVo {

    private long userId;

    private String userName;

    private String userIconUrl;

    private int userIdentity;

    private String portraitJumpUrl;

    private List<LabInfo> userLabels;

    public UserBaseVo() {
    }

    /**
     * A null vo leaves every field at its default.
     */
    public UserBaseVo(IUserBaseVo vo) {
        if (vo != null) {
            userId = vo.getUserId();
            userName = vo.getUserName();
            userIconUrl = vo.getUserIconUrl();
            userIdentity = vo.getUserIdentity();
            portraitJumpUrl = vo.getPortraitJumpUrl();
            // The list is assigned as the source returns it, so both objects refer to the same
            // list unless the getter hands out a new one.
            userLabels = vo.getUserLabels();
        }
    }

    /**
     * Reads the fields in the order writeToParcel writes them; labels are not parcelled.
     */
    protected UserBaseVo(Parcel in) {
        userId = in.readLong();
        userName = in.readString();
        userIconUrl = in.readString();
        userIdentity = in.readInt();
        portraitJumpUrl = in.readString();
    }

    @Override
    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public void setUserIconUrl(String userIconUrl) {
        this.userIconUrl = userIconUrl;
    }

    @Override
    public void setUserIdentity(int identity) {
        this.userIdentity = identity;
    }

    public void setPortraitJumpUrl(String portraitJumpUrl) {
        this.portraitJumpUrl = portraitJumpUrl;
    }

    public void setUserLabels(List<LabInfo> userLabels) {
        this.userLabels = userLabels;
    }

    @Override
    public long getUserId() {
        return userId;
    }

    @Override
    public String getUserName() {
        return userName;
    }

    @Override
    public String getUserIconUrl() {
        return userIconUrl;
    }

    @Override
    public int getUserIdentity() {
        return userIdentity;
    }

    @Override
    public String getPortraitJumpUrl() {
        return portraitJumpUrl;
    }

    @Override
    public List<LabInfo> getUserLabels() {
        return userLabels;
    }

    /**
     * Returns 0 because no field is a file descriptor needing special parcel handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A new field must be written here and read at the same position in the Parcel constructor. A
     * mismatch shifts every later read, for example an int read where a String was written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userId);
        dest.writeString(userName);
        dest.writeString(userIconUrl);
        dest.writeInt(userIdentity);
        dest.writeString(portraitJumpUrl);
    }

    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel and to
     * allocate typed arrays of them.
     */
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

    /**
     * The text shows id, name, icon url and identity; the jump url and labels are left out.
     */
    @Override
    public String toString() {
        return "UserBaseVo{userId=" + userId + ", userName='" + userName + "', userIconUrl='" + userIconUrl
                + "', userIdentity=" + userIdentity + '}';
    }
}
