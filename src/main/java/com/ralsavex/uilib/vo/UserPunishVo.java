/*
 * Carries the content of a punishment dialog returned by an interface: title, text, image,
 * buttons, and the action and close behaviour. It implements both Parcelable and Serializable, so
 * it can travel in an Android Parcel or through Java serialization. The Parcel constructor, which
 * CREATOR calls, reads the fields in exactly the order that writeToParcel writes them.
 * isInterdicted reads the account state from actType.
 */
package com.ralsavex.uilib.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Stops code shrinking from removing or renaming this class and its members, so the field names
 * stay stable.
 */
@Keep
public class UserPunishVo implements Parcelable, Serializable {
    /**
     * Fixed so that instances stay compatible with Java serialization while the class keeps this
     * layout.
     */
    private static final long serialVersionUID = 754917787443925387L;

    public static final int TYPE_CLOSE_DIALOG_WITH_PUBLISH = 1;

    //region * 数据字段
    private ArrayList<UserPunishBtnVo> retButtons; //接口返回需要显示的按钮
    private String punishDesc; //接口返回的文案
    private String punishTitle; //接口返回标题
    private int actType; //接口返回actType
    private int windowType; //弹窗类型
    private String imageUrl; //接口返回的图片
    private int closeType; //点击弹窗后跳转类型
    private String tradeLine; //弹窗引导后进入发布时发布的线
    private String titleUrl; //标题处的图片
    private List<String> punishDesc_mark; //文案中需要标出的片段
    //endregion

    public UserPunishVo() {
    }

    /**
     * The read order must match writeToParcel field for field; adding, removing or reordering a
     * field in only one of the two methods misreads every later value.
     */
    public UserPunishVo(Parcel in) {
        // Gives null when a null list was written, so retButtons can be null after unparcelling.
        retButtons = in.createTypedArrayList(UserPunishBtnVo.CREATOR);
        punishDesc = in.readString();
        punishTitle = in.readString();
        actType = in.readInt();
        windowType = in.readInt();
        imageUrl = in.readString();
        closeType = in.readInt();
        tradeLine = in.readString();
        titleUrl = in.readString();
        // Pairs with writeStringList in writeToParcel.
        punishDesc_mark = in.createStringArrayList();
    }

    public static final Creator<UserPunishVo> CREATOR = new Creator<UserPunishVo>() {
        @Override
        public UserPunishVo createFromParcel(Parcel in) {
            return new UserPunishVo(in);
        }

        @Override
        public UserPunishVo[] newArray(int size) {
            return new UserPunishVo[size];
        }
    };

    /**
     * 是否被封号
     */
    public boolean isInterdicted() {
        // Only actType 1 counts; every other value, including the default 0, returns false.
        return actType == 1;
    }

    public List<UserPunishBtnVo> getRetButtons() {
        return retButtons;
    }

    public void setRetButtons(ArrayList<UserPunishBtnVo> retButtons) {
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

    public String getPunishTitle() {
        return punishTitle;
    }

    public void setPunishTitle(String punishTitle) {
        this.punishTitle = punishTitle;
    }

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

    public int getCloseType() {
        return closeType;
    }

    public void setCloseType(int closeType) {
        this.closeType = closeType;
    }

    public String getTradeLine() {
        return tradeLine;
    }

    public void setTradeLine(String tradeLine) {
        this.tradeLine = tradeLine;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public List<String> getPunishDesc_mark() {
        return punishDesc_mark;
    }

    public void setPunishDesc_mark(List<String> punishDesc_mark) {
        this.punishDesc_mark = punishDesc_mark;
    }

    @Override
    public String toString() {
        // Leaves out punishTitle, closeType, tradeLine, titleUrl and punishDesc_mark, so logs show
        // only some of the state.
        return "UserPunishVo{" +
                "retButtons=" + retButtons +
                ", punishDesc='" + punishDesc + '\'' +
                ", actType=" + actType +
                ", windowType=" + windowType +
                ", imageUrl='" + imageUrl + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the same order the Parcel constructor reads; any field change must be made in
        // both places.
        dest.writeTypedList(retButtons);
        dest.writeString(punishDesc);
        dest.writeString(punishTitle);
        dest.writeInt(actType);
        dest.writeInt(windowType);
        dest.writeString(imageUrl);
        dest.writeInt(closeType);
        dest.writeString(tradeLine);
        dest.writeString(titleUrl);
        dest.writeStringList(punishDesc_mark);
    }
}
