/*
 * Drawer group of category buttons that also keeps the selected FenroVan. It accepts only children
 * styled "208" or "206". When reset, it also blanks the value and cmd of its "206" buttons.
 */
package com.dortefen.ralsavex.vo.search;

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

@Keep
@NBSInstrumented
public class SearchFilterDrawerCateViewGroupVo extends BaseSearchFilterDrawerRightContentViewGroupVo<SearchFilterDrawerCateButtonVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    private FenroVan selectedPgCate;

    /**
     * After the base constructor has read the shared fields, the optional "selectedPgCate" object
     * is parsed; when it is absent the field stays null.
     */
    SearchFilterDrawerCateViewGroupVo(Gson gson, JsonObject itemObj) {
        super(gson, itemObj);
        JsonObject selectedPgCateObj = itemObj.getAsJsonObject("selectedPgCate");
        if (selectedPgCateObj != null) {
            selectedPgCate = !(gson instanceof Gson) ? gson.fromJson(selectedPgCateObj, FenroVan.class) : NBSGsonInstrumentation.fromJson(gson, selectedPgCateObj, FenroVan.class);
        }
    }

    @Override
    public boolean isChildValid(@NonNull SearchFilterViewVo child) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{child}, this, changeQuickRedirect, false, 24246, new Class[]{SearchFilterViewVo.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // For example, a child styled "206" or "208" is accepted, while "207" or a null style is
        // rejected.
        String childStyle = child.getStyle();
        return "208".equals(childStyle) || "206".equals(childStyle);
    }

    public FenroVan getSelectedPgCate() {
        return selectedPgCate;
    }

    public void setSelectedPgCate(FenroVan selectedPgCate) {
        this.selectedPgCate = selectedPgCate;
    }


    @Override
    public void setToUnselected(Set<String> exceptStyle) {
        // Nothing changes when a patch handled the call, when there are no children, or when this
        // group's own style is in exceptStyle.
        if (PatchProxy.proxy(new Object[]{exceptStyle}, this, changeQuickRedirect, false, 24247, new Class[]{Set.class}, Void.TYPE).isSupported || child == null) {
            return;
        }

        if (exceptStyle != null && exceptStyle.contains(style)) {
            return;
        }

        // The base reset runs first. The loop after it touches only children that are drawer
        // buttons styled "206", and sets their value and cmd to empty strings rather than null.
        super.setToUnselected(exceptStyle);
        // 已选类目按钮还需清空 value 和 cmd
        for (SearchFilterViewVo childVo : child) {
            if("206".equals(childVo.getStyle()) && childVo instanceof  SearchFilterDrawerButtonVo){
                SearchFilterDrawerButtonVo pgCateUnselectedBtnVo = (SearchFilterDrawerButtonVo) childVo;
                pgCateUnselectedBtnVo.setValue("");
                pgCateUnselectedBtnVo.setCmd("");
            }
        }
    }
}
