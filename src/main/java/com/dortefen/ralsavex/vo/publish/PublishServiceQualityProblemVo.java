/*
 * Holds one service-quality problem option, namely its id, its selected flag and its description.
 * It can be carried as a Parcelable or through Java serialization. The Parcel constructor and
 * writeToParcel must keep the same field order, and CREATOR is what SelectedServiceQualityVo uses
 * to rebuild its list of these objects.
 */
package com.dortefen.ralsavex.vo.publish;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class PublishServiceQualityProblemVo implements Parcelable, Serializable {
    private static final long serialVersionUID = -3690515913444685168L;

    private String id;
    /**
     * Stored as a string; this class does not interpret it, so callers decide which values mean
     * selected.
     */
    private String isSelected;
    private String description;

    public PublishServiceQualityProblemVo() {
    }

    /**
     * Reads id, isSelected and then description, which must match the order in which writeToParcel
     * writes them.
     */
    protected PublishServiceQualityProblemVo(Parcel in) {
        this.id = in.readString();
        this.isSelected = in.readString();
        this.description = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getIsSelected() {
        return isSelected;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public String toString() {
        // Includes all three fields, and a null field appears as the text null.
        return "PublishServiceQualityProblemVo{" +
                "id='" + id + '\'' +
                ", isSelected='" + isSelected + '\'' +
                ", description='" + description + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.isSelected);
        dest.writeString(this.description);
    }

    /**
     * Passed to Parcel.createTypedArrayList by SelectedServiceQualityVo, so each list entry is
     * rebuilt through the protected Parcel constructor.
     */
    public static final Creator<PublishServiceQualityProblemVo> CREATOR = new Creator<PublishServiceQualityProblemVo>() {
        @Override
        public PublishServiceQualityProblemVo createFromParcel(Parcel source) {
            return new PublishServiceQualityProblemVo(source);
        }

        @Override
        public PublishServiceQualityProblemVo[] newArray(int size) {
            return new PublishServiceQualityProblemVo[size];
        }
    };
}
