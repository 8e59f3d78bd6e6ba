/*
 * Fetches the A/B test configuration over the network and mirrors it into the preferences held by
 * RemoteConfig, then lets callers read values by key. fetchConfig builds a GET request whose
 * callbacks report start and end status and trace success or failure. On success the callback
 * rewrites the stored values, saves the log upload parameter and notifies its listener when that
 * parameter changes. The static configLoaded flag, read through isConfigLoaded, is set to true
 * only in the success callback.
 */
package app.util;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.abtest.LuxurySpecialItemAb;
import com.ralsavex.abtest.utils.UpgradeABUtil;
import com.ralsavex.base.abtest.ABTestVo;
import com.ralsavex.base.abtest.GetABTestConfigResponseVo;
import com.ralsavex.base.abtest.IABTestMockData;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import app.abtest2.RemoteConfig;
import app.log.ZLog;
import app.settings.HawkEyeSwitchLoader;
import app.settings.UpgradeAbReporter;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;

@Deprecated
public class AbTestManager {
    /**
     * Shared instance; getAbTestValue is the only instance method and it synchronizes on this
     * object.
     */
    public static AbTestManager instance = new AbTestManager();
    /**
     * This class only ever sets the flag to true, so after the first successful response it stays
     * true for the rest of the process.
     */
    public static AtomicBoolean configLoaded = new AtomicBoolean(false);

    /**
     * The request is built in every case but enqueued only when queue is non-null; the error and
     * fail paths leave configLoaded as it was.
     */
    public static void fetchConfig(RequestQueue queue) {
        ZLog.debug("ABTRACE getABTestConfig start");
        UpgradeAbReporter.INSTANCE.reportStatus("abtest", "start", "1");
        ZZStringRequest request = ZZStringRequest.getRequest("https://app.shopapp.example/zz/transfer/abtest", new HashMap<>(), new ZZStringResponse<GetABTestConfigResponseVo>(GetABTestConfigResponseVo.class) {
            @Override
            public void onError(VolleyError volleyError) {
                // A transport error is traced with type 2 and hands follow-up to
                // ConfigRefreshTask, while onFail traces type 1 and submits DeferredRefreshTask
                // instead.
                ZLog.debug("ABTRACE getABTestConfig response onError");
                UpgradeAbReporter.INSTANCE.reportStatus("abtest", "end", "0");
                LegoUtils2.sendTraceWithParam("pageABTest", "abtestConfigFetchFailure", "type", "2");
                TaskRunner.submit(ConfigRefreshTask.INSTANCE);
            }

            @Override
            public void onFail(String s) {
                ZLog.debug("ABTRACE getABTestConfig response onFail");
                UpgradeAbReporter.INSTANCE.reportStatus("abtest", "end", "0");
                LegoUtils2.sendTraceWithParam("pageABTest", "abtestConfigFetchFailure", "type", "1");
                TaskRunner.submit(DeferredRefreshTask.INSTANCE);
            }

            @Override
            public void onSuccess(GetABTestConfigResponseVo vo) {
                ZLog.debug("ABTRACE getABTestConfig response onSuccess");
                UpgradeAbReporter.INSTANCE.reportStatus("abtest", "end", "1");
                // Type 0 means the response or its list is null or empty. An empty but non-null
                // list still passes the check below and clears every stored value.
                if (vo == null || ListUtils.isEmpty(vo.getTestdata())) {
                    LegoUtils2.sendTraceWithParam("pageABTest", "abtestConfigFetchSuccess", "type", "0");
                } else {
                    LegoUtils2.sendTraceWithParam("pageABTest", "abtestConfigFetchSuccess", "type", "1");
                }
                ZLog.debug("ABTRACE getABTestConfig response onSuccess synchronizeABTestValue0");
                RemoteConfig remoteConfig = RemoteConfig.getInstance();
                if (vo != null && vo.getTestdata() != null) {
                    // Read before the rewrite so that the listener below fires only when the
                    // stored parameter actually changes.
                    String oldZLogPara = ((SharePreferenceStore) UtilRegistry.prefs).getString("zLogParaKey", null);
                    SharedPreferences.Editor editor = remoteConfig.preferences.edit();
                    // Clearing first makes the stored set match this response exactly, so keys
                    // missing from it are dropped.
                    editor.clear();
                    // Starts empty, so a response without a logupload entry overwrites any earlier
                    // parameter with an empty value.
                    String zLogPara = "";
                    // store every value under its lower-cased key and pick out the log upload parameter
                    for (ABTestVo testVo : vo.getTestdata()) {
                        if (testVo != null) {
                            String abtk = testVo.getAbtk();
                            if (abtk != null) {
                                abtk = abtk.toLowerCase();
                            }
                            // Matching uses the lower-cased key. If several entries match, the
                            // last one wins here and in the editor.
                            if ("logupload".toLowerCase().equals(abtk)) {
                                zLogPara = testVo.getPara();
                            }
                            editor.putString(abtk, testVo.getAbtv());
                        }
                    }
                    // apply updates the in-memory values at once and writes them to disk in the
                    // background.
                    editor.apply();
                    SharePreferenceStore store = (SharePreferenceStore) UtilRegistry.prefs;
                    store.setString("zLogParaKey", zLogPara);
                    String newZLogPara = store.getString("zLogParaKey", null);
                    if (remoteConfig.zLogParaChangeListener != null
                            && !UtilRegistry.getStringUtil().isEqual(oldZLogPara, newZLogPara)) {
                        remoteConfig.zLogParaChangeListener.onZLogParaChange(newZLogPara);
                    }
                    // Mock values are synchronized after the real values are stored, and only when
                    // mocking is enabled and mock data is present.
                    if (remoteConfig.mockEnabled) {
                        IABTestMockData mockData = remoteConfig.mockData;
                        if (mockData != null) {
                            mockData.synchronizeABTestMockValue2();
                        }
                    }
                }
                // Set on every success callback, even for a null response, so it signals that a
                // response arrived rather than that values exist. The follow-up tasks and loaders
                // run after it.
                configLoaded.set(true);
                ZLog.debug("ABTRACE getABTestConfig response onSuccess synchronizeABTestValue1");
                TaskRunner.submit(PlanetRefreshTask.INSTANCE);
                UpgradeABUtil.instance.initialize();
                HawkEyeSwitchLoader.INSTANCE.loadHawkEyeSwitch();
                LuxurySpecialItemAb.instance.ensureCached();
            }
        }, queue, null);
        if (null != queue) {
            queue.add(request);
        }
    }

    @Nullable
    @Deprecated
    public synchronized String getAbTestValue(String key) {
        // Lower-cases the key the same way fetchConfig stores keys, so lookups ignore case. A null
        // key throws here.
        return RemoteConfig.getInstance().getValue(key.toLowerCase());
    }

    public static boolean isConfigLoaded() {
        return configLoaded.get();
    }

}
