/*
 * Keeps one shared SpecialInfoPopupCacheManager whose public popupVo field holds a popup
 * configuration for any caller that reads it. getInstance creates the instance on first use and
 * returns the same one afterwards. ILoadSpecialInfoPopupListener is the callback shape for handing
 * over a loaded SpecialInfoPopupVo.
 */
package com.ralsavex.shortvideo.publish.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.shortvideo.publish.vo.SpecialInfoPopupVo;

/**
 * @Description 类描述 1、SpecialInfoPopupCacheManager
 * 2、缓存弹窗配置
 */
public class SpecialInfoPopupCacheManager {
    public static ChangeQuickRedirect changeQuickRedirect;

    public SpecialInfoPopupVo popupVo;
    public static SpecialInfoPopupCacheManager instance;

    public static SpecialInfoPopupCacheManager getInstance() {
        // A replacement registered through changeQuickRedirect returns its own instance and skips
        // the lazy creation below.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 88560, new Class[]{}, SpecialInfoPopupCacheManager.class);
        if (proxy.isSupported) {
            return (SpecialInfoPopupCacheManager) proxy.result;
        }

        if (instance == null) {
            instance = new SpecialInfoPopupCacheManager();
        }
        return instance;
    }

    public interface ILoadSpecialInfoPopupListener{
        void loadVideoDetailMoreNotify(SpecialInfoPopupVo specialInfoPopupVo);
    }
}
