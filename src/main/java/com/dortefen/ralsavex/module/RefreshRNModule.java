/*
 * Asks the server which React Native bundles need updating, at most about once every five minutes,
 * and passes any returned update infos to the default bundle downloader. The handler returns at
 * once if the module is busy. It finishes the event without a request when the last refresh time
 * stored in shared preferences is under five minutes old. Otherwise it joins the local bundle
 * names and versions into one parameter and sends the request. On success it stores the current
 * time before starting downloads, and each callback ends by finishing the event.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.RefreshRNEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.reactnative.inter.IBundleFileDownloader;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.SharedPreferenceUtils;
import com.dortefen.ralsavex.vo.rn.BundleVersionResultVo;
import com.dortefen.ralsavex.vo.rn.BundleVersionVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 获取bundle版本信息
 */
public class RefreshRNModule extends BaseModule {

    /**
     * 上次刷新RN版本时间
     *
     * @return LastRefreshTime
     */
    private long getLastRefreshTime() {
        if (Wormhole.check(-547067445)) Wormhole.hook("52491a7c470beae0734c7b58cf5e23ae");
        // A missing key reads as 0, which needCheck treats as never refreshed.
        return SharedPreferenceUtils.getInstance().getLong("key_for_bundle_last_refresh_time", 0);
    }

    /**
     * 判断是否检查需要更新RN版本
     *
     * @return 是否需要检查更新
     */
    private boolean needCheck() {
        if (Wormhole.check(-235887456)) Wormhole.hook("50a891ece29e3877a20e2afae2267b3a");
        // The window is 5 * 60 * 1000 = 300000 ms. A stored 0 makes the difference the whole epoch
        // time, so the first run checks. Because the test is a strict >, a gap of exactly 300000
        // ms does not check.
        return System.currentTimeMillis() - getLastRefreshTime() > 5 * 60 * 1000;
    }

    /**
     * 保存上次刷新RN版本时间
     *
     * @param time 刷新时间
     */
    private void setLastRefreshTime(long time) {
        if (Wormhole.check(-1062276628)) Wormhole.hook("e5183d3abe2096d66c7b44da3085b933");
        SharedPreferenceUtils.getInstance().setLong("key_for_bundle_last_refresh_time", time);
    }

    public void onEventBackgroundThread(final RefreshRNEvent event) {
        if (Wormhole.check(1365077767)) Wormhole.hook("67e484f6e37f3d2fbbcf017ec9448812");
        // When isFree is false the method returns without calling startExecute or finish.
        if (!isFree) {
            return;
        }
        if (!needCheck()) {
            // No request is sent here and the stored refresh time is left unchanged.
            finish(event);
            return;
        }
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            // Falls back to a new queue built from the application context when the event brings
            // none.
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        startExecute(event);
        String url = Config.SERVER_URL + "getrnupdateinfo";
        Map<String, String> params = new HashMap<String, String>();
        StringBuilder bundleParams = new StringBuilder();
        ArrayList<BundleVersionVo> mLocalBundleVersionVos = event.getmLocalBundleVersionVos();
        if (mLocalBundleVersionVos != null) {
            for (BundleVersionVo vo : mLocalBundleVersionVos) {
                // Each entry becomes name|version and entries are joined by commas. For example,
                // bundles a at v1 and b at v2 give "a|v1,b|v2". A null or empty list sends an
                // empty string.
                bundleParams.append(vo.getBundleName()).append("|").append(vo.getBundleVersion());
                if (mLocalBundleVersionVos.indexOf(vo) != mLocalBundleVersionVos.size() - 1) {
                    bundleParams.append(",");
                }
            }
        }
        params.put("bundles", bundleParams.toString());
        requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<BundleVersionResultVo>(BundleVersionResultVo.class) {
            @Override
            public void onSuccess(BundleVersionResultVo vo) {
                if (Wormhole.check(1793883210)) Wormhole.hook("bd820d809729312d534eb7e5357b83e6");
                // The time is saved only on success, so errors and failures keep the old time and
                // the next event checks again at once.
                setLastRefreshTime(System.currentTimeMillis());
                if (vo != null && vo.getUpdateInfos() != null) {
                    // Downloads start only when both the result and its update list are non-null.
                    IBundleFileDownloader.Impl.getDefaultImpl().downloadFile(vo.getUpdateInfos());
                }
                finish(event);
            }

            @Override
            public void onError(VolleyError volleyError) {
                if (Wormhole.check(641584787)) Wormhole.hook("c037f410847aca6919aab142a16651f3");
                // Network errors only finish the event; the stored time and downloads are
                // untouched.
                finish(event);
            }

            @Override
            public void onFail(String reason) {
                if (Wormhole.check(772822796)) Wormhole.hook("95336f604c5b9ce7755f0892bc3d6a34");
                finish(event);
            }
        }, requestQueue, null));
    }
}
