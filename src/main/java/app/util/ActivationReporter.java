/*
 * Reports app activation to an ad callback URL the first time, and again whenever the device OAID
 * differs from the one saved in preferences. uploadActivation moves the check onto the RxJava io
 * scheduler and calls upload only when needed. upload fills a URL template with MD5 hashes of the
 * device identifiers, the raw device id, the WebView user agent and the IPv4 and IPv6 tokens, adds
 * the login headers and enqueues the request. Each method first lets PatchProxy take over the call
 * and returns early when it does.
 */
package app.util;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.framework.network.OkHttpClientFactory;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.ralsavex.module.webview.common.init.IPv6Boot;

import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import rx.functions.Action1;
import rx.internal.util.ScalarSynchronousObservable;

import app.data.model.AppVersionGuide;
import app.log.ZLog;
import app.util.text.StringUtils2;
import lib.util.UtilExport;

/**
 * 激活上报
 */
public class ActivationReporter {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static void uploadActivation() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 29037, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // An empty string is emitted purely as a trigger, so the preference reads, identifier
        // lookups and request setup run on an io thread instead of the caller's.
        ScalarSynchronousObservable.create("").observeOn(rx.schedulers.Schedulers.io()).subscribe(new Action1() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void call(Object o) {
                if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 29042, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                if (!PatchProxy.proxy(new Object[]{(String) o}, this, changeQuickRedirect, false, 29041, new Class[]{String.class}, Void.TYPE).isSupported) {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    final String memoryDeviceOaid = UtilExport.PREFERENCE.getString("zlj_trace_status_oaid", "");
                    String deviceOaid = com.ralsavex.module.deviceutil.impl.UtilExport.DEVICE_TOKEN.getDeviceOaidRaw();
                    boolean isUploaded = UtilExport.PREFERENCE.getBoolean("zlj_trace_status", false);
                    boolean hasChangedValue = !UtilExport.getStringUtil().isEqual(memoryDeviceOaid, deviceOaid);
                    ZLog.traceFormat("ztu upload=%s changed=%s", isUploaded, hasChangedValue);
                    // Example: with the flag set and the stored OAID equal to the current one,
                    // nothing is sent; a false flag or a new OAID sends the request again.
                    if (!isUploaded || hasChangedValue) {
                        // 未上报过，或者 oaid 有变化
                        String androidId = UtilExport.getDevice().getAndroidID();
                        String IMEI = UtilExport.getDevice().getImei();
                        // Left null, so md5Lower turns it into an empty value in the URL.
                        String idfa = null;
                        String deviceId = com.ralsavex.module.deviceutil.impl.UtilExport.DEVICE_TOKEN.getDeviceId();
                        upload(deviceOaid, androidId, IMEI, idfa, deviceId);
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    private static void upload(String oaid, String androidId, String imei, String idfa, String deviceId) {
        if (PatchProxy.proxy(new Object[]{oaid, androidId, imei, idfa, deviceId}, null, changeQuickRedirect, true, 29040, new Class[]{String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{oaid, androidId, imei, idfa, deviceId}, null, changeQuickRedirect, true, 29038, new Class[]{String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        OkHttpClient okHttpClient = OkHttpClientFactory.getOkHttpClient();
        Request.Builder builder = new Request.Builder();
        // A non-empty configured URL replaces the built-in template; the appended suffix begins
        // with an ampersand, so it assumes the base URL already has a query part.
        String zljConfigUrl = StaticConfigDataUtils.INSTANCE.loadStaticConfig().zljConfigUrl;
        // replace is literal and skips placeholders that are absent. Identifiers are hashed by
        // md5Lower, deviceId goes in raw and OS is fixed to "0"; for example an empty androidId
        // leaves androidid= with no value.
        String url = StringUtils2.concatTwo(
                TextUtils.isEmpty(zljConfigUrl)
                        ? "https://ad.example/ad/activate/callback?os=__OS__&oaid=__OAID__&androidid=__ANDROIDID__&imei=__IMEI__&idfa=__IDFA__&device_id=__DEVICEID__&mac=__MAC__"
                        : zljConfigUrl,
                "&ua=__ua__&equipmentId2=__equipmentId2__&equipmentId3=__equipmentId3__")
                .replace("__OAID__", md5Lower(oaid))
                .replace("__ANDROIDID__", md5Lower(androidId))
                .replace("__IMEI__", md5Lower(imei))
                .replace("__IDFA__", md5Lower(idfa))
                .replace("__DEVICEID__", deviceId)
                .replace("__OS__", "0")
                .replace("__ua__", AppVersionGuide.getInstance().getWebviewUserAgent() == null ? "" : AppVersionGuide.getInstance().getWebviewUserAgent());
        IPv6Boot.Companion ipv6Boot = IPv6Boot.Companion;
        // Null tokens are swapped for empty strings because String.replace throws on a null
        // replacement.
        builder.url(url
                .replace("__equipmentId2__", ipv6Boot.getIpv4EncodedToken() == null ? "" : ipv6Boot.getIpv4EncodedToken())
                .replace("__equipmentId3__", ipv6Boot.getIpv6EncodedToken() == null ? "" : ipv6Boot.getIpv6EncodedToken()));
        Map<String, String> headers = LoginInfo.getHeaders();
        if (headers != null && headers.size() > 0) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        // The raw OAID, not its hash, is passed to ActivationCallback, and the call runs
        // asynchronously on OkHttp's dispatcher.
        okHttpClient.newCall(builder.build()).enqueue(new ActivationCallback(oaid));
    }

    public static String md5Lower(String str) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 29039, new Class[]{String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Null or empty input yields "" rather than a hash, as does a null digest; lowercasing
        // keeps one hex case in the URL.
        if (TextUtils.isEmpty(str)) return "";
        String md5 = Md5Utils.md5OfString(str);
        if (md5 == null) return "";
        return md5.toLowerCase();
    }

}
