/*
 * Module init plugin that performs the one-time HttpDNS service setup from an
 * HttpDnsServiceConfig. init copies the config's application, host data, fetcher, reporter and
 * logger into static holders and initialises the core manager. It then stores that manager's Dns
 * and connection listener in a DnsBundle and reports the switch state. Two classes named
 * HttpDnsManager are involved: the imported app.service one holds the flag and the bundle, and
 * app.httpdns.core.HttpDnsManager is referenced by full name. The plugin declares no dependencies
 * and has nothing to destroy.
 */
package app.httpdns.service.init;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.baselib.init.IInitResultCaller;
import com.ralsavex.baselib.init.IModulePlugin;
import com.ralsavex.module.httpdns.service.fetch.HttpDnsServiceHostDataFetcherHolder;

import app.events.DnsConnectionListener;
import app.httpdns.state.HttpDnsServiceState;
import app.lib.module.net.httpdns.HttpDnsController;
import app.service.DnsBundle;
import app.service.HttpDnsManager;
import app.service.HttpDnsServiceConfig;
import httpdns.log.HttpDnsLogger;
import httpdns.log.ServiceEventReporter;
import httpdns.settings.HttpDnsSettings;
import app.init.InitParams;

import okhttp3.Dns;

public class HttpDnsInitPlugin implements IModulePlugin {
    /**
     * May be null, in which case init changes nothing.
     */
    public final HttpDnsServiceConfig config;

    public static ChangeQuickRedirect changeQuickRedirect;

    public HttpDnsInitPlugin(HttpDnsServiceConfig config) {
        this.config = config;
    }

    @Override
    public String getName() {
        return "com.ralsavex.httpdns:service-zz";
    }

    @Override
    public java.util.ArrayList<String> getMainThreadInitPluginDependency() {
        // Both dependency lists are null, so the plugin declares no other plugin it must follow on
        // either thread.
        return null;
    }

    @Override
    public java.util.ArrayList<String> getBgThreadInitPluginDependency() {
        return null;
    }

    @Override
    public java.util.concurrent.FutureTask<Boolean> init(InitParams log, IInitResultCaller iInitResultCaller) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{log, iInitResultCaller}, this, changeQuickRedirect, false, 56919, new Class[]{InitParams.class, IInitResultCaller.class}, java.util.concurrent.FutureTask.class);
        if (result.isSupported) {
            return (java.util.concurrent.FutureTask) result.result;
        }
        if (config != null) {
            // 只初始化一次
            synchronized (HttpDnsManager.class) {
                // The lock and flag make setup run once; a second plugin with a different config
                // is ignored. A patch claiming hook 56833 skips setup and leaves the flag
                // unset.
                // HttpDnsManager keeps its once-only flag as "disabled" (isHttpDnsUsable reads it as "set up").
                if (!PatchProxy.proxy(new Object[]{config}, null, HttpDnsController.changeQuickRedirect, true, 56833,
                        new Class[]{HttpDnsServiceConfig.class}, void.class).isSupported && !HttpDnsManager.disabled) {
                    HttpDnsManager.disabled = true;
                    // HttpDnsSettings.application must be set here before PrefsStore is first
                    // loaded, because PrefsStore opens its SharedPreferences from it in a static
                    // initialiser.
                    HttpDnsSettings.application = config.app;
                    HttpDnsSettings.hostData = config.hostData;
                    HttpDnsServiceHostDataFetcherHolder.getInstance().fetcher = config.fetcher;
                    ServiceEventReporter.reporter = config.reporter;
                    HttpDnsLogger.logger = config.logger;
                    // The client is initialised before its dns and connection listener are read
                    // below; were it still uninitialised, the bundle would receive null for both.
                    app.httpdns.core.HttpDnsManager.init(HttpDnsManager.createConfig());
                    PatchProxyResult dnsResult = PatchProxy.proxy(new Object[0], null,
                            app.httpdns.core.HttpDnsManager.changeQuickRedirect, true, 56800, new Class[0], Dns.class);
                    // Each value comes from the patch when hook 56800 or 56801 is claimed.
                    // Otherwise it is the core manager's settings or dispatcher field, or null if
                    // the manager reports itself uninitialised.
                    Dns dns = dnsResult.isSupported
                            ? (Dns) dnsResult.result : app.httpdns.core.HttpDnsManager.isUninitialized() ? null : app.httpdns.core.HttpDnsManager.settings;
                    PatchProxyResult resolverResult = PatchProxy.proxy(new Object[0], null,
                            app.httpdns.core.HttpDnsManager.changeQuickRedirect, true, 56801, new Class[0], DnsConnectionListener.class);
                    DnsConnectionListener resolver = resolverResult.isSupported
                            ? (DnsConnectionListener) resolverResult.result : app.httpdns.core.HttpDnsManager.isUninitialized() ? null : app.httpdns.core.HttpDnsManager.dispatcher;
                    HttpDnsManager.bundle = new DnsBundle(dns, resolver);
                    // Sent only on the call that performed setup, carrying whether
                    // HttpDnsServiceState's switch is on at that moment.
                    ServiceEventReporter.reportServiceInit(HttpDnsServiceState.getInstance().isSwitchOn());
                }
            }
        }
        // The normal path returns null; all setup has already run synchronously on the calling
        // thread.
        return null;
    }

    /**
     * Nothing is undone: the static holders, the bundle and the set flag stay as init left them.
     */
    @Override
    public void destroy() {

    }
}
