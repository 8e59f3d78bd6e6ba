/*
 * Describes one default search word: a jump link, two search-source values, a metric string, an
 * optional label and a placeholder. It also has a type that stays -1 until setType is called.
 * equals and hashCode use the same six fields, so equal items also hash alike. clone gives a
 * shallow copy.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Objects;

public class SearchDefaultWordItemVo implements Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;

    private String jumpUrl;

    private String searchFrom;

    private String metricMap;
    @Nullable
    private SearchLabelInfo labelInfo;

    private String placeholder;

    @Nullable
    private String searchFrom2;

    private int type = -1;

    /**
     * Transient, so Java serialization and Gson skip it. It is also left out of equals and
     * hashCode, so marking an item reported does not change how it compares.
     */
    private transient boolean reported = false;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getSearchFrom() {
        return searchFrom;
    }

    @Nullable
    public String getSearchFrom2() {
        return searchFrom2;
    }

    public int getType() {
        return type;
    }

    @Nullable
    public SearchLabelInfo getLabelInfo() {
        return labelInfo;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    @Override
    public boolean equals(Object o) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 33996, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SearchDefaultWordItemVo vo = (SearchDefaultWordItemVo) o;
        // searchFrom2 and reported are not compared. labelInfo is compared through
        // SearchLabelInfo's own equals.
        return type == vo.type &&
                Objects.equals(jumpUrl, vo.jumpUrl) &&
                Objects.equals(placeholder, vo.placeholder) &&
                Objects.equals(searchFrom, vo.searchFrom) &&
                Objects.equals(metricMap, vo.metricMap) &&
                Objects.equals(labelInfo, vo.labelInfo);
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33997, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return (int) proxy.result;
        }
        return Objects.hash(jumpUrl, placeholder, searchFrom, type, metricMap, labelInfo);
    }

    @Override
    public SearchDefaultWordItemVo clone() throws CloneNotSupportedException {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33995, new Class[0], SearchDefaultWordItemVo.class);
        if (proxy.isSupported) {
            return (SearchDefaultWordItemVo) proxy.result;
        }
        // Object.clone copies the fields one by one, so the copy shares the same labelInfo object
        // with the original.
        return (SearchDefaultWordItemVo) super.clone();
    }

    public String getMetricMap() {
        return metricMap;
    }

    public boolean isReported() {
        return reported;
    }

    public void setReported(boolean reported) {
        this.reported = reported;
    }

    public String labelDisplay() {
        // Returns "0" when a label is present and "1" when it is absent.
        return labelInfo != null ? "0" : "1";
    }
}
