/*
 * Carries a verification label made of an id, a display name and an image string, each starting as
 * an empty string. It can be passed through an Android Parcel or Java serialization, and clone
 * returns a shallow copy.
 */
package com.dortefen.ralsavex.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class VerifyContentVo implements Parcelable, Serializable, Cloneable {
    private static final long serialVersionUID = -4408174443345364123L;

    /**
     * Lets Android rebuild a VerifyContentVo from a Parcel through the protected constructor;
     * newArray returns an array of null slots.
     */
    public static final Parcelable.Creator<VerifyContentVo> CREATOR = new Creator<VerifyContentVo>() {
        @Override
        public VerifyContentVo createFromParcel(Parcel source) {
            return new VerifyContentVo(source);
        }

        @Override
        public VerifyContentVo[] newArray(int size) {
            return new VerifyContentVo[size];
        }
    };
    private String labelId = "";
    private String labelName = "";
    private String labelImage = "";

    public VerifyContentVo() {
    }

    /**
     * Field order here must match writeToParcel: labelId, labelName, labelImage.
     */
    protected VerifyContentVo(Parcel in) {
        this.labelId = in.readString();
        this.labelName = in.readString();
        this.labelImage = in.readString();
    }

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getLabelImage() {
        return labelImage;
    }

    public void setLabelImage(String labelImage) {
        this.labelImage = labelImage;
    }

    /**
     * Public, unlike the protected clone in UserIdentityLabel, so any caller can copy it. The
     * catch fallback yields a blank instance with empty strings rather than a copy.
     */
    @Override
    public Object clone() {
        VerifyContentVo verifyContentVo;
        try {
            verifyContentVo = (VerifyContentVo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            verifyContentVo = new VerifyContentVo();
        }
        return verifyContentVo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.labelId);
        dest.writeString(this.labelName);
        dest.writeString(this.labelImage);
    }
}
