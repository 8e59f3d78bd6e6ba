/*
 * Turns a link that opened the app into a WebStartVo and routes it to an in-app page.
 * getWebStartVoByIntent and getWebStartVoByUri parse a VIEW intent or a Uri into a LiveData, and
 * hand links on two configured short-link hosts to an asynchronous conversion first.
 * handleWebStart takes the parsed object and sends it through the login screen when the link asks
 * for that. Otherwise it goes to jumpToNative, which passes route-format URIs to handle and
 * everything else to the openType dispatch in handleWebStartVo. Every public method and most
 * private ones first offer the call to a patch hook and skip their body when the hook handles it.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.request.TinyToLong;
import com.dortefen.ralsavex.utils.CoroutineCallback;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.WebStartVo;
import com.ralsavex.base.planet.PlanetConfigRequest2;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.AppUtil;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.planet.PlanetBackManager;
import app.planet.PlanetConfigCallback;
import app.planet.PlanetDelegates;
import app.event.WebStartHolderVo;
import app.eventlog.LaunchTracker;
import app.http.HttpRequestBuilder;
import app.log.ZLog;
import app.net.callback2.RequestDefiner;
import app.net.callback2.RequestNode;
import app.route.codec.RouteUriValidator;
import app.router.RouteHelper;
import app.track2.SlotCodec;
import app.util.impl.UtilRegistry;
import common2.DebugLog;
import kotlinx.coroutines.Dispatchers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

/**
 * web跳转相关功能的工具类
 */
public class WebStartUtils {

    /**
     * Patch hook for the PatchProxy checks of this class's own methods; the LaunchTracker,
     * PlanetBackManager, PlanetDelegates and PlanetConfigRequest2 checks below use those classes'
     * own fields instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * 用于处理整个web调起app的逻辑
     * @param context 上下文
     * @param webStartVo web调起app时传入的参数
     */
    public static void handleWebStart(final Context context, WebStartVo webStartVo){
        if(PatchProxy.proxy(new Object[]{context, webStartVo}, null,changeQuickRedirect,
                true, 28083,
                new Class[]{Context.class, WebStartVo.class},
                void.class).isSupported) {
            return;
        }

        // A null object ends the call before any navigation or tracing.
        if(webStartVo == null) {
            return;
        }

        DebugLog.info("ffj", "web调起app时传入的参数-->"
                + "openType:" + webStartVo.getOpenType()
                + "  id:" + webStartVo.getId()
                + "  isLogin:" + webStartVo.getIsLogin()
                + "  channel:" + webStartVo.getChannel());

        // Navigation is started first; the tracing below runs afterwards in both cases, whether
        // the user was sent to login or straight to a page.
        if(isNeedLogin(webStartVo)){
            login(context, "webStart", webStartVo);
        }else {
            jumpToNative(context,webStartVo);
        }

        HashMap<String, String> paramMap = new HashMap<>();
        // 透传启动app时url带上的参数
        try {
            // The try covers a null launch URL, which Uri.parse rejects, and query lookups, which
            // Android refuses on non-hierarchical URIs; either error leaves paramMap without the
            // URL's parameters.
            Uri launchUri = Uri.parse(webStartVo.getLaunchAppUrl());
            for (String key : launchUri.getQueryParameterNames()) {
                paramMap.put(key, launchUri.getQueryParameter(key));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is put after the copied parameters, so a query parameter that is also named
        // webStartType is overwritten by the object's start type.
        paramMap.put("webStartType", String.valueOf(webStartVo.getStartType()));
        ZLog.traceFormat("enterActivityByWebStartVo -- paramMap = %s", paramMap);
        LegoUtils2.sendTraceWithMap("app","webGoNative", paramMap);

        // The daily launch trace is sent with the value 2 and the raw launch URL, unless the
        // LaunchTracker patch hook claims the call.
        if (!PatchProxy.proxy(new Object[]{webStartVo}, null, LaunchTracker.changeQuickRedirect, true, 4972,
                new Class[]{WebStartVo.class}, void.class).isSupported) {
            HashMap<String, String> launchParams = new HashMap<>();
            launchParams.put("param", webStartVo.getLaunchAppUrl());
            LaunchTracker.traceDailyFirLaunch(2, launchParams);
        }
    }

    /**
     * 根据活动的Intent获取跳转信息对象
     *
     * @param intent 当前Activity启动的intent
     * @return 返回web跳转app时的参数对象
     */
    public static LiveData<WebStartVo> getWebStartVoByIntent(final Intent intent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{intent}, null, changeQuickRedirect, true, 28084,
                new Class[]{Intent.class}, LiveData.class);
        if (proxyResult.isSupported) {
            return (LiveData) proxyResult.result;
        }
        // Only ACTION_VIEW intents are parsed; a null intent or any other action yields a LiveData
        // that already holds null.
        if (intent != null && Intent.ACTION_VIEW.equals(intent.getAction())) {
            return getWebStartVoByUri(intent.getData());
        } else {
            return new MutableLiveData<>(null);
        }
    }

    /**
     * 根据Uri获取跳转信息对象
     *
     * @param sourceUri 待解析的Uri对象
     * @return 跳转信息对象
     */
    public static LiveData<WebStartVo> getWebStartVoByUri(final Uri sourceUri) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{sourceUri}, null, changeQuickRedirect, true, 28085,
                new Class[]{Uri.class}, LiveData.class);
        if (proxyResult.isSupported) {
            return (LiveData) proxyResult.result;
        }
        // result is what every path returns. On most paths its value is copied from
        // webStartVoMutableLiveData through postValue, so it arrives later on the main thread, not
        // during this call. A MediatorLiveData forwards source values only while it has an active
        // observer. A null Uri still goes through this source and ends as a posted null.
        MediatorLiveData<WebStartVo> result = new MediatorLiveData<>();
        MutableLiveData<WebStartVo> webStartVoMutableLiveData = new MutableLiveData<>();
        result.addSource(webStartVoMutableLiveData, result::postValue);
        if (sourceUri == null) {
            webStartVoMutableLiveData.postValue(null);
            return result;
        }
        String openType = null;
        // getQueryParameter throws on opaque URIs such as mailto:x; the error is logged and
        // openType stays null.
        try {
            openType = sourceUri.getQueryParameter("openType");
        } catch (Exception e) {
            ZLog.traceError("getWebStartVoByUri", e);
        }

        // 没有openType且不是路由链接时，短链host需先转换为长链
        if (TextSpanUtils.isNullOrEmptyString(openType) && !RouteUriValidator.isValidUri(sourceUri)) {
            final AppUtil app = UtilExport.APP;
            // Only the two configured hosts are converted; any other link that has neither an
            // openType nor route format ends as a posted null.
            if (app.getStringById(R.string.bt_).equals(sourceUri.getHost()) || app.getStringById(R.string.bta).equals(sourceUri.getHost())) {
                // The presenter receives the source Uri and result; this path never posts to
                // webStartVoMutableLiveData, so any value for result has to come from the
                // presenter.
                ImagePresenter presenter = new ImagePresenter(sourceUri, result);
                // A suspend call from Java: when it completes without suspending, its value comes
                // back here instead of through the continuation.
                Object converted = TinyToLong.Companion.doConvert(sourceUri.toString(),
                        CoroutineCallback.Companion.createContinuation(presenter, Dispatchers.getMain()));
                if (converted != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    presenter.onComplete((String) converted, null);
                }
                return result;
            }
            webStartVoMutableLiveData.postValue(null);
            return result;
        }

        // From here on, the Uri has a non-empty openType or is a route URI; any missing parameter
        // stays null on the object.
        final String id = sourceUri.getQueryParameter("id");
        final String isLogin = sourceUri.getQueryParameter("isLogin");
        final String channel = sourceUri.getQueryParameter("channel");
        final String launchAppID = sourceUri.getQueryParameter("fromAppId");
        final String isAppLink = sourceUri.getQueryParameter("isAppLink");
        final WebStartVo webStartVo = new WebStartVo();
        webStartVo.setOpenType(openType);
        webStartVo.setId(id);
        webStartVo.setIsLogin(isLogin);
        webStartVo.setChannel(channel);
        webStartVo.setUri(sourceUri);

        webStartVo.setLaunchAppID(launchAppID);
        // Only the exact value 1 marks an app link; for any other value startType keeps the
        // WebStartVo default.
        if ("1".equals(isAppLink)){
            webStartVo.setStartType(1);
        }
        webStartVoMutableLiveData.postValue(webStartVo);
        return result;
    }

    public static void jumpToNative(Context context,WebStartVo webStartVo){
        if (PatchProxy.proxy(new Object[]{context, webStartVo}, null, changeQuickRedirect, true, 28087, new Class[]{Context.class, WebStartVo.class}, Void.TYPE).isSupported || context == null || webStartVo == null) {
            return;
        }

        // Route-format URIs go to handle. Everything else, including links identified only by
        // openType, goes to the openType dispatch and also sends the channel trace.
        if (RouteUriValidator.isValidUri(webStartVo.getUri())) {
            handle(context, webStartVo);
        } else {
            handleWebStartVo(context, webStartVo);
            LegoUtils2.sendTraceWithParam2("pageNative", "webGoNativeChannel", "v0", webStartVo.getChannel());
        }
    }

    /**
     * 首先通过webStartVo的数据来进行判断是否需要登录，如果任何一个条件不统一将默认不需要登录
     *
     * @param webStartVo 待判断的参数对象
     * @return 是否需要登录
     */
    private static boolean isNeedLogin(WebStartVo webStartVo) {
        // Only the exact string 1 requires login; null, true or 0 all skip it.
        if("1".equals(webStartVo.getIsLogin())) {
            return true;
        }
        return false;
    }

    /**
     * 首先判断是否登录，如果未登录则跳转到登录界面
     *
     * @param context 上下文
     * @param type 类型
     * @param objects 参数，第一个为WebStartVo
     */
    private static void login(Context context, String type, Object... objects) {
        if(PatchProxy.proxy(new Object[]{context, type, objects}, null,changeQuickRedirect,
                true, 28086,
                new Class[]{Context.class, String.class, Object[].class},
                void.class).isSupported) {
            return;
        }

        DebugLog.info("ffj","准备判断是否登录，然后执行" + type);
        WebStartHolderVo webStartHolderVo = new WebStartHolderVo();
        // objects[0] must be a WebStartVo: an empty array or another type throws here, before any
        // navigation starts.
        webStartHolderVo.webStart = (WebStartVo) objects[0];
        // The pending link is stored before the login check, so it is left in TagRegistry.sink in
        // both branches.
        TagRegistry.sink = webStartHolderVo;

        if(!LoginInfo.getInstance().isLoggedIn()) {
            DebugLog.info("ffj","未登录,先登录");
            LoginActivity.JumpToLoginActivity(context, 10);
        } else {
            try {
                // If the user is already logged in, navigation starts at once and any exception
                // from routing is only logged.
                jumpToNative(context,(WebStartVo) objects[0]);
            } catch (Exception e) {
                DebugLog.info("ffj", e.toString());
            }
        }
    }


    private static void handle(Context context, WebStartVo webStartVo) {
        if (PatchProxy.proxy(new Object[]{context, webStartVo}, null, changeQuickRedirect, true, 28088, new Class[]{Context.class, WebStartVo.class}, Void.TYPE).isSupported) {
            return;
        }
        RouteBus routeBus = RouteHelper.parseRouteBus(webStartVo.getUri());
        routeBus.putString("fromAppUrl", webStartVo.getLaunchAppUrl());

        String zpm = routeBus.extras.getString("__zpm");
        ZLog.traceFormat("handle zpm from web, zpm=%s", zpm);
        // zpm解析结果为空时置为none
        java.util.List<?> zpmPages = SlotCodec.INSTANCE.parse(zpm);
        // For example, a zpm that SlotCodec turns into null or an empty list is replaced by none;
        // the literal none and any zpm with at least one parsed page are kept unchanged.
        if (!TextUtils.equals(zpm, "none") && (zpmPages == null || zpmPages.isEmpty())) {
            routeBus.putString("__zpm", "none");
        }

        routeBus.jumpSource = 32;
        routeBus.navigationCallback = new RouteFallbackCallback(context);
        // The jump is started before the Planet request below, so navigation does not wait for
        // that network call; the route gets a RouteFallbackCallback bound to this context.
        routeBus.jump3(context);

        // 透传从别的app启动url带上的参数
        String fromAppID = webStartVo.getLaunchAppID();
        String fromAppUrl = webStartVo.getLaunchAppUrl();
        ZLog.traceMessage("Planet DoWebStartUtils fromAppID=" + fromAppID + " fromAppUrl=" + fromAppUrl);
        // The config request needs both a launch app id and a launch URL; if either is null or
        // empty, it is skipped.
        if (!TextUtils.isEmpty(fromAppID) && !TextUtils.isEmpty(fromAppUrl)) {
            // 请求配置映射表
            PlanetBackManager companion = PlanetBackManager.getInstance();
            RequestNode node = new RequestNode.Factory().create(false, "Planet");
            // Two nested patch checks, first on PlanetBackManager's hook and then on
            // PlanetDelegates' hook, must both decline before the request is built.
            if (!PatchProxy.proxy(new Object[]{fromAppUrl, node}, companion, PlanetBackManager.changeQuickRedirect, false,
                    37572, new Class[]{String.class, RequestNode.class}, void.class).isSupported) {
                final PlanetBackManager instance = companion;
                if (!PatchProxy.proxy(new Object[]{fromAppUrl, node}, instance, PlanetDelegates.changeQuickRedirect,
                        false, 37590, new Class[]{String.class, RequestNode.class}, void.class).isSupported
                        && !TextUtils.isEmpty(fromAppUrl)) {
                    // The shared requestFinished flag is cleared before the request is sent;
                    // PlanetConfigCallback receives the manager instance.
                    PlanetBackManager.requestFinished = false;
                    ZLog.traceMessage("Planet isRequestFinish=false");
                    HttpRequestBuilder builder = HttpRequestBuilder.create();
                    builder.method = ReqMethod.POST;
                    RequestDefiner request = builder.build(PlanetConfigRequest2.class);
                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fromAppUrl}, request,
                            PlanetConfigRequest2.changeQuickRedirect, false, 37568,
                            new Class[]{String.class}, PlanetConfigRequest2.class);
                    // If the patch returns a request, it replaces the built one and the jumpUrl
                    // parameter is not added here; otherwise jumpUrl is added only when the
                    // request has an entity.
                    if (proxyResult.isSupported) {
                        request = (PlanetConfigRequest2) proxyResult.result;
                    } else {
                        HttpRequestBuilder entity = request.entity;
                        if (entity != null) {
                            entity.addParam("jumpUrl", fromAppUrl);
                        }
                    }
                    request.send(node, new PlanetConfigCallback(instance));
                }
            }
        }
    }

    /*
     * 根据从web中获取到的数据跳转到对应的目的地
     *
     * @param context 上下文
     * @param webStartVo web调起app时传入的参数
     */
    private static void handleWebStartVo(Context context, WebStartVo webStartVo) {
        if(PatchProxy.proxy(new Object[]{context, webStartVo}, null,changeQuickRedirect,
                true, 28089,
                new Class[]{Context.class, WebStartVo.class},
                void.class).isSupported) {
            return;
        }

        if (context == null) {
            return;
        }

        final Bundle bundle = new Bundle();
        String launchAppID = webStartVo.getLaunchAppID();
        String launchAppUrl = webStartVo.getLaunchAppUrl();

        // A missing launch id or URL becomes an empty string, so every route below gets non-null
        // fromAppId and fromAppUrl values.
        if (launchAppID == null){
            launchAppID = "";
        }

        if (launchAppUrl == null){
            launchAppUrl = "";
        }

        // openType is matched case-sensitively, in the order of the branches below. A branch that
        // also needs an id falls through when the id is empty: detail with no id ends in the final
        // else and opens mainPage with tabId 0. village with an id does nothing at all, while
        // village without an id also opens mainPage.
        if("detail".equals(webStartVo.getOpenType()) && !TextSpanUtils.isNullOrEmptyString(webStartVo.getId())) {
            // 帖子详情
            final RouteBus routeBus = RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("infoDetail").setAction("jump");
            routeBus.jumpSource = 32;
            final RouteBus jumpBus = routeBus.putString("infoId", String.valueOf(webStartVo.getId())).putString("FROM", "23")
                    .putString("fromAppId", launchAppID)
                    .putString("fromAppUrl", launchAppUrl)
                    .putString("metric", TextSpanUtils.isNullOrEmptyString(webStartVo.metric) ? ""
                            : webStartVo.metric)
                    .putString("__zpm", "none");
            // Only the detail, mybuy and mysell routes add FLAG_ACTIVITY_NEW_TASK.
            jumpBus.intentFlags = Intent.FLAG_ACTIVITY_NEW_TASK;
            jumpBus.jump3(context);
        } else if("person".equals(webStartVo.getOpenType()) && !TextSpanUtils.isNullOrEmptyString(webStartVo.getId())) {
            //个人主页
            final RouteBus routeBus = RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("personHome").setAction("jump");
            routeBus.jumpSource = 32;
            routeBus.putString("fromAppId", launchAppID)
            .putString("fromAppUrl", launchAppUrl)
            .putString("uid", webStartVo.getId())
            .putString("__zpm", "none")
            .jump3(context);
        } else if("village".equals(webStartVo.getOpenType()) && !TextSpanUtils.isNullOrEmptyString(webStartVo.getId())) {
            // village不做跳转
        } else if("mybuy".equals(webStartVo.getOpenType())) {
            final RouteBus routeBus = RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("myBuyList").setAction("jump");
            routeBus.jumpSource = 32;
            final RouteBus jumpBus = routeBus.putString("fromAppId", launchAppID)
                    .putString("fromAppUrl", launchAppUrl)
                    .putString("__zpm", "none");
            jumpBus.intentFlags = Intent.FLAG_ACTIVITY_NEW_TASK;
            jumpBus.jump3(context);
        } else if("mysell".equals(webStartVo.getOpenType())) {
            final RouteBus routeBus = RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("mySellList").setAction("jump");
            routeBus.jumpSource = 32;
            final RouteBus jumpBus = routeBus.putString("fromAppId", launchAppID)
                    .putString("fromAppUrl", launchAppUrl)
                    .putString("__zpm", "none");
            jumpBus.intentFlags = Intent.FLAG_ACTIVITY_NEW_TASK;
            jumpBus.jump3(context);
        } else if("publish".equals(webStartVo.getOpenType())) {
            // 发布新信息
            final RouteBus routeBus = RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("publish").setAction("jump");
            routeBus.jumpSource = 32;
            // The id is passed as title without any check, so a publish link without an id sends a
            // null title.
            routeBus.putString("fromAppId", launchAppID)
                    .putString("fromAppUrl", launchAppUrl)
                    .putString("title", webStartVo.getId())
                    .putString("__zpm", "none")
                    .jump3(context);
        } else if("home".equals(webStartVo.getOpenType())) {
            //转app首页
            final RouteBus routeBus = RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("mainPage").setAction("jump");
            routeBus.jumpSource = 32;
            routeBus.putString("fromAppId", launchAppID)
                    .putString("fromAppUrl", launchAppUrl)
                    .putInt("tabId", 0)
                    .putString("__zpm", "none")
                    .jump3(context);
        } else if("order".equals(webStartVo.getOpenType()) && !TextSpanUtils.isNullOrEmptyString(webStartVo.getId())) {
            // 订单详情
            final RouteBus routeBus = RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("orderDetail").setAction("jump");
            routeBus.jumpSource = 32;
            routeBus.putString("fromAppId", launchAppID)
                    .putString("fromAppUrl", launchAppUrl)
                    .putString("orderId", webStartVo.getId())
                    .putString("__zpm", "none")
                    .jump3(context);
        } else if("web".equals(webStartVo.getOpenType())
                && (!TextSpanUtils.isNullOrEmptyString(webStartVo.getId())
                || !UtilExport.STRING.isEmpty(webStartVo.getLaunchAppUrl()))) {
            // 其他跳转到web，这里会传递id,其实是web端的一个Url,需要对Url进行公共处理
            String webUrl = null;

            // web with both an empty id and an empty launch URL fails the condition above and
            // opens mainPage. Otherwise a non-empty launch URL wins, and the id is used only when
            // the URL is empty.
            if(!UtilExport.STRING.isEmpty(webStartVo.getLaunchAppUrl())) {
                webUrl = webStartVo.getLaunchAppUrl();
            } else {
                webUrl = webStartVo.getId();
                try {
                    for (int i = 0; webUrl != null && webUrl.startsWith("http") && !webUrl.contains("//") && i < 5; i++) {
                        webUrl = URLDecoder.decode(webUrl, "UTF-8");
                    }
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }

            final RouteBus routeBus = RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("web").setAction("jump");
            routeBus.jumpSource = 32;
            routeBus.putString("fromAppId", launchAppID)
                    .putString("fromAppUrl", launchAppUrl)
                    .putString("url", webUrl)
                    .putString("__zpm", "none")
                    .jump3(context);
        } else if("messagecenter".equals(webStartVo.getOpenType())){
            //转消息中心
            final RouteBus routeBus = RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("mainPage").setAction("jump");
            // Same mainPage route as home, but with tabId 2.
            routeBus.jumpSource = 32;
            routeBus.putString("fromAppId", launchAppID)
                    .putString("fromAppUrl", launchAppUrl)
                    .putInt("tabId", 2)
                    .putString("__zpm", "none")
                    .jump3(context);
        } else if("chat".equals(webStartVo.getOpenType())){
            // id是用逗号分隔的两部分，第一个部分是uid，第二个部分是infoId
            if(!TextSpanUtils.isNullOrEmptyString(webStartVo.getId())) {
                // String.split drops trailing empty parts, so 12,34 gives uid 12 and infoId 34,
                // while 12, or 1,2,3 returns without navigating; an empty id also does nothing.
                String[] ids = webStartVo.getId().split(",");
                if (ids.length != 2) {
                    return;
                }

                final RouteBus routeBus = RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("chat").setAction("jump");
                routeBus.jumpSource = 32;
                routeBus.putString("fromAppId", launchAppID)
                        .putString("fromAppUrl", launchAppUrl)
                        .putString("uid", ids[0])
                        .putString("infoId", ids[1])
                        .putString("__zpm", "none")
                        .jump3(context);
            }
        } else if ("mypublish".equals(webStartVo.getOpenType())) {
            final RouteBus routeBus = RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("myPublish").setAction("jump")
                    .putString("fromAppId", launchAppID)
                    .putString("fromAppUrl", launchAppUrl)
                    .putString("__zpm", "none");
            routeBus.jumpSource = 32;
            routeBus.jump3(context);
        } else if ("myredpacket".equals(webStartVo.getOpenType())) {
            final RouteBus routeBus = RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("myRedPacketList").setAction("jump")
                    .putString("fromAppId", launchAppID)
                    .putString("fromAppUrl", launchAppUrl)
                    .putString("__zpm", "none");
            routeBus.jumpSource = 32;
            routeBus.jump3(context);
        } else {
            //转app首页
            final RouteBus routeBus = RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("mainPage").setAction("jump");
            // Reached for a null, unknown or unmatched openType; like home, it opens mainPage with
            // tabId 0.
            routeBus.jumpSource = 32;
            routeBus.putString("fromAppId", launchAppID)
                    .putString("fromAppUrl", launchAppUrl)
                    .putInt("tabId", 0)
                    .putString("__zpm", "none")
                    .jump3(context);
        }
    }
}
