/*
 * Holds configuration values in one lazily created shared instance. The gift config and the video
 * post config are filled with defaults on first read, and the raw configValue string is parsed
 * into a publish limit. The static savePublishSellPhoneInfo writes or clears one cache entry under
 * a fixed key. persistObject turns an object into JSON and saves it on the io scheduler, with the
 * result delivered on the main thread. Every method first asks PatchProxy with
 * changeQuickRedirect, and when that result is supported it replaces the method body.
 */
package com.dortefen.ralsavex.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.UserVideoPostConfigVo;
import com.dortefen.ralsavex.vo.config.GiftConfig;
import com.ralsavex.publish.vo.sellphone.PublishSellPhoneInfo;
import com.ralsavex.publish.vo.sellphone.SellPhoneInfoHelper;

import app.util.CacheStore;
import app.util.GsonProvider;
import app.util.ManagerCallback;
import storage.db.AppInfoStore;
import app.util.impl.UtilExport;

import java.lang.ref.SoftReference;

import rx.Observable;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * Configurations and system settings. It is a singleton.
 */
public class ZZConfigManager {

    /**
     * Assigned only inside getInstance.
     */
    public static ZZConfigManager instance;

    public UserVideoPostConfigVo userVideoPostConfig;
    public GiftConfig giftConfig;

    public String configValue;

    public static ChangeQuickRedirect changeQuickRedirect;

    public static ZZConfigManager getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 28951, new Class[0], ZZConfigManager.class);
        if (result.isSupported) {
            return (ZZConfigManager) result.result;
        }
        // The outer check avoids taking the lock once the instance exists; the inner check stops
        // two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (ZZConfigManager.class) {
                if (instance == null)
                    instance = new ZZConfigManager();
            }
        }
        return instance;
    }

    /**
     * Parses the configured value, falling back to 10 when it is not positive.
     */
    public int getMaxPublishCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28953, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Example: "20" gives 20, while "0" or the -1 fallback both give 10.
        int maxPublishNum = UtilExport.parse().parseInt(configValue, -1);
        return maxPublishNum <= 0 ? 10 : maxPublishNum;
    }

    /**
     * Stores the info in the cache, or removes the cached entry when needWriteCache is false.
     */
    public static void savePublishSellPhoneInfo(ZZConfigManager zzConfigManager, final PublishSellPhoneInfo publishSellPhoneInfo, final boolean needWriteCache) {
        // The first check is keyed to the static entry and the second to the instance call with
        // zzConfigManager as target; either one being supported ends the method.
        if (PatchProxy.proxy(new Object[]{zzConfigManager, publishSellPhoneInfo, new Byte(needWriteCache ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 28970, new Class[]{ZZConfigManager.class, PublishSellPhoneInfo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{publishSellPhoneInfo, new Byte(needWriteCache ? (byte) 1 : (byte) 0)}, zzConfigManager, changeQuickRedirect, false, 28954, new Class[]{PublishSellPhoneInfo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (!needWriteCache) {
            // The removal runs asynchronously, with a ManagerCallback built around the manager
            // passed in.
            CacheStore.getInstance(UtilExport.getApp().getApplicationContext()).removeAsync("zzconfig_publishsellphoneinfo", new ManagerCallback(zzConfigManager));
        } else {
            // The info is handed to the helper's checkValid before being cached under the same key
            // that the removal branch clears.
            SellPhoneInfoHelper.Holder.instance.checkValid(publishSellPhoneInfo);
            CacheStore.getInstance(UtilExport.getApp().getApplicationContext()).putObjectAsync("zzconfig_publishsellphoneinfo", publishSellPhoneInfo);
        }
    }

    /**
     * 获取礼物配置，未设置时使用默认配置
     *
     * @return gift config
     */
    public GiftConfig getGiftConfig() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28964, new Class[0], GiftConfig.class);
        if (result.isSupported) {
            return (GiftConfig) result.result;
        }
        // The default is fetched only while the field is null, so a config assigned earlier to the
        // public field is returned unchanged.
        if (giftConfig == null) {
            giftConfig = GiftConfig.getDefaultGiftConfig();
        }
        return giftConfig;
    }

    /**
     * Returns the user video post config, creating the default one on first use.
     */
    public UserVideoPostConfigVo getUserVideoPostConfig() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28956, new Class[0], UserVideoPostConfigVo.class);
        if (result.isSupported) {
            return (UserVideoPostConfigVo) result.result;
        }
        // Built once; later calls return the same object, including any changes callers made to
        // it.
        if (userVideoPostConfig == null) {
            userVideoPostConfig = new UserVideoPostConfigVo();
            userVideoPostConfig.setTitle("拍摄你的「介绍」视频");
            userVideoPostConfig.setDesc("有助于他人了解你，买卖更便捷");
            userVideoPostConfig.setPicUrl("res://" + UtilExport.getApp().getApplicationContext().getPackageName() + "/" + R.drawable.ben);
            userVideoPostConfig.setPicJumpUrl("ralsavex://jump/shortVideo/tencentRecord/jump?videoType=2&fromSource=introduceGuidePage");
            userVideoPostConfig.setJumpTitle("拍视频");
            userVideoPostConfig.setSubJumpTitle("查看示例 >");
            userVideoPostConfig.setSubJumpUrl("ralsavex://jump/shortVideo/shortVideoDetail/jump?requestUrl=getshortvideoexamplelist&videoPageType=2");
        }
        return userVideoPostConfig;
    }

    /**
     * Serializes the object to JSON and stores it under the key asynchronously.
     */
    public final <T> void persistObject(final Class<T> clz, final T object, final String key) {
        if (PatchProxy.proxy(new Object[]{clz, object, key}, this, changeQuickRedirect, false, 28960, new Class[]{Class.class, Object.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        new SoftReference<T>(object);
        // Wraps the object in a one-item Observable so the save can run in a map stage off the
        // main thread.
        Observable observable = ScalarSynchronousObservable.create(object);
        Func1 saveFunc = new Func1() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Object call(Object t) {
                // Stays true unless the JSON conversion or the store call throws.
                boolean saved = true;
                PatchProxyResult result = PatchProxy.proxy(new Object[]{t}, this, changeQuickRedirect, false, 28980, new Class[]{Object.class}, Object.class);
                if (result.isSupported) {
                    return result.result;
                }
                // Each preRunMethod here is matched by a sufRunMethod below, around both the outer
                // and the inner step.
                NBSRunnableInstrumentation.preRunMethod(this);
                PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{t}, this, changeQuickRedirect, false, 28979, new Class[]{Object.class}, Boolean.class);
                Boolean saveResult;
                if (typedResult.isSupported) {
                    saveResult = (Boolean) typedResult.result;
                } else {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    try {
                        // Stored as a JSON string under the caller's key; any Throwable is printed
                        // and turns the result into false instead of propagating.
                        AppInfoStore.getInstance().save(key, GsonProvider.toJson3(t));
                    } catch (Throwable e) {
                        e.printStackTrace();
                        saved = false;
                    }
                    saveResult = saved;
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
                return saveResult;
            }
        };
        // subscribeOn runs the map on the io scheduler, and observeOn delivers the Boolean to the
        // main thread, where onNext does nothing with it and onError and onCompleted are empty.
        observable.map(saveFunc).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onNext(Object o) {
                if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 28978, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    public interface ILoadPublishGuideInfoListener {
        void loadPublishGuideNotify(Object obj);
    }
}
