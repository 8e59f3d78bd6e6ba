/*
 * Pairs a RecommendProductVo list with a separately stored listSize that nothing here checks
 * against the list's length.
 */
package com.dortefen.ralsavex.vo.homepage;

import java.util.List;

public class ProductListVo {

    private int listSize;
    private List<RecommendProductVo> productList;

    public int getListSize() {
        return listSize;
    }

    public List<RecommendProductVo> getProductList() {
        return productList;
    }
}
