package com.dortefen.ralsavex.event.cate;

// Asks the local category table for a category's children (type 0) or for its levels up from the root (type 1); sent by CateSelectListView, answered by CateListModule.

import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.utils.cache.SparseArrayMap;

import java.util.List;

public class CateListEvent extends BaseEvent {

    private int requestType;
    private String cateId;
    private Result result;

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * The category lists found. Type 0 holds one list, the children. Type 1 holds one list per
     * level from the category up to the root, each keyed by the position of the category's line
     * in it; level 0 is the root level.
     */
    public static class Result {
        private final SparseArrayMap<Integer, List<CateInfo>> lists;

        public Result(SparseArrayMap<Integer, List<CateInfo>> lists) {
            this.lists = lists;
        }

        public int size() {
            return lists.size();
        }

        public List<CateInfo> getChildren(int index) {
            return lists.getValue(index);
        }

        public List<CateInfo> getLevelCates(int level) {
            return lists.getValueReverse(level);
        }

        public Integer getLevelPosition(int level) {
            return lists.getKeyReverse(level);
        }
    }
}
