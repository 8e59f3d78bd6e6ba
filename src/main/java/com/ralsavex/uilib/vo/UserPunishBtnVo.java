package com.ralsavex.uilib.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * One button of a punish/risk dialog, as the server sends it: its text, the jump url, what a tap
 * does (type), an optional countdown in seconds (time), its colours, and background_color ("1" =
 * the filled background).
 */
@Keep
public class UserPunishBtnVo implements Parcelable, java.io.Serializable {

    /**
     * Values for the type field.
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
    private String background_color;

    public UserPunishBtnVo() {
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    protected UserPunishBtnVo(Parcel in) {
        buttonDesc = in.readString();
        mUrl = in.readString();
        type = in.readInt();
        time = in.readInt();
        btnColor = in.readString();
        textColor = in.readString();
        background_color = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(buttonDesc);
        dest.writeString(mUrl);
        dest.writeInt(type);
        dest.writeInt(time);
        dest.writeString(btnColor);
        dest.writeString(textColor);
        dest.writeString(background_color);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserPunishBtnVo> CREATOR = new Creator<UserPunishBtnVo>() {
        @Override
        public UserPunishBtnVo createFromParcel(Parcel in) {
            return new UserPunishBtnVo(in);
        }

        @Override
        public UserPunishBtnVo[] newArray(int size) {
            return new UserPunishBtnVo[size];
        }
    };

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

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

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

    public String getBackground_color() {
        return background_color;
    }

    public void setBackground_color(String background_color) {
        this.background_color = background_color;
    }

    @Override
    public String toString() {
        return "UserPunishBtnVo{buttonDesc='" + buttonDesc + "', mUrl='" + mUrl + "', type=" + type + ", time=" + time + '}';
    }
}
