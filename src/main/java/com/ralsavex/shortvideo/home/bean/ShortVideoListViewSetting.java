/*
 * Carries the settings a short-video list opens with: an optional start index, a jump URL, a
 * subtitle and a type, passed around as a Parcelable. getTopShowIndex turns the index string into
 * the row to show at the top, or -1 for none. The only constructor reads from a Parcel, so
 * instances come from parcels.
 */
package com.ralsavex.shortvideo.home.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 短视频界面：列表初始化参数设置
 */
@Keep
public class ShortVideoListViewSetting implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 指定索引处的位置，可以为空，为空说明从顶部显示
     */
    public String index;
    public String jumpUrl;
    /**
     * 标题，设置标题等
     */
    public String subTitle;
    public String type;


    /**
     * Reads the four strings in the order writeToParcel writes them; reordering either side swaps
     * the values between fields.
     */
    public ShortVideoListViewSetting(Parcel in) {
        index = in.readString();
        jumpUrl = in.readString();
        subTitle = in.readString();
        type = in.readString();
    }

    public static final Creator<ShortVideoListViewSetting> CREATOR = new Creator<ShortVideoListViewSetting>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public ShortVideoListViewSetting createFromParcel(Parcel in) {
            // Tries the Object-typed patch, then the concretely typed one, and builds from the
            // parcel only when neither is supported.
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 87874, new Class[]{Parcel.class}, Object.class);
            if (proxyResult.isSupported) {
                return (ShortVideoListViewSetting) proxyResult.result;
            }
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 87872, new Class[]{Parcel.class}, ShortVideoListViewSetting.class);
            if (typedResult.isSupported) {
                return (ShortVideoListViewSetting) typedResult.result;
            }
            return new ShortVideoListViewSetting(in);
        }

        @Override
        public ShortVideoListViewSetting[] newArray(int size) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 87873, new Class[]{Integer.TYPE}, Object[].class);
            if (proxyResult.isSupported) {
                return (ShortVideoListViewSetting[]) proxyResult.result;
            }
            return new ShortVideoListViewSetting[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 指定item显示到最顶端
     *
     * @return 返回的索引
     */
    public int getTopShowIndex() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87870, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // -1 means no position and is returned for a null or empty index and for text
        // Integer.valueOf rejects. Example: "5" gives 5, while "abc" or " 5" throws
        // NumberFormatException, which is printed and swallowed, leaving -1. A negative string
        // such as "-3" parses and is returned as -3.
        int retIndex = -1;
        if (!TextUtils.isEmpty(index)) {
            try {
                retIndex = Integer.valueOf(index);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return retIndex;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A supported patch writes the parcel instead; otherwise the four strings go out in
        // constructor order.
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 87871, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeString(index);
        dest.writeString(jumpUrl);
        dest.writeString(subTitle);
        dest.writeString(type);
    }
}
