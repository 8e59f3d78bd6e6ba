/*
 * Process-wide HashMap from string keys to SpiderPublishInfo, reached through Holder.instance;
 * HashMap itself is not synchronized.
 */
package com.ralsavex.publish.spider;

import com.meituan.robust.ChangeQuickRedirect;

import app.publish.spider.holder.SpiderPublishInfo;

import java.util.HashMap;

/**
 * 单例，缓存 goodsInfo
 */
public class ZZSpiderGoodsInfoManner {
    
    public static ChangeQuickRedirect changeQuickRedirect;
    
    private ZZSpiderGoodsInfoManner() {

    }

    public interface Holder {
        ZZSpiderGoodsInfoManner instance = new ZZSpiderGoodsInfoManner();
    }

    public final HashMap<String, SpiderPublishInfo> goodsInfoMap = new HashMap<>();

}
