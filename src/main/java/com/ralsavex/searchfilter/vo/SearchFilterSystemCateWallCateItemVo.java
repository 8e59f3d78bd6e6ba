/*
 * Model for one category in a same-level category list, holding its display name, a selection
 * state, the request key, value, cmd and type, and an optional category object. It reports itself
 * to the request set and the text set: a selected category is added and any other is marked for
 * deletion. type is copied onto both builders after they are built, and stateChangeTimestamp is
 * refreshed by setState. loadLegoKeyValueName records the category under its own name, and
 * getPgCate falls back to the all-categories node when no category object is set.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.searchfilter.SearchFilterHashSet;
import com.ralsavex.searchfilter.SearchFilterTextHashSet;
import com.ralsavex.searchresult.vo.FenroVan;

import java.util.Map;
import java.util.Set;

/**
 *
 * 分类区同级分类列表.
 *
 */
@Keep
public class SearchFilterSystemCateWallCateItemVo extends SearchFilterViewVo implements SearchFilterViewVo.LegoKeyValueNameProvider, SearchFilterViewVo.SelectedKeyValueCmdProvider {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void loadLegoKeyValueName(String key, Map<String, Set<String>> map, boolean selectedOnly) {
        if (PatchProxy.proxy(new Object[]{key, map, new Byte(selectedOnly ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 54159, new Class[]{String.class, Map.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }

        // Uses the inherited isSelected(String) on state; when selectedOnly is false, every
        // category is recorded.
        if (selectedOnly && !isSelected(state)) {
            return;
        }

        // The key argument is not used. cateName serves as both the map key and the added value,
        // so items with the same cateName share one entry.
        Set<String> legoValueNames = getLegoValueSet(map, cateName);
        legoValueNames.add(this.cateName);
    }

    private String cateName;

    private String state;
    /**
     * 改变状态的时间戳.
     */
    private long stateChangeTimestamp;
    private String key;
    private String value;
    private String cmd;
    /**
     * Set on the request builders and the text builder after construction, because their
     * constructors do not take it.
     */
    private String type;
    /**
     * May be null; getPgCate then substitutes the all-categories node.
     */
    private FenroVan pgCate;

    @Override
    public void loadSelectedKeyValueCmd(SearchFilterHashSet searchFilterHashSet) {
        if (PatchProxy.proxy(new Object[]{searchFilterHashSet}, this, changeQuickRedirect, false, 54160, new Class[]{SearchFilterHashSet.class}, Void.TYPE).isSupported) {
            return;
        }

        // Both branches build the same item, including type, and differ only in add versus
        // addDelete.
        if (isSelected(state)) {
            SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder builder = new SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder(style, key, value, cmd, stateChangeTimestamp);
            builder.type = type;
            searchFilterHashSet.add(builder.build());
        } else {
            SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder builder = new SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder(style, key, value, cmd, stateChangeTimestamp);
            builder.type = type;
            searchFilterHashSet.addDelete(builder.build());
        }
    }

    @Override
    public void loadSelectedText(@Nullable String dimen, SearchFilterTextHashSet searchFilterSelectedTexts) {
        // Mirrors loadSelectedKeyValueCmd: selected items are added, unselected ones deleted.
        SearchFilterRequestTextItemVo.SearchFilterRequestTextItemVoBuilder builder = new SearchFilterRequestTextItemVo.SearchFilterRequestTextItemVoBuilder(dimen, cateName, value, stateChangeTimestamp);
        builder.type = type;
        if (isSelected(state)) {
            searchFilterSelectedTexts.add(builder.build());
        } else {
            searchFilterSelectedTexts.addDelete(builder.build());
        }
    }

    public String getCateName() {
        return cateName;
    }

    public void setState(String state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 54158, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        this.state = state;
        // Every call restamps the time, so both builders see when the state last changed.
        this.stateChangeTimestamp = System.currentTimeMillis();
    }

    public FenroVan getPgCate() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 54157, new Class[]{}, FenroVan.class);
        if (proxyResult.isSupported) {
            return (FenroVan) proxyResult.result;
        }

        // Returns FenroVan.makeAllFenroVan() on each call while pgCate is null; a set pgCate is
        // returned as is.
        return pgCate == null ? FenroVan.makeAllFenroVan() : pgCate;
    }
}
