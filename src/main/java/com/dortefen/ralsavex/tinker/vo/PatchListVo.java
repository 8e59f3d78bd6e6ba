package com.dortefen.ralsavex.tinker.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One dex entry of a PatchVo. The Parcel constructor must read the fields in exactly the order
 * writeToParcel writes them.
 */
public class PatchListVo implements Parcelable {
    public int index = 0; // 安装的位置
    public int length = 0; // 这个dex文件的长度
    public String sk;

    public PatchListVo() {
    }

    protected PatchListVo(Parcel in) {
        index = in.readInt();
        length = in.readInt();
        sk = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        dest.writeInt(length);
        dest.writeString(sk);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PatchListVo> CREATOR = new Creator<PatchListVo>() {
        @Override
        public PatchListVo createFromParcel(Parcel source) {
            return new PatchListVo(source);
        }

        @Override
        public PatchListVo[] newArray(int size) {
            return new PatchListVo[size];
        }
    };
}
