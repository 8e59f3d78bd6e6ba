/*
 * Carries the data for a user punishment dialog: the description, an image URL, window, close and
 * action types, a trade line and the list of buttons. It can be passed as a Parcelable or through
 * Java serialization. For Parcel transport, the Parcel constructor and writeToParcel must keep the
 * same field order, and the nested button list is written and rebuilt through
 * CheckUserPunishBtnVo.CREATOR.
 */
package com.ralsavex.check.base.dialog.punish;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Keep
public class CheckUserPunishVo implements Parcelable, Serializable {

    /**
     * A fixed serialVersionUID keeps serialized forms readable across builds as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 754917787443925387L;

    public static final int TYPE_CLOSE_DIALOG_WITH_PUBLISH = 1;

    /**
     * Declared as ArrayList rather than List because the Parcel constructor fills it with
     * createTypedArrayList and the setter takes the same type.
     */
    private ArrayList<CheckUserPunishBtnVo> retButtons;
    private String punishDesc;
    private int actType;
    private int windowType;
    private String imageUrl;
    private int closeType;
    private String tradeLine;

    /**
     * createTypedArrayList gives null when a null list was written, so retButtons can be null
     * after unparcelling as well as when never set.
     */
    protected CheckUserPunishVo(Parcel in) {
        retButtons = in.createTypedArrayList(CheckUserPunishBtnVo.CREATOR);
        punishDesc = in.readString();
        actType = in.readInt();
        windowType = in.readInt();
        imageUrl = in.readString();
        closeType = in.readInt();
        tradeLine = in.readString();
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

    /**
     * Returns the stored list itself, so changes a caller makes to it change this object.
     */
    public List<CheckUserPunishBtnVo> getRetButtons() {
        return retButtons;
    }

    public void setRetButtons(ArrayList<CheckUserPunishBtnVo> retButtons) {
        this.retButtons = retButtons;
    }

    public String getTradeLine() {
        return tradeLine;
    }

    public void setTradeLine(String tradeLine) {
        this.tradeLine = tradeLine;
    }

    public int getCloseType() {
        return closeType;
    }

    public void setCloseType(int closeType) {
        this.closeType = closeType;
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
     * True only when actType is exactly 1; every other value, including the default 0, counts as
     * not interdicted.
     */
    public boolean isInterdicted() {
        return actType == 1;
    }

    public CheckUserPunishVo() {

    }

    @Override
    public String toString() {
        return "CheckUserPunishVo{" +
                "retButtons=" + retButtons +
                ", punishDesc='" + punishDesc + '\'' +
                ", actType=" + actType +
                ", windowType=" + windowType +
                ", imageUrl='" + imageUrl + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // must mirror the read order of the Parcel constructor
        dest.writeTypedList(retButtons);
        dest.writeString(punishDesc);
        dest.writeInt(actType);
        dest.writeInt(windowType);
        dest.writeString(imageUrl);
        dest.writeInt(closeType);
        dest.writeString(tradeLine);
    }

    /**
     * Used by the platform, and by readers like Intent extras, to rebuild instances from a Parcel
     * through the protected constructor.
     */
    public static final Creator<CheckUserPunishVo> CREATOR = new Creator<CheckUserPunishVo>() {
        @Override
        public CheckUserPunishVo createFromParcel(Parcel in) {
            return new CheckUserPunishVo(in);
        }

        @Override
        public CheckUserPunishVo[] newArray(int size) {
            return new CheckUserPunishVo[size];
        }
    };
}
