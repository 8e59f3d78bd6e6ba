/*
 * Describes the auction on/off switch shown during publishing: a default state plus title and
 * subtitle text, parcelable between components. The default state is stored as an int but exposed
 * and set as a boolean, and the int is what gets parceled and printed. writeToParcel and the
 * Parcel constructor share one field order. toString builds debug text through StringUtils2
 * helpers.
 */
package com.ralsavex.publish.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.text.StringUtils2;

@Keep
public class AuctionSwitchVo implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Any value other than 1, whether parceled or deserialized, reads back as false from
     * getDefaultState.
     */
    private int defaultState; // 默认是否开启竞拍，0表示不开启，1表示开启
    private String subTitle; // 开关的说明文字
    private String title; // 开关的引导文字

    public boolean getDefaultState() {
        return defaultState == 1;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setDefaultState(boolean defaultState) {
        // Maps true to 1 and false to 0, so a set followed by a get round-trips exactly.
        this.defaultState = defaultState ? 1 : 0;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // When a Robust patch supports this method it does the writing and the defaults below are
        // skipped.
        if (PatchProxy.proxy(new Object[]{dest, flags}, this, changeQuickRedirect, false, 83426, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The order int, subTitle, title must stay in step with the Parcel constructor.
        dest.writeInt(this.defaultState);
        dest.writeString(this.subTitle);
        dest.writeString(this.title);
    }

    public AuctionSwitchVo() {
    }

    public AuctionSwitchVo(Parcel in) {
        // Reads in exactly the order writeToParcel writes.
        this.defaultState = in.readInt();
        this.subTitle = in.readString();
        this.title = in.readString();
    }

    public static final Creator<AuctionSwitchVo> CREATOR = new Creator() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Object createFromParcel(Parcel source) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 83430, new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 83428, new Class[]{Parcel.class}, AuctionSwitchVo.class);
            // Falls back to the Parcel constructor when neither patch lookup is supported.
            return typedResult.isSupported ? (AuctionSwitchVo) typedResult.result : new AuctionSwitchVo(source);
        }

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 83429, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (Object[]) result.result;
            }
            return new AuctionSwitchVo[size];
        }
    };

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83427, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Prints the raw int defaultState rather than the boolean returned by getDefaultState.
        StringBuilder sb = StringUtils2.newBuilderWithString("AuctionSwitchVo{defaultState=");
        sb.append(defaultState);
        sb.append(", subTitle='");
        StringUtils2.appendStringCharString(sb, subTitle, '\'', ", title='");
        return StringUtils2.appendStringTwoChars(sb, title, '\'', '}');
    }
}
