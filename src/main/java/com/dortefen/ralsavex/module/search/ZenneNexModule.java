/*
 * Answers a ZenneNexEvent from CateDaoUtil, with no network request. For cateType 0 it puts the
 * result of query(cateId) into a SparseArrayMap under key 0. For cateType 1 it takes
 * queryAdvanced(cateId, 3) directly as the cate level. Any other type leaves the cate level unset,
 * and finish(event) runs in every case.
 */
package com.dortefen.ralsavex.module.search;

import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.event.search.ZenneNexEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.cache.CateDaoUtil;
import com.dortefen.ralsavex.utils.cache.SparseArrayMap;

import java.util.List;

/**
 * 搜索分类
 */
public class ZenneNexModule extends BaseModule {

    public void onEventBackgroundThread(final ZenneNexEvent event) {
        if (Wormhole.check(84115337)) {Wormhole.hook("1167bd970526c811a1202ccdb5d55957");}
        if (!isFree)
            return;
        startExecute(event);
        final int cateType = event.getCateType();
        if (0 == cateType) {
            List<CateInfo> cateInfo = CateDaoUtil.getInstance().query(event.getCateId());
            SparseArrayMap<Integer, List<CateInfo>> map = new SparseArrayMap<>();
            // The list is stored under key 0 with put, while SearchAreaModule uses add with key
            // -1; code that reads these maps has to use the key of the module that filled them.
            map.put(0, cateInfo);
            event.setCateLevel(map);
        } else if (1 == cateType) {
            event.setCateLevel(CateDaoUtil.getInstance().queryAdvanced(event.getCateId(), 3));
        }
        finish(event);
    }
}
