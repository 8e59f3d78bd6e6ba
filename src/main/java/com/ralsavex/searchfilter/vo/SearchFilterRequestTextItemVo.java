/*
 * Value object for a filter shown as text; groupName is serialized under the JSON key filterName
 * and text under filterValue. When Gson honours @Expose, type, value and refreshTimestamp are
 * excluded and serve only the client. Equality and hashing use value alone. Instances come only
 * from the nested builder, which fixes group name, text, value and timestamp at construction and
 * leaves type as a public field to assign before build.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class SearchFilterRequestTextItemVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Expose
    @SerializedName("filterName")
    private String groupName;
    @Expose
    @SerializedName("filterValue")
    private String text;
    @Expose(serialize = false, deserialize = false)
    private String type;
    @Expose(serialize = false, deserialize = false)
    private String value;
    @Expose(serialize = false, deserialize = false)
    private long refreshTimestamp;

    public String getGroupName() {
        return groupName;
    }

    public String getValue() {
        return value;
    }

    public String getText() {
        return text;
    }

    public long getRefreshTimestamp() {
        return refreshTimestamp;
    }

    public String getType() {
        return type;
    }

    private SearchFilterRequestTextItemVo(String groupName, String text, String type, String value, long refreshTimestamp) {
        this.groupName = groupName;
        this.text = text;
        this.type = type;
        this.value = value;
        this.refreshTimestamp = refreshTimestamp;
    }

    @Override
    public boolean equals(Object o) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 61663, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SearchFilterRequestTextItemVo itemVo = (SearchFilterRequestTextItemVo) o;
        // Neither text nor groupName affects equality. Two text items showing different labels but
        // carrying the same value compare equal.
        return value != null ? value.equals(itemVo.value) : itemVo.value == null;
    }

    @Override
    public int hashCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61664, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Consistent with equals: the hash of value, or 0 when value is null.
        return value != null ? value.hashCode() : 0;
    }

    public static class SearchFilterRequestTextItemVoBuilder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public final String groupName;
        public final String text;
        /**
         * The only mutable builder field. It stays null unless it is assigned before build.
         */
        public String type;
        public final String value;
        public final long refreshTimestamp;

        public SearchFilterRequestTextItemVoBuilder(String groupName, String text, String value, long refreshTimestamp) {
            this.groupName = groupName;
            this.text = text;
            this.value = value;
            this.refreshTimestamp = refreshTimestamp;
        }


        public SearchFilterRequestTextItemVo build() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61665, new Class[0], SearchFilterRequestTextItemVo.class);
            if (result.isSupported) {
                return (SearchFilterRequestTextItemVo) result.result;
            }
            // The argument order must match the private constructor: groupName, text, type, value,
            // refreshTimestamp. Swapping two of the String arguments would still compile.
            return new SearchFilterRequestTextItemVo(groupName, text, type, value, refreshTimestamp);
        }

    }
}
