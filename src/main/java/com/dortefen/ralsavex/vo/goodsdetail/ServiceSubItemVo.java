/*
 * Carries an icon string and a content string and moves them through an Android Parcel, with
 * writeToParcel and the Parcel constructor handling the two strings in the same order. getContent
 * converts on every call, mapping ideographic spaces and full-width ASCII forms to half-width
 * characters. toString, equals, hashCode and the parcel write all use the raw stored value
 * instead. Every overridden method except describeContents, plus getContent, first consults
 * PatchProxy and returns a supported result in place of its own body.
 */
package com.dortefen.ralsavex.vo.goodsdetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.TextSpanUtils;

import java.util.Objects;

public class ServiceSubItemVo implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String icon;
    private String content;

    /**
     * Reads icon and then content, matching the write order in writeToParcel.
     */
    public ServiceSubItemVo(Parcel in) {
        this.icon = in.readString();
        this.content = in.readString();
    }

    public static final Creator<ServiceSubItemVo> CREATOR = new Creator() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Object createFromParcel(Parcel in) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 33082, new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            // Reached only when the first patch check is not supported; without a supported
            // result, a new instance is read from the parcel.
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 33080, new Class[]{Parcel.class}, ServiceSubItemVo.class);
            return typedResult.isSupported ? (ServiceSubItemVo) typedResult.result : new ServiceSubItemVo(in);
        }

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 33081, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (Object[]) result.result;
            }
            return new ServiceSubItemVo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 33076, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeString(this.icon);
        dest.writeString(this.content);
    }

    public String getIcon() {
        return icon;
    }

    public String getContent() {
        int i = 0;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33075, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Works on a local copy of the reference, so the stored field keeps its original text and
        // the conversion is repeated on every call.
        String content = this.content;
        // Convert full-width characters to half-width
        PatchProxyResult convertResult = PatchProxy.proxy(new Object[]{content}, null, TextSpanUtils.changeQuickRedirect, true, 28861, new Class[]{String.class}, String.class);
        if (convertResult.isSupported) {
            content = (String) convertResult.result;
        } else if (!TextSpanUtils.isNullOrEmptyString(content)) {
            char[] chars = content.toCharArray();
            for (; i < chars.length; i++) {
                // Ideographic space U+3000 becomes an ASCII space.
                if (chars[i] == '\u3000') {
                    chars[i] = ' ';
                } else if (chars[i] > '\uff00' && chars[i] < '\uff5f') {
                    chars[i] -= 65248;
                }
            }
            content = new String(chars);
        }
        return content;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33077, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return "ServiceSubItemVo{" +
                "icon='" + icon + '\'' +
                ", content='" + content + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 33078, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        if (this == o){
            return true;
        }
        if (o == null || getClass() != o.getClass()){
            return false;
        }
        ServiceSubItemVo that = (ServiceSubItemVo)o;
        // Compares the raw content field, so two items whose text differs only in full-width forms
        // are unequal even though getContent returns the same string for both.
        return Objects.equals(icon,that.icon) && Objects.equals(content,that.content);
    }

    @Override
    public int hashCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33079, new Class[]{}, Integer.TYPE);
        if (result.isSupported) {
            return (int) result.result;
        }
        return Objects.hash(icon,content);
    }
}
