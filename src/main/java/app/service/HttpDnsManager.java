/*
 * Holds a static disabled flag and a DnsBundle slot, and builds the HttpDnsConfig from
 * HttpDnsSettings, the switch state in HttpDnsServiceState, host data and a new
 * MonitorEventListener. The host data always ends up non-null: the config gets the
 * preference-cached JSON when present, otherwise the settings value, otherwise an empty built
 * HostData.
 */
package app.service;

import com.ralsavex.module.httpdns.host.vo.HostData;

import java.lang.reflect.Type;

import app.httpdns.core.HttpDnsConfig;
import httpdns.monitor.MonitorEventListener;
import httpdns.settings.HttpDnsSettings;
import app.httpdns.state.HttpDnsServiceState;
import app.httpdns.service.util.GsonHolder;
import app.httpdns.service.util.PrefsStore;

public class HttpDnsManager {

    public static boolean disabled;
    public static DnsBundle bundle;

    /**
     * The disabled flag defaults to false, so this reports true until disabled is set.
     */
    public static boolean isEnabled() {
        return !disabled;
    }

    public static HttpDnsConfig createConfig() {
        HttpDnsConfig.HttpDnsConfigBuilder builder = new HttpDnsConfig.HttpDnsConfigBuilder();
        builder.application = HttpDnsSettings.application;
        builder.enabled = HttpDnsServiceState.getInstance().isSwitchOn();
        builder.hostData = getHostData();
        builder.listener = new MonitorEventListener();
        return new HttpDnsConfig(builder);
    }

    // 优先读取本地缓存的HostData，没有缓存或解析失败时使用默认配置
    private static HostData getHostData() {
        HostData hostData;
        // When JSON is present but unparsable, or parses to null, the empty built HostData is used
        // directly and HttpDnsSettings is not consulted.
        String json = PrefsStore.prefs.getString("httpdns_service_cache", null);
        if (json == null) {
            hostData = HttpDnsSettings.hostData;
            if (hostData == null) {
                hostData = new HostData.Builder().build();
            }
        } else {
            Object parsed;
            try {
                // Throwable is caught so any parse error, not only a JSON syntax error, falls back
                // to the default after printing its stack trace.
                parsed = GsonHolder.gson.fromJson(json, (Type) HostData.class);
            } catch (Throwable e) {
                e.printStackTrace();
                parsed = null;
            }
            hostData = (HostData) parsed;
            if (hostData == null) {
                hostData = new HostData.Builder().build();
            }
        }
        return hostData;
    }

    public static boolean isHttpDnsUsable() {
        if (isEnabled()) return false;
        return HttpDnsServiceState.getInstance().isSwitchOn();
    }
}
