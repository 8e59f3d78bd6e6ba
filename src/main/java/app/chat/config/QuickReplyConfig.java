/*
 * Resolves the quick-reply phrase lists for three chat roles and reads one popup config. Each list
 * getter checks its static cache, then a bar-separated prompt on the static config object, then a
 * string array bundled in app resources. Only lists parsed from a prompt are written to the cache,
 * so the bundled fallback is rebuilt on every call until a prompt arrives. Each public method
 * first offers the call to the redirect in changeQuickRedirect and returns that result when it
 * reports isSupported.
 */
package app.chat.config;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonSyntaxException;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.baselib.staticconfig.ModuleStaticConfigCache;
import com.ralsavex.module.im.vo.StaticWxPopupVo;
import com.ralsavex.storagelibrary.cache.ModuleCacheStaticConfigVo;

import app.activity.tracker.MiscRes;
import app.log.ZLog;
import app.util.impl.UtilRegistry;

import java.util.Arrays;
import java.util.List;

/**
 * 快捷回复
 */
public class QuickReplyConfig {

    /**
     * Process-wide caches, filled only from parsed server prompts and read by the matching getter;
     * this class never clears them, so the first parsed prompt stays for the life of the process.
     */
    public static transient List<String> sellerQuickReplies;
    public static transient List<String> midQuickReplies;
    public static transient List<String> buyerQuickReplies;

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Callers must pass a non-null vo while the mid cache is still empty, since getMidPrompt is
     * called on it directly.
     */
    public static List<String> getMidReplies(ModuleCacheStaticConfigVo vo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{vo}, null, changeQuickRedirect, true, 60839, new Class[]{ModuleCacheStaticConfigVo.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        } else if (UtilRegistry.getCollectionUtil().isNullOrEmpty(midQuickReplies)) {
            List<String> midReplies;
            if (TextUtils.isEmpty(vo.getMidPrompt())) {
                // The bundled list is returned without being cached, so a later call with a config
                // that carries a prompt can still take over.
                midReplies = Arrays.asList(
                    UtilRegistry.getAppUtil().getApplicationContext().getResources().getStringArray(MiscRes.chat_common_quick_reply)
                );
            } else {
                // split takes a regular expression, so the bar is escaped; a prompt such as
                // "Hi|Still available?" gives two entries, and Arrays.asList returns a fixed-size
                // list that callers cannot add to or remove from.
                midReplies = Arrays.asList(vo.getMidPrompt().split("\\|"));
                midQuickReplies = midReplies;
            }
            return midReplies;
        } else {
            return midQuickReplies;
        }
    }

    /**
     * Unlike the mid variant, a null vo is taken as a config without a buyer prompt, so the bundled
     * replies are returned.
     */
    @NonNull
    public static List<String> getBuyerReplies(ModuleCacheStaticConfigVo vo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{vo}, null, changeQuickRedirect, true, 60838, new Class[]{ModuleCacheStaticConfigVo.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        } else if (UtilRegistry.getCollectionUtil().isEmpty(buyerQuickReplies)) {
            List<String> buyerReplies;
            if (vo == null || TextUtils.isEmpty(vo.getBuyerPrompt())) {
                buyerReplies = Arrays.asList(
                    UtilRegistry.getAppUtil().getApplicationContext().getResources().getStringArray(MiscRes.chat_buy_quick_reply)
                );
            } else {
                buyerReplies = Arrays.asList(vo.getBuyerPrompt().split("\\|"));
                buyerQuickReplies = buyerReplies;
            }
            return buyerReplies;
        } else {
            return buyerQuickReplies;
        }
    }

    /**
     * Follows the same rules as the buyer variant: cache first, the bundled list on a null vo, and
     * cache only the server list.
     */
    public static List<String> getSellerReplies(ModuleCacheStaticConfigVo vo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{vo}, null, changeQuickRedirect, true, 60840, new Class[]{ModuleCacheStaticConfigVo.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        } else if (UtilRegistry.getCollectionUtil().isEmpty(sellerQuickReplies)) {
            List<String> sellerReplies;
            if (vo == null || TextUtils.isEmpty(vo.getSellerPrompt())) {
                sellerReplies = Arrays.asList(
                    UtilRegistry.getAppUtil().getApplicationContext().getResources().getStringArray(MiscRes.chat_sell_quick_reply)
                );
            } else {
                sellerReplies = Arrays.asList(vo.getSellerPrompt().split("\\|"));
                sellerQuickReplies = sellerReplies;
            }
            return sellerReplies;
        } else {
            return sellerQuickReplies;
        }
    }

    /**
     * 获取弹框
     */
    public static StaticWxPopupVo getWxPopupConfig() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, QuickReplyConfig.changeQuickRedirect, true, 60841, new Class[0], StaticWxPopupVo.class);
        if (result.isSupported) {
            return (StaticWxPopupVo) result.result;
        } else {
            ChangeQuickRedirect cacheRedirect = ModuleStaticConfigCache.changeQuickRedirect;
            // Reads the msgOpenTip entry from the shared static config holder as a raw string.
            String json = ModuleStaticConfigCache.IStaticConfigHolder.instance.getConfig("msgOpenTip", String.class);
            // An empty value means no popup is configured, reported as null.
            if (UtilRegistry.getStringUtil().isEmpty(json, false)) {
                return null;
            } else {
                try {
                    // A string Gson cannot parse also yields null after logging, so callers must
                    // handle null for both missing and malformed config.
                    return UtilRegistry.getGsonUtil().fromJson(json, StaticWxPopupVo.class);
                } catch (JsonSyntaxException e) {
                    ZLog.verbose("mpwmpw:%s" + e);
                    return null;
                }
            }
        }
    }
}
