/*
 * A titled group of GroupBannerInfoItemVo entries that can be passed as a Parcelable. Parcelling
 * writes title, index and then the item list, and the Parcel constructor reads the same three in
 * the same order, rebuilding the list through each item's own CREATOR. index has a getter but no
 * setter, so in the shown code it gets a value only from a Parcel.
 */
package com.ralsavex.shortvideo.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

/**
 * 包 com.ralsavex.shortvideo.vo
 * 描述 圈子的分类（话题）列表
 */
@Keep
@SuppressWarnings("unused")
public class GroupBannerInfoVo implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 分组标题
     */
    private String title;
    /**
     * 分类所在当前列表的下标
     */
    private String index;
    /**
     * 分组的列表
     */
    private List<GroupBannerInfoItemVo> groupList;

    public GroupBannerInfoVo() {
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this object.
     */
    public List<GroupBannerInfoItemVo> getGroupList() {
        return groupList;
    }

    public String getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    public void setGroupList(List<GroupBannerInfoItemVo> groupList) {
        this.groupList = groupList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 89631,
                new Class[]{Parcel.class, int.class}, void.class).isSupported) {
            return;
        }
        dest.writeString(this.title);
        dest.writeString(this.index);
        // Writes the count followed by each item through that item's writeToParcel. A null list is
        // written as a marker and comes back as null rather than as an empty list.
        dest.writeTypedList(this.groupList);
    }

    public GroupBannerInfoVo(Parcel in) {
        this.title = in.readString();
        this.index = in.readString();
        // Must use GroupBannerInfoItemVo.CREATOR to match the typed list written above. The result
        // is an ArrayList.
        this.groupList = in.createTypedArrayList(GroupBannerInfoItemVo.CREATOR);
    }

    /**
     * Runs the same two patch-hook checks as the item creator before it falls back to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<GroupBannerInfoVo> CREATOR = new Parcelable.Creator() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Object createFromParcel(Parcel source) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 89634,
                    new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 89632,
                    new Class[]{Parcel.class}, GroupBannerInfoVo.class);
            return typedResult.isSupported ? (GroupBannerInfoVo) typedResult.result : new GroupBannerInfoVo(source);
        }

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 89633,
                    new Class[]{int.class}, Object[].class);
            if (result.isSupported) {
                return (Object[]) result.result;
            }
            return new GroupBannerInfoVo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
