/*
 * One entry of a group list: a child title, a jump address and a server-side post id. It is filled
 * through setters and carried between components as a Parcelable. writeToParcel writes the three
 * strings as childTitle, jumpUrl, postId, and the Parcel constructor reads them in exactly that
 * order, so adding or reordering a field means changing both. Each overridden method offers the
 * call to the Robust patch hook before running its own body.
 */
package com.ralsavex.shortvideo.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 包 com.ralsavex.shortvideo.vo
 * 描述 分组列表的类别Vo 实体类
 */
@Keep
@SuppressWarnings("unused")
public class GroupBannerInfoItemVo implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 子类 名称
     */
    private String childTitle;
    /**
     * 子类 对应的跳转地址
     */
    private String jumpUrl;
    /**
     * 子类 对应服务端的ID
     */
    private String postId;

    /**
     * Empty constructor for building an entry through the setters. All fields start as null.
     */
    public GroupBannerInfoItemVo() {
    }

    public String getChildTitle() {
        return childTitle;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getPostId() {
        return postId;
    }

    public void setChildTitle(String childTitle) {
        this.childTitle = childTitle;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 89627,
                new Class[]{Parcel.class, int.class}, void.class).isSupported) {
            return;
        }
        // Any of these strings may be null. writeString records the null and readString returns
        // it, so nothing needs a default here.
        dest.writeString(this.childTitle);
        dest.writeString(this.jumpUrl);
        dest.writeString(this.postId);

    }

    public GroupBannerInfoItemVo(Parcel in) {
        this.childTitle = in.readString();
        this.jumpUrl = in.readString();
        this.postId = in.readString();
    }

    /**
     * createFromParcel tries two patch hooks before it uses the Parcel constructor.
     * GroupBannerInfoVo rebuilds its list through this creator, so what it returns decides the
     * parent's items.
     */
    public static final Parcelable.Creator<GroupBannerInfoItemVo> CREATOR = new Parcelable.Creator() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Object createFromParcel(Parcel source) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 89630,
                    new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 89628,
                    new Class[]{Parcel.class}, GroupBannerInfoItemVo.class);
            return typedResult.isSupported ? (GroupBannerInfoItemVo) typedResult.result : new GroupBannerInfoItemVo(source);
        }

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 89629,
                    new Class[]{int.class}, Object[].class);
            if (result.isSupported) {
                return (Object[]) result.result;
            }
            // Typed array of nulls for the Parcel to fill.
            return new GroupBannerInfoItemVo[size];
        }
    };

    /**
     * Returns 0, declaring no file descriptors among the parcelled contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
