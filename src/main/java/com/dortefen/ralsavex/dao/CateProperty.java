/*
 * Holds one property group row of a category, linked to it by cateId, and carries it across
 * Android components as a Parcelable. CateInfo.getPropertyGroup loads these rows by cateId, and
 * CateInfo writes and reads them as a typed list through this class's writeToParcel and CREATOR.
 */
package com.dortefen.ralsavex.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 分类属性描述类
 */
public class CateProperty implements Parcelable {

    public static ChangeQuickRedirect changeQuickRedirect;

    private Long id;

    /**
     * Category key that CateInfo.getPropertyGroup's query matches against.
     */
    private String cateId;

    private String paramGroupId;

    private String paramGroupName;

    private String paramGroupIcon;

    private String paramGroupHint;

    public CateProperty(Long id, String cateId, String paramGroupId,
            String paramGroupName, String paramGroupIcon, String paramGroupHint) {
        this.id = id;
        this.cateId = cateId;
        this.paramGroupId = paramGroupId;
        this.paramGroupName = paramGroupName;
        this.paramGroupIcon = paramGroupIcon;
        this.paramGroupHint = paramGroupHint;
    }

    public CateProperty() {
    }

    /**
     * Reads in the same order writeToParcel writes: id first, then the five strings.
     */
    public CateProperty(Parcel in) {
        id = in.readLong();
        cateId = in.readString();
        paramGroupId = in.readString();
        paramGroupName = in.readString();
        paramGroupIcon = in.readString();
        paramGroupHint = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 4279, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A null id is written as 0, so the copy rebuilt by the Parcel constructor holds 0 rather
        // than null.
        dest.writeLong(id == null ? 0 : id);
        dest.writeString(cateId);
        dest.writeString(paramGroupId);
        dest.writeString(paramGroupName);
        dest.writeString(paramGroupIcon);
        dest.writeString(paramGroupHint);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Creates instances from a Parcel through the Parcel constructor unless PatchProxy supplies
     * one. CateInfo's createTypedArrayList uses it for each element.
     */
    public static final Creator<CateProperty> CREATOR = new Creator<CateProperty>() {
        @Override
        public CateProperty createFromParcel(Parcel in) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 4280, new Class[]{Parcel.class}, CateProperty.class);
            if (result.isSupported) {
                return (CateProperty) result.result;
            }
            return new CateProperty(in);
        }

        @Override
        public CateProperty[] newArray(int size) {
            return new CateProperty[size];
        }
    };

    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getCateId() {
        return this.cateId;
    }
    /**
     * A new cateId moves this group to another category for later queries. A CateInfo that already
     * cached its propertyGroup list keeps that list until resetPropertyGroup.
     */
    public void setCateId(String cateId) {
        this.cateId = cateId;
    }
    public String getParamGroupId() {
        return this.paramGroupId;
    }
    public void setParamGroupId(String paramGroupId) {
        this.paramGroupId = paramGroupId;
    }
    public String getParamGroupName() {
        return this.paramGroupName;
    }
    public void setParamGroupName(String paramGroupName) {
        this.paramGroupName = paramGroupName;
    }
    public String getParamGroupIcon() {
        return this.paramGroupIcon;
    }
    public void setParamGroupIcon(String paramGroupIcon) {
        this.paramGroupIcon = paramGroupIcon;
    }
    public String getParamGroupHint() {
        return this.paramGroupHint;
    }
    public void setParamGroupHint(String paramGroupHint) {
        this.paramGroupHint = paramGroupHint;
    }
}
