/*
 * Category drawer group without a "more" entry. It accepts only children styled "208" and keeps
 * the selected id read from the node's "selectedId" string, which callers can read or replace.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class SearchFilterDrawerCateWithoutCateMoreViewGroupVo extends BaseSearchFilterDrawerRightContentViewGroupVo<SearchFilterDrawerCateButtonVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String selectedId;

    public SearchFilterDrawerCateWithoutCateMoreViewGroupVo(Gson gson, JsonObject itemObj) {
        super(gson, itemObj);
        // Read after the base constructor has parsed the node.
        this.selectedId = getJsonStringOrNull(itemObj, "selectedId");
    }

    @Override
    public boolean isChildValid(@NonNull SearchFilterViewVo child) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{child}, this, changeQuickRedirect, false, 24248, new Class[]{SearchFilterViewVo.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // TODO: 区分出“已选先类目”
        return "208".equals(child.style);
    }

    /**
     * 获取已选中的value的ID
     *
     * @return 分类ID
     */
    public String getSelectedValueId() {
        return selectedId;
    }

    /**
     * Replaces the stored id without any check; getSelectedValueId returns it unchanged.
     */
    public void setSelectedValueId(String selectedId) {
        this.selectedId = selectedId;
    }
}
