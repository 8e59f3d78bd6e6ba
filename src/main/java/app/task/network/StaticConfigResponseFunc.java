/*
 * Parses the raw static-config response body and saves it, returning whether the save worked. Its
 * listener runs it on an RxJava map step. It turns the JSON into StaticConfigResponse and saves
 * respData only when respCode is 0. After a save that works, it records the version string from
 * listener.event.remark. Parse failures and other failures are traced and reported. Activation and
 * ad-info reporting run in the finally block on every path past the empty-input check.
 */
package app.task.network;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.utils.ReportAdInfoUtils;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.dortefen.ralsavex.vo.StaticConfigVo;
import com.ralsavex.storagelibrary.dao.AppInfo;

import app.data.model.StaticConfigResponse;
import app.live.warning.WarningFactory;
import app.log.ZLog;
import app.network.hook.UrlUtils;
import app.util.ActivationReporter;
import app.util.JsonUtils2;
import app.util.LegoUtils2;
import app.abtest.AppInfoCache;

import rx.functions.Func1;

@NBSInstrumented
public class StaticConfigResponseFunc implements Func1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Gives access to listener.event for the version to store and to listener.loader for the URL
     * sent with parse-failure reports.
     */
    public final StaticConfigResponseListener listener;

    public StaticConfigResponseFunc(StaticConfigResponseListener staticConfigResponseListener) {
        this.listener = staticConfigResponseListener;
    }

    @Override
    public Object call(Object obj) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 24809, new Class[]{Object.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // The cast throws ClassCastException for any non-String input; the upstream Observable is
        // built from a String.
        Boolean result = call((String) obj);
        NBSRunnableInstrumentation.sufRunMethod(this);
        return result;
    }


    public Boolean call(String string) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{string}, this, changeQuickRedirect, false, 24808, new Class[]{String.class}, Boolean.class);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // Empty or null input returns false before the try, so the finally block's activation and
        // ad-info reports do not run on this path.
        if (TextUtils.isEmpty(string)) {
            // The preRunMethod call above must always be paired with sufRunMethod; every other
            // return goes through the finally block.
            NBSRunnableInstrumentation.sufRunMethod(this);
            return false;
        }
        boolean isSuccess = false;
        try {
            StaticConfigResponse response = JsonUtils2.getGson2().fromJson(string, StaticConfigResponse.class);
            // Only respCode 0 counts as a server success; a null parse result or any other code is
            // traced as a failed request.
            if (response != null && response.respCode == 0) {
                StaticConfigVo staticConfigVo = response.respData;
                if (staticConfigVo != null) {
                    // The parsed object and the raw JSON string are both handed to the cache; its
                    // boolean result becomes the method's return value.
                    isSuccess = StaticConfigDataUtils.INSTANCE.saveStaticConfig(staticConfigVo, string);
                    // 如果存储成功
                    if (isSuccess) {
                        String versionInfo = listener.event.remark;
                        // The version is stored only when it is non-empty, so a save without a
                        // version keeps the previous local version entry.
                        if (!TextUtils.isEmpty(versionInfo)) {
                            AppInfo appInfo = new AppInfo();
                            appInfo.setKey("STATICCONFIG_DATA_VERSION_KEY_LOCAL2");
                            appInfo.setValue(versionInfo);
                            AppInfoCache.getInstance().save(appInfo);
                        }
                        ZLog.traceMessage("getstaticconfig save success，version:" + versionInfo);
                        LegoUtils2.sendTraceWithParam("ralsavex", "staticconfig", "writefile", "success");
                    } else {
                        ZLog.traceMessage("getstaticconfig save fail");
                        LegoUtils2.sendTraceWithParam("ralsavex", "staticconfig", "writefile", "fail");
                    }
                } else {
                    ZLog.traceMessage("getstaticconfig request fail");
                    LegoUtils2.sendTraceWithParam("ralsavex", "staticconfig", "respData", "null");
                }
            } else {
                ZLog.traceMessage("getstaticconfig request fail");
                LegoUtils2.sendTraceWithParam("ralsavex", "staticconfig", "respData", "null");
            }
        } catch (JsonSyntaxException e) {
            ZLog.infoError("getstaticconfig jsonSyntaxException", e);
            // Malformed JSON is reported along with the loader's URL; isSuccess stays false.
            UrlUtils.Companion.reportParseFail(listener.loader.mUrl, e + "");
            WarningFactory.create().throwable(e).msg("getstaticconfig 接口解析失败").log();
        } catch (Exception e) {
            ZLog.info("getstaticconfig exception:" + e.toString());
            LegoUtils2.sendTraceWithParam("ralsavex", "staticconfig", "parse", "fail");
            // Any other exception, including one thrown while saving, leaves isSuccess false
            // unless the save had already returned true.
            WarningFactory.create().throwable(e).msg("getstaticconfig 接口调用失败").thw();
        } finally {
            // These run on every path past the empty-input check, including both catch blocks, so
            // the reports do not depend on whether the config was saved.
            ActivationReporter.uploadActivation();
            ReportAdInfoUtils.reportAdInfo();
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        return isSuccess;
    }
}
