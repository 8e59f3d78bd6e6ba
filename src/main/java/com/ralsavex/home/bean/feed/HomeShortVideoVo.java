/*
 * Holds one page of the home short-video feed: the row list, the offset and size strings for
 * paging, topic header text and picture, and settings for interests, posting and sharing. It moves
 * between Android components as a Parcelable. The list is written with writeTypedList and read
 * back through each row's CREATOR, so each row uses HomeShortVideoItemVo's own parcel order.
 * getOffset turns a missing offset into an empty string.
 */
package com.ralsavex.home.bean.feed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.shortvideo.home.bean.PostButtonVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoListViewSetting;
import com.ralsavex.shortvideo.home.bean.ShortVideoShare;

import java.util.List;

@Keep
public class HomeShortVideoVo implements Parcelable {

    /**
     * Hook field checked by the PatchProxy calls below; while it is null they run the normal
     * bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 短视频列表数据
     */
    public List<HomeShortVideoItemVo> shortVideoList;

    /**
     * 是否展示本地
     */
    public String isShowLocalList;

    /**
     * 兴趣点选项数据
     */
    public ShortVideoListViewSetting interestSettings;

    /**
     * 分页用
     */
    public String offset;

    /**
     * 分页用
     */
    public String pageSize;

    /**
     * 测试标识
     */
    private String isTest;

    /**
     * 话题名称
     */
    public String topic;

    /**
     * 发布按钮的话术
     */
    public PostButtonVo postButton;

    /**
     * 当前的描述
     */
    public String desc;

    /**
     * 当前话题的配图
     */
    public String picUrl;

    /**
     * 当前的图片宽度
     */
    public int picWidth;

    /**
     * 当前的图片高度
     */
    public int picHeight;

    /**
     * 分享文案
     */
    public ShortVideoShare shareInfo;

    public String getIsTest() {
        return this.isTest;
    }

    /**
     * Returns "" instead of null, so callers can use the result without a null check; an offset
     * that is already "" comes back unchanged.
     */
    public String getOffset() {
        if (this.offset != null) {
            return this.offset;
        }
        return "";
    }

    public HomeShortVideoVo() {
    }

    /**
     * Mirrors writeToParcel field for field. Only the fields written there come back, and all the
     * others keep their Java defaults in the new object.
     */
    public HomeShortVideoVo(Parcel parcel) {
        // createTypedArrayList pairs with writeTypedList: a null list written on the other side
        // comes back as null, not as an empty list.
        this.shortVideoList = parcel.createTypedArrayList(HomeShortVideoItemVo.CREATOR);
        this.isShowLocalList = parcel.readString();
        this.interestSettings = (ShortVideoListViewSetting) parcel.readParcelable(ShortVideoListViewSetting.class.getClassLoader());
        this.offset = parcel.readString();
        this.pageSize = parcel.readString();
        this.topic = parcel.readString();
        this.desc = parcel.readString();
        this.picUrl = parcel.readString();
    }

    public void writeToParcel(Parcel parcel, int i) {
        if (PatchProxy.proxy(new Object[]{parcel, new Integer(i)}, this, changeQuickRedirect, false, 28310, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The write order here is the read order of the Parcel constructor; a new field has to go
        // in at the same position in both.
        parcel.writeTypedList(this.shortVideoList);
        parcel.writeString(this.isShowLocalList);
        parcel.writeParcelable(this.interestSettings, i);
        parcel.writeString(this.offset);
        parcel.writeString(this.pageSize);
        parcel.writeString(this.topic);
        parcel.writeString(this.desc);
        parcel.writeString(this.picUrl);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Same creator pattern as HomeShortVideoItemVo: the untyped methods check the hook and then
     * delegate to the typed _2 methods, which end in the Parcel constructor.
     */
    public static final Creator<HomeShortVideoVo> CREATOR = new Creator() {

        public static ChangeQuickRedirect changeQuickRedirect;

        public Object createFromParcel(Parcel in) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 28313, new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            return createFromParcel_2(in);
        }

        public Object[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 28312, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (Object[]) result.result;
            }
            return newArray_2(size);
        }

        public HomeShortVideoVo createFromParcel_2(Parcel in) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 28311, new Class[]{Parcel.class}, HomeShortVideoVo.class);
            if (result.isSupported) {
                return (HomeShortVideoVo) result.result;
            }
            return new HomeShortVideoVo(in);
        }

        public HomeShortVideoVo[] newArray_2(int size) {
            return new HomeShortVideoVo[size];
        }
    };
}
