/*
 * Keeps left group data in memory, keyed by a category's query key plus a suffix. It also holds a
 * loader and defines the load-result callback type. putLeftGroupVo skips a null category or value,
 * so that method never stores a null value.
 */
package com.ralsavex.searchfilter;


import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelLeftGroupVo;
import com.ralsavex.searchresult.vo.FenroVan;

import shared.common.filter.loader.ModuleLeftGroupLoader;

import java.util.HashMap;

public class ModuleLeftGroupDataProvider {
    public static ChangeQuickRedirect changeQuickRedirect;


    public final HashMap<String, SearchFilterCoreModelLeftGroupVo> leftGroupVoMap = new HashMap<>();

    public final ModuleLeftGroupLoader loader = new ModuleLeftGroupLoader();

    public interface OnSearchFilterCoreModelLeftGroupDataLoadListener {
        void onSearchFilterCoreModelLeftGroupDataLoadSucceed(FenroVan pgCate,
                                                             SearchFilterCoreModelLeftGroupVo vo);

        void onSearchFilterCoreModelLeftGroupDataLoadFailed();
    }

    public void putLeftGroupVo(final FenroVan cate, String suffix, SearchFilterCoreModelLeftGroupVo vo) {
        if (cate == null
                || vo == null) {
            return;
        }
        // The key is a plain concatenation: query key "q" with suffix "_s" is stored under "q_s",
        // and a null suffix appends the text "null".
        leftGroupVoMap.put(cate.toQueryKey() + suffix, vo);
    }

}
