package app.httpdns.service.init;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.baselib.init.IInitResultCaller;
import com.ralsavex.baselib.init.IModulePlugin;
import com.ralsavex.module.httpdns.service.fetch.HttpDnsServiceHostDataFetcherHolder;

import app.core.module.httpdns.HttpDnsClient;
import app.core.module.httpdns.resolve.HostResolver;
import app.core.module.httpdns.service.HttpDnsManager;
import app.service.HttpDnsServiceConfig;
import app.core.module.httpdns.service.ServiceDns;
import httpdns.log.HttpDnsLogger;
import httpdns.log.ServiceEventReporter;
import httpdns.settings.HttpDnsSettings;
import app.init.InitParams;

import okhttp3.Dns;

public class HttpDnsInitPlugin implements IModulePlugin {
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
        // A null config makes init a no-op.
        if (config != null) {
            // 只初始化一次
            synchronized (HttpDnsManager.class) {
                // The lock and flag make setup run once; a second plugin with a different config
                // is ignored. A patch claiming hook 56833 skips setup and leaves initialized
                // false.
                if (!PatchProxy.proxy(new Object[]{config}, null, HttpDnsManager.changeQuickRedirect, true, 56833,
                        new Class[]{HttpDnsServiceConfig.class}, void.class).isSupported && !HttpDnsManager.initialized) {
                    HttpDnsManager.initialized = true;
                    // application must be set before anything loads PrefsStore, whose static prefs
                    // read it.
                    HttpDnsSettings.application = config.application;
                    HttpDnsSettings.options = config.options;
                    HttpDnsServiceHostDataFetcherHolder.getInstance().hostDataFetcher = config.hostDataFetcher;
                    ServiceEventReporter.reporter = config.eventReporter;
                    HttpDnsLogger.logger = config.logger;
                    // The client is initialised before its dns and resolver are read below; when
                    // it reports disabled, ServiceDns receives null for both.
                    HttpDnsClient.init(HttpDnsManager.getDnsConfig());
                    PatchProxyResult dnsResult = PatchProxy.proxy(new Object[0], null,
                            HttpDnsClient.changeQuickRedirect, true, 56800, new Class[0], Dns.class);
                    Dns dns = dnsResult.isSupported
                            ? (Dns) dnsResult.result : HttpDnsClient.isDisabled() ? null : HttpDnsClient.dns;
                    PatchProxyResult resolverResult = PatchProxy.proxy(new Object[0], null,
                            HttpDnsClient.changeQuickRedirect, true, 56801, new Class[0], HostResolver.class);
                    HostResolver resolver = resolverResult.isSupported
                            ? (HostResolver) resolverResult.result : HttpDnsClient.isDisabled() ? null : HttpDnsClient.resolver;
                    HttpDnsManager.serviceDns = new ServiceDns(dns, resolver);
                    HttpDnsLogger.configure(HttpDnsManager.getLogConfig());
                }
            }
        }
        // No background task is handed back, so the init framework has nothing to wait on.
        return null;
    }

    @Override
    public void destroy() {

    }
}
