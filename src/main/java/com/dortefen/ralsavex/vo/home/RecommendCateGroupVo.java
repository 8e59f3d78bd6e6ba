/*
 * A group of RecommendCateVo categories plus rekey and isupdate strings, all returned as stored,
 * with no parsing.
 */
package com.dortefen.ralsavex.vo.home;

import java.util.List;

/**
 * 分类信息
 *
 */

public class RecommendCateGroupVo {//one group of category
    private String  rekey;
    private String isupdate;
    private List<RecommendCateVo> cate;

    public String getRekey() {
        return rekey;
    }

    public String getIsupdate() {
        return isupdate;
    }

    public List<RecommendCateVo> getCate() {
        return cate;
    }
}
