/*
 * Right-hand content container of the drawer whose construction is done entirely by
 * BaseSearchFilterDrawerRightContentViewGroupVo. This class only narrows which child styles count
 * as valid.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * <b>右侧内容容器</b>
 */
@Keep
public class SearchFilterDrawerRightContentViewGroupVo extends BaseSearchFilterDrawerRightContentViewGroupVo<SearchFilterViewVo> implements SearchFilterViewVo.LegoKeyValueLoader, SearchFilterViewVo.UnselectedSetter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public SearchFilterDrawerRightContentViewGroupVo(Gson gson, JsonObject jsonObject) {
        super(gson, jsonObject);
    }

    @Override
    public boolean isChildValid(@NonNull SearchFilterViewVo item) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 24253,
                new Class[]{SearchFilterViewVo.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only styles 201, 202 and 203 are valid. A null style or any other string gives false,
        // since equals is called on the literals.
        String style = item.getStyle();
        return "201".equals(style) || "202".equals(style) || "203".equals(style);
    }

}
