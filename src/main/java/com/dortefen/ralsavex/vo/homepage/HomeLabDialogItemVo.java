package com.dortefen.ralsavex.vo.homepage;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A label of the home page label dialog: the label id and the url its row opens.
 */
public class HomeLabDialogItemVo implements Parcelable, java.io.Serializable {
    private String id;
    private String jumpUrl;

    public HomeLabDialogItemVo() {
    }

    protected HomeLabDialogItemVo(Parcel in) {
        // Same order as writeToParcel.
        id = in.readString();
        jumpUrl = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(jumpUrl);
    }

    public static final Creator<HomeLabDialogItemVo> CREATOR = new Creator<HomeLabDialogItemVo>() {
        @Override
        public HomeLabDialogItemVo createFromParcel(Parcel in) {
            return new HomeLabDialogItemVo(in);
        }

        @Override
        public HomeLabDialogItemVo[] newArray(int size) {
            return new HomeLabDialogItemVo[size];
        }
    };
}
