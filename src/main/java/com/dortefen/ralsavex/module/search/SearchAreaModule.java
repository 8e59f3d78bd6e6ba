/*
 * Answers a SearchAreaEvent synchronously from CityDataUtil, with no network request. For cateType
 * 0 it wraps a single list in a SparseArrayMap under key -1: the provinces when index is 0, or the
 * children of cateId when index is 1 or 2. For cateType 1 it uses getSupervisorDataNoBus(cateId)
 * directly as the cate level. finish(event) runs for every cateType; values other than 0 and 1
 * leave the cate level unset.
 */
package com.dortefen.ralsavex.module.search;

import com.dortefen.ralsavex.dao.AreaInfo;
import com.dortefen.ralsavex.event.search.SearchAreaEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.cache.CityDataUtil;
import com.dortefen.ralsavex.utils.cache.SparseArrayMap;

import java.util.List;

/**
 * 搜索区域
 */
public class SearchAreaModule extends BaseModule {

    public void onEventBackgroundThread(final SearchAreaEvent event) {
        if (Wormhole.check(872184648)) {Wormhole.hook("601481686b3f69942eeacb6888c18c7a");}
        if (!isFree)
            return;
        startExecute(event);
        final int cateType = event.getCateType();

        if (0 == cateType) {
            SparseArrayMap<Integer, List<AreaInfo>> area = new SparseArrayMap<>();

            // An index outside 0 to 2 leaves the map empty, and that empty map is still set on the
            // event.
            if (event.getIndex() == 0) {
                area.add(-1, CityDataUtil.getInstance().getProvinceData());
            } else if (event.getIndex() == 1) {
                area.add(-1, CityDataUtil.getInstance().getSub(event.getCateId()));
            } else if (event.getIndex() == 2) {
                area.add(-1, CityDataUtil.getInstance().getSub(event.getCateId()));
            }
            event.setCateLevel(area);
        } else if (1 == cateType) {
            if (event.isBuss()) {
                event.setCateLevel(CityDataUtil.getInstance().getSupervisorDataNoBus(event.getCateId()));
            } else {
                event.setCateLevel(CityDataUtil.getInstance().getSupervisorDataNoBus(event.getCateId()));
            }
        }

        finish(event);
    }
}
