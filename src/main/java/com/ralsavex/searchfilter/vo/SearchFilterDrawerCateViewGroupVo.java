/*
 * Holds a group of drawer category buttons that accepts children of style "208" or "206" and
 * carries a selected pgCate read from JSON. When the group is unselected, it runs the base class
 * reset and then also blanks the value and cmd of its "206" buttons.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.searchresult.vo.FenroVan;

import java.util.Set;

/**
 * description  分类ViewGroup
 */
@Keep
@NBSInstrumented
public class SearchFilterDrawerCateViewGroupVo extends BaseSearchFilterDrawerRightContentViewGroupVo<SearchFilterDrawerCateButtonVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Read by the Gson constructor from the JSON object "selectedPgCate"; stays null when that key
     * is absent.
     */
    private FenroVan selectedPgCate;

    public SearchFilterDrawerCateViewGroupVo() {
    }

    public FenroVan getSelectedPgCate() {
        return selectedPgCate;
    }

    @Override
    public boolean isChildValid(@NonNull SearchFilterViewVo child) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{child}, this, changeQuickRedirect, false, 61616, new Class[]{SearchFilterViewVo.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        String childStyle = child.getStyle();
        // Any other style, including null, is rejected.
        return "208".equals(childStyle) || "206".equals(childStyle);
    }

    public void setSelectedPgCate(FenroVan selectedPgCate) {
        this.selectedPgCate = selectedPgCate;
    }

    @Override
    public void setToUnselected(Set<String> tempSelectedStyleSet) {
        if (PatchProxy.proxy(new Object[]{tempSelectedStyleSet}, this, changeQuickRedirect, false, 61617, new Class[]{Set.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null child list makes this call do nothing, and even the base class reset is skipped.
        if (child == null) return;
        // A group whose style is in the set leaves both itself and its buttons untouched.
        if (tempSelectedStyleSet != null && tempSelectedStyleSet.contains(style)) return;
        super.setToUnselected(tempSelectedStyleSet);
        // 清空206样式按钮的value和cmd
        for (SearchFilterViewVo vo : child) {
            // Both checks are needed: the cast applies only to SearchFilterDrawerButtonVo, and
            // other "206" items are left alone.
            if ("206".equals(vo.getStyle()) && vo instanceof SearchFilterDrawerButtonVo) {
                SearchFilterDrawerButtonVo buttonVo = (SearchFilterDrawerButtonVo) vo;
                buttonVo.setValue("");
                buttonVo.setCmd("");
            }
        }
    }

    public SearchFilterDrawerCateViewGroupVo(Gson gson, JsonObject jsonObject) {
        super(gson, jsonObject);
        JsonObject pgCateObject = jsonObject.getAsJsonObject("selectedPgCate");
        if (pgCateObject != null) {
            // The nested object is turned into a FenroVan with the given Gson.
            selectedPgCate = (!(gson instanceof Gson) ? gson.fromJson(pgCateObject, FenroVan.class) : NBSGsonInstrumentation.fromJson(gson, pgCateObject, FenroVan.class));
        }
    }

}
