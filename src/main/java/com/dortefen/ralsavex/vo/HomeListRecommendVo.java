/*
 * Exposes the suggestData array through HomeListVo's getSuggestData hook. It returns null when
 * there is no array; otherwise it returns a fixed-size list view, built once and cached.
 */
package com.dortefen.ralsavex.vo;

import java.util.Arrays;
import java.util.List;

public class HomeListRecommendVo extends HomeListVo {
    protected HomeListRecommendItemVo[] suggestData;
    private List<HomeListRecommendItemVo> datas;

    public HomeListRecommendVo() {
    }

    @Override
    public List getSuggestData() {
        if (suggestData == null) {
            return null;
        }
        if (datas == null) {
            datas = Arrays.asList(suggestData);
        }
        return datas;
    }
}
