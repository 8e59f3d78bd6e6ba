/*
 * Parcelable label description: type, new flag, colours as strings, a link, wording and a picture
 * URL. getTextColor turns the textColor string into a colour int on demand and caches the result
 * in textColorInt. writeToParcel and the Parcel constructor move the eight source fields in
 * matching order, while the cached int is never parceled and is derived again after unparceling.
 * Patchable methods defer first to PatchProxy, returning its result when isSupported is set.
 */
package com.ralsavex.publish.vo;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res5.ColorRes2;
import app.util.impl.UtilRegistry;

@Keep
public class ServiceLabelVo implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Creator<ServiceLabelVo> CREATOR = new Creator<ServiceLabelVo>() {
        @Override
        public ServiceLabelVo createFromParcel(Parcel in) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 83612, new Class[]{Parcel.class}, ServiceLabelVo.class);
            if (result.isSupported) {
                return (ServiceLabelVo) result.result;
            }
            return new ServiceLabelVo(in);
        }

        @Override
        public ServiceLabelVo[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 83613, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (ServiceLabelVo[]) result.result;
            }
            return new ServiceLabelVo[size];
        }
    };
    private String type;

    /**
     * new
     */
    private int isNew;
    private String textColor;
    @ColorInt
    private int textColorInt = Color.WHITE;
    private String bgColor;
    private String frameColor;
    private String jumpUrl;
    private String wording;
    private String picUrl;

    public String getBgColor() {
        return bgColor;
    }

    public String getFrameColor() {
        return frameColor;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    /**
     * Parses textColor only while the cache still holds WHITE. A parse failure, including an
     * unrecognised or null string, falls back to the app's colorTextSub resource. A string that
     * parses to white leaves the marker unchanged, so parsing runs again on the next call.
     */
    @ColorInt
    public int getTextColor() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83611, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Once a non-white colour is cached, later calls skip parsing, and setTextColor does not
        // reset this cache.
        if (textColorInt == Color.WHITE) {
            try {
                textColorInt = Color.parseColor(textColor);
            } catch (Exception e) {
                textColorInt = UtilRegistry.getAppUtil().getColorById(ColorRes2.colorTextSub);
            }
        }
        return textColorInt;
    }

    public String getType() {
        return type;
    }

    public String getWording() {
        return wording;
    }

    /**
     * Only the value 1 counts as new; 0 or any other integer returns false.
     */
    public boolean isNew() {
        return isNew == 1;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setFrameColor(String frameColor) {
        this.frameColor = frameColor;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * This only stores the raw string; getTextColor resolves it later.
     */
    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWording(String wording) {
        this.wording = wording;
    }

    public ServiceLabelVo() {
    }

    public ServiceLabelVo(Parcel in) {
        // The read order is textColor, bgColor, frameColor, wording, isNew, picUrl, jumpUrl, type,
        // and it must match writeToParcel slot for slot.
        textColor = in.readString();
        bgColor = in.readString();
        frameColor = in.readString();
        wording = in.readString();
        isNew = in.readInt();
        picUrl = in.readString();
        jumpUrl = in.readString();
        type = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 83610, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // textColorInt is deliberately left out of the parcel; the receiving side starts from
        // WHITE again and resolves lazily.
        dest.writeString(textColor);
        dest.writeString(bgColor);
        dest.writeString(frameColor);
        dest.writeString(wording);
        dest.writeInt(isNew);
        dest.writeString(picUrl);
        dest.writeString(jumpUrl);
        dest.writeString(type);
    }
}
