/*
 * Immutable value object for one selected filter sent in a search request, created only through
 * the nested builder because the constructor is private. The builder takes style, key, value, cmd
 * and the refresh timestamp up front. type and supplement are public builder fields the caller
 * assigns directly, and selectType is set through setSelectType before build copies everything
 * into a new item. When Gson honours @Expose, key and refreshTimestamp are skipped, so they stay
 * on the client while the other fields go into the request JSON.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 筛选项
 */
@Keep
public class SearchFilterRequestItemVo {
    /**
     * Hot-patch hook that PatchProxy reads. Each proxied method below asks PatchProxy first and
     * returns the patched result when isSupported is true.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Expose
    private String type;
    @Expose
    private String cmd;
    @Expose
    private String value;
    @Expose
    private String style;
    @Expose(serialize = false, deserialize = false)
    private String key;
    @Expose
    private String supplement;
    @Expose
    private String selectType;
    @Expose(serialize = false, deserialize = false)
    private long refreshTimestamp;

    public String getSupplement() {
        return supplement;
    }

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }

    public String getStyle() {
        return style;
    }

    public long getRefreshTimestamp() {
        return refreshTimestamp;
    }

    public String getKey() {
        return key;
    }

    private SearchFilterRequestItemVo(String style, String type, String key, String value, String cmd, String supplement, String selectType, long refreshTimestamp) {
        this.style = style;
        this.type = type;
        this.key = key;
        this.value = value;
        this.cmd = cmd;
        this.supplement = supplement;
        this.selectType = selectType;
        this.refreshTimestamp = refreshTimestamp;
    }


    @Override
    public boolean equals(Object o) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 61660, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SearchFilterRequestItemVo itemVo = (SearchFilterRequestItemVo) o;
        // Only value takes part in equality. Two items with different type, key or style but the
        // same value are equal, and two items whose value is null are equal too.
        return value != null ? value.equals(itemVo.value) : itemVo.value == null;
    }

    @Override
    public int hashCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61661, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Matches equals: the hash depends only on value and is 0 when value is null, so equal
        // items always hash alike.
        return value != null ? value.hashCode() : 0;
    }

    public static class SearchFilterRequestItemVoBuilder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public final String style;
        public final String key;
        public final String value;
        public final String cmd;
        public final long refreshTimestamp;
        /**
         * These fields are not final and no constructor sets them. Callers assign type and
         * supplement directly before build, otherwise they stay null.
         */
        public String type;
        public String supplement;
        public String selectType;


        public SearchFilterRequestItemVoBuilder(String style, String key, String value, String cmd, long refreshTimestamp) {
            this.style = style;
            this.key = key;
            this.value = value;
            this.cmd = cmd;
            this.refreshTimestamp = refreshTimestamp;
        }

        /**
         * Maps the flag to its wire string: true gives "1" and false gives null. With Gson's
         * default null handling, a null selectType leaves the field out of the serialized JSON.
         */
        public SearchFilterRequestItemVoBuilder setSelectType(boolean isNeedSelectType) {
            this.selectType = isNeedSelectType ? "1" : null;
            return this;
        }

        public SearchFilterRequestItemVo build() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61662, new Class[0], SearchFilterRequestItemVo.class);
            if (result.isSupported) {
                return (SearchFilterRequestItemVo) result.result;
            }
            // Each call creates a new item from the builder's current fields. Later changes to
            // type or supplement on the builder do not reach items that were already built.
            return new SearchFilterRequestItemVo(style, type, key, value, cmd, supplement, selectType, refreshTimestamp);
        }
    }
}
