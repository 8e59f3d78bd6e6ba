package com.dortefen.ralsavex;

import android.app.Application;
import android.content.Context;

import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.zzplugin.InitUtil;
import com.ralsavex.baselib.init.IModulePlugin;
import com.ralsavex.module.coreutils.Utils;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.network.retrofitzz.ZZCallback;
import com.ralsavex.util.ZzUtils;
import com.ralsavex.module.privacy.zzpolicy.ZZPrivacyPolicyExt;
import com.ralsavex.zpm.ZPMManager;

import com.dortefen.ralsavex.framework.network.dns.DefaultHostData;
import com.dortefen.ralsavex.framework.network.dns.ZZHttpDnsLogger;
import com.dortefen.ralsavex.framework.network.dns.ZZHttpDnsServiceStateEventReporter;
import com.dortefen.ralsavex.framework.network.dns.hostrequest.DnsIpRequestManager;

import app.apibridge.AppInfoDaoProvider;
import app.boot2.BootManager;
import app.boot2.ModuleConfig;
import app.httpdns.service.init.HttpDnsInitPlugin;
import app.login.agreement.AgreementState;
import app.network.hook.GlobalResponseHandler;
import app.session.HttpSetup;
import app.service.HttpDnsServiceConfig;
import app.router.RouteHelper;
import app.router.config.RouteRegistry;
import app.util.AppHelper;
import app.util2.ApplicationHelper;
import app.init.BaseLibInitPlugin;
import app.init.plugin2.CoreModulePlugin;
import app.network.retrofit.service.creator.ServiceCreator;
import network.init.NetworkInitRegistry;
import network.init2.NetworkModulePlugin;
import storage.plugin.StoragePlugin;
import ui.image.monitor.ImageModulePlugin;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The application's own start, reached through ZZApplicationLifeCycle from the shell application.
 * When the base context is attached it hands the application to the shared context holders; on the
 * main process's create it loads the route table, gives the boot tasks their config, and runs the
 * full init (ZZApplication.onCreate) only if the user has already agreed to the privacy policy.
 * Otherwise LaunchActivity runs that init once the user agrees.
 */
public class ZZApplicationDelegate {

    private static boolean httpHooksInstalled;
    private final Application application;

    public ZZApplicationDelegate(Application application) {
        this.application = application;
    }

    public void onBaseContextAttached(Context base) {
        AppUtils.setApplicationContent(application);
        AppHelper.appContext = application;
        ApplicationHelper.getInstance().setApplication(application);
        // The util module's holder (Utils.Holder.util) follows the application and its activities too.
        Utils.Holder.util.application = application;
        application.registerActivityLifecycleCallbacks(Utils.Holder.util.lifecycleCallbacks);
        // So does the util module's ZzUtils, which the app info service (AppInfoImpl) reads the application from.
        ZzUtils.getInstance().setApplication(application);
        // The page tracker (ZPMManager) reads the application and follows each page from its activity callbacks.
        ZPMManager.INSTANCE.setApp(application);
        application.registerActivityLifecycleCallbacks(ZPMManager.INSTANCE.getActivityLifecycleCallbacks());
        // The app-wide lifecycle helper counts started activities from the first one, so "is the app in front" holds before any listener registers.
        UtilExport.LIFECYCLE.init();
    }

    public void onMainCreate() {
        RouteHelper.init(application, new RouteRegistry());
        // The boot tasks (@BootComponent) get their config here, which BootManager.isDebug reads; they run after consent.
        BootManager.init(ModuleConfig.newBuilder().setApplication(application).build());
        // HttpDns needs no user data; the network plugin depends on it, so it starts in the same list.
        HttpDnsServiceConfig.Builder httpDnsConfig = new HttpDnsServiceConfig.Builder();
        httpDnsConfig.app = application;
        httpDnsConfig.hostData = DefaultHostData.HOST_DATA;
        httpDnsConfig.fetcher = DnsIpRequestManager.getInstance();
        httpDnsConfig.logger = new ZZHttpDnsLogger();
        httpDnsConfig.reporter = new ZZHttpDnsServiceStateEventReporter();
        // The module plugins start before the privacy check: the privacy dialog already logs through the network client.
        InitUtil.initPlugins(new ArrayList<IModulePlugin>(Arrays.asList(new CoreModulePlugin(), new StoragePlugin(), new ImageModulePlugin(), new BaseLibInitPlugin(),
                new HttpDnsInitPlugin(new HttpDnsServiceConfig(httpDnsConfig)),
                new NetworkModulePlugin(new NetworkInitRegistry.NetworkInitRegistryBuilder().build(), ServiceCreator.retrofitConfig()))), application);
        // The privacy dialog's requests carry the login headers, which read the uid and ppu through the login module's DAO.
        AgreementState.appInfoDaoFetcher = new AppInfoDaoProvider(null);
        // Both request paths take the answers' session codes (-10/-8 log out) and the anti-crawl strategies: the Retrofit
        // callbacks through the global handler, the HttpRequestBuilder/Volley requests through HttpSetup's nodes and hooks.
        ZZCallback.setGlobalResponseHandler(new GlobalResponseHandler());
        if (!httpHooksInstalled) {   // once a process: each call stacks another set (an Application may start again in it)
            httpHooksInstalled = true;
            HttpSetup.registerListeners();
        }
        if (ZZPrivacyPolicyExt.isPrivacyAgreed()) {
            ZZApplication.onCreate(application);
        }
    }
}
