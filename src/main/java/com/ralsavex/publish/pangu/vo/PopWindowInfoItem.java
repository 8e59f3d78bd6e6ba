/*
 * Carries the content of one popup window: button text, description, icon, jump link, title and a
 * token id, with getters but no setters. It can be filled from a Parcel in two ways, the
 * constructor for a new object and readFromParcel for an existing one. Both read the six strings
 * in the order writeToParcel writes them: buttonText, tokenId, icon, title, jumpUrl, desc. That
 * order differs from the field declaration order, so an added field has to go in the same slot in
 * all three methods.
 */
package com.ralsavex.publish.pangu.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class PopWindowInfoItem implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Leaves every field null; readFromParcel can fill such an instance later.
     */
    public PopWindowInfoItem() {
    }

    private String buttonText;
    private String desc;
    /**
     * 弹窗的图标
     */
    private String icon;
    /**
     * 跳转链接
     */
    private String jumpUrl;
    private String title;
    private String tokenId;

    public PopWindowInfoItem(Parcel in) {
        buttonText = in.readString();
        tokenId = in.readString();
        icon = in.readString();
        title = in.readString();
        jumpUrl = in.readString();
        desc = in.readString();
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getTokenId() {
        return tokenId;
    }

    /**
     * Overwrites all six fields of this instance from the parcel, unless a Robust patch handles
     * the call.
     */
    public void readFromParcel(Parcel in) {
        if (PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 81197, new Class[]{Parcel.class}, Void.TYPE).isSupported) {
            return;
        }
        buttonText = in.readString();
        tokenId = in.readString();
        icon = in.readString();
        title = in.readString();
        jumpUrl = in.readString();
        desc = in.readString();
    }

    /**
     * The write order here sets the read order that the constructor and readFromParcel must
     * follow.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 81196, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeString(buttonText);
        dest.writeString(tokenId);
        dest.writeString(icon);
        dest.writeString(title);
        dest.writeString(jumpUrl);
        dest.writeString(desc);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable entry point: createFromParcel uses the Parcel constructor, and newArray allocates
     * an array of null slots.
     */
    public static final Creator<PopWindowInfoItem> CREATOR = new Creator<PopWindowInfoItem>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        // A patch on either the Object-returning entry or the typed entry takes precedence over
        // building from the parcel.
        @Override
        public PopWindowInfoItem createFromParcel(Parcel in) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 81200, new Class[]{Parcel.class}, Object.class);
            if (proxyResult.isSupported) {
                return (PopWindowInfoItem) proxyResult.result;
            }
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 81198, new Class[]{Parcel.class}, PopWindowInfoItem.class);
            if (typedResult.isSupported) {
                return (PopWindowInfoItem) typedResult.result;
            }
            return new PopWindowInfoItem(in);
        }

        @Override
        public PopWindowInfoItem[] newArray(int size) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 81199, new Class[]{Integer.TYPE}, Object[].class);
            if (proxyResult.isSupported) {
                return (PopWindowInfoItem[]) proxyResult.result;
            }
            return new PopWindowInfoItem[size];
        }
    };
}
