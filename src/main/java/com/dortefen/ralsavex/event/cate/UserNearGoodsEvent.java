/*
 * Holds both the outgoing near-goods request (id, params, page) and the returned vo in public
 * fields. currentPage starts at -1, so an unset page differs from page 0.
 */
package com.dortefen.ralsavex.event.cate;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.cate.MainCategoryNearGoodsVo;

import java.util.Map;

/**
 * desc:附近商品数据
 * <p>
 */
public class UserNearGoodsEvent extends BaseEvent {

    public String id;

    /**
     * nearGoods请求参数
     */
    public Map<String,String> params;

    /**
     * 请求页数
     */
    public int currentPage  = -1;

    /**
     * 请求回来的数据
     */
    public MainCategoryNearGoodsVo  vo;


    /**
     * 值为UserNearGoodsEvent的类名
     */
    public static final String REQ_TAG = UserNearGoodsEvent.class.getName();




}
