package com.dortefen.ralsavex.vo.search;

import com.dortefen.ralsavex.vo.homepage.GoodsInfoVo;

/**
 * 搜索结果、推荐和好友在售列表里的一件商品：字段与 {@link GoodsInfoVo} 相同。
 * 推荐列表的头部项（itemType -2）在 {@link #recoSearchWord} 里带推荐搜索词，
 * 它是搜索接口的 {@link RecoSearchWord}，不是首页的 RecoSearchWordVo。
 */
public class SearchGoods extends GoodsInfoVo {

    /**
     * Transient like the field it hides, so it is set in code, never parsed from the response.
     */
    public transient RecoSearchWord recoSearchWord;
}
