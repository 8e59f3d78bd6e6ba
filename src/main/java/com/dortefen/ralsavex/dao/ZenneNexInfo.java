/*
 * Holds one category record with seven fields (ids, name, parent and grand-parent ids, cmd and
 * order) that travels as a Parcel and is rebuilt on the other side. The Parcel constructor and
 * writeToParcel must handle the fields in the same sequence, and CREATOR links Android's
 * unparceling to that constructor. The all-argument constructor is the path ZenneNexInfoDao uses
 * to build instances from database rows.
 */
package com.dortefen.ralsavex.dao;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable so it can be handed between Android components. It is also the row entity of
 * ZenneNexInfoDao, whose table requires cateId and valueId to be non-null.
 */
public class ZenneNexInfo implements Parcelable {
    /**
     * 搜索的分类id
     */
    private String cateId;

    /**
     * ZenneNexInfoDao also keeps this value unique across rows through a unique index on VALUE_ID.
     */
    private String valueId;
    /**
     * 分类名称
     */
    private String cateName;
    /**
     * 父分类
     */
    private String cateParentId;
    /**
     * 父父分类
     */
    private String cateGrandId;

    private String cmd;
    /**
     * 排序
     */
    private int cateOrder;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering one side without
     * the other shifts every value into the wrong field, and cateOrder would then be read from
     * string data.
     */
    protected ZenneNexInfo(Parcel in) {
        cateId = in.readString();
        valueId = in.readString();
        cateName = in.readString();
        cateParentId = in.readString();
        cateGrandId = in.readString();
        cmd = in.readString();
        cateOrder = in.readInt();
    }

    /**
     * The argument order matches the column order ZenneNexInfoDao.readEntity passes in.
     */
    public ZenneNexInfo(String cateId, String valueId, String cateName, String cateParentId, String cateGrandId, String cmd, int cateOrder) {
        this.cateId = cateId;
        this.valueId = valueId;
        this.cateName = cateName;
        this.cateParentId = cateParentId;
        this.cateGrandId = cateGrandId;
        this.cmd = cmd;
        this.cateOrder = cateOrder;
    }

    /**
     * Leaves every string null and cateOrder at 0. Such an instance cannot be stored until cateId
     * and valueId are set, because ZenneNexInfoDao binds those two without a null check.
     */
    public ZenneNexInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cateId);
        dest.writeString(valueId);
        dest.writeString(cateName);
        dest.writeString(cateParentId);
        dest.writeString(cateGrandId);
        dest.writeString(cmd);
        dest.writeInt(cateOrder);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }


    /**
     * Android finds this static field by name when unparceling. createFromParcel delegates to the
     * Parcel constructor, and newArray supplies correctly typed arrays.
     */
    public static final Creator<ZenneNexInfo> CREATOR = new Creator<ZenneNexInfo>() {
        @Override
        public ZenneNexInfo createFromParcel(Parcel in) {
            return new ZenneNexInfo(in);
        }

        @Override
        public ZenneNexInfo[] newArray(int size) {
            return new ZenneNexInfo[size];
        }
    };

    public String getValueId() {
        return valueId;
    }

    public void setValueId(String valueId) {
        this.valueId = valueId;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public String getCateParentId() {
        return cateParentId;
    }

    public void setCateParentId(String cateParentId) {
        this.cateParentId = cateParentId;
    }

    public String getCateGrandId() {
        return cateGrandId;
    }

    public void setCateGrandId(String cateGrandId) {
        this.cateGrandId = cateGrandId;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public int getCateOrder() {
        return cateOrder;
    }

    public void setCateOrder(int cateOrder) {
        this.cateOrder = cateOrder;
    }
}
