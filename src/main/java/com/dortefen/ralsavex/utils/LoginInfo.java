/*
 * Holds the signed-in user's session and turns it into WebView cookies, request headers and IM
 * connections. Static methods build one cookie string from device data, A/B values, the uid and
 * PPU tokens, and a persisted map of dynamic cookies. They also write or expire the same fields in
 * the WebView CookieManager for whitelisted hosts. getInstance creates the singleton, which
 * registers itself with ApiRouter and registers bridge services with AlraTor; its instance methods
 * pass session reads and writes to the shared UserLoginInfo. loginIm and loginImAnonymous start IM
 * sessions, and logoutIm undoes what they register. logout clears the session on the main thread,
 * then falls back to an anonymous IM login.
 */
package com.dortefen.ralsavex.utils;

import android.content.Context;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.framework.network.interceptor.SignResponseInterceptor;
import com.ralsavex.abtest.LuxurySpecialItemAb;
import com.ralsavex.abtest.utils.UpgradeABUtil;
import com.ralsavex.baselib.module.base.LocationVo;
import com.ralsavex.home.noni.NoniHomeABTest;
import com.ralsavex.im.sdk.core.model.LoginParams;
import com.ralsavex.im.sdk.core.notify.listener.IImVoiceListener;
import com.ralsavex.im.sdk.core.notify.universalnotify.UniversalNotifyManager;
import com.ralsavex.im.sdk.core.proxy.LoginProxy;
import com.ralsavex.login.vo.UserLoginInfo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.business.contacts.candy.manager.CandyHttpContactsManager;
import com.ralsavex.module.im.business.contacts.candy.notify.CommandNotify;
import com.ralsavex.module.im.business.contacts.candy.notify.ContactPopupNotify;
import com.ralsavex.module.im.business.contacts.candy.notify.HttpContactChangeNotify;
import com.ralsavex.module.im.business.contacts.candy.notify.ReachNotify;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import com.ralsavex.module.webview.container.buz.whitelist.WhiteListManager;
import com.ralsavex.removelatlon.RequestRemoveLatLonAB;
import com.ralsavex.storagelibrary.dao.AppInfo;
import com.dortefen.ralsavex.dao.UserInfoDaoMgr;
import com.ralsavex.util.interf.SharePreferenceUtil;

import de.greenrobot.dao.query.DeleteQuery;
import de.greenrobot.dao.query.QueryBuilder;

import app.device.info.helper.StringUtils2;
import app.main.common.ImDebug;
import common2.DebugLog;
import app.log.ZLog;
import app.recommend.RecommendSwitch;
import app.task.network.LocationCache;
import app.task.network.RecentContactsTask;
import app.util.AppHelper;
import app.util.AppUtil2;
import app.main.common.util.DefaultLoginListener;
import app.util.LegoUtils2;
import app.apibridge.ZhuanCommandHelper;
import app.util.LocationService;
import app.util.LoginInfoService;
import app.webview.prefetch.LoginStateServiceImpl;
import app.util.LoginListenerWrapper;
import app.util.LogoutTask;
import app.util.NetworkUtils;
import app.util.PreferenceStore;
import app.util.StringNumberUtils;
import app.util.TextSpanUtils;
import app.util.UrlUtil;
import app.settings.HawkEyeSwitchLoader;
import app.module.abtest.OfficialVerifyUnifyAb;
import app.module.brand.BrandUpgradeAb;
import app.module.common.ImLoginManager;
import im.login.LoginListenerDelegate;
import im.login.LoginListenerForwarder;
import app.apm.log.ApmLog;
import app.module.common.im.ImSounds;
import app.module.common.im.anonymous.AnonymousNotifyRegistry;
import app.im.chat.support.ChatMessageCallback;
import app.im.chat.support.ChatMessageEventHandler;
import app.im.chat.support.ChatMetricClearAction;
import app.module.common.im.chat.support.ChatSupportManager;
import app.im.chat.support.FollowWechatManager;
import app.module.common.im.chat.support.ImMessageReceiver;
import app.im.chat.support.LoginEventHandler;
import app.im.chat.support.MessageChangedHandler;
import app.im.chat.support.SystemMessageEventHandler;
import app.im.chat.support.VoiceRoomEventListener;
import app.module.common.im.chat.support.dao.AppInfoDaoHelper;
import app.privacy.collect.DeviceBuildInfo;
import app.privacy.collect.PrivacyReporter;
import app.privacy.recommend.RecommendationSwitch;
import app.module.common.webres.DebugSwitch;
import im.sdk.SdkManager;
import im.sdk.facade.ImFacade;
import im.listener.empty.EmptyLoginListener;
import app.store.KeyedSetter;
import im.notify.dispatch.VoiceListenerDispatcher;
import app.im.session.UserInfo2;
import app.module.message.receiver.MessageReceiver;
import app.redpacket.control.RedPacketManager;
import alrator.AlraTor;
import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 用户相关 信息 缓存
 */
@ApiController(controller = "loginInfo", module = "mainApp")
public class LoginInfo {
    /**
     * Also the name of the preference file that logout clears, through prefsName and
     * clearPreferences.
     */
    public static final String TAG = "LoginInfo";
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object. getInstance is the only place that writes this field.
     */
    public static volatile LoginInfo instance;
    /**
     * Passed to every PatchProxy.proxy check in this class. When a check reports isSupported, the
     * method returns the proxied result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * One IM login listener shared by the named and the anonymous login paths. Whichever path runs
     * first creates and registers it, and no code here resets it to null, so it is added to
     * ImFacade at most once.
     */
    public static EmptyLoginListener kickoutListener;
    /**
     * Tag of the last page created other than the login and WeChat-binding pages
     * (ActivityLifecycleHandler records it).
     */
    public static String recordedPageTag;

    public static void recordPageTag(String pageTag) {
        recordedPageTag = pageTag;
    }
    /**
     * Counter behind the seq cookie field. Each getCookieString call takes the current value and
     * increments it, so the first string carries seq=0, the next seq=1, and so on.
     */
    public static AtomicInteger sequence = new AtomicInteger(0);

    /**
     * Externally registered dynamic cookies persisted to local storage.
     * They are merged into cookie string when syncing cookies to WebView.
     */
    public static final Map<String, String> dynamicCookies = new ConcurrentHashMap<>();

    /**
     * Backing store for every session getter and setter below. The synchronized instance methods
     * wrap calls to it, so reads and writes made through this class are serialized on the
     * LoginInfo object.
     */
    public final UserLoginInfo userLoginInfo = UserLoginInfo.getInstance();

    /**
     * Writes each login field as its own cookie for one domain, mirroring the fields of
     * getCookieString. syncCookies calls it once per target domain, and clearDomainCookies later
     * overwrites the same names.
     */
    public static void setCookies(CookieManager cookieManager, String url, String domain) {
        // When a PatchProxy redirect handles the call, it replaces the whole method and nothing
        // below runs.
        if (PatchProxy.proxy(new Object[]{cookieManager, url, domain}, null, changeQuickRedirect, true, 28442, new Class[]{CookieManager.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Suffix for each cookie. For domain ".market.example" it is
        // ";Max-Age=1209600;Domain=.market.example;Path=/", so every cookie lives 1209600 seconds
        // (14 days) and applies to the whole host.
        String path = app.util.text.StringUtils2.concatThreeStrings(";Max-Age=1209600;Domain=", domain, ";Path=/");
        // Stricter suffix, used only for the Safe-PPU cookie below: SameSite=strict placed ahead
        // of the same age, domain and path.
        String suffixAll = app.util.text.StringUtils2.concatTwo(";SameSite=strict", path);
        cookieManager.setCookie(url, "t=15" + path);
        cookieManager.setCookie(url, "tk=" + AppUtil2.getDeviceId2() + path);
        cookieManager.setCookie(url, "v=12.10.5" + path);
        cookieManager.setCookie(url, "channelid=" + UtilRegistry.getAppUtil().getChannel() + path);
        cookieManager.setCookie(url, "request_remove_latlon=" + RequestRemoveLatLonAB.INSTANCE.getAbValue() + path);
        // Location cookies are written only when the remove-lat/lon A/B does not ask to drop them.
        // The A/B value itself is still sent above as request_remove_latlon.
        if (!RequestRemoveLatLonAB.shouldRemoveLatLon("LoginInfo#setCookies")) {
            LocationVo location = LocationCache.getLocation();
            // With no cached location, both lat and lon are written as 0.0 rather than omitted.
            cookieManager.setCookie(url, app.util.text.StringUtils2.newBuilderWithString("lat=").append(String.valueOf(location == null ? 0.0 : location.getLatitude())).append(path).toString());
            cookieManager.setCookie(url, new StringBuilder().append("lon=").append(String.valueOf(location != null ? location.getLongitude() : 0.0)).append(path).toString());
        }
        PrivacyReporter companion = PrivacyReporter.INSTANCE;
        DeviceBuildInfo deviceBuildInfo = DeviceBuildInfo.INSTANCE;
        int sdkVersion = deviceBuildInfo.getSdkVersion();
        cookieManager.setCookie(url, "osv=" + sdkVersion + path);
        String model = deviceBuildInfo.getModel();
        // Model and brand are URL-encoded because they may hold spaces or separators; a null value
        // becomes the literal "undefined".
        if (model != null) {
            model = UrlUtil.encodeUrl(model);
        } else {
            model = "undefined";
        }
        cookieManager.setCookie(url, app.util.text.StringUtils2.newBuilderWithString("model=").append(model).append(path).toString());
        String brand = deviceBuildInfo.getBrand();
        if (brand != null) {
            brand = UrlUtil.encodeUrl(brand);
        } else {
            brand = "undefined";
        }
        cookieManager.setCookie(url, app.util.text.StringUtils2.newBuilderWithString("brand=").append(brand).append(path).toString());
        cookieManager.setCookie(url, "networktype=" + NetworkUtils.getNetStateName() + path);
        cookieManager.setCookie(url, "isoffline=" + (DebugSwitch.getConfig().packageConfigs == null ? "0" : "1") + path);

        String apn = StringUtils2.getApn(UtilExport.APP.getApplicationContext());
        String str2 = "";
        // The APN name is URL-encoded as UTF-8. An empty APN, or a failed encode, leaves app-apn
        // with an empty value.
        if (!TextUtils.isEmpty(apn)) {
            try {
                str2 = URLEncoder.encode(apn, "utf-8");
            } catch (UnsupportedEncodingException unused) {
            }
        }
        String resolution = StringUtils2.getResolution(UtilExport.APP.getApplicationContext());
        cookieManager.setCookie(url, "app-os=android" + path);
        cookieManager.setCookie(url, "app-osv=" + sdkVersion + path);
        cookieManager.setCookie(url, app.util.text.StringUtils2.appendThreeStringsBuild(new StringBuilder(), "app-resolution=", resolution, path));
        cookieManager.setCookie(url, "app-city=" + path);
        cookieManager.setCookie(url, "app-apn=" + str2 + path);

        // A uid of "0" produces no uid cookie. Any other value, including one from a logged-out
        // state, is written as is.
        String uid = getInstance().getUid();
        if (!"0".equals(uid)) {
            cookieManager.setCookie(url, "uid=" + uid + path);
        }
        // A/B cookies from static holders are written only once their value is non-null, that is,
        // once they have been loaded.
        String brandUpgradeAbValue = BrandUpgradeAb.abValue;
        if (brandUpgradeAbValue != null) {
            cookieManager.setCookie(url, "brandUpgradeAB=" + brandUpgradeAbValue + path);
        }

        UpgradeABUtil upgradeABUtil = UpgradeABUtil.INSTANCE;
        // The four platformUpgrade cookies travel together and depend only on whether
        // getVersion(true) returns a raw value.
        String platformUpgradeRawValue = upgradeABUtil.getVersion(true);
        if (platformUpgradeRawValue != null) {
            cookieManager.setCookie(url, "platformUpgradeRaw=" + platformUpgradeRawValue + path);
            cookieManager.setCookie(url, "platformUpgradeSwitch=" + upgradeABUtil.getOneCode() + path);
            cookieManager.setCookie(url, "platformUpgradeLuxin=" + upgradeABUtil.getThreeCode() + path);
            cookieManager.setCookie(url, "platformUpgradeYumi=" + upgradeABUtil.getOneFlag() + path);
        }

        if (!TextUtils.isEmpty("C")) {
            cookieManager.setCookie(url, "dualTrackFinenessAbRaw=C" + path);
        }
        if (!TextUtils.isEmpty("1")) {
            cookieManager.setCookie(url, "dualTrackFinenessAbSwitch=1" + path);
        }

        // When the cate switch is empty, dualTrackCateAbSwitch=0 is still written, so the cookie
        // is present in both cases.
        String ab_cate = HawkEyeSwitchLoader.cateAbSwitch;
        if (!TextUtils.isEmpty(ab_cate)) {
            cookieManager.setCookie(url, app.util.text.StringUtils2.newBuilderWithString("dualTrackCateAbSwitch=").append(ab_cate).append(path).toString());
        } else {
            cookieManager.setCookie(url, "dualTrackCateAbSwitch=0" + path);
        }
        String officialVerifyUnifyAbValue = OfficialVerifyUnifyAb.abValue;
        if (officialVerifyUnifyAbValue != null) {
            cookieManager.setCookie(url, "officialVerifyUnifyAB=" + officialVerifyUnifyAbValue + path);
        }
        String luxurySpecialItemValue = LuxurySpecialItemAb.getLoadedValue();
        if (luxurySpecialItemValue != null) {
            cookieManager.setCookie(url, "luxurySpecialItem=" + luxurySpecialItemValue + path);
        }

        String cbcHomePageAbTestValue = NoniHomeABTest.INSTANCE.getLoadedAbValue();
        if (cbcHomePageAbTestValue != null) {
            cookieManager.setCookie(url, "CBCHomePageAbTest=" + cbcHomePageAbTestValue + path);
        }

        // The stored PPU string is written with only the suffix added and no name prefix here.
        // clearDomainCookies expires it under the name PPU.
        String ppuCookie = getInstance().getPpu();
        if (!TextSpanUtils.isNullOrEmptyString(ppuCookie)) {
            cookieManager.setCookie(url, ppuCookie + path);
        }

        // Safe-PPU takes suffixAll, so it is the only cookie here marked SameSite=strict.
        String safePPUCookie = getInstance().getSafePpu();
        if (safePPUCookie != null && !safePPUCookie.isEmpty()) {
            cookieManager.setCookie(url, safePPUCookie + suffixAll);
        }
        //图文推荐开关
        boolean isOpenOweNssist = !RecommendationSwitch.INSTANCE.isPersonalizeRecommendationEnabled();
        cookieManager.setCookie(url, app.util.text.StringUtils2.newBuilderWithString("feedRecommendation=").append(isOpenOweNssist ? "0" : "1").append(path).toString());
        // Dynamic cookies go last, and entries with a null value are skipped. A dynamic cookie
        // with the same name, domain and path as a built-in one replaces it in the cookie store.
        for (Map.Entry<String, String> entry : dynamicCookies.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (!TextSpanUtils.isNullOrEmptyString(key) && value != null) {
                cookieManager.setCookie(url, app.util.text.StringUtils2.concatFourStrings(key, "=", value, path));
            }
        }
        if (ZLog.isInitialized()) {
            ZLog.traceFormat("asdf 给Webview设置cookies：%s", url);
        }
    }

    /**
     * 设置cookie
     */
    public static void syncCookies(Context context, String url) {
        if (PatchProxy.proxy(new Object[]{context, url}, null, changeQuickRedirect, true, 28444, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Writes the login cookies only for URLs whose host the WebView whitelist maps to a
        // domain. Any exception is reported instead of thrown, so callers loading a page are never
        // interrupted.
        try {
            CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            String domain = null;
            //获取url的host
            Uri uri = Uri.parse(url);
            if (uri != null) {
                // findMatchingDomain returns null for hosts outside the whitelist, and then no
                // cookie is set and nothing is flushed.
                domain = WhiteListManager.Companion.getInstance().findMatchingDomain(uri.getHost());
            }
            if (domain != null) {
                // The same set is written three times: once for the matched domain, then for the
                // two fixed parent domains. Pages on either family of hosts therefore see the
                // session.
                setCookies(cookieManager, url, domain);
                setCookies(cookieManager, url, ".market.example");
                setCookies(cookieManager, url, ".portal.example");
                // flush persists the cookies to storage, so a WebView created right after this
                // call reads them.
                CookieManager.getInstance().flush();
                ZLog.traceFormat("syncCookies, domain=%s url=%s", domain, url);
            }

        } catch (Throwable t) {
            AppUtil2.reportCatchException("login info syncCookies", t);
        }
    }

    /**
     * Re-logs IM in when the SDK is up but holds no valid uid while the app session is logged in.
     * The message becomes part of the login scene, for example "im_not_init:resume".
     */
    public static void checkLoginIm(String message) {
        if (PatchProxy.proxy(new Object[]{message}, null, changeQuickRedirect, true, 28492, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // All three conditions must hold. If the SDK is not initialized, or IM already has a valid
        // uid, or the app has no login, nothing is done.
        if (SdkManager.initialized
                && (!UserInfo2.getInstance().isValidUid()) && LoginInfo.getInstance().isLoggedIn()) {
            LoginInfo.loginIm("im_not_init:" + message, null);
            ZLog.traceMessage("checkLoginIm init");
        }

    }

    /**
     * Overwrites every cookie that setCookies writes with an empty value for the given domain and
     * path. Cookies written with a different domain or path are not matched by these names.
     */
    public static void clearDomainCookies(CookieManager cookieManager, String url, String domain) {
        if (PatchProxy.proxy(new Object[]{cookieManager, url, domain}, null, changeQuickRedirect, true, 28443, new Class[]{CookieManager.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // gs keeps the 14-day age and ts adds SameSite=strict to it, matching setCookies, so the
        // empty value replaces the stored one. hs uses Max-Age=0, which expires the cookie at
        // once.
        String gs = app.util.text.StringUtils2.concatThreeStrings(";Max-Age=1209600;Domain=", domain, ";Path=/");
        String hs = app.util.text.StringUtils2.concatThreeStrings(";Max-Age=0;Domain=", domain, ";Path=/");
        String ts = app.util.text.StringUtils2.concatTwo(";SameSite=strict", gs);
        cookieManager.setCookie(url, "t=" + gs);
        cookieManager.setCookie(url, "tk=" + gs);
        cookieManager.setCookie(url, "v=" + gs);
        cookieManager.setCookie(url, "channelid=" + gs);
        cookieManager.setCookie(url, "request_remove_latlon=" + gs);

        // When location is being removed, lat and lon are expired outright. Otherwise they are
        // only blanked like the other fields.
        if (RequestRemoveLatLonAB.shouldRemoveLatLon("LoginInfo#clearCookies")) {
            cookieManager.setCookie(url, "lat=" + hs);
            cookieManager.setCookie(url, "lon=" + hs);
        } else {
            cookieManager.setCookie(url, "lat=" + gs);
            cookieManager.setCookie(url, "lon=" + gs);
        }

        cookieManager.setCookie(url, "osv=" + gs);
        cookieManager.setCookie(url, "model=" + gs);
        cookieManager.setCookie(url, "brand=" + gs);
        cookieManager.setCookie(url, "networktype=" + gs);
        cookieManager.setCookie(url, "isoffline=" + gs);
        cookieManager.setCookie(url, "uid=" + gs);

        // PPU and Safe-PPU are blanked by name. Safe-PPU uses the SameSite suffix that setCookies
        // gave it.
        cookieManager.setCookie(url, "PPU=" + gs);
        cookieManager.setCookie(url, "Safe-PPU=" + ts);
        cookieManager.setCookie(url, "app-os=" + gs);
        cookieManager.setCookie(url, "app-osv=" + gs);
        cookieManager.setCookie(url, "app-resolution=" + gs);
        cookieManager.setCookie(url, "app-clientip=" + gs);
        cookieManager.setCookie(url, "app-city=" + gs);
        cookieManager.setCookie(url, "app-apn=" + gs);
        // 图文推荐开关
        cookieManager.setCookie(url, "feedRecommendation=" + gs);
        // Every registered dynamic cookie name is blanked too, so clearing has to run before a key
        // is removed from dynamicCookies.
        for (String key : dynamicCookies.keySet()) {
            if (!TextSpanUtils.isNullOrEmptyString(key)) {
                cookieManager.setCookie(url, key + "=" + gs);
            }
        }
        if (ZLog.isInitialized()) {
            ZLog.traceFormat("asdf 给Webview清理cookies：%s", url);
        }

    }

    /**
     * 删除cookie
     */
    public static void clearCookies(Context context, String url) {
        if (PatchProxy.proxy(new Object[]{context, url}, null, changeQuickRedirect, true, 28445, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clears only when the WebView's cookie for url shows traces of this app's login.
        // Otherwise it returns without touching the store.
        try {
            CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // stays true when the WebView holds none of this app's login cookies
            boolean hasReset = true;
            // getCookie returns the "name=value; name=value" header the WebView would send for
            // url, or null when there is none.
            String cookie = cookieManager.getCookie(url);
            if (cookie != null) {
                // Phase 1: the stored cookies contain this session's uid, for example "uid=123"
                // when getUid() is "123".
                if (cookie.contains("uid=" + LoginInfo.getInstance().getUid())) {
                    ZLog.traceMessage("clearCookies clear phase1");
                    hasReset = false;
                } else if (cookie.contains("t=15;") || cookie.contains("v=12.10.5;")) {
                    ZLog.traceMessage("clearCookies clear phase2");
                    hasReset = false;
                } else {
                    // Phase 3: scans every "PPU=" run of non-whitespace up to a ';'. Being
                    // unanchored, it also matches inside "Safe-PPU=". Any run that carries
                    // SF=MARKETPLACE or this uid as UID= triggers clearing.
                    Pattern regex = Pattern.compile("PPU=[\\S]*;");
                    Matcher match = regex.matcher(cookie);
                    while (match.find()) {
                        String nextGroup = match.group();
                        if (nextGroup != null && (nextGroup.contains("SF=MARKETPLACE")
                                || nextGroup.contains("UID=" + LoginInfo.getInstance().getUid()))) {
                            hasReset = false;
                            ZLog.traceMessage("clearCookies clear phase3");
                            break;
                        }
                    }
                }
            }
            ZLog.traceFormat("clearCookies clear hasReset=%s, url=%s", hasReset, url);
            // hasReset true means no phase matched, so the WebView holds none of this login's
            // cookies and nothing is written or flushed.
            if (hasReset) {
                return;
            }
            String domain = null;
            //获取url的host
            Uri uri = Uri.parse(url);
            if (uri != null) {
                // If the whitelist has no match, the raw host is used instead, so the suffix check
                // below still sees the URL's own host.
                domain = WhiteListManager.Companion.getInstance().findMatchingDomain(uri.getHost());
                if (domain == null || domain.isEmpty()) {
                    domain = uri.getHost();
                }
            }

            if (domain != null) {
                // Only hosts ending in .portal.example are cleared, and always under that parent
                // domain. Other domains only get a flush.
                if (domain.endsWith(".portal.example")) {
                    clearDomainCookies(cookieManager, url, ".portal.example");
                }
                CookieManager.getInstance().flush();
                ZLog.traceFormat("clearCookies, domain=%s url=%s", domain, url);
            }

        } catch (Throwable t) {
            // Failures are reported and swallowed, as in syncCookies.
            AppUtil2.reportCatchException("login info clearCookies", t);
        }
    }

    /**
     * 获取cookie字符串
     */
    public static String getCookieString() {
        // Builds the semicolon-separated cookie header used by getHeaders, getCookieMap and the
        // getCookie aliases. Every field ends with ';', so the string ends with a trailing ';'.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 28437, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Before the privacy policy is agreed, only the fixed t and v fields, the device token and
        // channelid=incognito are sent. No uid, PPU, location or device details are included.
        if (!ZZPrivacyPolicy.INSTANCE.isAgreed()) {
            // reduced cookie string while the privacy policy is not agreed
            PatchProxyResult hideResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 28439, new Class[0], String.class);
            return hideResult.isSupported ? (String) hideResult.result
                    : app.util.text.StringUtils2.newBuilderWithString("t=15;tk=")
                    .append(com.ralsavex.module.deviceutil.impl.UtilExport.DEVICE_TOKEN.getDeviceId()).append(";v=")
                    .append("12.10.5").append(";channelid=incognito;").toString();
        }

        // The full string starts with t=15 followed by sts= taken from AppHelper.sts. It then
        // repeats the fields of setCookies in a similar order, without the app-* fields.
        StringBuilder sb = app.util.text.StringUtils2.newBuilderThreeJoined("t=15", ";", "sts=");
        sb.append(AppHelper.sts).append(";");
        sb.append("tk=");
        sb.append(AppUtil2.getDeviceId2());
        app.util.text.StringUtils2.appendFourStrings(sb, ";", "v=", "12.10.5", ";");
        sb.append("channelid=").append(UtilRegistry.getAppUtil().getChannel()).append(";");
        sb.append("request_remove_latlon=").append(RequestRemoveLatLonAB.INSTANCE.getAbValue()).append(";");
        // Same rule as in setCookies: lat and lon are appended only when they are not being
        // removed, and become 0.0 with no cached location.
        if (!RequestRemoveLatLonAB.shouldRemoveLatLon("LoginInfo#getCookieString")) {
            LocationVo location = LocationCache.getLocation();
            sb.append("lat=").append(location == null ? 0.0 : location.getLatitude()).append(";");
            sb.append("lon=").append(location != null ? location.getLongitude() : 0.0).append(";");
        }
        PrivacyReporter companion = PrivacyReporter.INSTANCE;
        DeviceBuildInfo deviceBuildInfo = DeviceBuildInfo.INSTANCE;
        int sdkVersion = deviceBuildInfo.getSdkVersion();
        sb.append("osv=").append(sdkVersion).append(";");
        String model = deviceBuildInfo.getModel();
        if (model != null) {
            model = UrlUtil.encodeUrl(model);
        } else {
            model = "undefined";
        }
        sb.append("model=").append(model).append(";");

        String brand = deviceBuildInfo.getBrand();
        if (brand != null) {
            brand = UrlUtil.encodeUrl(brand);
        } else {
            brand = "undefined";
        }
        app.util.text.StringUtils2.appendThreeStrings(sb, "brand=", brand, ";");
        // Every call consumes a new sequence value. Two strings built back to back therefore
        // differ in seq even when nothing else changed.
        sb.append("seq=").append(sequence.getAndIncrement()).append(";");
        sb.append("support64bit=");
        // support64bit reports whether the device supports a 64-bit ABI, and is64bit whether the
        // running APK is 64-bit. Each is "1" or "0".
        app.util.text.StringUtils2.appendThreeStrings(sb, UtilExport.DEVICE.isSupport64BitABI() ? "1" : "0", ";", "is64bit=");
        sb.append(UtilExport.APP.is64BitApk() ? "1" : "0").append(";");
        // As in setCookies, a uid of "0" is left out.
        String currentUid = getInstance().getUid();
        if (!"0".equals(currentUid)) {
            app.util.text.StringUtils2.appendThreeStrings(sb, "uid=", currentUid, ";");
        }
        String ppuCookie = getInstance().getPpu();
        if (!TextSpanUtils.isNullOrEmptyString(ppuCookie)) {
            sb.append(ppuCookie).append(";");
        }
        // Only the text before the first ';' of Safe-PPU is kept. For instance
        // "Safe-PPU=abc;Path=/" becomes "Safe-PPU=abc", so the stored attributes do not leak into
        // the header.
        String safePPUCookie = getInstance().getSafePpu();
        if (safePPUCookie != null && !safePPUCookie.isEmpty()) {
            try {
                safePPUCookie = safePPUCookie.split(";")[0];
            } catch (Exception e) {
                ZLog.infoError("getCookie safePPU", e);
            }
            sb.append(safePPUCookie).append(";");
        }

        String brandUpgradeAbValue = BrandUpgradeAb.abValue;
        if (brandUpgradeAbValue != null) {
            app.util.text.StringUtils2.appendThreeStrings(sb, "brandUpgradeAB=", brandUpgradeAbValue, ";");
        }

        UpgradeABUtil upgradeABUtil = UpgradeABUtil.INSTANCE;
        String platformUpgradeRawValue = upgradeABUtil.getVersion(true);
        if (platformUpgradeRawValue != null) {
            app.util.text.StringUtils2.appendFourStrings(sb, "platformUpgradeRaw=", platformUpgradeRawValue, ";", "platformUpgradeSwitch=");
            sb.append(upgradeABUtil.getOneCode()).append(";");
            sb.append("platformUpgradeLuxin=").append(upgradeABUtil.getThreeCode()).append(";");
            sb.append("platformUpgradeYumi=").append(upgradeABUtil.getOneFlag()).append(";");
        }

        if (!TextUtils.isEmpty("C")) {
            app.util.text.StringUtils2.appendThreeStrings(sb, "dualTrackFinenessAbRaw=", "C", ";");
        }
        if (!TextUtils.isEmpty("1")) {
            app.util.text.StringUtils2.appendThreeStrings(sb, "dualTrackFinenessAbSwitch=", "1", ";");
        }

        // An empty cate switch still yields dualTrackCateAbSwitch=0, matching setCookies.
        String ab_cate = HawkEyeSwitchLoader.cateAbSwitch;
        if (!TextUtils.isEmpty(ab_cate)) {
            sb.append("dualTrackCateAbSwitch=").append(ab_cate).append(";");
        } else {
            app.util.text.StringUtils2.appendThreeStrings(sb, "dualTrackCateAbSwitch=", "0", ";");
        }
        String officialVerifyUnifyAbValue = OfficialVerifyUnifyAb.abValue;
        if (officialVerifyUnifyAbValue != null) {
            app.util.text.StringUtils2.appendThreeStrings(sb, "officialVerifyUnifyAB=", officialVerifyUnifyAbValue, ";");
        }
        String luxurySpecialItemValue = LuxurySpecialItemAb.getLoadedValue();
        if (luxurySpecialItemValue != null) {
            app.util.text.StringUtils2.appendThreeStrings(sb, "luxurySpecialItem=", luxurySpecialItemValue, ";");
        }

        //图文推荐开关
        // 获取图文推荐开关的状态
        boolean isOpenOweNssist = !RecommendationSwitch.INSTANCE.isPersonalizeRecommendationEnabled();
        sb.append("feedRecommendation=").append(isOpenOweNssist ? "0" : "1").append(";");

        String cbcHomePageAbTestValue = NoniHomeABTest.INSTANCE.getLoadedAbValue();
        if (cbcHomePageAbTestValue != null) {
            app.util.text.StringUtils2.appendThreeStrings(sb, "CBCHomePageAbTest=", cbcHomePageAbTestValue, ";");
        }
        // Dynamic cookies are appended last. A key that repeats a built-in name appears twice, and
        // getCookieMap keeps the later value.
        for (Map.Entry<String, String> entry : dynamicCookies.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (!TextSpanUtils.isNullOrEmptyString(key) && value != null) {
                app.util.text.StringUtils2.appendFourStrings(sb, key, "=", value, ";");
            }
        }
        // Example shape: "t=15;sts=…;tk=…;v=12.10.5;…;feedRecommendation=1;".
        return sb.toString();
    }

    /**
     * Cookie string with every double quote backslash-escaped, so it can sit inside a
     * double-quoted string literal.
     */
    public static String getEscapedCookieString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 28441, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // For example, PPU="a&TT=x" becomes PPU=\"a&TT=x\". Other characters, backslashes
        // included, pass through unchanged.
        return getCookieString().replace("\"", "\\\"");
    }

    public static LoginInfo getInstance() {
        // Lazily creates the singleton. Besides construction, the first call loads the persisted
        // dynamic cookies and registers this object and the bridge services, so those
        // registrations happen once per process.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 28430, new Class[0], LoginInfo.class);
        if (result.isSupported) {
            return (LoginInfo) result.result;
        }
        // Double-checked locking on the class. The volatile field lets the unlocked first check
        // skip the lock once the instance exists.
        if (instance == null) {
            synchronized (LoginInfo.class) {
                if (instance == null) {
                    instance = new LoginInfo();
                    // Restores the dynamic cookies saved by putDynamicCookie, so cookie strings
                    // built after startup include them.
                    loadDynamicCookies();
                    // Registering with ApiRouter exposes the @ApiAction methods isLogin and
                    // loginImRemote under the "loginInfo" controller.
                    ApiRouter.getInstance().register(instance);
                    AlraTor.getInstance().register(new LoginInfoService());
                    // The location, command-share and login-state services that the web pages and the share ask for.
                    AlraTor.getInstance().register(new LocationService());
                    AlraTor.getInstance().register(ZhuanCommandHelper.Holder2.instance);
                    AlraTor.getInstance().register(LoginStateServiceImpl.INSTANCE);
                }
            }
        }
        return instance;
    }

    /**
     * 获取loadwebview的header
     */
    @NonNull
    public static Map<String, String> getHeaders() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 28436, new Class[0], Map.class);
        if (result.isSupported) {
            return (Map) result.result;
        }
        // Headers for WebView loads: Cookie holds getCookieString, Csrf-Token holds the TT field
        // of the PPU (when found), and zztk and the monitoring header are always set.
        HashMap<String, String> headers = new HashMap<>();
        String cookie = getCookieString();
        headers.put("Cookie", cookie);

        // the csrf token is the TT field inside the quoted PPU cookie value
        String ppuTT = "";
        PatchProxyResult tokenResult = PatchProxy.proxy(new Object[]{cookie}, null, changeQuickRedirect, true, 28503, new Class[]{String.class}, String.class);
        if (tokenResult.isSupported) {
            ppuTT = (String) tokenResult.result;
        } else if (!TextUtils.isEmpty(cookie)) {
            // Scans fields for one that starts with "PPU=" and takes the text between its first
            // and last double quote. For example 'PPU="UID=7&TT=abc"' gives 'UID=7&TT=abc'.
            String[] arr = cookie.split(";");
            exit:
            for (String string : arr) {
                if (string == null) {
                    continue;
                }
                String trim = string.trim();
                if (!trim.startsWith("PPU=")) {
                    continue;
                }
                int f = trim.indexOf('"');
                int last = trim.lastIndexOf('"');
                // Skips a PPU field whose value has no quoted section, such as an unquoted
                // PPU=xyz, or has only one quote, since then last equals f.
                if (f <= 0 || last <= f || last > trim.length()) {
                    continue;
                }
                String ppuValue = trim.substring(f + 1, last);
                // The quoted value is split on '&' into key=value parts. The first part starting
                // with "TT=" supplies the token: "UID=7&TT=abc" yields "abc".
                String[] pps = ppuValue.split("&");
                for (String s : pps) {
                    if (s != null && s.startsWith("TT=")) {
                        // A bare "TT=" with nothing after it is ignored, and the search moves on.
                        // The labelled break stops at the first non-empty token.
                        if (s.length() > 3) {
                            ppuTT = s.substring(3);
                            break exit;
                        }
                    }
                }
            }
        }
        // With no PPU or no TT part, the Csrf-Token header is simply left out.
        if (!TextUtils.isEmpty(ppuTT)) {
            headers.put("Csrf-Token", ppuTT);
        }
        headers.put("zztk", SignResponseInterceptor.loadZZTK());
        headers.put("X-ZZ-Monitoring-Metrics", "feMetricAntiCheatLevel=V1");
        return headers;
    }

    /**
     * True once the IM user data has been loaded. loginIm and loginImAnonymous treat that as an
     * existing session that must be replaced or kept.
     */
    public static boolean isImLoaded() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 28498, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return UserInfo2.getInstance().loaded;
    }

    /**
     * Reads the JSON object saved under "dynamic_cookies_json" into dynamicCookies. A missing or
     * empty entry leaves the map unchanged.
     */
    public static void loadDynamicCookies() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 28435, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        try {
            String json = PreferenceStore.instance.getString("dynamic_cookies_json", "");
            if (TextSpanUtils.isNullOrEmptyString(json)) {
                return;
            }
            JSONObject root = new JSONObject(json);
            Iterator<String> keys = root.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // optString with a "" default, together with the check below, skips entries with
                // empty keys or values. ConcurrentHashMap rejects null keys and values, so none
                // are put.
                String value = root.optString(key, "");
                if (TextSpanUtils.isNullOrEmptyString(key) || TextSpanUtils.isNullOrEmptyString(value)) {
                    continue;
                }
                dynamicCookies.put(key, value);
            }
        } catch (Throwable t) {
            ZLog.info(app.util.text.StringUtils2.newBuilderWithString("LoginInfo loadDynamicCookies failed: ").append(t.getMessage()).toString());
        }
    }

    /**
     * Starts an IM login for the app's uid and PPU. If IM is already loaded for the same uid, it
     * reports success at once; if it is loaded for another uid, it logs out first and logs in
     * after a delay.
     */
    public static void loginIm(String newConnectDescription, ImLoginListener listener) {
        if (PatchProxy.proxy(new Object[]{newConnectDescription, listener}, null, changeQuickRedirect, true, 28496, new Class[]{String.class, ImLoginListener.class}, Void.TYPE).isSupported) {
            return;
        }
        ZLog.infoFormat("loginIm scene=%s", newConnectDescription);
        boolean needLogout = isImLoaded();
        if (needLogout) {
            // IM stores its uid as a number, so it is compared as text. For example, app uid "123"
            // and IM uid 123 give "123" equals "123", and the method returns early.
            boolean theSameUid = UtilRegistry.getStringUtil().isEqual(getInstance().getUid(), UserInfo2.getInstance().uid + "");
            if (theSameUid) {
                if (listener != null) {
                    listener.onSuccess();
                }
                ZLog.info("loginIm isOnline and return");
                return;
            } else {
                ZLog.info("loginIm logout and reconnect");
                // A loaded IM session for a different uid, or one left anonymous, is torn down
                // before the new login.
                logoutIm(false);
            }
        }

        ZLog.infoFormat("loginIm scene=%s needLogout=%s", newConnectDescription, needLogout);
        Runnable task = new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28515, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                ZLog.info("loginIm run()");
                // The caller's listener is held weakly, so a listener nobody else references may
                // be collected before the result arrives. checkAndFixIMSDKLogin and startImLogin
                // keep theirs in pendingImFixListeners for this reason.
                WeakReference<ImLoginListener> weakRefLoginListener = new WeakReference<>(listener);
                final String newConnectDescriptionLoginInfo = newConnectDescription;
                LoginProxy.ILoginListener loginListener = new LoginProxy.ILoginListener() {
                    @Override
                    public void onLoginSuccess() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28516, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        ZLog.info("loginIm() loginSuccess");

                        if (weakRefLoginListener.get() != null) {
                            weakRefLoginListener.get().onSuccess();
                        }
                    }

                    @Override
                    public void onLoginFailed(LoginProxy.LoginException e) {
                        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 28517, new Class[]{LoginProxy.LoginException.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (weakRefLoginListener.get() != null) {
                            weakRefLoginListener.get().onFailed(e);
                        }
                    }

                    @Override
                    public void onSocketConnected(long j) {
                    }
                };
                // Both PatchProxy checks must decline before the login body runs. If either one
                // reports isSupported, no IM login starts.
                if (!PatchProxy.proxy(new Object[]{newConnectDescriptionLoginInfo, loginListener}, null, LoginInfo.changeQuickRedirect, true, 28504, new Class[]{String.class, LoginProxy.ILoginListener.class}, Void.TYPE).isSupported
                        && !PatchProxy.proxy(new Object[]{newConnectDescriptionLoginInfo, loginListener}, null, LoginInfo.changeQuickRedirect, true, 28491, new Class[]{String.class, LoginProxy.ILoginListener.class}, Void.TYPE).isSupported) {
                    // Login parameters come from the current session. The uid text is parsed with
                    // -1L as the fallback passed, and the connect description records the scene
                    // that asked for the login.
                    LoginParams.LoginParamsBuilder builder = LoginParams.createBuilder()
                            .withPpu(LoginInfo.getInstance().getPpu())
                            .withUid(StringNumberUtils.parseLongOr(LoginInfo.getInstance().getUid(), -1L))
                            .withDeviceId(AppUtil2.getDeviceId2())
                            .withClientVersion(AppHelper.getClientVersion())
                            .withConnectDescription(newConnectDescriptionLoginInfo)
                            .withClientType(15);
                    // With IM debugging on, an empty IP and port 0 are set on the builder.
                    if (ImDebug.enabled) {
                        builder.withIp("").withPort(0);
                    }
                    // The shared kickout listener is created and added to ImFacade only the first
                    // time either login path runs.
                    if (kickoutListener == null) {
                        kickoutListener = new DefaultLoginListener();
                        ImFacade.addLoginListener(kickoutListener);
                    }
                    LegoUtils2.sendTraceWith2Params("PAGEIMSDK", "imsdkLogin", "newImType", newConnectDescriptionLoginInfo, "network", NetworkUtils.getNetStateName());
                    ImLoginManager loginManager = ImLoginManager.INSTANCE;
                    // The wrapper carries the scene along with the listener and is what the IM
                    // login reports to through LoginListenerDelegate.
                    LoginListenerWrapper listenerWrapper = new LoginListenerWrapper(loginListener, newConnectDescriptionLoginInfo);
                    if (!PatchProxy.proxy(new Object[]{builder, listenerWrapper}, loginManager, ImLoginManager.changeQuickRedirect, false, 51739, new Class[]{LoginParams.LoginParamsBuilder.class, LoginProxy.ILoginListener.class}, Void.TYPE).isSupported) {
                        Context context = UtilRegistry.getAppUtil().getContext();
                        // registers the chat listeners, sound and notifies once per login
                        synchronized (ChatSupportManager.class) {
                            // The initialized flag, read and set under the ChatSupportManager
                            // lock, keeps repeated logins from adding the chat listeners twice.
                            // logoutIm clears it.
                            if (!PatchProxy.proxy(new Object[]{context}, null, ChatSupportManager.changeQuickRedirect, true, 60539, new Class[]{Context.class}, Void.TYPE).isSupported
                                    && !ChatSupportManager.initialized.get()) {
                                ChatSupportManager.initialized.set(true);
                                ImFacade.addContactsListener(ChatSupportManager.chatMessageEventHandler = new ChatMessageEventHandler());
                                ImFacade.addUnreadCountListener(ChatSupportManager.messageChangedHandler = new MessageChangedHandler());
                                ImFacade.addSystemMessageListener(ChatSupportManager.systemMessageEventHandler = new SystemMessageEventHandler());
                                ImFacade.addLoginListener(ChatSupportManager.loginEventHandler = new LoginEventHandler());
                                ImFacade.addMessageListener(ChatSupportManager.chatMessageCallback = new ChatMessageCallback());
                                VoiceRoomEventListener voiceListener = new VoiceRoomEventListener();
                                ChatSupportManager.voiceListener = voiceListener;
                                if (!PatchProxy.proxy(new Object[]{voiceListener}, null, ImFacade.changeQuickRedirect, true, 48129, new Class[]{IImVoiceListener.class}, Void.TYPE).isSupported) {
                                    VoiceListenerDispatcher.getInstance().addListener(voiceListener);
                                }
                                ChatSupportManager.messageReceiver = new ImMessageReceiver();
                                // A SoundPool left from an earlier setup is released before a new
                                // one is created, so only one pool holds the notification sound.
                                SoundPool oldSoundPool = ChatSupportManager.soundPool;
                                if (oldSoundPool != null) {
                                    oldSoundPool.release();
                                }
                                // The notification sound is loaded once, and its id is stored as
                                // both soundId and notifySoundId. A failure to create or load it
                                // is ignored, and login continues without sound.
                                try {
                                    ChatSupportManager.notifySoundId = ChatSupportManager.soundId = (ChatSupportManager.soundPool = new SoundPool(1, 5, 0))
                                            .load(UtilRegistry.getAppUtil().getApplicationContext(), ImSounds.notification, 1);
                                } catch (Throwable ignored) {
                                }
                                CandyHttpContactsManager.Companion.getInstance().open();
                                // Notifies registered by an earlier setup are unregistered before
                                // the new list is registered, so each notify type has one live
                                // instance in UniversalNotifyManager.
                                List<KeyedSetter> oldNotifies = ChatSupportManager.notifies;
                                if (oldNotifies != null) {
                                    for (KeyedSetter notify : oldNotifies) {
                                        if (notify != null) {
                                            UniversalNotifyManager.Companion.getInstance().unregister(notify);
                                        }
                                    }
                                }
                                // The named login listens for four notify types. The anonymous
                                // login registers only ReachNotify and CommandNotify.
                                LinkedList<KeyedSetter> notifies = new LinkedList<>();
                                notifies.add(new HttpContactChangeNotify());
                                notifies.add(new ContactPopupNotify());
                                notifies.add(new ReachNotify());
                                notifies.add(new CommandNotify());
                                for (KeyedSetter notify : notifies) {
                                    if (notify != null) {
                                        UniversalNotifyManager.Companion.getInstance().register(notify);
                                    }
                                }
                                ChatSupportManager.notifies = notifies;
                            }
                        }
                        // The login itself runs after the chat support setup, so its listeners are
                        // already in place when the first events arrive.
                        ImFacade.getLoginProxy().login(builder.params, new LoginListenerDelegate(listenerWrapper));
                    }
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        };
        // After logoutIm, the login is deferred 1100 ms and then run on the main thread. Without a
        // prior logout it runs at once on the caller's thread.
        if (needLogout) {
            Observable.just(task).delay(1100L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Runnable>() {
                @Override
                public void call(Runnable runnable) {
                    if (PatchProxy.proxy(new Object[]{runnable}, this, changeQuickRedirect, false, 28518, new Class[]{Runnable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    runnable.run();
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        } else {
            task.run();
        }
    }

    /**
     * Starts an IM session with no uid or PPU. It is kept if IM is already loaded anonymously
     * while the app has no login; any other loaded session is logged out first and the new login
     * is delayed.
     */
    public static void loginImAnonymous(String newConnectDescription) {
        if (PatchProxy.proxy(new Object[]{newConnectDescription}, null, changeQuickRedirect, true, 28494, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        ZLog.infoFormat("loginImAnonymous scene=%s", newConnectDescription);
        boolean needLogout = isImLoaded();
        if (needLogout) {
            // Both must hold to return early. An anonymous IM session while the app is logged in,
            // or a named session while logged out, is replaced.
            if (!getInstance().isLoggedIn() && UserInfo2.getInstance().anonymousLogin) {
                ZLog.info("loginImAnonymous A isOnline and return");
                return;
            } else {
                ZLog.info("loginImAnonymous B, logout first and reconnect");
                logoutIm(false);
            }
        }

        Runnable task = new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28510, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                ZLog.info("loginImAnonymous D, login");

                // The anonymous builder gets only the device id, client version, scene and client
                // type; no PPU or uid is passed.
                LoginParams.AnonymousBuilder anonymousBuilder = LoginParams.createAnonymousBuilder();
                anonymousBuilder.builder
                        .withDeviceId(AppUtil2.getDeviceId2())
                        .withClientVersion(AppHelper.getClientVersion())
                        .withConnectDescription(newConnectDescription)
                        .withClientType(15);

                if (ImDebug.enabled) {
                    anonymousBuilder.builder
                            .withIp("")
                            .withPort(0);
                }

                // If the anonymous path runs first, the shared listener is an empty one whose
                // onKickout does nothing. A later named login keeps it and does not install
                // DefaultLoginListener.
                if (kickoutListener == null) {
                    kickoutListener = new EmptyLoginListener() {
                        @Override
                        public void onKickout(int code, int type, String message) {
                        }
                    };
                    ImFacade.addLoginListener(kickoutListener);
                }
                // Start time for the timecost fields logged on success or failure. The listener
                // only logs and informs no caller.
                long timecostStart = SystemClock.elapsedRealtime();
                ApmLog.logInfoArgs("anonymousIM", "loginstart",
                        "newImType", newConnectDescription, "network", NetworkUtils.getNetStateName());
                ImLoginManager loginManager = ImLoginManager.INSTANCE;
                LoginProxy.ILoginListener loginListener = new LoginProxy.ILoginListener() {
                    @Override
                    public void onLoginSuccess() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28511, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        ApmLog.logInfoArgs("anonymousIM", "loginsuccess",
                                "scene", newConnectDescription,
                                "network", NetworkUtils.getNetStateName(),
                                "timecost", SystemClock.elapsedRealtime() - timecostStart + "");
                    }

                    @Override
                    public void onLoginFailed(LoginProxy.LoginException e) {
                        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 28512, new Class[]{LoginProxy.LoginException.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        ApmLog.logInfoArgs("anonymousIM", "loginfail",
                                "scene", newConnectDescription,
                                "network", NetworkUtils.getNetStateName(),
                                "errorCode", e != null ? e.getErrorCode() + "" : "",
                                "exception", e + "",
                                "timecost", SystemClock.elapsedRealtime() - timecostStart + "");
                    }

                    @Override
                    public void onSocketConnected(long j) {
                    }
                };
                if (!PatchProxy.proxy(new Object[]{anonymousBuilder, loginListener}, loginManager, ImLoginManager.changeQuickRedirect, false, 51740, new Class[]{LoginParams.AnonymousBuilder.class, LoginProxy.ILoginListener.class}, Void.TYPE).isSupported) {
                    AnonymousNotifyRegistry registry = AnonymousNotifyRegistry.INSTANCE;
                    // compareAndSet(false, true) registers the anonymous notifies once until
                    // logoutIm resets the flag with compareAndSet(true, false).
                    if (!PatchProxy.proxy(new Object[0], registry, AnonymousNotifyRegistry.changeQuickRedirect, false, 56951, new Class[0], Void.TYPE).isSupported
                            && AnonymousNotifyRegistry.registered.compareAndSet(false, true)) {
                        List<KeyedSetter> oldNotifies = AnonymousNotifyRegistry.notifies;
                        if (oldNotifies != null) {
                            for (KeyedSetter notify : oldNotifies) {
                                UniversalNotifyManager.Companion.getInstance().unregister(notify);
                            }
                        }
                        LinkedList<KeyedSetter> notifies = new LinkedList<>();
                        notifies.add(new ReachNotify());
                        notifies.add(new CommandNotify());
                        for (KeyedSetter notify : notifies) {
                            UniversalNotifyManager.Companion.getInstance().register(notify);
                        }
                        AnonymousNotifyRegistry.notifies = notifies;
                    }
                    LoginProxy loginProxy = ImFacade.getLoginProxy();
                    // LoginListenerForwarder passes the IM login result to loginListener, which
                    // only logs it.
                    loginProxy.login(anonymousBuilder.builder.params, new LoginListenerForwarder(loginListener));
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        };

        ZLog.infoFormat("loginImAnonymous C, login needLogout=%s", needLogout);
        // Same scheduling as loginIm: 1100 ms delay on the main thread after a logout, otherwise
        // an immediate run.
        if (needLogout) {
            Observable.just(task).delay(1100L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Runnable>() {
                @Override
                public void call(Runnable runnable) {
                    if (PatchProxy.proxy(new Object[]{runnable}, this, changeQuickRedirect, false, 28513, new Class[]{Runnable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    runnable.run();
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        } else {
            task.run();
        }
    }

    /**
     * Undoes both login paths, then deletes the stored IM user and app-info rows, logs out of IM
     * and resets the follow-WeChat prompt state. Each of the first three PatchProxy checks, if it
     * reports isSupported, skips everything after it.
     */
    public static void logoutIm(boolean isKickout) {
        if (PatchProxy.proxy(new Object[]{new Byte(isKickout ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 28495, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ImLoginManager loginManager = ImLoginManager.INSTANCE;
        if (PatchProxy.proxy(new Object[]{new Byte(isKickout ? (byte) 1 : 0)}, loginManager, ImLoginManager.changeQuickRedirect, false, 51741, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{new Byte(isKickout ? (byte) 1 : 0)}, null, ChatSupportManager.changeQuickRedirect, true, 60558, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // unregisters everything set up by loginIm
        synchronized (ChatSupportManager.class) {
            // Teardown runs only when loginIm's chat setup is marked initialized. Otherwise the
            // chat part is skipped and the rest of the logout continues.
            if (!PatchProxy.proxy(new Object[0], null, ChatSupportManager.changeQuickRedirect, true, 60541, new Class[0], Void.TYPE).isSupported
                    && ChatSupportManager.initialized.get()) {
                ImFacade.removeContactsListener(ChatSupportManager.chatMessageEventHandler);
                ImFacade.removeUnreadCountListener(ChatSupportManager.messageChangedHandler);
                ImFacade.removeSystemMessageListener(ChatSupportManager.systemMessageEventHandler);
                ImFacade.removeLoginListener(ChatSupportManager.loginEventHandler);
                ImFacade.removeMessageListener(ChatSupportManager.chatMessageCallback);
                IImVoiceListener voiceListener = ChatSupportManager.voiceListener;
                if (!PatchProxy.proxy(new Object[]{voiceListener}, null, ImFacade.changeQuickRedirect, true, 48130, new Class[]{IImVoiceListener.class}, Void.TYPE).isSupported) {
                    VoiceListenerDispatcher.getInstance().removeListener(voiceListener);
                }
                // Handler fields are nulled after removal, and initialized is reset at the end of
                // the block, so the next loginIm creates and adds fresh instances.
                ChatSupportManager.chatMessageEventHandler = null;
                ChatSupportManager.messageChangedHandler = null;
                ChatSupportManager.systemMessageEventHandler = null;
                ChatSupportManager.loginEventHandler = null;
                ChatSupportManager.chatMessageCallback = null;
                ChatSupportManager.voiceListener = null;
                MessageReceiver messageReceiver = ChatSupportManager.messageReceiver;
                if (messageReceiver != null) {
                    messageReceiver.unregister();
                }
                CandyHttpContactsManager.Companion.getInstance().close();
                // The SoundPool is released and nulled after ChatSupportManager.reset(), so a
                // later loginIm finds no old pool to release.
                ChatSupportManager.reset();
                SoundPool soundPool = ChatSupportManager.soundPool;
                if (soundPool != null) {
                    soundPool.release();
                    ChatSupportManager.soundPool = null;
                }
                List<KeyedSetter> notifies = ChatSupportManager.notifies;
                if (notifies != null) {
                    for (KeyedSetter notify : notifies) {
                        if (notify != null) {
                            UniversalNotifyManager.Companion.getInstance().unregister(notify);
                        }
                    }
                    // The list is emptied and the field nulled, so a later loginIm finds no old
                    // notifies to unregister.
                    notifies.clear();
                }
                ChatSupportManager.notifies = null;
                ChatSupportManager.initialized.set(false);
            }
        }
        AnonymousNotifyRegistry registry = AnonymousNotifyRegistry.INSTANCE;
        // Only a registered anonymous set is unregistered, and the flag drops back to false, so
        // the next anonymous login registers again.
        if (!PatchProxy.proxy(new Object[0], registry, AnonymousNotifyRegistry.changeQuickRedirect, false, 56952, new Class[0], Void.TYPE).isSupported
                && AnonymousNotifyRegistry.registered.compareAndSet(true, false)) {
            List<KeyedSetter> anonymousNotifies = AnonymousNotifyRegistry.notifies;
            if (anonymousNotifies != null) {
                for (KeyedSetter notify : anonymousNotifies) {
                    UniversalNotifyManager.Companion.getInstance().unregister(notify);
                }
            }
            AnonymousNotifyRegistry.notifies = null;
        }
        // Deletes all stored IM user rows, then builds a delete over the AppInfo table when a
        // query builder is available.
        UserInfoDaoMgr.deleteAll();
        AppInfoDaoHelper daoHelper = new AppInfoDaoHelper();
        synchronized (daoHelper) {
            if (!PatchProxy.proxy(new Object[0], daoHelper, AppInfoDaoHelper.changeQuickRedirect, false, 60702, new Class[0], Void.TYPE).isSupported) {
                DeleteQuery<AppInfo> query = null;
                QueryBuilder<AppInfo> queryBuilder = daoHelper.queryBuilder();
                if (queryBuilder != null) {
                    query = queryBuilder.buildDelete();
                }
                if (query != null) {
                    query.executeDeleteWithoutDetachingEntities();
                }
            }
        }
        // The IM logout comes after the listeners are removed, so the removed handlers receive no
        // events from it.
        ImFacade.getLoginProxy().logout();
        FollowWechatManager followWechatManager = FollowWechatManager.getInstance();
        if (!PatchProxy.proxy(new Object[0], followWechatManager, changeQuickRedirect, false, 60482, new Class[0], Void.TYPE).isSupported) {
            // Zeroing both times and removing the stored keys makes the follow-WeChat and
            // open-push prompts start fresh for the next user. commit writes the changes.
            followWechatManager.setCheckFollowWechatTime(0L);
            followWechatManager.setOpenPushTime(0L);
            SharePreferenceUtil preferenceUtil = UtilRegistry.prefs;
            SharePreferenceStore preferenceStore = (SharePreferenceStore) preferenceUtil;
            preferenceStore.remove(FollowWechatManager.followShowKey);
            preferenceStore.remove("openPushOrFollowWechatTime");
            preferenceStore.commit();
        }
        // Chat metrics are cleared on an IO thread, off the caller's thread.
        Observable.just(1).observeOn(rx.schedulers.Schedulers.io()).subscribe(new ChatMetricClearAction());
    }

    /**
     * Adds, replaces or removes one dynamic cookie and saves the whole map. It affects cookie
     * strings and WebView syncs made after the call.
     */
    public static void putDynamicCookie(String key, String value) {
        if (PatchProxy.proxy(new Object[]{key, value}, null, changeQuickRedirect, true, 28431, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty or null key is ignored, and nothing is persisted.
        if (TextSpanUtils.isNullOrEmptyString(key)) {
            return;
        }

        // A null or empty value removes the key. For example, putDynamicCookie("k", "") deletes k
        // from both the map and the saved JSON.
        if (value == null || value.isEmpty()) {
            dynamicCookies.remove(key);
        } else {
            dynamicCookies.put(key, value);
        }

        //持久化保存
        persistDynamicCookies();
    }

    /**
     * Serializes the whole map as one JSON object under "dynamic_cookies_json", replacing the
     * previous copy. A failure is logged, and the in-memory map keeps the change.
     */
    private static void persistDynamicCookies() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 28434, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        try {
            JSONObject root = new JSONObject();
            for (Map.Entry<String, String> it : dynamicCookies.entrySet()) {
                root.put(it.getKey(), it.getValue());
            }
            PreferenceStore.instance.setString("dynamic_cookies_json", root.toString());
        } catch (Throwable t) {
            ZLog.info(app.util.text.StringUtils2.newBuilderWithString("LoginInfo persistDynamicCookies failed: ").append(t.getMessage()).toString());
        }
    }

    /**
     * The setters are synchronized on this object, so a read through the synchronized getters
     * never interleaves with one of these writes.
     */
    public synchronized void setUid(String uid) {
        if (PatchProxy.proxy(new Object[]{uid}, this, changeQuickRedirect, false, 28456, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        userLoginInfo.setUID(uid);
    }

    public synchronized void setPpu(String ppu) {
        if (PatchProxy.proxy(new Object[]{ppu}, this, changeQuickRedirect, false, 28452, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        userLoginInfo.setPPU(ppu);
    }

    public synchronized void setPpu(String ppu, boolean isEncrypted) {
        if (PatchProxy.proxy(new Object[]{ppu, new Byte(isEncrypted ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 28453, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        userLoginInfo.setPPU(ppu, isEncrypted);
    }

    public synchronized void setPay(boolean isPay) {
        if (PatchProxy.proxy(new Object[]{new Byte(isPay ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 28461, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        userLoginInfo.setIsPay(isPay);
    }

    /**
     * remove user info
     */
    public synchronized void removeUserInfo(boolean isKickout) {
        if (PatchProxy.proxy(new Object[]{new Byte(isKickout ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 28466, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        userLoginInfo.removeUserInfo(isKickout);
    }

    /**
     * The getters lock the same object as the setters. When no patch handles the call, each one
     * returns UserLoginInfo's value.
     */
    public synchronized String getNickName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28451, new Class[0], String.class);
        return result.isSupported ? (String) result.result : userLoginInfo.getNickName();
    }

    public synchronized String getPortrait() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28449, new Class[0], String.class);
        return result.isSupported ? (String) result.result : userLoginInfo.getPortrait();
    }

    public synchronized void updateWxInfo(String openid, String unionId, String accessToken, String headimgurl, String refreshToken, int expiresIn, String nickname, String sex, String level, String province, String city, String country, String wxCode, String wxOpenid, String wxAccessToken) {
        if (PatchProxy.proxy(new Object[]{openid, unionId, null, headimgurl, null, new Integer(expiresIn), null, null, null, null, null, null, null, null, null}, this, changeQuickRedirect, false, 28475, new Class[]{String.class, String.class, String.class, String.class, String.class, Integer.TYPE, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        userLoginInfo.updateWXInfo(openid, unionId, null, headimgurl, null, expiresIn, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Returns the nickname from the stored login. If that is blank, it falls back to the one in
     * UserUtil's user object, logging which source was used.
     */
    public String getUserName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28490, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String nickname = getNickName();
        DebugLog.info(TAG, app.util.text.StringUtils2.concatTwo("getUserName DB:", nickname));
        if (TextSpanUtils.isBlank(nickname)) {
            nickname = UserUtil.INSTANCE.getUserVo().getNickname();
            DebugLog.info(TAG, app.util.text.StringUtils2.concatTwo("getUserName FILE:", nickname));
        }
        return nickname;
    }

    public synchronized boolean hasPayKey() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28464, new Class[0], Boolean.TYPE);
        return result.isSupported ? (Boolean) result.result : userLoginInfo.hasPayKey();
    }

    /**
     * True when the current uid differs from the previous session's uid, compared as text.
     */
    public boolean isUidChanged() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28459, new Class[0], Boolean.TYPE);
        return result.isSupported ? (Boolean) result.result : !TextSpanUtils.equalsText(getUid(), getPreUid());
    }

    public synchronized String getRefreshToken() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28471, new Class[0], String.class);
        return result.isSupported ? (String) result.result : userLoginInfo.getRefreshToken();
    }

    /**
     * Source of the uid used in cookies, IM login and the uid checks in clearCookies.
     */
    public synchronized String getUid() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28457, new Class[0], String.class);
        return result.isSupported ? (String) result.result : userLoginInfo.getUid();
    }

    public synchronized String getPpu() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28454, new Class[0], String.class);
        return result.isSupported ? (String) result.result : userLoginInfo.getPpu();
    }

    /** The login token the server issued: the PPU. */
    public String getLoginToken() {
        return getPpu();
    }

    /**
     * Read by setCookies and getCookieString. getCookieString keeps only the part before the first
     * ';'.
     */
    public synchronized String getSafePpu() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28455, new Class[0], String.class);
        return result.isSupported ? (String) result.result : userLoginInfo.getSafePPU();
    }

    public String getPreUid() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28488, new Class[0], String.class);
        return result.isSupported ? (String) result.result : userLoginInfo.getPRE_UID();
    }

    public synchronized long getRefreshTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28483, new Class[0], Long.TYPE);
        return result.isSupported ? (Long) result.result : userLoginInfo.getRefreshTime();
    }

    /**
     * Every login-state alias below (haveLogged, isLogin, isLoginSuccess) comes down to
     * UserLoginInfo.haveLogged through this method.
     */
    public boolean isLoggedIn() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28485, new Class[0], Boolean.TYPE);
        return result.isSupported ? (Boolean) result.result : userLoginInfo.haveLogged();
    }

    /**
     * True when the user is logged in with a usable session: both the uid and the PPU are set.
     * Screens that need the server to know the user check this before sending a request.
     */
    public boolean isLoginAvailable() {
        return isLoggedIn() && !TextUtils.isEmpty(getUid()) && !TextUtils.isEmpty(getPpu());
    }

    public boolean haveLogged() {
        return isLoggedIn();
    }

    public boolean isLogin() {
        return isLoggedIn();
    }

    /**
     * Launch trace of a start with a locally stored login (PPU); extra may be null.
     */
    public static void traceLaunchPpu(String action, String extra) {
        // Sends a PAGELAUNCH trace with the current uid. A null extra is sent as "".
        LegoUtils2.sendTraceWith2Params("PAGELAUNCH", action, "uid", getInstance().getUid(), "extra", extra == null ? "" : extra);
    }

    /**
     * Launch trace of a start without a stored login.
     */
    public static void traceLaunchNoPpu(String action) {
        LegoUtils2.sendPageTrace("PAGELAUNCH", action);
    }

    /**
     * Bridge action answering whether the user is logged in. A null event gets no reply.
     */
    @ApiAction(action = "isLogin", workThread = false)
    public void isLogin(EventMessage event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 28486, new Class[]{EventMessage.class}, Void.TYPE).isSupported || event == null) {
            return;
        }
        event.reply(userLoginInfo.haveLogged());
    }

    /**
     * Bridge action that starts an IM login, then resets RedPacketManager. Missing event data does
     * nothing.
     */
    @ApiAction(action = "loginImRemote", workThread = false)
    public void loginImRemote(EventMessage event) {
        Bundle data;
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 28493, new Class[]{EventMessage.class}, Void.TYPE).isSupported || event == null || (data = event.data) == null) {
            return;
        }
        // The scene comes from the bundle key as spelled here. Without it, the scene is
        // "loginImRemote".
        String remoteClsName = data.getString("apiBradgeLoginIMParamsType", "loginImRemote");
        LoginInfo.loginIm(remoteClsName, null);
        // loginIm may defer the actual login by 1100 ms, so this reset can run before IM
        // reconnects.
        RedPacketManager.reset();
    }

    /**
     * logout
     */
    public void logout(final boolean isPassivity, final String reason) {
        // Clears the session on the main thread, whatever thread calls it. isPassivity travels as
        // the emitted value, and reason only feeds the log.
        if (PatchProxy.proxy(new Object[]{new Byte(isPassivity ? (byte) 1 : 0), reason}, this, changeQuickRedirect, false, 28497, new Class[]{Boolean.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        final LoginInfo thiz = this;
        // A failure anywhere in the chain goes to the error action, which still starts an
        // anonymous IM login.
        Observable.just(isPassivity).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean isKickOut) {
                if (PatchProxy.proxy(new Object[]{isKickOut}, this, changeQuickRedirect, false, 28520, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // Only the PPU's state is logged: NULL, EMPTY or VALID, never its value.
                String uid = thiz.getPpu();
                if (uid == null) {
                    uid = "NULL";
                } else if (uid.isEmpty()) {
                    uid = "EMPTY";
                } else {
                    uid = "VALID";
                }
                ApmLog.logInfoArgs("removeUserInfo", "logout", "isKickOut", isKickOut ? "1" : "0",
                        "pUid", thiz.getUid(),
                        "pPPU", uid,
                        "scene", reason);
                // The flag passed on is isPassivity, so a passive logout calls
                // removeUserInfo(true) and an active one calls removeUserInfo(false).
                getInstance().removeUserInfo(isKickOut);
                // The session is removed from UserLoginInfo first, then from UserUtil. After that,
                // server-side logout work starts on its own thread.
                UserUtil.INSTANCE.clearUserInfo();
                final Context context = AppHelper.appContext;
                if (!PatchProxy.proxy(new Object[]{context}, null, LoginInfo.changeQuickRedirect, true, 28446, new Class[]{Context.class}, Void.TYPE).isSupported) {
                    try {
                        new Thread(new LogoutTask(context)).start();
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
                // Resetting these caches lets the next user's recent contacts, preferences, red
                // packets and switches load anew.
                RecentContactsTask.hasQueriedServer = false;
                PreferenceStore.instance.clearPreferences(TAG);
                RedPacketManager.reset();
                RecommendSwitch.loadSwitches();
                // After logout, IM reconnects anonymously. loginImAnonymous logs out the named IM
                // session first because the app is no longer logged in.
                LoginInfo.loginImAnonymous("logout");
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }, new Action1<Throwable>() {
            // Error path: the failure is logged and reported, and the same anonymous IM login
            // keeps IM connected.
            @Override
            public void call(Throwable e) {
                if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 28522, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                ZLog.infoError("logout failed", e);
                LegoUtils2.sendTraceWith2Params("logout", "fail", "exception", e + "", "isKickOut", isPassivity ? "1" : "0");
                com.ralsavex.module.buglyutil.impl.UtilExport.ANDROID.postCatchException("logoutFailed", e);
                LoginInfo.loginImAnonymous("logout");
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    /** Strong references to the callbacks passed to loginIm: it holds its listener only weakly. */
    private static final Set<ImLoginListener> pendingImFixListeners = Collections.synchronizedSet(new HashSet<ImLoginListener>());

    /**
     * Headers for app requests: the same login headers the web view gets.
     */
    @NonNull
    public static Map<String, String> getRequestHeaders() {
        return getHeaders();
    }

    /**
     * True while IM is logged in with the signed-in user's uid and its data is loaded.
     */
    public static boolean isIMSDKOnLine() {
        UserInfo2 imUser = UserInfo2.getInstance();
        return imUser.loaded && imUser.loggedIn && !imUser.anonymous && imUser.isValidUid();
    }

    /**
     * Checks that IM is online and, when it is not, logs IM in again. The listener (may be null)
     * hears onSuccess once IM is online, or onFailed with the reason.
     */
    public static void checkAndFixIMSDKLogin(Context context, RequestQueue queue, final CheckAndFixIMSDKListener listener) {
        // Checks run in order: already online gives success; no network gives
        // NETWORK_DISCONNECTED; no login or empty uid gives PARAMETERS_INVALID. Only then is IM
        // logged in again.
        if (isIMSDKOnLine()) {
            if (listener != null) {
                listener.onSuccess();
            }
            return;
        }
        if (!NetworkUtils.isNetworkAvailable()) {
            if (listener != null) {
                listener.onFailed(CheckAndFixIMSDKListener.ErrorCode.NETWORK_DISCONNECTED);
            }
            return;
        }
        if (!getInstance().haveLogged() || TextUtils.isEmpty(getInstance().getUid())) {
            if (listener != null) {
                listener.onFailed(CheckAndFixIMSDKListener.ErrorCode.PARAMETERS_INVALID);
            }
            return;
        }
        // The listener removes itself from the pending set on either outcome, so the set only
        // holds listeners still waiting.
        ImLoginListener fixListener = new ImLoginListener() {
            @Override
            public void onSuccess() {
                pendingImFixListeners.remove(this);
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onFailed(LoginProxy.LoginException e) {
                pendingImFixListeners.remove(this);
                if (listener != null) {
                    listener.onFailed(CheckAndFixIMSDKListener.ErrorCode.IMSDK_LOGIN_FAILED);
                }
            }
        };
        // Added before loginIm, because loginIm can call onSuccess synchronously when IM is
        // already loaded for this uid.
        pendingImFixListeners.add(fixListener);
        loginIm("checkAndFixIMSDKLogin", fixListener);
    }

    /**
     * The IM state for logs: "online", "loaded" (logged in, not online), "connected" or "offline".
     */
    public String getImLoginStatus() {
        UserInfo2 imUser = UserInfo2.getInstance();
        // Checked from strongest to weakest state: IM can be loaded without being online, and
        // connected without being loaded.
        if (isIMSDKOnLine()) {
            return "online";
        }
        if (imUser.loaded) {
            return "loaded";
        }
        if (imUser.connected) {
            return "connected";
        }
        return "offline";
    }

    /** The signed-in user's uid (the same value as getUid()). */
    public String getUserId() {
        return getUid();
    }

    /** True while IM is logged in and online for the signed-in user. */
    public static boolean isImLoggedIn() {
        return isIMSDKOnLine();
    }

    /** True while the IM socket is connected, so a login result is on its way. */
    public static boolean isImOnlineReady() {
        return UserInfo2.getInstance().connected;
    }

    /**
     * Sets the login state after the server's answer. false logs the user out passively (the
     * server ended the session), reason names the scene for the log; true keeps the current session.
     */
    public void setLoginState(boolean loggedIn, String reason) {
        // Only a false answer while logged in causes a passive logout. Other combinations leave
        // the state as it is.
        if (!loggedIn && isLoggedIn()) {
            logout(true, reason);
        }
    }

    /**
     * Preference file cleared at logout.
     */
    public static final String prefsName = TAG;

    /**
     * Set when IM reports that this account was signed in elsewhere.
     */
    private volatile boolean kickout;

    /**
     * True while the signed-in account has just been registered.
     */
    private volatile boolean newUser;

    public void setKickout(boolean kickout) {
        this.kickout = kickout;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    /**
     * The stored user record of the signed-in uid, or null when none is stored.
     */
    public com.dortefen.ralsavex.dao.UserInfo getUserInfo() {
        // Looks up the stored user row by the current uid through UserInfoDaoMgr.
        return UserInfoDaoMgr.queryUserById(getUid());
    }

    /**
     * IM login reported through the older LoginCallback; a null callback just logs in.
     */
    public static void startImLogin(final com.dortefen.bangbang.im.sdk.core.login.LoginCallback callback) {
        // Adapts the older LoginCallback to ImLoginListener. On success it reports the uid as the
        // user name plus the nickname; the listener is kept in pendingImFixListeners until it
        // fires.
        ImLoginListener imListener = callback == null ? null : new ImLoginListener() {
            @Override
            public void onSuccess() {
                pendingImFixListeners.remove(this);
                com.dortefen.bangbang.im.sdk.core.login.LoginResult result = new com.dortefen.bangbang.im.sdk.core.login.LoginResult();
                result.setUserName(getInstance().getUid());
                result.setUserNickName(getInstance().getNickName());
                callback.onLoginStatus(result);
            }

            @Override
            public void onFailed(LoginProxy.LoginException e) {
                pendingImFixListeners.remove(this);
                // A missing exception is reported with error code 0.
                callback.onLoginError(new com.dortefen.bangbang.im.sdk.core.login.LoginException(e == null ? 0 : e.getErrorCode()));
            }
        };
        if (imListener != null) {
            pendingImFixListeners.add(imListener);
        }
        loginIm("startImLogin", imListener);
    }

    /**
     * Checks IM login for the bridge: a signed-in user who is not online in IM logs in again.
     */
    public static void setIMLoginParams(String scene) {
        // Does nothing when the user is logged out or IM is already online for this user.
        if (getInstance().haveLogged() && !isImLoggedIn()) {
            loginIm(scene, null);
        }
    }

    public void openLogin(Context context) {
        if (context != null) {
            // A null context is ignored; otherwise the login page opens.
            com.dortefen.ralsavex.activity.LoginActivity.jumpToLogin(context, 0);
        }
    }

    /**
     * Signs in again with the stored WeChat tokens; see refreshWxLoginWithCallback.
     */
    public void login(String scene, RequestQueue queue, Context context) {
        // The scene is only logged; the re-login runs with no callback.
        ZLog.infoFormat("login scene=%s", scene);
        refreshWxLoginWithCallback(queue, context, null);
    }

    public void refreshWxLogin(RequestQueue queue, Context context) {
        refreshWxLoginWithCallback(queue, context, null);
    }

    /**
     * Signs in again with the stored WeChat tokens (platform type 2). LoginEventListener stores the
     * new session, then starts IM login and reports its result to callback.
     */
    public void refreshWxLoginWithCallback(RequestQueue queue, Context context, com.dortefen.bangbang.im.sdk.core.login.LoginCallback callback) {
        // The event carries the stored WeChat open id and union id, platform type 2, the OS SDK
        // level and the device's unique id.
        com.dortefen.ralsavex.event.login.LoginEvent loginEvent = new com.dortefen.ralsavex.event.login.LoginEvent();
        loginEvent.setRequestQueue(queue);
        loginEvent.setOpenId(userLoginInfo.getOpenID());
        loginEvent.setUnionId(userLoginInfo.getUnionID());
        loginEvent.setPlatformType(2);
        loginEvent.setOsVersion(String.valueOf(android.os.Build.VERSION.SDK_INT));
        loginEvent.setDeviceToken(DeviceInfo.getUniqueId());
        // The stored access token is sent in the channel field and the refresh token in referrer.
        loginEvent.setChannel(userLoginInfo.getAccessToken());
        loginEvent.setReferrer(userLoginInfo.getRefreshToken());
        // LoginEventListener receives this object, the callback and the context. The event then
        // goes out through EventManager.
        loginEvent.setCallBack(new LoginEventListener(this, callback, context));
        com.dortefen.ralsavex.framework.bus.EventManager.dispatchEvent(loginEvent);
    }

    /**
     * The cookie fields of getCookieString as name/value pairs.
     */
    public static HashMap<String, String> getCookieMap() {
        // Parses getCookieString into a map. Each ';' field is split at its first '=' and both
        // sides are trimmed. Example: "a=1;b=x=y;c;=z" gives a→1 and b→x=y; "c" and "=z" are
        // skipped.
        HashMap<String, String> map = new HashMap<>();
        String cookie = getCookieString();
        if (cookie == null) {
            return map;
        }
        for (String field : cookie.split(";")) {
            int eq = field.indexOf('=');
            if (eq > 0) {
                map.put(field.substring(0, eq).trim(), field.substring(eq + 1).trim());
            }
        }
        return map;
    }

    /**
     * getCookieMap with the registered dynamic cookies added.
     */
    public static HashMap<String, String> getCookies() {
        // Dynamic cookies are put after parsing, so their values win over parsed fields with the
        // same name.
        HashMap<String, String> map = getCookieMap();
        map.putAll(dynamicCookies);
        return map;
    }

    /* Older names of the session accessors, kept for the login pages that call them. */

    public void setUID(String uid) {
        // These aliases forward to the methods above and lock the same way as their targets.
        setUid(uid);
    }

    public void setPPU(String ppu) {
        setPpu(ppu);
    }

    public synchronized void setPortrait(String portrait) {
        userLoginInfo.setPortrait(portrait);
    }

    public synchronized void setNickName(String nickName) {
        userLoginInfo.setNickName(nickName);
    }

    /**
     * Both setters pass the same three values to UserLoginInfo.setIsPay.
     */
    public void setIsPay(boolean isPay, String needPayMoney, String resultPayMoney) {
        userLoginInfo.setIsPay(isPay, needPayMoney, resultPayMoney);
    }

    public void setPayConfirm(boolean isPay, String needPayMoney, String resultPayMoney) {
        userLoginInfo.setIsPay(isPay, needPayMoney, resultPayMoney);
    }

    /**
     * The uid of the previous session, compared with a new login's uid to see an account change.
     */
    public String getPRE_UID() {
        return getPreUid();
    }

    public String getCachedUid() {
        return getPreUid();
    }

    public String getCachedReserve1() {
        return userLoginInfo.getReserve1();
    }

    /**
     * Whether the WeChat authorization of this session is in force.
     */
    private volatile boolean authorized;

    /**
     * Both setters write the same authorized flag.
     */
    public void setLoginEnabled(boolean enabled) {
        authorized = enabled;
    }

    public void setIsAuthorized(boolean isAuthorized) {
        authorized = isAuthorized;
    }

    /**
     * Asks UserLoginInfo whether a PPU is stored.
     */
    public boolean hasPpu() {
        return userLoginInfo.havePPU();
    }

    /**
     * Whether lists show a listing's own info images (the waiting-to-sell list then shows the first
     * of them) instead of its video cover or pictures. Nothing in the app serves this setting, so it stays off.
     */
    private volatile boolean infoImageEnabled;

    /**
     * Reads the flag; nothing in this class sets it, so it stays false.
     */
    public boolean isInfoImageEnabled() {
        return infoImageEnabled;
    }

    /**
     * How long the WeChat token stays valid, in milliseconds from its refresh time.
     */
    public void setValidDuration(long durationMillis) {
        // Both setters store the duration through UserLoginInfo.setExpires.
        userLoginInfo.setExpires(durationMillis);
    }

    public void setExpires(long durationMillis) {
        userLoginInfo.setExpires(durationMillis);
    }

    /**
     * The time the WeChat token stays valid from now, in milliseconds (sent as "expire").
     */
    public long getExpire() {
        return getRefreshTime();
    }

    public long getRemainingValidTime() {
        return getRefreshTime();
    }

    public long getExpireTime() {
        return getRefreshTime();
    }

    public void updateLoginState(boolean loggedIn, String reason) {
        setLoginState(loggedIn, reason);
    }

    public boolean isLoginSuccess() {
        return isLoggedIn();
    }

    /**
     * Both setters store the flag through the one-argument setIsPay.
     */
    public void setNeedPayConfirm(boolean needPay) {
        userLoginInfo.setIsPay(needPay);
    }

    public void setNeedPayActivity(boolean needPay) {
        userLoginInfo.setIsPay(needPay);
    }

    public boolean isNeedPayConfirm() {
        return userLoginInfo.isPay();
    }

    public boolean havePPU() {
        return userLoginInfo.havePPU();
    }

    /**
     * UserLoginInfo decides whether the given numeric uid is the signed-in user.
     */
    public boolean isUserHimself(long uid) {
        return userLoginInfo.isUserHimself(uid);
    }

    public String getUserID() {
        return getUserId();
    }

    public String getUnionID() {
        return userLoginInfo.getUnionID();
    }

    public String getUidFromDb() {
        return userLoginInfo.getUidFromDb();
    }

    public static void syncCookie(Context context, String url) {
        syncCookies(context, url);
    }

    public static void clearCookie(Context context, String url) {
        clearCookies(context, url);
    }

    public String getRefreshToken2() {
        return getRefreshToken();
    }

    public String getReserve1() {
        return userLoginInfo.getReserve1();
    }

    /**
     * Stores the WeChat fields in UserLoginInfo's order (access token, refresh token, union id, open
     * id, nickname, sex, province, city, ...); null, "" or a negative sex leaves a field unchanged.
     */
    public void updateWXInfo(String accessToken, String refreshToken, String unionId, String openId, String nickName, int sex, String province, String city, String s8, String s9, String s10, String s11, String s12, String s13, String s14) {
        userLoginInfo.updateWXInfo(accessToken, refreshToken, unionId, openId, nickName, sex, province, city, s8, s9, s10, s11, s12, s13, s14);
    }

    public static String getCookie() {
        return getCookieString();
    }

    public static String getCookie(String url) {
        return getCookieString();
    }

    /**
     * IM has started connecting (or loaded) but is not online yet.
     */
    public static boolean isIMSDKConnecting() {
        // True when IM is loaded or connected but isIMSDKOnLine is false, for example while an
        // anonymous session is up.
        UserInfo2 imUser = UserInfo2.getInstance();
        return !isIMSDKOnLine() && (imUser.loaded || imUser.connected);
    }

    /**
     * The name the IM SDK puts on the messages this user sends (the chat page passes the user's
     * nickname). An empty name keeps the one the IM login set.
     */
    public static void setIMSDKUserName(String userName) {
        // An empty or null name is ignored.
        if (!TextUtils.isEmpty(userName)) {
            com.dortefen.bangbang.im.sdk.core.common.session.LoginUserManager.getInstance().setUserName(userName);
        }
    }

    /**
     * Result callback for checkAndFixIMSDKLogin. onFailed carries the check that stopped the fix.
     */
    public interface CheckAndFixIMSDKListener {
        enum ErrorCode {
            IMSDK_LOGIN_FAILED,
            IMSDK_RELOGIN_FAILED,
            NETWORK_DISCONNECTED,
            PARAMETERS_INVALID
        }

        void onSuccess();

        void onFailed(ErrorCode errorCode);
    }

    public interface OnLoginPPUListener {
        void onSuccess();

        void onFail();
    }

    /**
     * Callback for loginIm. loginIm holds it weakly, so the caller must keep a strong reference
     * until a result arrives.
     */
    public interface ImLoginListener {
        void onSuccess();

        void onFailed(LoginProxy.LoginException e);
    }
}
