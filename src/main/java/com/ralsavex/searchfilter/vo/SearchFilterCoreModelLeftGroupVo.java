/*
 * Models a left-column filter group that carries its own category, key, value, cmd and type, and
 * holds core-model items as children. SearchFilterCoreModelItemRightVo can be built from these
 * fields. The group reports no group name and adds nothing to the lego map. clone gives the copy
 * its own list of cloned items.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.searchresult.vo.FenroVan;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

@Keep
public class SearchFilterCoreModelLeftGroupVo extends SearchFilterViewGroupVo<SearchFilterCoreModelItemVo> implements SearchFilterViewVo.LegoKeyValueNameProvider, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String title;
    private String cateName;
    private String key;
    private String type;
    private String value;
    private FenroVan pgCate;
    private String cmd;

    public String getCateName() {
        return cateName;
    }

    @Nullable
    public FenroVan getPgCate() {
        return pgCate;
    }

    public String getTitle() {
        return title;
    }

    public String getKey() {
        return key;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public String getCmd() {
        return cmd;
    }

    @Override
    public String getGroupName() {
        // Always null, unlike SearchFilterCoreModelGroupVo, which returns its menu name.
        return null;
    }

    @Override
    public void loadLegoKeyValueName(@Nullable String selectedGroupString, Map<String, Set<String>> map, boolean bl) {
    }

    @Override
    public SearchFilterCoreModelLeftGroupVo clone() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61570, new Class[0], SearchFilterCoreModelLeftGroupVo.class);
        if (result.isSupported) {
            return (SearchFilterCoreModelLeftGroupVo) result.result;
        }
        SearchFilterCoreModelLeftGroupVo ret = null;
        try {
            ret = (SearchFilterCoreModelLeftGroupVo) super.clone();
            // 手动操作子list避免引用
            if (child != null) {
                ret.child = new ArrayList<>(child.size());
                for (SearchFilterCoreModelItemVo vo : child) {
                    // Each item's clone copies its option lists but shares the option objects
                    // inside them.
                    ret.child.add(vo.clone());
                }
            }
        } catch (CloneNotSupportedException e) {
            // If cloning fails, the trace is printed and null is returned.
            e.printStackTrace();
        }
        return ret;
    }
}
