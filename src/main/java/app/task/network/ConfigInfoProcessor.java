/*
 * Takes a downloaded config on a worker thread, saves it to a private file and pre-fetches splash
 * resources, then returns it for the next stage. The cache step first runs the config's ad time
 * check, serializes the config to JSON and writes that string to configInfos.vo; failures are
 * printed and ignored. It then downloads the image of each non-null launch ad and picks one launch
 * video URL by network type. Separate patch checks can replace the whole call, the processing of
 * the config, or the cache write alone.
 */
package app.task.network;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.vo.ConfigInfoVo;
import com.dortefen.ralsavex.vo.LaunchAdVo;
import com.dortefen.ralsavex.vo.zone.LaunchVideoInfoVo;
import com.ralsavex.util.interf.NetState;

import app.util.AppHelper;
import app.util.ConfigInfoCache;
import app.util.FileUtil2;
import app.util.JsonUtils2;
import app.util.NetworkUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.List;

import rx.functions.Func1;

/**
 * 处理APP配置信息：写本地缓存并预下载闪屏资源
 */
@NBSInstrumented
public class ConfigInfoProcessor implements Func1{
    public static ChangeQuickRedirect changeQuickRedirect;

    public ConfigInfoProcessor(ZZStringResponse<ConfigInfoVo> response) {

    }

    @Override
    public Object call(Object con) {
        // A supported patch supplies the whole return value.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{con}, this, changeQuickRedirect, false, 24630, new Class[]{Object.class}, Object.class);
        if(proxyResult.isSupported) {
            return proxyResult.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        ConfigInfoVo config = (ConfigInfoVo) con;

        // If a patch handles this inner step, its result replaces config and the cache and
        // download steps are skipped.
        PatchProxyResult configResult = PatchProxy.proxy(new Object[]{config}, this, changeQuickRedirect, false, 24629, new Class[]{ConfigInfoVo.class}, ConfigInfoVo.class);
        if (configResult.isSupported) {
            config = (ConfigInfoVo) configResult.result;
        } else {
            NBSRunnableInstrumentation.preRunMethod(this);
            // A null config skips all side effects, and null is returned.
            if (config != null) {
                /**
                 * 写本地缓存
                 */
                PatchProxyResult cacheResult = PatchProxy.proxy(new Object[]{config}, null, ConfigInfoCache.changeQuickRedirect, true, 28021, new Class[]{ConfigInfoVo.class}, boolean.class);
                if (!cacheResult.isSupported) {
                    config.checkAdTimeErrorScope();
                    String json = JsonUtils2.getGson().toJson(config);
                    FileOutputStream stream = null;
                    try {
                        // Mode 0 is private mode without append, so each save replaces the
                        // previous file.
                        stream = AppHelper.appContext.openFileOutput("configInfos.vo", 0);
                        new ObjectOutputStream(stream).writeObject(json);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    } finally {
                        if (stream != null) {
                            try {
                                stream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                /*闪屏相关*/
                /**
                 * 下载闪屏广告图片
                 */
                List<LaunchAdVo> adlist = config.getLaunchAdInfo();
                if (adlist != null && adlist.size() > 0) {
                    for (int i = 0; i < adlist.size(); i++) {
                        LaunchAdVo temp = adlist.get(i);
                        if (temp != null) {
                            FileUtil2.downloadFile(temp.getAdImgUrl());
                        }
                    }
                }

                NetState netState = NetworkUtils.getNetState2();
                String url = null;
                LaunchVideoInfoVo launchVideoInfoVo = config.getAvailableLaunchVideoInfo();
                if (null != launchVideoInfoVo) {
                    String videoUrlWifi = launchVideoInfoVo.getVideoUrlWifi();
                    String videoUrl4g = launchVideoInfoVo.getVideoUrl4g();
                    // On wifi, the wifi URL is preferred, with the 4g URL as the fallback when it
                    // is empty. Any other connected state uses the 4g URL, and with no network the
                    // url stays null.
                    if (netState.equals(NetState.NET_WIFI)) {
                        url = TextUtils.isEmpty(videoUrlWifi) ? videoUrl4g : videoUrlWifi;
                    } else if (netState != NetState.NET_NO) {
                        url = videoUrl4g;
                    }
                }
                // Runs even when no launch video is available, in which case null is passed.
                FileUtil2.downloadFile(url);
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        // Start and end markers are paired: two of each when the body runs, one of each when a
        // patch handles the inner step.
        NBSRunnableInstrumentation.sufRunMethod(this);

        // Either the input or the patched result is emitted to ConfigInfoSubscriber.
        return config;
    }
}
