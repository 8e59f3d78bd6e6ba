/*
 * Group of drawer category buttons that accepts only children of style "208" and keeps a selected
 * id string read from the "selectedId" JSON field.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * @Description 类目ViewGroupVO
 */
@Keep
public class SearchFilterDrawerCateWithoutCateMoreViewGroupVo extends BaseSearchFilterDrawerRightContentViewGroupVo<SearchFilterDrawerCateButtonVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String selectedId;

    public SearchFilterDrawerCateWithoutCateMoreViewGroupVo(Gson gson, JsonObject jsonObject) {
        super(gson, jsonObject);
        // Read from the same JSON object after the base constructor has run.
        selectedId = getJsonStringOrNull(jsonObject, "selectedId");
    }

    public String getSelectedValueId() {
        return selectedId;
    }

    @Override
    public boolean isChildValid(@NonNull SearchFilterViewVo child) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{child}, this, changeQuickRedirect, false, 61618, new Class[]{SearchFilterViewVo.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Reads the style field directly; "206" and null are rejected here, unlike in the other
        // category group.
        return "208".equals(child.style);
    }

    /**
     * The getter and setter use the name selectedValueId for the field selectedId.
     */
    public void setSelectedValueId(String selectedValueId) {
        this.selectedId = selectedValueId;
    }
}
