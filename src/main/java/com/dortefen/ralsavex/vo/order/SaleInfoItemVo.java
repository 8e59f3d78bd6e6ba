package com.dortefen.ralsavex.vo.order;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * One promotion offered on the order confirm page: its id, name, label, discount text, the lines
 * of its details and whether the buyer has it selected.
 */
@Keep
public class SaleInfoItemVo implements Parcelable {
    private String saleId;
    private String saleName;
    private String saleLabel;
    private String saleDiscount;
    private String saleDetailsHead;
    private List<SaleDetail> saleDetailsList;
    private boolean selected;

    public SaleInfoItemVo() {
    }

    public SaleInfoItemVo(Parcel in) {
        // Read in the order writeToParcel writes.
        saleId = in.readString();
        saleName = in.readString();
        saleLabel = in.readString();
        saleDiscount = in.readString();
        saleDetailsHead = in.readString();
        saleDetailsList = in.createTypedArrayList(SaleDetail.CREATOR);
        selected = in.readByte() != 0;
    }

    /**
     * A copy with its own details list, so selecting in the copy leaves this item unchanged.
     */
    public SaleInfoItemVo getCopyObject() {
        SaleInfoItemVo copy = new SaleInfoItemVo();
        copy.saleId = saleId;
        copy.saleName = saleName;
        copy.saleLabel = saleLabel;
        copy.saleDiscount = saleDiscount;
        copy.saleDetailsHead = saleDetailsHead;
        copy.saleDetailsList = saleDetailsList == null ? null : new ArrayList<>(saleDetailsList);
        copy.selected = selected;
        return copy;
    }

    public String getSaleId() {
        return saleId;
    }

    public String getSaleName() {
        return saleName;
    }

    public String getSaleLabel() {
        return saleLabel;
    }

    public String getSaleDiscount() {
        return saleDiscount;
    }

    public String getSaleDetailsHead() {
        return saleDetailsHead;
    }

    public List<SaleDetail> getSaleDetailsList() {
        return saleDetailsList;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(saleId);
        dest.writeString(saleName);
        dest.writeString(saleLabel);
        dest.writeString(saleDiscount);
        dest.writeString(saleDetailsHead);
        dest.writeTypedList(saleDetailsList);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public static final Parcelable.Creator<SaleInfoItemVo> CREATOR = new Parcelable.Creator<SaleInfoItemVo>() {
        @Override
        public SaleInfoItemVo createFromParcel(Parcel source) {
            return new SaleInfoItemVo(source);
        }

        @Override
        public SaleInfoItemVo[] newArray(int size) {
            return new SaleInfoItemVo[size];
        }
    };

    /**
     * One line of a promotion's details: a text on the left and one on the right.
     */
    @Keep
    public static class SaleDetail implements Parcelable {
        public String leftText;
        public String rightText;

        public SaleDetail() {
        }

        public SaleDetail(Parcel in) {
            leftText = in.readString();
            rightText = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(leftText);
            dest.writeString(rightText);
        }

        public static final Parcelable.Creator<SaleDetail> CREATOR = new Parcelable.Creator<SaleDetail>() {
            @Override
            public SaleDetail createFromParcel(Parcel source) {
                return new SaleDetail(source);
            }

            @Override
            public SaleDetail[] newArray(int size) {
                return new SaleDetail[size];
            }
        };
    }
}
