package com.dortefen.ralsavex.vo.order;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A voucher type: its code and display name. Parcelable, as DefaultRedListVo carries a list of
 * them in its parcel.
 */
public class VoucherTypeVo implements Parcelable {
    private String code;
    private String name;

    public VoucherTypeVo() {
    }

    protected VoucherTypeVo(Parcel in) {
        code = in.readString();
        name = in.readString();
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /** The write order must match VoucherTypeVo(Parcel). */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VoucherTypeVo> CREATOR = new Creator<VoucherTypeVo>() {
        @Override
        public VoucherTypeVo createFromParcel(Parcel in) {
            return new VoucherTypeVo(in);
        }

        @Override
        public VoucherTypeVo[] newArray(int size) {
            return new VoucherTypeVo[size];
        }
    };
}
