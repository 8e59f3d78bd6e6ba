/*
 * Serves the debug-tool actions that ApiRouter calls under controller api4debugtool in module
 * main, one @ApiAction method per action name, each taking an EventMessage. Most actions open a
 * debug screen in one of three ways: a fragment's static jump helper, starting CommonActivity with
 * the fragment's canonical class name under fragment_class_name, or starting an activity from the
 * one ActivityTracker reports as current. The rest read or flip global switches in
 * PreferenceStore, ZLog and DebugLog, AdTextDecorator or WebPrerender, answering queries through
 * reply. Several getters pair with a setter on the same key or field, such as isLogEnable with
 * logSwitch. storageClear wipes app storage and hands off to RestartHandler to relaunch the
 * process.
 */
package app.debug.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.activity.CommonActivity;
import com.dortefen.ralsavex.debug.ZZTestUtils;
import com.dortefen.ralsavex.debug.dns.ServerDnsConfigFragment;
import com.dortefen.ralsavex.debug.offline.OfflineDebugFragment;
import com.dortefen.ralsavex.debug.share_env.ShareEnvActivity;
import com.dortefen.ralsavex.debug.token.ConfigTokenActivity;
import com.dortefen.ralsavex.debug.vo.ServerAndIpListVo;
import com.dortefen.ralsavex.debug.webview.KrakenAbilityFragment;
import com.dortefen.ralsavex.debug.webview.RNAbilityFragment;
import com.dortefen.ralsavex.debug.webview.WebViewAbilityFragment;
import com.dortefen.ralsavex.fragment.DebugLabelFragment;
import com.dortefen.ralsavex.fragment.DebugLocationCrossFragment;
import com.dortefen.ralsavex.fragment.DebugPostmanFragment;
import com.dortefen.ralsavex.fragment.DialogStandardFragment;
import com.dortefen.ralsavex.fragment.SysmsgPushTestFragment;
import com.dortefen.ralsavex.fragment.ToastDemoFragment;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.view.ChangeServerTouchListener;
import com.ralsavex.base.abtest.ABTestDebugFragment;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.login.vo.LoginTypeInfoVo;
import com.ralsavex.login.vo.UserLoginInfo;
import com.ralsavex.module.webview.prerender.WebPrerender;

import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import app.im.chat.support.ActivityTracker;
import app.im.chat.support.PushMessageUtils;
import app.login.flow.LoginStats;
import app.log.compress.LogWriter;
import app.router.RouteHelper;
import app.ad.AdTextDecorator;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;
import app.data.model.AppVersionGuide;
import common2.DebugLog;
import app.util.CacheCleaner;
import app.util.FileUtils2;
import app.util.PreferenceStore;
import app.caltania.WebViewJumpHelper;
import app.log.ZLog;
import app.log.ZLogConfig;
import zlog.executor.LogStorage;
import zlog.stack.StackInfoCollector;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * <p>调试工具</p>
 */
@ApiController(controller = DebugApi.CONTROLLER_NAME, module = DebugApi.MODULE_NAME)
public class DebugApi {

    public static final String CONTROLLER_NAME = "api4debugtool";
    public static final String MODULE_NAME = "main";

    /**
     * Set only by the Context constructor and null after the no-argument one, so each action that
     * calls context.startActivity, passes context to a jump helper or shows a Toast with it needs
     * the first constructor.
     */
    public Context context;

    public DebugApi(Context context) {
        this.context = context;
    }

    public DebugApi() {
    }

    @ApiAction(action = "jsApiTest", workThread = false)
    public void jsApiTest(EventMessage eventMessage) {
    }

    // webviewAbility
    @ApiAction(action = "webviewAbility", workThread = false)
    public void webViewAbility(EventMessage eventMessage) {
        WebViewAbilityFragment.jump(context);
    }

    // hybird api
    @ApiAction(action = "hybirdApi", workThread = false)
    public void hybirdApi(EventMessage eventMessage) {
        // Opens the bridge test page in a WebView and appends the running app version from
        // AppVersionGuide as a query parameter, so the page can tell which build is calling it.
        WebViewJumpHelper.jumpToWebView(context, "http://static.marketplace.example/debug/html/testbridge_https.html?webview=zzn&zzv=" + AppVersionGuide.getInstance().getAppVersion(), null);
    }

    // krakenAbility
    @ApiAction(action = "krakenAbility", workThread = false)
    public void krakenAbility(EventMessage eventMessage) {
        KrakenAbilityFragment.jump(context);
    }

    // rnAbility
    @ApiAction(action = "rnAbility", workThread = false)
    public void rnAbility(EventMessage eventMessage) {
        RNAbilityFragment.jump(context);
    }

    // dialogDemo
    @ApiAction(action = "dialogDemo", workThread = false)
    public void dialogDemo(EventMessage eventMessage) {
        DialogStandardFragment.jump(context);
    }

    // toastDemo
    @ApiAction(action = "toastDemo", workThread = false)
    public void toastDemo(EventMessage eventMessage) {
        ToastDemoFragment.jump(context);
    }

    @ApiAction(action = "dockerConfig", workThread = false)
    public void dockerConfig(EventMessage eventMessage) {
    }

    // 跳转展示设备信息页面
    @ApiAction(action = "showDeviceInfo", workThread = false)
    public void showDeviceInfo(EventMessage eventMessage) {
        // Routes to the deviceInfoTest page of the core trade line; it passes a null Context
        // rather than the context field.
        RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("deviceInfoTest").setAction("jump").navigate((Context) null);
    }

    @ApiAction(action = "labelJump", workThread = false)
    public void labelJump(EventMessage eventMessage) {
        DebugLabelFragment.jump(context);
    }

    @ApiAction(action = "offlineConfig", workThread = false)
    public void offlineConfig(EventMessage eventMessage) {
        // CommonActivity is given the fragment's canonical class name under the
        // fragment_class_name extra; postMan, locationCross and serverDnsConfig build the same
        // Intent with a different fragment.
        Intent intent = new Intent(context, CommonActivity.class);
        // NEW_TASK lets startActivity succeed when context is not an Activity, such as an
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("fragment_class_name", OfflineDebugFragment.class.getCanonicalName());
        context.startActivity(intent);
    }

    @ApiAction(action = "postMan", workThread = false)
    public void postMan(EventMessage eventMessage) {
        Intent intent = new Intent(context, CommonActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("fragment_class_name", DebugPostmanFragment.class.getCanonicalName());
        context.startActivity(intent);
    }

    @ApiAction(action = "legoReportConfig", workThread = false)
    public void legoConfig(EventMessage eventMessage) {
    }

    @ApiAction(action = "logSwitch", workThread = false)
    public void logSwitch(EventMessage eventMessage) {
        if (eventMessage == null || eventMessage.bundle == null) {
            return;
        }

        // A missing enable key reads as false, so a bundle without it switches logging off.
        boolean enable = eventMessage.bundle.getBoolean("enable");
        // With enable true, a LogStorage executor is added and both the minimum level and
        // stack-trace level are Integer.MIN_VALUE; with false, both levels are Integer.MAX_VALUE
        // and defaults are disabled.
        ZLog.init(new ZLogConfig.Builder()
                .addExecutor(LogWriter.getInstance())
                .addExecutor(enable ? new LogStorage() : null)
                .setStackCollector(new StackInfoCollector())
                .setMinLevel(enable ? Integer.MIN_VALUE : Integer.MAX_VALUE)
                .setStackTraceLevel(enable ? Integer.MIN_VALUE : Integer.MAX_VALUE)
                .enableDefaults(enable)
                .config);

        // Mirrors the switch into DebugLog.enabled, which is the value isLogEnable reports back.
        DebugLog.enabled = enable;
    }

    @ApiAction(action = "isLogEnable", workThread = false)
    public void isLogEnable(EventMessage eventMessage) {
        if (eventMessage == null) {
            return;
        }
        // Replies with the flag last written by logSwitch, or its starting value if logSwitch
        // never ran.
        eventMessage.reply(DebugLog.enabled);
    }

    @ApiAction(action = "locationCross", workThread = false)
    public void locationCross(EventMessage eventMessage) {
        Intent intent = new Intent(context, CommonActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("fragment_class_name", DebugLocationCrossFragment.class.getCanonicalName());
        context.startActivity(intent);
    }

    @ApiAction(action = "storageClear", workThread = false)
    public void storageClear(EventMessage eventMessage) {
        // the server config survives the wipe, then the app restarts
        ServerAndIpListVo model = ZZTestUtils.loadConfig("ServerAndIpListVo.lxc", ServerAndIpListVo.class);
        // Empties the contents of each storage area in turn: the internal cache, the external
        // cache, the databases and shared_prefs directories built from the package name, then the
        // files directory.
        FileUtils2.deleteContents(context.getCacheDir());
        // The external cache is touched only when the storage state string is "mounted", that is,
        // when external storage is available for reading and writing.
        if (Environment.getExternalStorageState().equals("mounted")) {
            FileUtils2.deleteContents(context.getExternalCacheDir());
        }
        FileUtils2.deleteContents(new File("/data/data/" + context.getPackageName() + "/databases"));
        FileUtils2.deleteContents(new File("/data/data/" + context.getPackageName() + "/shared_prefs"));
        FileUtils2.deleteContents(context.getFilesDir());
        ZZTestUtils.saveConfig(model, "ServerAndIpListVo.lxc");
        // Must run on a thread that has a Looper, since myLooper feeds the Handler; the 1500 ms
        // delay keeps the process alive long enough for the toast below to appear before
        // RestartHandler kills it.
        new RestartHandler(this, Looper.myLooper()).sendEmptyMessageDelayed(0, 1500);
        Toast.makeText(context, "清理完成", Toast.LENGTH_SHORT).show();
    }

    @ApiAction(action = "cacheClear", workThread = false)
    public void cacheClear(EventMessage eventMessage) {
        // Unlike storageClear, this leaves files, databases and preferences alone and does not
        // restart the app.
        new CacheCleaner().clearAllCaches();
        Toast.makeText(context, "清理完成", Toast.LENGTH_SHORT).show();
    }

    @ApiAction(action = "switchServer", workThread = false)
    public void switchServer(EventMessage eventMessage) {
        BaseActivity currentActivity = ActivityTracker.getInstance().getCurrentActivity();
        // A null current activity fails the instanceof test too, so the server dialog is shown
        // only over a live FragmentActivity and otherwise nothing happens.
        if (currentActivity instanceof FragmentActivity) {
            new ChangeServerTouchListener().showSelectStateDialog(currentActivity);
        }
    }

    @ApiAction(action = "shareEnv", workThread = false)
    public void shareEnv(EventMessage eventMessage) {
        // Starts from the current activity rather than the context field, so no NEW_TASK flag is
        // set; with no tracked activity the action does nothing.
        Activity currentActivity = ActivityTracker.getInstance().getCurrentActivity();
        if (currentActivity != null) {
            currentActivity.startActivity(new Intent(currentActivity, ShareEnvActivity.class));
        }
    }

    @ApiAction(action = "unreadCount", workThread = false)
    public void countUnread(EventMessage eventMessage) {
        if (eventMessage == null) {
            return;
        }
        // Replies with whatever PushMessageUtils reports about unread messages, without changing
        // any state.
        eventMessage.reply(PushMessageUtils.getUnreadDebugInfo());
    }

    @ApiAction(action = "systemPushJumpTest", workThread = false)
    public void systemPushJumpTest(EventMessage eventMessage) {
        SysmsgPushTestFragment.jump(context);
    }

    @ApiAction(action = "resetToken", workThread = false)
    public void resetToken(EventMessage eventMessage) {
        Activity currentActivity = ActivityTracker.getInstance().getCurrentActivity();
        if (currentActivity != null) {
            currentActivity.startActivity(new Intent(currentActivity, ConfigTokenActivity.class));
        }
    }

    @ApiAction(action = "fakeLogin", workThread = false)
    public void fakeLogin(EventMessage eventMessage) {
        if (eventMessage == null) {
            return;
        }
        Bundle bundle = eventMessage.bundle;
        if (bundle == null) {
            return;
        }

        String uid = bundle.getString("uid");
        // respCode falls back to -1 when it is missing or not a number, so only an explicit "0"
        // takes the success branch; for example "401" with errMsg "expired" shows the toast "401
        // expired".
        int respCode = UtilRegistry.getParseUtil().parseInt(eventMessage.bundle.getString("respCode"), -1);
        String errMsg = eventMessage.bundle.getString("errMsg");
        String ppu = eventMessage.bundle.getString("ppu");
        if (respCode != 0) {
            Toast.makeText(UtilRegistry.getAppUtil().getApplicationContext(), respCode + " " + errMsg, Toast.LENGTH_LONG).show();
        } else {
            // ppu and uid are stored and the user marked authorized before the requests below, and
            // haveLogged is read only after these writes.
            LoginInfo.getInstance().setPpu(ppu, true);
            LoginInfo.getInstance().setUid(uid);
            LoginInfo.getInstance().userLoginInfo.setIsAuthorized(true);
            ApiRequest loginImRequest = ApiRouter.getInstance().createRequest();
            loginImRequest.module = "mainApp";
            loginImRequest.target = "loginInfo";
            loginImRequest.action = "loginImRemote";
            // Asks the mainApp loginInfo target to run loginImRemote with type login_isRegister;
            // the null callback means no reply is handled here.
            loginImRequest.putParam("type", "login_isRegister").enqueue(null);
            LoginTypeInfoVo loginTypeInfoVo = new LoginTypeInfoVo();
            loginTypeInfoVo.setType(LoginStats.loginType);
            loginTypeInfoVo.setKick(false);
            // The value object carries the current LoginStats.loginType, no kick, and the login
            // result, and is sent as the vo parcelable of the login state success request.
            loginTypeInfoVo.setIsLoginSuccess(UserLoginInfo.getInstance().haveLogged());
            Bundle loginBundle = new Bundle();
            loginBundle.putParcelable("vo", loginTypeInfoVo);

            ApiRequest loginStateRequest = ApiRouter.getInstance().createRequest();
            loginStateRequest.module = "login";
            loginStateRequest.target = "state";
            loginStateRequest.action = "success";
            loginStateRequest.params = loginBundle;
            loginStateRequest.dispatch();
        }
    }

    @ApiAction(action = "appDetail", workThread = false)
    public void appDetail(EventMessage eventMessage) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // Opens the system app-details settings screen for a fixed package name, not for
        // context.getPackageName().
        intent.setData(Uri.fromParts("package", "com.example.marketplace", null));
        context.startActivity(intent);
    }

    @ApiAction(action = "priceSupportFen", workThread = false)
    public void priceSupportFen(EventMessage eventMessage) {
        if (eventMessage == null || eventMessage.bundle == null) {
            return;
        }
        boolean priceSupportFen = eventMessage.bundle.getBoolean("priceSupportFen");
        PreferenceStore.instance.setBoolean("priceSupportFen", priceSupportFen);
    }

    @ApiAction(action = "serverDnsConfig", workThread = false)
    public void serverDnsConfig(EventMessage eventMessage) {
        Intent intent = new Intent(context, CommonActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("fragment_class_name", ServerDnsConfigFragment.class.getCanonicalName());
        context.startActivity(intent);
    }

    @ApiAction(action = "checkHttpData", workThread = false)
    public void jumpChunckPager(EventMessage eventMessage) {
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Targets an activity by explicit component name; if it is not installed,
            // startActivity throws and the catch below only prints the stack trace.
            intent.setComponent(new ComponentName("com.example.marketplace", "com.readystatesoftware.chuck.internal.ui.MainActivity"));
            context.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @ApiAction(action = "abtestConfig", workThread = false)
    public void abtestConfig(EventMessage eventMessage) {
        ABTestDebugFragment.jump(context);
    }

    @ApiAction(action = "getShowAdGoodsTag", workThread = false)
    public void getShowAdGoodsTag(EventMessage eventMessage) {
        if (eventMessage == null) {
            return;
        }
        // Reports true only when ads are both enabled and active; either flag false gives false.
        eventMessage.reply(AdTextDecorator.adEnabled && AdTextDecorator.adActive);
    }

    @ApiAction(action = "setShowAdGoodsTag", workThread = false)
    public void setShowAdGoodsTag(EventMessage eventMessage) {
        if (eventMessage == null) {
            return;
        }
        Bundle bundle = eventMessage.bundle;
        if (bundle == null) {
            // A null bundle is answered with "EMPTY PARAMS", while an empty reply at the end
            // signals success.
            eventMessage.reply("EMPTY PARAMS");
            return;
        }
        // A bundle without the key turns the tag off, because the default is false.
        boolean showAdGoodsTag = bundle.getBoolean("showAdGoodsTag", false);
        AdTextDecorator.adActive = showAdGoodsTag;
        // The adapters are refreshed only while ads are enabled; otherwise just adActive changes.
        if (AdTextDecorator.adEnabled) {
            // refresh the registered adapters and drop the ones already collected
            Iterator<WeakReference<RecyclerView.Adapter>> iterator = AdTextDecorator.adapters.iterator();
            while (iterator.hasNext()) {
                WeakReference<RecyclerView.Adapter> reference = iterator.next();
                RecyclerView.Adapter adapter = reference != null ? reference.get() : null;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                } else {
                    // Removing through the iterator drops entries whose reference is null or
                    // already collected, without breaking the loop over the collection.
                    iterator.remove();
                }
            }
        }
        eventMessage.reply("");
    }

    @ApiAction(action = "isQaBugReportEnable", workThread = false)
    public void isBugReportEnable(EventMessage eventMessage) {
        if (eventMessage == null) {
            return;
        }
        PreferenceStore.instance.getBoolean("qaBugReportKey", false);
        eventMessage.reply(Boolean.FALSE);
    }

    @ApiAction(action = "qaBugReportSwitch", workThread = false)
    public void bugReportSwitch(EventMessage eventMessage) {
        if (eventMessage == null || eventMessage.bundle == null) {
            return;
        }

        boolean enable = eventMessage.bundle.getBoolean("enable");
        PreferenceStore.instance.setBoolean("qaBugReportKey", enable);
    }

    @ApiAction(action = "lubanInfo", workThread = false)
    public void lubanInfo(EventMessage eventMessage) {
        if (eventMessage == null) {
            return;
        }
        Map<Object, Object> map = new HashMap<>();
        String tag = "TAG_android-marketplace-release-1852-1604-12.10.5-20260609174113-main";
        map.put("TAG", tag);
        map.put("T", "15");
        // Replies with a two-entry map holding the fixed TAG and T strings.
        eventMessage.reply(map);
    }

    @ApiAction(action = "isWebviewLegoDevModeEnable", workThread = false)
    public void isWebviewLegoDevModeEnable(EventMessage eventMessage) {
        if (eventMessage == null) {
            return;
        }
        PreferenceStore.instance.getBoolean("webView_lego_dev_mode_open", false);
        eventMessage.reply(Boolean.FALSE);
    }

    @ApiAction(action = "webViewLegoDevModeSwitch", workThread = false)
    public void webViewLegoDevModeSwitch(EventMessage eventMessage) {
        if (eventMessage == null || eventMessage.bundle == null) {
            return;
        }
    }

    @ApiAction(action = "isWebPrerenderEnable", workThread = false)
    public void isWebPrerenderEnable(EventMessage eventMessage) {
        if (eventMessage == null) {
            return;
        }

        // Replies with WebPrerender's current state, the value setWebPrerenderEnable writes.
        eventMessage.reply(WebPrerender.isPrerenderEnabled());
    }

    @ApiAction(action = "setWebPrerenderEnable", workThread = false)
    public void setWebPrerenderEnable(EventMessage eventMessage) {
        if (eventMessage == null || eventMessage.bundle == null) {
            return;
        }
        // A missing enable key reads as false and turns prerendering off.
        WebPrerender.setEnable(eventMessage.bundle.getBoolean("enable"));
    }

    @ApiAction(action = "isWebCacheDisabled", workThread = false)
    public void isWebCacheDisabled(EventMessage eventMessage) {
        if (eventMessage == null) {
            return;
        }

        // Reads the same qa_web_cache_disable key that setWebCacheDisabled writes, defaulting to
        // false when it was never set.
        eventMessage.reply(PreferenceStore.instance.getBoolean("qa_web_cache_disable", false));
    }

    @ApiAction(action = "setWebCacheDisabled", workThread = false)
    public void setWebCacheDisabled(EventMessage eventMessage) {
        if (eventMessage == null || eventMessage.bundle == null) {
            return;
        }

        boolean disable = eventMessage.bundle.getBoolean("disable");
        PreferenceStore.instance.setBoolean("qa_web_cache_disable", disable);
        // The toast tells the user the change applies only after the app restarts.
        Toaster.make("重启后生效", ToastStyle.SMILE).show();
    }

}
