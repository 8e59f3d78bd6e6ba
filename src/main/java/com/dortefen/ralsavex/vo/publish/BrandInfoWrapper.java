/*
 * Wraps either a BrandInfo or a SearchBrandInfo as one list entry, with a showType that separates
 * a header row (1) from an item row (2). Both object constructors start as an item, and
 * setShowType changes that. The name and pinyin getters read the name and English name from their
 * own source and return null when that source is absent. As a Parcelable, writeToParcel emits
 * showType, brandInfo and searchBrandInfo in that order, and the Parcel constructor reads them
 * back in the same order, so the two must change together. Methods holding a PatchProxy call first
 * let a Robust patch answer.
 */
package com.dortefen.ralsavex.vo.publish;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.dao.BrandInfo;
import com.dortefen.ralsavex.dao.SearchBrandInfo;

public class BrandInfoWrapper implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Values for showType; both object constructors set SHOW_TYPE_ITEM.
     */
    public static final int SHOW_TYPE_HEADER = 1;
    public static final int SHOW_TYPE_ITEM = 2;
    public static final String ID_CUSTOM_BRAND = "id_custom_brand";
    public static final String ID_NO_BRAND = "id_no_brand";
    private int showType;
    private BrandInfo brandInfo;
    private SearchBrandInfo searchBrandInfo;

    public BrandInfoWrapper(BrandInfo brandInfo) {
        this.brandInfo = brandInfo;
        showType = SHOW_TYPE_ITEM;
    }

    /**
     * Wraps a search-side brand (the search brand lists); starts as an item like the BrandInfo one.
     */
    public BrandInfoWrapper(SearchBrandInfo searchBrandInfo) {
        this.searchBrandInfo = searchBrandInfo;
        showType = SHOW_TYPE_ITEM;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public BrandInfo getBrandInfo() {
        return brandInfo;
    }

    public String getName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33909, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Reads only the BrandInfo side, so a wrapper built from a SearchBrandInfo returns null
        // here; getSearchName supplies its name.
        return brandInfo == null ? null : brandInfo.getBrandName();
    }

    public String getPinyin() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33908, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Returns the brand's English name field as stored; nothing here converts text to pinyin.
        return brandInfo == null ? null : brandInfo.getBrandEnName();
    }

    /**
     * Filled by the SearchBrandInfo constructor or a parcel; a wrapper built from a BrandInfo
     * returns null.
     */
    public SearchBrandInfo getSearchBrandInfo() {
        return searchBrandInfo;
    }

    /**
     * Null when searchBrandInfo is absent, as for wrappers built from a BrandInfo.
     */
    public String getSearchName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33911, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return searchBrandInfo == null ? null : searchBrandInfo.getBrandName();
    }

    public String getSearchPinyin() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33910, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return searchBrandInfo == null ? null : searchBrandInfo.getBrandEnName();
    }

    public int getShowType() {
        return showType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 33912, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeInt(this.showType);
        // writeParcelable accepts null, so a wrapper with only one source set writes a null for
        // the other, which is read back as null.
        dest.writeParcelable(brandInfo, flags);
        dest.writeParcelable(searchBrandInfo, flags);
    }

    public BrandInfoWrapper(Parcel in) {
        this.showType = in.readInt();
        // Each nested value is read with its own class's loader so its Parcelable type can be
        // resolved.
        this.brandInfo = in.readParcelable(BrandInfo.class.getClassLoader());
        this.searchBrandInfo = in.readParcelable(SearchBrandInfo.class.getClassLoader());
    }

    public static final Creator<BrandInfoWrapper> CREATOR = new Creator() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Object createFromParcel(Parcel source) {
            // Two proxy checks run in turn, the first for the Object-returning signature and the
            // second for the typed one; only when neither is patched is a new wrapper read from
            // the parcel.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 33915, new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 33913, new Class[]{Parcel.class}, BrandInfoWrapper.class);
            return typedResult.isSupported ? (BrandInfoWrapper) typedResult.result : new BrandInfoWrapper(source);
        }

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 33914, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (Object[]) result.result;
            }
            // Returns an array of size null slots for the framework to fill.
            return new BrandInfoWrapper[size];
        }
    };
}
