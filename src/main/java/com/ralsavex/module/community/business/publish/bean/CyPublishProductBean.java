/*
 * Turns product data from two sources into one bean type for the publish page: products already
 * attached to a post being edited, and goods picked in the publish chooser. Each static factory
 * walks its input in order and copies the same five fields through a private constructor, so
 * callers never build the bean directly. Input that the collection utility reports as empty gives
 * a new empty list, so callers never get null. The image field can hold several URLs, and
 * getFirstCovertImage splits it and returns only the first.
 */
package com.ralsavex.module.community.business.publish.bean;

import com.ralsavex.module.community.business.publish.vo.CyPublishEditPostVo;
import com.ralsavex.uilib.common2.ImageLoader;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布页面选择商品bean
 */
public class CyPublishProductBean {
    /**
     * 商品id
     */
    private String productId;

    /**
     * 商品标题
     */
    private String title;

    /**
     * 商品图片
     */
    private String image;

    /**
     * 当前售价
     */
    private String nowPrice;

    /**
     * 原售价
     */
    private String oriPrice;

    /**
     * Fields are copied as they are, with no defaults, so a null field in the source stays null
     * here.
     */
    private CyPublishProductBean(CyPublishEditPostVo.ProductInfo cyPublishEditResultVo) {
        this.productId = cyPublishEditResultVo.getProductId();
        this.title = cyPublishEditResultVo.getTitle();
        this.image = cyPublishEditResultVo.getImage();
        this.nowPrice = cyPublishEditResultVo.getNowPrice();
        this.oriPrice = cyPublishEditResultVo.getOriPrice();
    }

    private CyPublishProductBean(CyPublishChooseGoodsBean myInfosVo) {
        this.productId = myInfosVo.getProductId();
        this.title = myInfosVo.getTitle();
        this.image = myInfosVo.getImage();
        this.nowPrice = myInfosVo.getNowPrice();
        this.oriPrice = myInfosVo.getOriPrice();
    }

    public static List<CyPublishProductBean> fromEditProducts(List<CyPublishEditPostVo.ProductInfo> editProduct) {
        List<CyPublishProductBean> resultList;
        // The empty check comes before the size-based capacity and the loop. Both branches return
        // a new mutable list.
        if (ServiceRegistry.getCollectionUtils().isEmpty(editProduct)) {
            resultList = new ArrayList<>(0);
        } else {
            resultList = new ArrayList<>(editProduct.size());
            for (CyPublishEditPostVo.ProductInfo editProductInfo : editProduct) {
                resultList.add(new CyPublishProductBean(editProductInfo));
            }
        }
        return resultList;
    }

    /**
     * Mirrors fromEditProducts for picker selections, and the output keeps the input order.
     */
    public static List<CyPublishProductBean> fromChooseGoods(ArrayList<CyPublishChooseGoodsBean> editCache) {
        List<CyPublishProductBean> resultList;
        if (ServiceRegistry.getCollectionUtils().isEmpty(editCache)) {
            resultList = new ArrayList<>(0);
        } else {
            resultList = new ArrayList<>(editCache.size());
            for (CyPublishChooseGoodsBean editProductInfo : editCache) {
                resultList.add(new CyPublishProductBean(editProductInfo));
            }
        }
        return resultList;
    }

    public String getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Splits the stored image string with ImageLoader.splitUrls, passing index through, and
     * returns the first piece. If the split gives nothing, it returns an empty string instead of
     * failing on get(0).
     */
    public String getFirstCovertImage(int index) {
        List<String> strings = ImageLoader.splitUrls(image, index);
        if (ServiceRegistry.getCollectionUtils().isEmpty(strings)) {
            return "";
        } else {
            return strings.get(0);
        }
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public String getOriPrice() {
        return oriPrice;
    }
}
