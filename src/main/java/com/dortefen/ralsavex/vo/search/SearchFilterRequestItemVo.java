/*
 * Carries one selected filter item for the search list request, and the private constructor means
 * it can only be made through the nested builder. Under Gson's Expose rules, type, value, cmd and
 * supplement are serialized, while key and refreshTimestamp are excluded in both directions and
 * stay local to the app. Equality and hash use value alone, so in a hash set two items with the
 * same value count as one even if their key, cmd or timestamp differ.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 搜索列表查询接口的请求参数选中项
 */
@Keep
public class SearchFilterRequestItemVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Expose
    private String type;

    /**
     * 字段键值
     */
    @Expose(serialize = false, deserialize = false)
    private String key;
    @Expose
    private String value;
    /**
     * 请求cmd
     */
    @Expose
    private String cmd;
    @Expose
    private String supplement;

    /**
     * Filled by loadSelectedKeyValueCmd with the time the chip's state last changed.
     */
    @Expose(serialize = false, deserialize = false)
    private long refreshTimestamp;

    private SearchFilterRequestItemVo(String type, String key, String value, String cmd, String supplement, long refreshTimestamp) {
        this.type = type;
        this.key = key;
        this.value = value;
        this.cmd = cmd;
        this.supplement = supplement;
        this.refreshTimestamp = refreshTimestamp;
    }

    public long getRefreshTimestamp() {
        return refreshTimestamp;
    }

    public String getValue() {
        return value;
    }
    public String getSupplement() {
        return supplement;
    }
    public String getKey() {
        return key;
    }
    public String getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 24270, new Class[]{Object.class}, Boolean.TYPE);
        if(result.isSupported) {
            return (Boolean) result.result;
        }
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SearchFilterRequestItemVo that = (SearchFilterRequestItemVo) o;

        // Only value is compared: items with keys "a" and "b" that both have value "x" are equal,
        // and two items whose values are both null are equal too.
        return value != null ? value.equals(that.value) : that.value == null;
    }

    @Override
    public int hashCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24271, new Class[0], Integer.TYPE);
        if(result.isSupported) {
            return (Integer) result.result;
        }
        // Hashes value alone to stay consistent with equals; a null value hashes to 0.
        return value != null ? value.hashCode() : 0;
    }

    /**
     * 构建器
     */
    public static class SearchFilterRequestItemBuilder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private String type;
        private final String key;
        private final String value;
        private final String cmd;

        private String supplement;
        private final long refreshTimestamp;

        /**
         * 部分项目为必填项目
         */
        public SearchFilterRequestItemBuilder(String key, String value, String cmd, long refreshTimestamp) {
            // These four are fixed when the builder is made; type and supplement stay null unless
            // set through withType or withSupplement.
            this.key = key;
            this.value = value;
            this.cmd = cmd;
            this.refreshTimestamp = refreshTimestamp;
        }

        /**
         * Returns the same builder so that calls can be chained before build.
         */
        public SearchFilterRequestItemBuilder withType(String type) {
            this.type = type;
            return this;
        }

        public SearchFilterRequestItemBuilder withSupplement(String supplement) {
            this.supplement = supplement;
            return this;
        }

        public SearchFilterRequestItemVo build() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24272, new Class[0], SearchFilterRequestItemVo.class);
            if(result.isSupported) {
                return (SearchFilterRequestItemVo) result.result;
            }
            // Each call makes a new item from the builder's current fields, so a builder can be
            // reused after a later withType or withSupplement.
            return new SearchFilterRequestItemVo(type, key, value, cmd, supplement, refreshTimestamp);
        }
    }
}
