/*
 * Represents one report reason, possibly with nested sub-reasons in reasonList, plus flags for
 * whether text or a picture must accompany it and a selection state. Gson maps the JSON keys
 * ReasonList and needTxt onto differently named fields. As a Parcelable, the Parcel constructor
 * and writeToParcel must handle the same fields in the same order, and nested reasons go
 * recursively through the same CREATOR.
 */
package com.dortefen.ralsavex.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.ArrayList;

public class UserReportReasonVo implements Serializable, Parcelable {

    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = -7282503759752594997L;
    private String id;
    private String desc;

    @SerializedName("ReasonList")
    private ArrayList<UserReportReasonVo> reasonList;//子选项的数据

    @SerializedName("needTxt")
    private int needText;//是否需要填写文字 0：否，1：是

    private int needPic; //是否需要上传图片 0：否，1：是

    /**
     * Carried through the parcel as a single byte, 1 for true and 0 for false.
     */
    private boolean isSelected;

    /**
     * Reads id, desc, reasonList, needText, needPic and isSelected in exactly the order
     * writeToParcel writes them; reordering either side shifts every later value.
     */
    public UserReportReasonVo(Parcel in) {
        id = in.readString();
        desc = in.readString();
        // Builds each child with CREATOR, so sub-reasons nest to any depth, and a list written as
        // null comes back as null.
        reasonList = in.createTypedArrayList(CREATOR);
        needText = in.readInt();
        needPic = in.readInt();
        isSelected = in.readByte() != 0;
    }

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public int getNeedPic() {
        return needPic;
    }

    public int getNeedText() {
        return needText;
    }

    public ArrayList<UserReportReasonVo> getReasonList() {
        return reasonList;
    }

    /**
     * Only the exact value 1 counts, so 0, 2 or -1 all return false; isNeedText applies the same
     * rule to needText.
     */
    public boolean isNeedPic() {
        return needPic == 1;
    }

    public boolean isNeedText() {
        return needText == 1;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNeedPic(int needPic) {
        this.needPic = needPic;
    }

    public void setNeedText(int needText) {
        this.needText = needText;
    }

    public void setReasonList(ArrayList<UserReportReasonVo> reasonList) {
        this.reasonList = reasonList;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // When the proxy claims the call, nothing is written to the parcel here at all.
        if (PatchProxy.proxy(new Object[]{parcel, new Integer(i)}, this, changeQuickRedirect, false, 32916, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        parcel.writeString(id);
        parcel.writeString(desc);
        parcel.writeTypedList(reasonList);
        parcel.writeInt(needText);
        parcel.writeInt(needPic);
        parcel.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Raw Creator whose methods return Object. createFromParcel asks the proxy twice, with
     * different return types, before falling back to the Parcel constructor.
     */
    public static final Creator<UserReportReasonVo> CREATOR = new Creator() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Object createFromParcel(Parcel parcel) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parcel}, this,
                    changeQuickRedirect, false, 32919, new Class[]{Parcel.class}, Object.class);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 32917, new Class[]{Parcel.class}, UserReportReasonVo.class);
            if (proxy.isSupported) {
                return (UserReportReasonVo) proxy.result;
            }
            return new UserReportReasonVo(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 32918, new Class[]{Integer.TYPE}, Object[].class);
            if (proxy.isSupported) {
                return (Object[]) proxy.result;
            }
            // Allocates a UserReportReasonVo array of length i, so the runtime array type matches
            // this class.
            return new UserReportReasonVo[i];
        }
    };
}
