/*
 * Describes one search label: its text, its text and background colors as strings, an id and a
 * style type, and can be passed through a Parcel. Equality and hashCode use only those five
 * strings, so two labels with equal strings are equal whatever their parsed colors. The two
 * parsed-color getters parse once, with a resource color as the fallback, and cache the int in a
 * public field where -1 means not yet parsed. The setters change the strings but leave those
 * caches as they are.
 */
package com.dortefen.ralsavex.vo.search;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.home.DraweeImageUtils;

import java.util.Objects;

@Keep
public class SearchLabelInfo implements Parcelable {
    /**
     * 标签文字
     */
    private String labelText;


    /**
     * 标签文字色
     */
    private String textColor;


    /**
     * 标签背景
     */
    private String bgColor;


    /**
     * 标签唯一id
     */
    private String labelId;

    /**
     * 标签样式类型
     */
    private String labelUiType;

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * A parsed color whose int value is -1 (0xFFFFFFFF) looks the same as "not parsed", so it is
     * parsed again on every call.
     */
    public int textColorParsed = -1;
    public int bgColorParsed = -1;


    /**
     * Leaves all strings null and both caches at -1.
     */
    public SearchLabelInfo() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (PatchProxy.proxy(new Object[]{parcel, new Integer(i)}, this, changeQuickRedirect, false, 34015, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Five strings in a fixed order that the Parcel constructor reads back in the same order;
        // the cached ints are not written.
        parcel.writeString(this.labelText);
        parcel.writeString(this.textColor);
        parcel.writeString(this.bgColor);
        parcel.writeString(this.labelId);
        parcel.writeString(this.labelUiType);
    }

    /**
     * Field initializers have already set both caches to -1 here, so colors are parsed again after
     * unparcelling.
     */
    public SearchLabelInfo(Parcel parcel) {
        this.labelText = parcel.readString();
        this.textColor = parcel.readString();
        this.bgColor = parcel.readString();
        this.labelId = parcel.readString();
        this.labelUiType = parcel.readString();
    }

    public static final Creator<SearchLabelInfo> CREATOR =
            new Creator<SearchLabelInfo>() {

                @Override
                public SearchLabelInfo createFromParcel(Parcel parcel) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 34016, new Class[]{Parcel.class}, SearchLabelInfo.class);
                    if (result.isSupported) {
                        return (SearchLabelInfo) result.result;
                    }
                    return new SearchLabelInfo(parcel);
                }

                @Override
                public SearchLabelInfo[] newArray(int i) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{i}, this, changeQuickRedirect, false, 34017, new Class[]{Integer.TYPE}, Object[].class);
                    if (result.isSupported) {
                        return (SearchLabelInfo[]) result.result;
                    }
                    return new SearchLabelInfo[i];
                }

            };

    /**
     * equals
     *
     * @param o 对象
     */
    @Override
    public boolean equals(Object o) {
        // When PatchProxy reports the call as supported, its Boolean replaces the comparison
        // below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 34011, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (this == o) {
            return true;
        }
        // Compares getClass rather than using instanceof, so an object of a subclass never equals
        // a SearchLabelInfo.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SearchLabelInfo label = (SearchLabelInfo) o;
        // Objects.equals counts two nulls as equal, so labels whose fields are all null are equal;
        // the cached ints play no part.
        return Objects.equals(labelText, label.labelText)
                && Objects.equals(textColor, label.textColor)
                && Objects.equals(bgColor, label.bgColor)
                && Objects.equals(labelId, label.labelId)
                && Objects.equals(labelUiType, label.labelUiType);
    }

    /**
     * hashCode
     */
    @Override
    public int hashCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34012, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Uses the same five fields as equals, so equal labels get equal hash codes; a null field
        // adds 0 to the hash.
        return Objects.hash(this.labelText, this.textColor, this.bgColor, this.labelId, this.labelUiType);
    }

    public int getTextColorParsed() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34013, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The first call parses textColor with the resource color as the default argument, and
        // later calls return the cached int; a setTextColor after that first call is not seen
        // here.
        if (textColorParsed == -1) {
            textColorParsed = UtilExport.PARSE.parseColor(textColor, DraweeImageUtils.getColorFromRes(R.color.ed));
        }
        return textColorParsed;
    }

    public int getBgColorParsed() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34014, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Same caching as the text color, with a different resource as the fallback.
        if (bgColorParsed == -1) {
            bgColorParsed = UtilExport.PARSE.parseColor(bgColor, DraweeImageUtils.getColorFromRes(R.color.ee));
        }
        return bgColorParsed;

    }

    public String getBgColor() {
        return bgColor;
    }

    public String getLabelId() {
        return labelId;
    }

    public String getLabelText() {
        return labelText;
    }

    public String getTextColor() {
        return textColor;
    }


    public String getLabelUiType() {
        return labelUiType;
    }

    public void setLabelUiType(String labelUiType) {
        this.labelUiType = labelUiType;
    }

    /**
     * Does not reset bgColorParsed, so a value cached earlier by getBgColorParsed is kept.
     */
    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }
}
