/*
 * Carries the pay-mode choices for an order: a text, the selectable pays, info entries and the id
 * of the default pay type. It travels between Android components as a Parcelable, so writeToParcel
 * and the Parcel constructor must handle the four fields in the same order. getInfoPicList derives
 * a picture list from the info entries.
 */
package com.dortefen.ralsavex.vo.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.CommonInfoPicsItemVo;

import app.util.TextSpanUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectPayModeListVo implements Parcelable {
    private String content;
    private List<PayModeSelectPaysVo> selectPays;
    private List<PayModeInfoDataVo> infoDatas;
    private String defaultPayTypeId;

    public SelectPayModeListVo() {}

    public String getContent() {
        return content;
    }

    public String getDefaultPayTypeId() {
        return defaultPayTypeId;
    }

    public List<PayModeInfoDataVo> getInfoDatas() {
        return infoDatas;
    }

    public List<PayModeSelectPaysVo> getSelectPays() {
        return selectPays;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDefaultPayTypeId(String defaultPayTypeId) {
        this.defaultPayTypeId = defaultPayTypeId;
    }

    public void setInfoDatas(List<PayModeInfoDataVo> infoDatas) {
        this.infoDatas = infoDatas;
    }

    public void setSelectPays(List<PayModeSelectPaysVo> selectPays) {
        this.selectPays = selectPays;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Builds a new list with one CommonInfoPicsItemVo per info entry whose picture passes
     * TextSpanUtils.notBlank, skipping null entries. It returns null, not an empty list, when
     * ListUtils.isEmpty reports infoDatas empty, yet returns an empty list when entries exist but
     * none has a picture. For example, three entries with pictures "a", "" and "b" give two items.
     */
    public List<CommonInfoPicsItemVo> getInfoPicList() {
        // An installed hot patch may supply the result here and skip the body below; the same
        // guard opens the other non-trivial methods of this file.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33753, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        if (ListUtils.isEmpty(this.infoDatas)) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (PayModeInfoDataVo payModeInfoDataVo : this.infoDatas) {
            if (payModeInfoDataVo != null && TextSpanUtils.notBlank(payModeInfoDataVo.getInfoPic())) {
                arrayList.add(new CommonInfoPicsItemVo(payModeInfoDataVo.getInfoPic()));
            }
        }
        return arrayList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is content, selectPays, infoDatas, defaultPayTypeId, and the Parcel constructor
     * reads in exactly this order, so adding or reordering a field means changing both places. The
     * flags argument is not used.
     */
    public void writeToParcel(Parcel parcel, int i) {
        if (PatchProxy.proxy(new Object[]{parcel, new Integer(i)}, this, changeQuickRedirect, false, 33754, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        parcel.writeString(this.content);
        parcel.writeTypedList(this.selectPays);
        parcel.writeTypedList(this.infoDatas);
        parcel.writeString(this.defaultPayTypeId);
    }

    /**
     * Parcelable factory that Android looks up by the field name CREATOR; it rebuilds instances
     * through the Parcel constructor and sizes arrays for typed-array reads.
     */
    public static final Creator<SelectPayModeListVo> CREATOR = new Creator() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public SelectPayModeListVo[] newArray(int i) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 33756, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (SelectPayModeListVo[]) result.result;
            }
            return new SelectPayModeListVo[i];
        }

        @Override
        public SelectPayModeListVo createFromParcel(Parcel parcel) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 33755, new Class[]{Parcel.class}, SelectPayModeListVo.class);
            if (result.isSupported) {
                return (SelectPayModeListVo) result.result;
            }
            return new SelectPayModeListVo(parcel);
        }
    };

    /**
     * Reads fields in the order writeToParcel wrote them. The lists are rebuilt with the element
     * types' own CREATOR objects, so those element types must themselves be Parcelable.
     */
    public SelectPayModeListVo(Parcel parcel){
         this.content = parcel.readString();
         this.selectPays = parcel.createTypedArrayList(PayModeSelectPaysVo.CREATOR);
         this.infoDatas = parcel.createTypedArrayList(PayModeInfoDataVo.CREATOR);
         this.defaultPayTypeId = parcel.readString();
    }
}
