/*
 * Keeps a process-wide map of PublishGoodsData entries keyed by strings, reached through a lazily
 * built singleton. addGoodInfo registers goods and returns the key that later pages use to look
 * the entry up. enterPublishPage records the first page to enter with a key. exitPublishChain
 * drops the entry only when that same page leaves, so the opening page decides when the chain
 * ends. remove drops the entry unconditionally. Dropping an entry also clears its observers.
 */
package com.ralsavex.publish.pangu;

import android.os.SystemClock;
import android.text.TextUtils;

import com.dortefen.ralsavex.l.log.core.Logger;
import com.ralsavex.publish.vo.GoodsVo;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.HashMap;

/**
 * Summary: 信息 map
 *
 */
public class PanguGoodInfoManager {

    private PanguGoodInfoManager() {

    }

    /**
     * The holder's constant is initialised on first access to SingletonHolder, so the instance is
     * built once and only when first asked for.
     */
    public static PanguGoodInfoManager getInstance() {
        return PanguGoodInfoManager.SingletonHolder.INSTANCE;
    }

    /**
     * key 为当前时间,value 为当前时间下面的信息
     */
    private final HashMap<String, PublishGoodsData> goodInfoMap = new HashMap<>();

    /**
     * The key is elapsed-realtime milliseconds as text, e.g. "123456"; two calls in the same
     * millisecond yield the same key, and the second entry replaces the first.
     */
    public String addGoodInfo(GoodsVo goodsWrapper) {
        String key = String.valueOf(SystemClock.elapsedRealtime());
        PublishGoodsData publishGoodsData = new PublishGoodsData(goodsWrapper);
        goodInfoMap.put(key, publishGoodsData);
        return key;
    }

    /**
     * Stores an entry with no goods under a caller-chosen key, replacing any entry already there.
     */
    public String addEmptyGoodInfo(String key) {
        PublishGoodsData publishGoodsData = new PublishGoodsData(null);
        goodInfoMap.put(key, publishGoodsData);
        return key;
    }

    public PublishGoodsData getGoodInfo(String key) {
        return goodInfoMap.get(key);

    }

    /**
     * Only the first non-empty fromPage is kept; later calls leave it unchanged, and an unknown
     * key does nothing.
     */
    public void enterPublishPage(String publishId, String fromPage) {
        PublishGoodsData data = getGoodInfo(publishId);
        if (data != null && TextUtils.isEmpty(data.getFromPage())) {
            data.setFromPage(fromPage);
            Logger.warnFormat("PanguPublishLog PanguGoodInfoWrapper enterPublishPage = %s", fromPage);
        }
    }

    public void exitPublishChain(String key, String pageId) {
        PublishGoodsData goodInfo = getGoodInfo(key);
        // TextUtils.equals treats two nulls as equal, so an entry whose fromPage was never set is
        // removed by a null pageId.
        if (goodInfo != null
            && TextUtils.equals(goodInfo.getFromPage(), pageId)) {
            goodInfo.deleteObservers();
            goodInfoMap.remove(key);
            // The observer count is read after deleteObservers, and the map size is read after
            // removal.
            Logger.warnFormat("PanguPublishLog ZZPanguGoodInfoManager#exitPublishChain observerCount = %s , goodInfoMap = %s",
                    goodInfo.countObservers(), goodInfoMap.size());
        }
    }

    public void remove(String removeKey) {
        PublishGoodsData goodInfo = getGoodInfo(removeKey);
        if (goodInfo != null) {
            // 清楚掉这个 vo 维护的所有观察者
            goodInfo.deleteObservers();
            goodInfoMap.remove(removeKey);
            Logger.warnFormat("PanguPublishLog ZZPanguGoodInfoManager#exitPublishChain observerCount = %s , goodInfoMap = %s",
                    goodInfo.countObservers(), goodInfoMap.size());
        }

    }

    private interface SingletonHolder {
        PanguGoodInfoManager INSTANCE = new PanguGoodInfoManager();
    }
}
