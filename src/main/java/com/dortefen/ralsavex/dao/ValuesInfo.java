/*
 * Describes one option value a user can pick for a parameter: its value, id, name, the mutexItems
 * text, category id, English name, explanation and image links, plus UI state in the public fields
 * isSelected, cacheState, state and status. status takes STATUS_CAN_CHOOSE (0) or STATUS_BAN_CLICK
 * (-1). The Parcelable form writes eight strings, the status int and isSelected as a byte, in one
 * fixed order that ValuesInfo(Parcel) reads back. cacheState and state are not carried through a
 * Parcel.
 */
package com.dortefen.ralsavex.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 对应参数选择设置属性超过输入默认值
 *
 */
public class ValuesInfo implements Parcelable {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * v, vId and vName are public and also have getters and setters; both paths reach the same
     * fields.
     */
    public String v;

    public String vId;

    public String vName;

    /**
     * This field is also reached through isSelected() and setSelected(), and it is the only
     * boolean written to a Parcel.
     */
    public boolean isSelected;

    /**
     * Like state below, this field is not written by writeToParcel, so a copy made through a
     * Parcel starts with false.
     */
    public boolean cacheState;

    /** 是否可选 **/
    public boolean state;

    private String mutexItems;

    private String cateId;

    private String vEnName;

    private String explainUrl; // 解释说明

    private String imgUrl; // 图

    /**
     * A new instance starts at 0, which equals STATUS_CAN_CHOOSE, so an option can be chosen
     * unless status is set to STATUS_BAN_CLICK.
     */
    public int status; // -1 此项不能被选中了。  0 此项可以被选择。

    public static final int STATUS_CAN_CHOOSE = 0;// 0 此项可以被选择。

    public static final int STATUS_BAN_CLICK = -1;// -1 此项不能被选中了。（但是可点）


    /**
     * explainUrl and imgUrl stay null, status stays 0 and all flags stay false until they are set
     * directly or by setters.
     */
    public ValuesInfo(String v ,String vId, String vName, String mutexItems, String cateId, String vEnName) {
        this.v = v;
        this.vId = vId;
        this.vName = vName;
        this.mutexItems = mutexItems;
        this.cateId = cateId;
        this.vEnName = vEnName;
    }

    /** The older VALUES_INFO rows (no CATE_ID or V_EN_NAME columns): cateId and vEnName stay null. */
    public ValuesInfo(String v, String vId, String vName, String mutexItems) {
        this(v, vId, vName, mutexItems, null, null);
    }

    public String getMutexItems() {
        return mutexItems;
    }

    public String getV() {
        return v;
    }

    public String getVId() {
        return vId;
    }

    public String getVName() {
        return vName;
    }

    public String getCateId() {
        return cateId;
    }

    public void setMutexItems(String mutexItems) {
        this.mutexItems = mutexItems;
    }

    public void setV(String v) {
        this.v = v;
    }

    public void setVId(String vId) {
        this.vId = vId;
    }

    public void setVName(String vName) {
        this.vName = vName;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getVEnName() {
        return vEnName;
    }

    public void setVEnName(String vEnName) {
        this.vEnName = vEnName;
    }

    public String getExplainUrl() {
        return this.explainUrl;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public void setExplainUrl(String explainUrl) {
        this.explainUrl = explainUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 5094, new Class[]{Parcel.class, int.class}, void.class).isSupported) {

            return;
        }

        // The order must match ValuesInfo(Parcel) field for field: v, vId, vName, mutexItems,
        // cateId, vEnName, explainUrl, imgUrl, status, isSelected. A new field has to be written
        // and read at the same position, or every value after it is read shifted.
        dest.writeString(this.v);
        dest.writeString(this.vId);
        dest.writeString(this.vName);
        dest.writeString(this.mutexItems);
        dest.writeString(this.cateId);
        dest.writeString(this.vEnName);
        dest.writeString(this.explainUrl);
        dest.writeString(this.imgUrl);
        dest.writeInt(this.status);
        // A boolean goes as one byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    public ValuesInfo() {
    }

    public ValuesInfo(Parcel in) {
        this.v = in.readString();
        this.vId = in.readString();
        this.vName = in.readString();
        this.mutexItems = in.readString();
        this.cateId = in.readString();
        this.vEnName = in.readString();
        this.explainUrl = in.readString();
        this.imgUrl = in.readString();
        this.status = in.readInt();
        this.isSelected = in.readByte() != 0;
    }

    public static final Creator<ValuesInfo> CREATOR = new Creator<ValuesInfo>() {
        @Override
        public ValuesInfo createFromParcel(Parcel source) {

            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 5095, new Class[]{Parcel.class}, ValuesInfo.class);
            if (result.isSupported) {

                return (ValuesInfo) result.result;
            }

            return new ValuesInfo(source);
        }

        @Override
        public ValuesInfo[] newArray(int size) {

            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 5096, new Class[]{int.class}, Object[].class);
            if (result.isSupported) {

                return (ValuesInfo[]) result.result;
            }

            return new ValuesInfo[size];
        }
    };
}
