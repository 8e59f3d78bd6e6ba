/*
 * Supplies publish settings from the module's static config cache through one shared instance,
 * reached via Holder.instance. getMaxDescLength picks the batch or single config through
 * getConfigInfo and reads its description limit.
 */
package com.ralsavex.publish.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.baselib.staticconfig.ModuleStaticConfigCache;
import com.ralsavex.publish.vo.PublishConfigInfo;

/**
 * 发布配置帮助类
 */
public class PublishConfigHelper {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 配置实体类
     */
    public PublishConfigInfo singleConfig;
    /**
     * singleConfig and batchConfig are rewritten with a fresh cache lookup on every getConfigInfo
     * call; they are not a read-once cache.
     */
    public PublishConfigInfo batchConfig;


    /**
     * 获取描述的最大长度
     * @param isBatch
     * @return
     */
    public int getMaxDescLength(boolean isBatch){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(isBatch ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 83315, new Class[]{Boolean.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Never null here, because getConfigInfo falls back to a default PublishConfigInfo when
        // the cache has no entry.
        PublishConfigInfo tmpConfig = getConfigInfo(isBatch);
        return tmpConfig.getMaxDescLength();
    }

    /**
     * 获取资料
     * @param isBatch
     * @return
     */
    private PublishConfigInfo getConfigInfo(boolean isBatch){
        // Each branch has its own patch check, so a patch can replace the batch or single lookup
        // separately from the whole method.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(isBatch ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 83316, new Class[]{Boolean.TYPE}, PublishConfigInfo.class);
        if (result.isSupported) {
            return (PublishConfigInfo) result.result;
        }
        PublishConfigInfo tmpConfig;
        if(isBatch){
            PatchProxyResult batchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83317, new Class[0], PublishConfigInfo.class);
            if (batchResult.isSupported) {
                tmpConfig =(PublishConfigInfo) batchResult.result;
            } else {
                // The "batchPub" and "singlePub" keys select the two configs. A missing entry
                // becomes a default-constructed PublishConfigInfo, so callers get that class's
                // default values.
                batchConfig = ModuleStaticConfigCache.IStaticConfigHolder.instance.getConfig("batchPub", PublishConfigInfo.class);
                if(batchConfig == null){
                    batchConfig = new PublishConfigInfo();
                }
               tmpConfig = batchConfig;
            }
        }else{
            PatchProxyResult singleResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83318, new Class[0], PublishConfigInfo.class);
            if (singleResult.isSupported) {
               tmpConfig =(PublishConfigInfo) singleResult.result;
            } else {
                singleConfig = ModuleStaticConfigCache.IStaticConfigHolder.instance.getConfig("singlePub", PublishConfigInfo.class);
                if(singleConfig == null){
                    singleConfig = new PublishConfigInfo();
                }
                tmpConfig = singleConfig;
            }
        }
        return tmpConfig;
    }

    /**
     * 单例持有者
     */
    public interface Holder{
        /**
         * Interface fields are implicitly static final, so the single instance is created when
         * Holder is first accessed. The private constructor prevents any other instance.
         */
        PublishConfigHelper instance = new PublishConfigHelper();
    }

    private PublishConfigHelper() {
    }
}
