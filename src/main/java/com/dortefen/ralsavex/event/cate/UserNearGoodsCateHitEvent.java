package com.dortefen.ralsavex.event.cate;

/**
 * desc:选中某个分类的信号
 * <p>
 */
public class UserNearGoodsCateHitEvent {


    /**
     * 选中的位置
     */
    public int position = -1;


    /**
     * 点击的是否是选中的tab 此时进行滑动居中处理
     */
    public boolean selectorClick = false;

    /**
     * 是否强制重加载
     */
    public boolean forceReload = false;

    /**
     * 是否强制滚动
     */
    public boolean forceScroll = true;

    /**
     * 需要高亮选中的字段
     */
    public String hitCate;



}
