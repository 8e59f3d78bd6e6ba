package com.dortefen.ralsavex.vo.search;

import com.dortefen.ralsavex.vo.homepage.GoodsInfoVo;

import java.util.ArrayList;
import java.util.List;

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

    /**
     * The goods of a search reply row, for the pages that list SearchGoods. Null stays null.
     */
    public static SearchGoods from(SearchResultVo vo) {
        if (vo == null) {
            return null;
        }
        SearchGoods goods = new SearchGoods();
        goods.infoId = vo.infoId;
        goods.title = vo.title;
        goods.desc = vo.desc;
        goods.price = vo.price;
        goods.originalPrice = vo.originalPrice;
        goods.price_f = vo.price_f;
        goods.originalPrice_f = vo.originalPrice_f;
        goods.pubTime = vo.pubTime;
        goods.infoImage = vo.infoImage;
        goods.headImg = vo.headImg;
        goods.visitCount = vo.visitCount;
        goods.isNew = vo.isNew;
        goods.cityName = vo.cityName;
        goods.businessName = vo.businessName;
        goods.status = vo.status;
        goods.nickName = vo.nickName;
        goods.uid = vo.uid;
        goods.distance = vo.distance;
        goods.carouselVos = vo.carouselVos;
        goods.logoType = vo.logoType;
        goods.logoText = vo.logoText;
        goods.relationship = vo.relationship;
        goods.metric = vo.metric;
        goods.services = vo.services;
        goods.itemType = vo.itemType;
        goods.infoDetailURL = vo.infoDetailURL;
        goods.goodsIndex = vo.goodsIndex;
        goods.goodsPage = vo.goodsPage;
        goods.firstRec = vo.firstRec;
        return goods;
    }

    /** The goods of a list of reply rows; null gives null. */
    public static List<SearchGoods> fromList(List<SearchResultVo> list) {
        if (list == null) {
            return null;
        }
        List<SearchGoods> goods = new ArrayList<>(list.size());
        for (SearchResultVo vo : list) {
            goods.add(from(vo));
        }
        return goods;
    }
}
