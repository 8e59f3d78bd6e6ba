/*
 * Wraps a list of SaleInfoItemVo entries that can be copied and sent through an Android Parcel.
 * getCopyObject builds a new instance whose list holds a copy of each item, made by that item's
 * own getCopyObject. writeToParcel writes the list as a typed list, and the Parcel constructor
 * reads it back with SaleInfoItemVo.CREATOR, so the two must keep the same order and format.
 * getCopyObject, writeToParcel and both CREATOR methods first call PatchProxy.proxy and return its
 * result when it reports isSupported.
 */
package com.dortefen.ralsavex.vo.order;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

@Keep
public class SaleInfoVo implements Parcelable {

    public static ChangeQuickRedirect changeQuickRedirect;

    public SaleInfoVo getCopyObject() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33747, new Class[0],
                SaleInfoVo.class);
        if (result.isSupported) {
            return (SaleInfoVo) result.result;
        }
        SaleInfoVo t = new SaleInfoVo();
        // A null list stays null in the copy, while an empty one becomes a new empty ArrayList.
        if (saleList != null) {
            ArrayList<SaleInfoItemVo> temp = new ArrayList<>();
            for (SaleInfoItemVo item : saleList) {
                // Each element is dereferenced, so a null entry throws NullPointerException here.
                temp.add(item.getCopyObject());
            }
            t.setSaleList(temp);
        }

        return t;
    }

    public List<SaleInfoItemVo> getSaleList() {
        return saleList;
    }

    public void setSaleList(List<SaleInfoItemVo> saleList) {
        this.saleList = saleList;
    }

    private List<SaleInfoItemVo> saleList; // 销售列表

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 33746,
                new Class[]{Parcel.class, int.class}, void.class).isSupported) {
            return;
        }
        // A null list is written as a -1 marker, which createTypedArrayList reads back as null.
        dest.writeTypedList(this.saleList);
    }

    public SaleInfoVo() {
    }

    public SaleInfoVo(Parcel in) {
        // Must mirror writeToParcel: one typed list and nothing else.
        this.saleList = in.createTypedArrayList(SaleInfoItemVo.CREATOR);
    }

    public static final Parcelable.Creator<SaleInfoVo> CREATOR = new Parcelable.Creator<SaleInfoVo>() {
        @Override
        public SaleInfoVo createFromParcel(Parcel source) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 33748,
                    new Class[]{Parcel.class}, SaleInfoVo.class);
            if (result.isSupported) {
                return (SaleInfoVo) result.result;
            }
            return new SaleInfoVo(source);
        }

        @Override
        public SaleInfoVo[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect,
                    false, 33749, new Class[]{int.class}, Object[].class);
            if (result.isSupported) {
                return (SaleInfoVo[]) result.result;
            }
            // Returns an array of the requested size whose entries all start as null.
            return new SaleInfoVo[size];
        }
    };
}
