package common.legacy.core;

import android.app.Application;
import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;

import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.zzplugin.InitUtil;
import com.ralsavex.baselib.init.IModulePlugin;
import com.ralsavex.module.livekit.init.LiveKitInitializer;
import com.ralsavex.module.livekit.init.LocalUserSigGenerator;
import com.ralsavex.baselib.module.AppConfig;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.module.media.upload.base.UploadAuthConfig;
import com.ralsavex.module.media.upload.base.UploadManager;
import com.ralsavex.publish.module.PublishModuleInit;

import app.apibridge.AppInfoDaoProvider;
import app.apibridge.CookieProvider;
import app.apibridge.GoodsDetailClassProvider;
import app.apibridge.LiveKitLoginCallback;
import app.apibridge.ImCookieProvider;
import app.apibridge.PicCookieProvider;
import app.apibridge.RouterJumpHandler;
import app.apibridge.SameSiteCookieChecker;
import app.apibridge.SloganFetcher;
import app.apibridge.WebViewFragmentFetcher;
import app.apibridge.WxInfoDaoFetcher;
import app.abtest2.RemoteConfig;
import app.base.host.AppHosts;
import app.boot.plugins.ReactNativePlugin;
import app.community.module.CommunityModulePlugin;
import app.event2.EventProxy;
import app.flutter.boost.FlutterEntry;
import app.im.plugin.ImModulePlugin;
import app.login.agreement.AgreementState;
import app.login.init.LoginModulePlugin;
import app.news.url.ImSdkConfig;
import app.publish.init.PublishModulePlugin;
import app.router.RouteHelper;
import app.util.AppHelper;
import common.legacy.core.util.AppContext;
import i.p0.m1.init.TxUploadModulePlugin;
import picservice.init.PicServiceInitPlugin;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * First step of ZZApplication.onCreate: keeps the application context where the rest of the app
 * reads it, prepares the event modules and starts the module plugins that read the user's data
 * (login, cookies, the database), which wait for the privacy consent.
 */
public class AppInitializer {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final Context context;

    public AppInitializer(Context context) {
        this.context = context;
        AppContext.setContext(context);
    }

    public void safeCreate(Application application) {
        AppContext.setContext(application);
        if (AppHelper.appContext == null) {
            AppHelper.appContext = application.getApplicationContext();
        }
        EventProxy.initModules();
        com.dortefen.ralsavex.framework.event.EventProxy.init();
        com.dortefen.ralsavex.framework.bus.EventManager.init();
        // The router reports each route's result to the app's route callback (traces, the downgradeUrl of a route
        // that is not found, the failure toast).
        RouteHelper.routeCenter = new RouterJumpHandler(this);
        // Once the remote config has loaded: the screenshot and cookie-sync switches, and the one-time SameSite check.
        RemoteConfig.getInstance().addListener(new SameSiteCookieChecker(this));
        // The web container's plugin takes the app's debug flag, its version from the package (the manifest gives the
        // name that the code writes inline) and the app's server host (set by app.apibridge.AppConfig when first
        // used; the plugins started before consent use it already).
        ImSdkConfig.INSTANCE.setDebug(com.dortefen.ralsavex.AppConfig.DEBUG);
        ImSdkConfig.INSTANCE.setVersionCode(AppUtils.getAppVersionCode());
        ImSdkConfig.INSTANCE.setVersionName(AppUtils.getAppVersion());
        ImSdkConfig.INSTANCE.setZzBaseUrl("https://" + AppHosts.host);
        // The providers that take a ModuleInitializer keep no reference to it.
        InitUtil.initPlugins(new ArrayList<IModulePlugin>(Arrays.asList(
                new LoginModulePlugin(new AppInfoDaoProvider(null), new SloganFetcher(this), new WxInfoDaoFetcher(this), AgreementState.checkedByDefault),
                new CommunityModulePlugin(new WebViewFragmentFetcher(this)),
                new PublishModulePlugin(new CookieProvider(null), new GoodsDetailClassProvider(null)),
                new PicServiceInitPlugin(PicCookieProvider.instance), new TxUploadModulePlugin(), new ReactNativePlugin(),
                new com.ralsavex.video.wrapper.init.VideoUploadContainerPlugin(app.apibridge.CookieMapFetcher.instance),
                ImSdkConfig.INSTANCE.createClient(application),
                // The IM module keeps the cookie source for its uploads; its constructor reads no tag.
                new ImModulePlugin(ImCookieProvider.instance, null))), application);
        // The live rooms' LiveKit: the SDK app id from the setting livekit.sdkAppId (README), the UserSigs made from the
        // user id, and the app's login.
        LiveKitInitializer.INSTANCE.init(Integer.getInteger("livekit.sdkAppId", 0), new LocalUserSigGenerator(), new LiveKitLoginCallback(null));
        // The Flutter pages' setup (FlutterEntry, filed under TypeTag in RelationRegistry).
        new FlutterEntry().run(application);
        // The image uploads send the app's own PPU cookie under the app's name (ImageUploadTask fails with -30000 without it).
        UploadManager.init(new UploadAuthConfig.PpuAuth("ralsavex", () -> LoginInfo.getInstance().getPpu()));
        // The publish module's requests are paths under the app's server address; nothing reads its two host objects.
        new PublishModuleInit(null, null).init(new AppConfig(application, null, AppUtils.getChannel(),
                com.dortefen.ralsavex.AppConfig.DEBUG, com.dortefen.ralsavex.AppConfig.transferUrl, null), null);
    }
}
