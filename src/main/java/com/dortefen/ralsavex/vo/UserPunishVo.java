/*
 * Holds a user-punishment notice: the return buttons, a description, an action type, a window type
 * and an image URL. It can travel in an Android Parcel or through Java serialization.
 * writeToParcel and the Parcel constructor must handle the fields in the same order (buttons,
 * description, actType, windowType, imageUrl), so adding a field means changing both.
 */
package com.dortefen.ralsavex.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavex.uilib.vo.UserPunishBtnVo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserPunishVo implements Parcelable, Serializable {
    private int windowType;
    private String imageUrl;

    /**
     * Changing this value makes instances serialized with the old value fail to deserialize.
     */
    private static final long serialVersionUID = 754917787443925387L;
    private List<UserPunishBtnVo> retButtons;
    /**
     * 处分的详细提示语
     */
    private String punishDesc;
    /**
     * 操作类型 1封禁
     */
    private int actType;

    public int getWindowType() {
        return windowType;
    }

    public void setWindowType(int windowType) {
        this.windowType = windowType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public List<UserPunishBtnVo> getRetButtons() {
        return retButtons;
    }

    public void setRetButtons(List<UserPunishBtnVo> retButtons) {
        this.retButtons = retButtons;
    }

    public String getPunishDesc() {
        return punishDesc;
    }

    public void setPunishDesc(String punishDesc) {
        this.punishDesc = punishDesc;
    }

    public int getActType() {
        return actType;
    }

    public void setActType(int actType) {
        this.actType = actType;
    }

    /**
     * Only actType 1 counts; the default 0 and every other value return false.
     */
    public boolean isInterdicted() {
        return actType == 1;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each element with writeValue, so the buttons must be a type Parcel can
        // write. A null list is written as a count of -1, and the reader turns that into an empty
        // list rather than null.
        dest.writeList(this.retButtons);
        dest.writeString(this.punishDesc);
        dest.writeInt(this.actType);
        dest.writeInt(this.windowType);
        dest.writeString(this.imageUrl);
    }

    public UserPunishVo() {
    }

    /**
     * Used only through CREATOR; it reads the values back in exactly the order writeToParcel wrote
     * them.
     */
    protected UserPunishVo(Parcel in) {
        this.retButtons = new ArrayList<UserPunishBtnVo>();
        // readList appends into an existing list, so the list is created first. Items are loaded
        // with UserPunishBtnVo's class loader.
        in.readList(this.retButtons, UserPunishBtnVo.class.getClassLoader());
        this.punishDesc = in.readString();
        this.actType = in.readInt();
        this.windowType = in.readInt();
        this.imageUrl = in.readString();
    }

    /**
     * The Parcelable framework locates this public static field by the name CREATOR to rebuild
     * instances.
     */
    public static final Parcelable.Creator<UserPunishVo> CREATOR = new Parcelable.Creator<UserPunishVo>() {
        @Override
        public UserPunishVo createFromParcel(Parcel source) {
            return new UserPunishVo(source);
        }

        @Override
        public UserPunishVo[] newArray(int size) {
            return new UserPunishVo[size];
        }
    };

    @Override
    public String toString() {
        return "UserPunishVo{" +
                "retButtons=" + retButtons +
                ", punishDesc='" + punishDesc + '\'' +
                ", actType=" + actType +
                ", windowType=" + windowType +
                ", imageUrl='" + imageUrl + '\'' +
                '}';
    }
}
