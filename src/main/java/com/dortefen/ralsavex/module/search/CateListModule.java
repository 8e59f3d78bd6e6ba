package com.dortefen.ralsavex.module.search;

// Answers a CateListEvent from the local category table (CateDaoUtil); the event is sent by CateSelectListView.

import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.event.cate.CateListEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.utils.cache.CateDaoUtil;
import com.dortefen.ralsavex.utils.cache.SparseArrayMap;

import java.util.ArrayList;
import java.util.List;

public class CateListModule extends BaseModule {

    public void onEventBackgroundThread(CateListEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        SparseArrayMap<Integer, List<CateInfo>> lists;
        if (event.getRequestType() == 0) {
            lists = new SparseArrayMap<>();
            List<CateInfo> children = CateDaoUtil.getInstance().query(event.getCateId());
            lists.put(-1, children == null ? new ArrayList<CateInfo>() : children);
        } else {
            SparseArrayMap<Integer, List<CateInfo>> found = CateDaoUtil.getInstance().queryAdvanced(event.getCateId());
            // The children (key -1) are not part of the levels.
            lists = new SparseArrayMap<>();
            for (int i = 0; i < found.size(); i++) {
                Integer key = found.getKey(i);
                if (key == null || key != -1) {
                    lists.put(key, found.getValue(i));
                }
            }
        }
        event.setResult(new CateListEvent.Result(lists));
        finish(event);
    }
}
