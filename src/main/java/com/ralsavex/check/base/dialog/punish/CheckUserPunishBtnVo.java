/*
 * Describes one button of a punishment dialog: its label, target URL, type, a time value and its
 * colours, sent between components as a Parcelable. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them, and CREATOR is the entry point the platform uses to
 * rebuild it.
 */
package com.ralsavex.check.base.dialog.punish;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

@Keep
public class CheckUserPunishBtnVo implements Parcelable {

    /**
     * Int codes declared for the type field; this class stores type as given and never checks it
     * against them.
     */
    public static final int TYPE_BACK = 0;
    public static final int TYPE_JUMP = 1;
    public static final int TYPE_CLOSE_DIALOG = 2;
    public static final int TYPE_PUBLISH = 3;
    public static final int TYPE_RESEND_MSG = 4;

    private String buttonDesc;
    private String mUrl;
    private int type;
    private int time;
    private String btnColor;
    private String textColor;

    public CheckUserPunishBtnVo() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them; adding a field means adding it at
     * the same position in both.
     */
    protected CheckUserPunishBtnVo(Parcel in) {
        buttonDesc = in.readString();
        mUrl = in.readString();
        type = in.readInt();
        time = in.readInt();
        btnColor = in.readString();
        textColor = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(buttonDesc);
        dest.writeString(mUrl);
        dest.writeInt(type);
        dest.writeInt(time);
        dest.writeString(btnColor);
        dest.writeString(textColor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by the Parcelable contract; readers such as createTypedArrayList use it to rebuild
     * buttons and arrays of them.
     */
    public static final Creator<CheckUserPunishBtnVo> CREATOR = new Creator<CheckUserPunishBtnVo>() {
        @Override
        public CheckUserPunishBtnVo createFromParcel(Parcel in) {
            return new CheckUserPunishBtnVo(in);
        }

        @Override
        public CheckUserPunishBtnVo[] newArray(int size) {
            return new CheckUserPunishBtnVo[size];
        }
    };

    public String getBtnColor() {
        return btnColor;
    }

    public void setBtnColor(String btnColor) {
        this.btnColor = btnColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getButtonDesc() {
        return buttonDesc;
    }

    public void setButtonDesc(String buttonDesc) {
        this.buttonDesc = buttonDesc;
    }

    public String getmUrl() {
        return mUrl;
    }

    public void setmUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Prints only the label, URL, type and time; the two colour fields are not included.
     */
    @Override
    public String toString() {
        return "CheckUserPunishBtnVo{" +
                "buttonDesc='" + buttonDesc + '\'' +
                ", mUrl='" + mUrl + '\'' +
                ", type=" + type +
                ", time=" + time +
                '}';
    }
}
