/*
 * Holds the data for an appendage block: big and sub titles as AppendageTitleVo lists, content
 * text, image, small title, icon and jump link, with the layout chosen by styleType. It crosses
 * components as a Parcelable: writeToParcel and the Parcel constructor handle the same eight
 * fields in the same order, and the title lists go through AppendageTitleVo.CREATOR. isValid needs
 * both an image URL and a small title. Apart from describeContents and the constructors, each
 * method first lets PatchProxy return a result in place of its own code.
 */
package com.ralsavex.shortvideo.detail.vo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

@Keep
public class ShortVideoAppendageVo implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Values for styleType; the shown code stores the int without checking it against these.
     */
    public interface Style {
        /**
         * 详情样式
         */
        int STYLE_GOODS = 0;

        /**
         * 活动样式
         */
        int STYLE_ACTIVITY = 1;
    }

    /**
     * 类型
     * 0，对应商品详情文案样式
     * 1，对应活动文案样式
     */
    public int styleType;

    /**
     * 大标题
     */
    public List<AppendageTitleVo> bigTitle;

    /**
     * 内容
     */
    public String content;

    /**
     * 小标题
     */
    public List<AppendageTitleVo> subTitle;

    /**
     * 图片地址
     */
    public String imageUrl;

    /**
     * 小标题
     */
    public String smallTitle;

    /**
     * 小图标
     */
    public String smallIcon;

    /**
     * 跳转link
     */
    public String jumpUrl;

    /**
     * Example: imageUrl "a.jpg" with a null smallTitle gives false, because isValidSmall fails
     * though isValidBig passes; when isValidBig is false, isValidSmall is not called.
     */
    public boolean isValid() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87176, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return isValidBig() && isValidSmall();
    }

    /**
     * True when imageUrl is neither null nor empty; bigTitle and content are not checked.
     */
    public boolean isValidBig() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87175, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return !TextUtils.isEmpty(this.imageUrl);
    }

    /**
     * True when smallTitle is neither null nor empty; smallIcon and jumpUrl may still be empty.
     */
    public boolean isValidSmall() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87174, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return !TextUtils.isEmpty(this.smallTitle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 87173, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Adding a field means adding a write here and a read at the same position in the Parcel
        // constructor, or every later field reads shifted data.
        dest.writeInt(this.styleType);
        // writeTypedList accepts a null list, which createTypedArrayList reads back as null; each
        // element is written through AppendageTitleVo.writeToParcel.
        dest.writeTypedList(this.bigTitle);
        dest.writeString(this.content);
        dest.writeTypedList(this.subTitle);
        dest.writeString(this.imageUrl);
        dest.writeString(this.smallTitle);
        dest.writeString(this.smallIcon);
        dest.writeString(this.jumpUrl);
    }

    public ShortVideoAppendageVo() {
    }

    public ShortVideoAppendageVo(Parcel in) {
        this.styleType = in.readInt();
        this.bigTitle = in.createTypedArrayList(AppendageTitleVo.CREATOR);
        this.content = in.readString();
        this.subTitle = in.createTypedArrayList(AppendageTitleVo.CREATOR);
        this.imageUrl = in.readString();
        this.smallTitle = in.readString();
        this.smallIcon = in.readString();
        this.jumpUrl = in.readString();
    }

    /**
     * Rebuilds instances and arrays when a Parcel is read, such as from Intent extras or Bundles.
     */
    public static final Creator<ShortVideoAppendageVo> CREATOR = new Creator<ShortVideoAppendageVo>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override // android.os.Parcelable.Creator
        public ShortVideoAppendageVo createFromParcel(Parcel source) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 87177, new Class[]{Parcel.class}, ShortVideoAppendageVo.class);
            if (proxyResult.isSupported) {
                return (ShortVideoAppendageVo) proxyResult.result;
            }
            return new ShortVideoAppendageVo(source);
        }

        @Override // android.os.Parcelable.Creator
        public ShortVideoAppendageVo[] newArray(int size) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 87178, new Class[]{Integer.TYPE}, Object[].class);
            if (proxyResult.isSupported) {
                return (ShortVideoAppendageVo[]) proxyResult.result;
            }
            return new ShortVideoAppendageVo[size];
        }
    };
}
