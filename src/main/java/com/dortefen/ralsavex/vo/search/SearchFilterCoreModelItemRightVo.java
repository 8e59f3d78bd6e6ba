/*
 * Holds one right-hand option of a model item: value, cmd, key, type and category data, read from
 * JSON or copied from a SearchFilterCoreModelItemVo. Identity rests on pgCate alone, which lets
 * option lists be matched by category with contains and remove.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;

import com.ralsavex.searchresult.vo.FenroVan;

@Keep
public class SearchFilterCoreModelItemRightVo extends SearchFilterViewVo implements Cloneable {
    private String value, type, seriesName, key, cateName, cmd, state;
    private FenroVan pgCate;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return cloneVo();
    }

    public SearchFilterCoreModelItemRightVo() {
    }

    /**
     * Copies type, value, pgCate, cateName, key and cmd from the origin and sets style to "325";
     * state and seriesName stay null.
     */
    public SearchFilterCoreModelItemRightVo(SearchFilterCoreModelItemVo origin) {
        super();
        style = "325";
        this.type = origin.getType();
        this.value = origin.getValue();
        this.pgCate = origin.getPgCate();
        this.cateName = origin.getCateName();
        this.key = origin.getKey();
        this.cmd = origin.getCmd();
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getCmd() {
        return cmd;
    }

    public String getType() {
        return type;
    }

    public FenroVan getPgCate() {
        return pgCate;
    }

    public String getCateName() {
        return cateName;
    }

    public String getState() {
        return state;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public SearchFilterCoreModelItemRightVo cloneVo() {
        try {
            return (SearchFilterCoreModelItemRightVo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        SearchFilterCoreModelItemRightVo that = (SearchFilterCoreModelItemRightVo) obj;
        // Only pgCate is compared, so two options with the same pgCate but a different value or
        // cmd are equal; hashCode hashes pgCate alone to match, and two null pgCate values count
        // as equal.
        return pgCate != null ? pgCate.equals(that.pgCate) : that.pgCate == null;
    }

    @Override
    public int hashCode() {
        return pgCate != null ? pgCate.hashCode() : 0;
    }
}
