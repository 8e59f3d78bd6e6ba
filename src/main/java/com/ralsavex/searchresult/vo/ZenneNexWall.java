/*
 * Holds one category or standard-property keyword item for search. It can be built from a
 * SearchSuggestCateInfoItemVo, a SearchFilterCateWall, raw strings or a Parcel, and it converts
 * back into SearchFilterCateWall. As an IKeywordUiItem it reports item type 1 and uses cateName as
 * its text. All instance fields are final except pgCate, which the suggest and filter-wall
 * constructors may set, or which getPgCate parses from cmd and caches. equals and hashCode include
 * the order stamp along with seven string fields, so two items with the same text but different
 * stamps are not equal.
 */
package com.ralsavex.searchresult.vo;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.search.SearchSuggestCateInfoItemVo;
import com.ralsavex.module.searchfilter.vo.SearchFilterCateWall;
import com.ralsavex.module.searchfilter.vo.SearchFilterPgCate;
import com.ralsavex.searchresult.manager.gettable.activity.uihelper.IKeywordUiItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 搜索分类标准属性Vo
 *
 */
@Keep
public class ZenneNexWall implements Parcelable, IKeywordUiItem {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final String style;
    private final String key;
    private final String value;
    private final String cmd;
    private final String type;
    @Nullable
    private final String cateName;
    @Nullable
    private final String tabName;
    private final String selectType;
    @Nullable
    private final String jumpTab;
    @Nullable
    private final String pt;
    /**
     * Set from elapsedRealtime by the suggest and filter-wall constructors, or taken as given by
     * the raw-string and Parcel constructors. It takes part in equals and hashCode.
     */
    private final long order;
    /**
     * The only mutable instance field. The raw-string and Parcel constructors leave it null, so
     * for those items only getPgCate can fill it.
     */
    @Nullable
    private FenroVan pgCate;

    /**
     * Copies the suggest item field by field. selectType comes from the caller rather than from
     * the item, and jumpTab is always null.
     */
    public ZenneNexWall(SearchSuggestCateInfoItemVo wallItemVo,String selectType){
        this.style = wallItemVo.getStyle();
        this.key = wallItemVo.getKey();
        this.value = wallItemVo.getValue();
        this.cmd = wallItemVo.getCmd();
        this.type = wallItemVo.getType();
        this.cateName = wallItemVo.getCateName();
        this.tabName = wallItemVo.getTabName();
        this.selectType = selectType;
        this.jumpTab = null;
        this.pt = wallItemVo.getPt();
        this.order = SystemClock.elapsedRealtime();
        this.pgCate = wallItemVo.getPgCate();
    }

    /**
     * name becomes cateName, the value that getText returns. pgCate starts null, so getPgCate can
     * only derive it from cmd.
     */
    public ZenneNexWall(String style, String key, String value, String cmd, String type, String name, String tabName, String selectType, String pt, long order) {
        this.style = style;
        this.key = key;
        this.value = value;
        this.cmd = cmd;
        this.type = type;
        this.cateName = name;
        this.tabName = tabName;
        this.selectType = selectType;
        this.jumpTab = null;
        this.pt = pt;
        this.order = order;
        this.pgCate = null;
    }

    /**
     * cateName comes from wall.getText(). A non-null filter pgCate is converted with
     * FenroVan.createFrom; otherwise pgCate stays null.
     */
    public ZenneNexWall(SearchFilterCateWall wall) {
        this.style = wall.getStyle();
        this.key = wall.getKey();
        this.value = wall.getValue();
        this.cmd = wall.getCmd();
        this.type = wall.getType();
        this.cateName = wall.getText();
        this.tabName = wall.getTabName();
        this.selectType = wall.getSelectType();
        this.jumpTab = wall.getJumpTab();
        this.pt = wall.getPt();
        this.order = SystemClock.elapsedRealtime();
        final SearchFilterPgCate filterPgCate = wall.getPgCate();
        if (filterPgCate != null) {
            pgCate = FenroVan.createFrom(filterPgCate);
        }
    }

    public boolean isCate() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86449, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Calling equals on the literal makes a null type give false instead of throwing.
        return "sysCateWall".equals(type);
    }

    /**
     * Works like isCate but checks a different literal, so for any one item at most one of the two
     * returns true.
     */
    public boolean isStandardProperties() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86450, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return "standardProperties".equals(type);
    }

    public String getCmd() {
        return cmd;
    }

    public String getKey() {
        return key;
    }

    public String getStyle() {
        return style;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    @Nullable
    public FenroVan getPgCate() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86451, new Class[0], FenroVan.class);
        if (result.isSupported) {
            return (FenroVan) result.result;
        }
        // A value set by a constructor or cached by an earlier call takes priority over cmd.
        if (pgCate != null) {
            return pgCate;
        }
        if(cmd == null) return null;
        // cmd must look like pg_cate_brand_model=a,b,c,d. The four parts become the FenroVan
        // arguments in that order. Any other cmd, or null, returns null and caches nothing.
        if (!cmd.startsWith("pg_cate_brand_model=")) return null;
        // split drops trailing empty strings. For example, "pg_cate_brand_model=a,b,c," gives
        // three parts and returns null, while "pg_cate_brand_model=a,,c,d" gives four parts, one
        // of them empty.
        String[] temp = cmd.replace("pg_cate_brand_model=", "").split(",");
        if (temp.length != 4) {
            return null;
        }
        // Stored so that later calls return it at the first check without parsing cmd again.
        this.pgCate = new FenroVan(temp[0],temp[1],temp[2],temp[3]);
        return pgCate;
    }

    @Nullable
    public String getTabName() {
        return tabName;
    }

    @Override
    public long getOrder() {
        return order;
    }

    @Nullable
    public String getJumpTab() {
        return jumpTab;
    }

    @Override
    @Nullable
    public String getText() {
        return cateName;
    }

    /**
     * Hashes the same eight fields that equals compares, which keeps the two consistent;
     * selectType, jumpTab, pt and pgCate are ignored by both.
     */
    @Override
    public int hashCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86453, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return Objects.hash(style, key, value, cmd, type, cateName, tabName, order);
    }

    @Override
    public boolean equals(Object o) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 86452, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        if (this == o) {
            return true;
        }
        // Comparing getClass means a subclass instance is never equal to a plain ZenneNexWall.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        ZenneNexWall that = (ZenneNexWall) o;
        // Example: two items built from the same SearchFilterCateWall a few milliseconds apart get
        // different order stamps and so are not equal.
        return order == that.order &&
                Objects.equals(style, that.style) &&
                Objects.equals(key, that.key) &&
                Objects.equals(value, that.value) &&
                Objects.equals(cmd, that.cmd) &&
                Objects.equals(type, that.type) &&
                Objects.equals(cateName, that.cateName) &&
                Objects.equals(tabName, that.tabName);
    }

    /**
     * Writes must stay in the same order as the reads in ZenneNexWall(Parcel). pgCate is not
     * written, so after unparceling it comes only from cmd.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // If the patch proxy handles the call, the patched code does the writing and the body
        // below is skipped.
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 86454, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeString(this.style);
        dest.writeString(this.key);
        dest.writeString(this.value);
        dest.writeString(this.cmd);
        dest.writeString(this.type);
        dest.writeString(this.cateName);
        dest.writeString(this.tabName);
        dest.writeString(this.selectType);
        dest.writeString(this.jumpTab);
        dest.writeString(this.pt);
        dest.writeLong(this.order);
    }

    /**
     * A null string written by writeToParcel is read back here as null.
     */
    public ZenneNexWall(Parcel in) {
        this.style = in.readString();
        this.key = in.readString();
        this.value = in.readString();
        this.cmd = in.readString();
        this.type = in.readString();
        this.cateName = in.readString();
        this.tabName = in.readString();
        this.selectType = in.readString();
        this.jumpTab = in.readString();
        this.pt = in.readString();
        this.order = in.readLong();
    }

    public static final Creator<ZenneNexWall> CREATOR = new Creator<ZenneNexWall>() {
        @Override
        public ZenneNexWall createFromParcel(Parcel source) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 86458, new Class[]{Parcel.class}, ZenneNexWall.class);
            if (result.isSupported) {
                return (ZenneNexWall) result.result;
            }
            return new ZenneNexWall(source);
        }

        @Override
        public ZenneNexWall[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 86459, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (ZenneNexWall[]) result.result;
            }
            return new ZenneNexWall[size];
        }
    };

    /**
     * Fixed at 1 and not parceled. Because it is final and set at declaration, every constructor,
     * including the Parcel one, ends up with 1.
     */
    private final int itemType = 1;

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * A null list gives null. Null elements are skipped, so the result can be shorter than the
     * input: [a, null, b] gives two walls. Capacity is sized to the input length.
     */
    @Nullable
    public static List<SearchFilterCateWall> toSearchFilterCateWallList(@Nullable List<ZenneNexWall> zenneNexWallList) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{zenneNexWallList}, null, changeQuickRedirect, true, 86457, new Class[]{List.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        if (zenneNexWallList == null) {
            return null;
        }
        final ArrayList<SearchFilterCateWall> list = new ArrayList<>(zenneNexWallList.size());
        for (ZenneNexWall cateWall : zenneNexWallList) {
            if (cateWall == null) {
                continue;
            }
            list.add(cateWall.toSearchFilterCateWall());
        }
        return list;
    }

    @NonNull
    public SearchFilterCateWall toSearchFilterCateWall() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86455, new Class[0], SearchFilterCateWall.class);
        if (result.isSupported) {
            return (SearchFilterCateWall) result.result;
        }
        return toSearchFilterCateWall(this);
    }

    @Nullable
    public static SearchFilterCateWall toSearchFilterCateWall(@Nullable ZenneNexWall cateWall) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cateWall}, null, changeQuickRedirect, true, 86456, new Class[]{ZenneNexWall.class}, SearchFilterCateWall.class);
        if (result.isSupported) {
            return (SearchFilterCateWall) result.result;
        }
        if (cateWall == null) {
            return null;
        }
        // The argument order must match the SearchFilterCateWall constructor. null fills the slot
        // between selectType and pt, and pgCate is not among the arguments passed.
        return new SearchFilterCateWall(cateWall.style, cateWall.key, cateWall.value, cateWall.cmd, cateWall.type, cateWall.cateName, cateWall.tabName, cateWall.selectType, null, cateWall.pt, cateWall.order);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
