/*
 * Holds a list of recommended goods entries and returns that same list instance to callers.
 */
package com.dortefen.ralsavex.vo.myself;

import java.util.List;

public class GoodsInfoList {
    private List<RecommendGoodsInfo> infos;

    public List<RecommendGoodsInfo> getInfos() {
        return infos;
    }
}
