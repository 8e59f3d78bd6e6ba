/*
 * Picks at most one local notification to show when the user leaves the app, based on which pages
 * were opened during the session. onActivityCreate and the mark and add methods record visited
 * pages in mTrackMap and put the matching push type codes into mShowMap as not yet shown.
 * onLeftApp turns that state and the activity being left into a map of candidate type codes, gives
 * each the priority from the static config, and picks the highest unshown one. It then checks the
 * frequency limits in ShowLimiter and the system notification setting before scheduling
 * sendLocalPush after a delay. sendLocalPush posts the notification, updates the show counters and
 * marks the type shown, so it is skipped until a later page event sets it back to false.
 */
package com.dortefen.ralsavex.vo;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.app.NotificationManagerCompat;

import com.facebook.common.util.UriUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.MainActivity;
import com.dortefen.ralsavex.presentation.view.activity.LaunchActivity;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.flutter.zzbuzkit.container.ZZFlutterActivity;
import com.ralsavex.maintab.MainInterfaceTabFragment;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.publish.publishdialog.PanguPublishDialogActivity;
import com.ralsavex.searchresult.NativeAbsSearchResultActivity;

import app.data.model.ShowFrequencyRule;
import app.data.model.UserFlags;
import app.home.util.DateUtils2;
import app.log.ZLog;
import app.notification.NotificationUtils;
import app.ui.text.ShowLimiter;
import app.util.LegoUtils2;
import app.util.NotificationHelper;
import app.util.StringNumberUtils;
import app.util.impl.UtilRegistry;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class ZZLocalPushInfoManager {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created eagerly, and every caller shares this one instance, so the maps below hold the state
     * of the whole session, with no synchronization.
     */
    private static ZZLocalPushInfoManager instance = new ZZLocalPushInfoManager();
    /**
     * Preference key whose stored value is compared with today's date string in
     * isPublishSuccessInToady.
     */
    private static final String SP_PUBLISH_SUCCESS_DATA = "publishSuccessData";

    /**
     * Flutter page of "my published items"
     */
    public static final String MY_PUBLISH_FLUTTER_PAGE = "publish/myPublishPage";
    /**
     * Shared frequency type for local pushes
     */
    public static final String TYPE = "ZZLocalPushInfoManagerType";

    /**
     * Every local push is posted under this one id, so a new push replaces an earlier one that is
     * still in the notification shade.
     */
    private static final int NEW_USER_LOCAL_PUSH_ID = 10001;

    /**
     * Keys into mTrackMap; each is set to true when the user reaches the matching page and is read
     * only through isTracked.
     */
    private static final String TRACK_KEY_PUBLISH = "track_key_publish";
    private static final String TRACK_KEY_INFO_DETAIL = "track_key_info_detail";
    private static final String TRACK_KEY_SEARCH_RESULT = "track_key_search_result";
    private static final String TRACK_KEY_HOME_NEARBY = "track_key_home_nearby";
    private static final String TRACK_KEY_PHONE_INFO_DETAIL = "track_key_phone_info_detail";
    private static final String TRACK_KEY_MY_PUBLISH = "track_key_my_publish";
    private static final String TRACK_KEY_TARGET_INFO_DETAIL = "track_key_target_info_detail";
    private static final String TRACK_KEY_COMMON_SHOP_MORE_PAGE = "track_key_common_shop_more_page";

    /**
     * Turned on by OnePixelView when the screen goes off and turned off by onActivityResumed;
     * callers read it through isShouldIgnoreLeftAppTemporarily.
     */
    private boolean shouldIgnoreLeftAppTemporarily = false;

    /**
     * Maps a page key to whether that page was visited; only true values are ever stored.
     */
    private final Map<String, Boolean> mTrackMap = new HashMap<>();
    /**
     * Maps a push type code to whether it was shown since its last reset. A type that has no entry
     * here can never be chosen in onLeftApp, because the choice needs the entry to exist and be
     * false.
     */
    private final Map<String, Boolean> mShowMap = new HashMap<>();
    /**
     * Extra type codes from addCommonPushType, offered on leaving the app once the common shop
     * page key is tracked.
     */
    private final Set<String> commonPushTypeSet = new HashSet<>();
    /**
     * User flags that gate types 17, 18, 19 and 28; while null, none of those types are added.
     */
    private UserFlags mUserExtInfo;

    public static ZZLocalPushInfoManager getInstance() {
        return instance;
    }

    /**
     * Returns false when nothing is stored, because the null default never equals today's string.
     */
    public static boolean isPublishSuccessInToady() {
        // PatchProxy is the Robust hotfix hook: when a patch handles this call, its result is
        // returned and the body below is skipped. The same pattern opens most methods here.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 32979, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        String toady = DateUtils2.getCurrentDateString();
        return toady.equals(UtilRegistry.prefs.getString(SP_PUBLISH_SUCCESS_DATA, null));
    }

    /**
     * Increments today's count of goods detail page visits.
     */
    public void incrementEnterGoodsDetailNum() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32965, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The key starts with the formatted date, so each day begins at 0: the first visit on a
        // day reads "<yyyy-MM-dd>EnterGoodsDetailActivityRestructureNum" as 0 and stores 1.
        int num = getEnterGoodsDetailActivityRestructureNum() + 1;
        String toady = UtilRegistry.getDateUtil().getFormattedDate(System.currentTimeMillis(), "yyyy-MM-dd");
        UtilRegistry.prefs.setInt(toady + "EnterGoodsDetailActivityRestructureNum", num);
    }

    /**
     * Reads today's count of goods detail page visits from local storage.
     *
     * @return number of detail page visits today
     */
    public int getEnterGoodsDetailActivityRestructureNum() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32966, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        String toady = UtilRegistry.getDateUtil().getFormattedDate(System.currentTimeMillis(), "yyyy-MM-dd");
        return UtilRegistry.prefs.getInt(toady + "EnterGoodsDetailActivityRestructureNum", 0);
    }

    /**
     * Records the page being opened and marks the push types tied to it as not yet shown; it also
     * adds the one pixel view used for screen-off detection.
     */
    public void onActivityCreate(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 32967, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }

        ZLog.traceMessage("onCreateActivity() called with: activity = [" + activity + "]");
        if (activity instanceof PanguPublishDialogActivity) {
            mTrackMap.put(TRACK_KEY_PUBLISH, true);
            // Types 1, 11 and 14 are exactly the ones that need TRACK_KEY_PUBLISH in onLeftApp, so
            // opening the publish dialog marks them as showable again.
            mShowMap.put("1", false);
            mShowMap.put("11", false);
            mShowMap.put("14", false);
        } else if (activity instanceof GoodsDetailActivityRestructure) {
            mTrackMap.put(TRACK_KEY_INFO_DETAIL, true);
            // Type 6 fires when the detail or search page was tracked and publish was not.
            mShowMap.put("6", false);
        } else if (activity instanceof NativeAbsSearchResultActivity) {
            mTrackMap.put(TRACK_KEY_SEARCH_RESULT, true);
            // Search also marks type 10, which fires when search or phone detail was tracked.
            mShowMap.put("6", false);
            mShowMap.put("10", false);
        } else if (activity instanceof ZZFlutterActivity) {
            // A Flutter container only counts when its url contains the my-publish route; other
            // Flutter pages leave the state unchanged.
            String url = ((ZZFlutterActivity) activity).getUrl();
            if (!UtilRegistry.getStringUtil().isEmpty(url) && url.contains(MY_PUBLISH_FLUTTER_PAGE)) {
                mTrackMap.put(TRACK_KEY_MY_PUBLISH, true);
                mShowMap.put("9", false);
            }
        }
        // Every created activity other than LaunchActivity resets the base types, including a null
        // activity, since null is not an instance of LaunchActivity.
        if (!(activity instanceof LaunchActivity)) {
            clearBaseData();
        }
        // The view goes on the decor view of every activity except the launch and main ones; its
        // screen-off callback is what sets shouldIgnoreLeftAppTemporarily.
        if (activity != null && !(activity instanceof LaunchActivity) && !(activity instanceof MainActivity)) {
            Window window = activity.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView instanceof ViewGroup) {
                    ((ViewGroup) decorView).addView(new OnePixelView(activity));
                }
            }
        }
    }

    /**
     * Values in typeList start as null and later receive the priority strings from the config;
     * only the keys decide which types are candidates.
     */
    public void onLeftApp(Activity leftActivity) {
        if (PatchProxy.proxy(new Object[]{leftActivity}, this, changeQuickRedirect, false, 32974, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (ZLog.isInitialized()) {
            ZLog.traceFormat("\u3010LocalPush\u3011 \u51c6\u5907\u5224\u65ad\u662f\u5426\u53d1\u9001\u672c\u5730PUSH\uff0c\u300a\u6d88\u606f\u514d\u6253\u6270\u5f00\u5173\u300b\u72b6\u6001=%s", UserUtil.instance.getUserVo().getNotifySwitch());
        }
        Map<String, String> typeList = new HashMap<>();
        ZLog.traceMessage("\u3010LocalPush\u3011onLeftApp() called with: activity = [" + leftActivity + "]");
        String infoId = null;
        boolean isLeftMain = false;
        boolean isLeftInfoDetail = false;
        boolean isLeftSearchResult = false;
        boolean isLeftHomeNearby = false;
        MainInterfaceTabFragment mainTabFragment;
        // Leaving main counts only when the main tab fragment exists and shows its first tab
        // (index 0).
        if (leftActivity instanceof MainActivity
                && (mainTabFragment = ((MainActivity) leftActivity).getMainTabFragment()) != null
                && mainTabFragment.getCurrentIndex() == 0) {
            isLeftMain = true;
            // On that tab, a tracked publish gives type 1. Otherwise a tracked home nearby page
            // flags type 4, which is added further down.
            if (isTracked(TRACK_KEY_PUBLISH)) {
                ZLog.debug("\u3010LocalPush\u3011 ---> \u903b\u8f911");
                typeList.put("1", null);
            } else if (isTracked(TRACK_KEY_HOME_NEARBY)) {
                isLeftHomeNearby = true;
            }
        }
        if (leftActivity instanceof GoodsDetailActivityRestructure) {
            isLeftInfoDetail = true;
            // Type 2 needs the loaded info; its id is kept so sendLocalPush can put it into the
            // jump url.
            InfoDetailVo vo = ((GoodsDetailActivityRestructure) leftActivity).getInfoDetail();
            if (vo != null) {
                infoId = String.valueOf(vo.getInfoId());
                ZLog.debug("\u3010LocalPush\u3011 ---> \u903b\u8f912");
                typeList.put("2", null);
            }
        }
        if (leftActivity instanceof NativeAbsSearchResultActivity) {
            ZLog.debug("\u3010LocalPush\u3011 ---> \u903b\u8f913");
            isLeftSearchResult = true;
            typeList.put("3", null);
        }

        if (isLeftHomeNearby) {
            ZLog.debug("\u3010LocalPush\u3011 ---> \u903b\u8f914");
            typeList.put("4", null);
        }

        // From here on most types depend on the pages tracked during the session, not only on the
        // page being left. For example, after visiting search with no publish, leaving from search
        // yields types 3, 6, 10 and 13.
        if (isLeftMain
                && !isTracked(TRACK_KEY_INFO_DETAIL)
                && !isTracked(TRACK_KEY_SEARCH_RESULT)
                ) {
            ZLog.debug("\u3010LocalPush\u3011 ---> \u903b\u8f915");
            typeList.put("5", null);
        }

        if (!isTracked(TRACK_KEY_PUBLISH)
                && (isTracked(TRACK_KEY_INFO_DETAIL)
                || isTracked(TRACK_KEY_SEARCH_RESULT))
                ) {
            ZLog.debug("\u3010LocalPush\u3011 ---> \u903b\u8f916");
            typeList.put("6", null);
        }

        if (!isTracked(TRACK_KEY_PUBLISH)
                && !isTracked(TRACK_KEY_INFO_DETAIL)
                && !isTracked(TRACK_KEY_SEARCH_RESULT)
                ) {
            ZLog.debug("\u3010LocalPush\u3011 ---> \u903b\u8f917");
            typeList.put("7", null);
        }
        if (isTracked(TRACK_KEY_PHONE_INFO_DETAIL)
                || isTracked(TRACK_KEY_SEARCH_RESULT)) {
            typeList.put("10", null);
            ZLog.debug("\u3010LocalPush\u3011 ---> \u903b\u8f9110");
        }
        if (isTracked(TRACK_KEY_MY_PUBLISH)) {
            typeList.put("9", null);
            ZLog.debug("\u3010LocalPush\u3011 ---> \u903b\u8f919");
        }
        if (isLeftSearchResult && isTracked(TRACK_KEY_PUBLISH)) {
            typeList.put("11", null);
            ZLog.debug("\u3010LocalPush\u3011 ---> \u903b\u8f9111");
        }
        if (isLeftMain && !isTracked(TRACK_KEY_PUBLISH)) {
            typeList.put("12", null);
            ZLog.debug("\u3010LocalPush\u3011 ---> \u903b\u8f9112");
        }
        if (isLeftSearchResult && !isTracked(TRACK_KEY_PUBLISH)) {
            typeList.put("13", null);
            ZLog.debug("\u3010LocalPush\u3011 ---> \u903b\u8f9113");
        }
        if (isLeftInfoDetail && isTracked(TRACK_KEY_PUBLISH)) {
            typeList.put("14", null);
            ZLog.debug("\u3010LocalPush\u3011 ---> \u903b\u8f9114");
        }
        if (isLeftInfoDetail && !isTracked(TRACK_KEY_PUBLISH)) {
            typeList.put("15", null);
            ZLog.debug("\u3010LocalPush\u3011 ---> \u903b\u8f9115");
        }
        if (isTracked(TRACK_KEY_TARGET_INFO_DETAIL)) {
            typeList.put("16", null);
            ZLog.debug("\u3010LocalPush\u3011 ---> \u903b\u8f9116");
        }
        // Types from the user flags are offered only when flags were set and no successful publish
        // is stored for today; several of them can apply at once.
        if (mUserExtInfo != null && !isPublishSuccessInToady()) {
            if(mUserExtInfo.isNewUser()){
                typeList.put("17", null);
                ZLog.debug("\u3010LocalPush\u3011 ---> \u903b\u8f9117");
            }
            if(mUserExtInfo.isNeverPublish()){
                typeList.put("18", null);
                ZLog.debug("\u3010LocalPush\u3011 ---> \u903b\u8f9118");
            }
            if (mUserExtInfo.isHasPublishedNoOnSale()) {
                typeList.put("19", null);
                ZLog.debug("\u3010LocalPush\u3011 ---> \u903b\u8f9119");
            }
            if (mUserExtInfo.isHasPubOnSaleExcMerchant()) {
                typeList.put("28", null);
                ZLog.debug("\u3010LocalPush\u3011 ---> \u903b\u8f9128");
            }
        }

        // Each non-empty type from the common set becomes a candidate; the set gives no order
        // among them.
        if (isTracked(TRACK_KEY_COMMON_SHOP_MORE_PAGE)) {
            for (String pushType : commonPushTypeSet) {
                if (UtilExport.STRING.isEmpty(pushType)) {
                    continue;
                }
                typeList.put(pushType, null);
                ZLog.debug("\u3010LocalPush\u3011 ---> \u903b\u8f91" + pushType);
            }
        }

        // A second patch hook, which may take over from here with the finished candidate map and
        // infoId.
        if (PatchProxy.proxy(new Object[]{typeList, infoId}, this, changeQuickRedirect, false, 32976, new Class[]{Map.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (typeList.isEmpty()) {
            ZLog.traceMessage("\u3010LocalPush\u3011 \u65e0\u76f8\u5e94\u573a\u666f\u89e6\u53d1");
            return;
        }

        // A missing global frequency rule stops the whole flow, even when some type has its own
        // rule in the config.
        StaticConfigVo staticConfigVo = StaticConfigDataUtils.INSTANCE.loadStaticConfig();
        ShowFrequencyRule globalRule = staticConfigVo.getPushMessageFrequency();
        if (globalRule == null) {
            ZLog.info("\u3010LocalPush\u3011\u9891\u6b21\u6570\u636e\u4e3a\u7a7a\uff0c\u8bf7\u53cd\u9988\u7ed9\u5f00\u53d1\u4eba\u5458");
            return;
        }

        // Copies each configured priority onto matching candidates. Types absent from the config
        // keep a null priority, and when the config lists a type twice the later entry wins.
        List<LocalPushVo> localPushVoList = staticConfigVo.getPushMessage();
        int size = UtilRegistry.getCollectionUtil().getSize(localPushVoList);
        LocalPushVo localPushVo;
        for (int i = 0; i < size; i++) {
            localPushVo = localPushVoList.get(i);
            if (localPushVo == null) {
                continue;
            }
            if (typeList.containsKey(localPushVo.getType())) {
                typeList.put(localPushVo.getType(), localPushVo.getPriority());
            }
        }
        // Pick the highest-priority type that has not been shown yet
        String maxTypeStr = "";
        LocalPushVo maxLocalPushVo = null;
        // Starting at 0 with a strict greater-than means types whose priority parses to 0 or less
        // are never chosen. On a tie, whichever HashMap iteration reaches first is kept, and that
        // order is unspecified.
        int maxPriority = 0;
        Set<Map.Entry<String, String>> set = typeList.entrySet();
        String currentTypeStr;
        for (Map.Entry<String, String> entry : set) {
            currentTypeStr = entry.getValue();
            int currentPriority = UtilRegistry.getParseUtil().parseInt(currentTypeStr);
            String currentType = entry.getKey();
            // Worked case: with candidates 3 at "5", 6 at "8" and 13 at null, and 6 already shown,
            // type 3 wins with 5. A type is also dropped when getLocalPushVo gives no entry for
            // it.
            if (currentPriority > maxPriority && mShowMap.containsKey(currentType) && !mShowMap.get(currentType)) {
                localPushVo = staticConfigVo.getLocalPushVo(currentType);
                if (localPushVo != null) {
                    maxPriority = currentPriority;
                    maxLocalPushVo = localPushVo;
                    maxTypeStr = currentType;
                }
            }
        }

        ZLog.traceMessage("\u3010LocalPush\u3011\u8981\u5c55\u793a\u7684LocalPushVo\u6570\u636e " + maxLocalPushVo);

        // With no winner nothing is scheduled and no send trace is logged.
        if (maxLocalPushVo == null) {
            ZLog.info("\u3010LocalPush\u3011\u914d\u7f6e\u6570\u636e\u4e3a\u7a7a\uff0c\u8bf7\u6293\u5305\u6838\u9a8c\u6570\u636e\u5e76\u53cd\u9988\u7ed9\u5f00\u53d1\u4eba\u5458\uff0ctype=" + maxTypeStr);
        } else {
            ZLog.traceMessage("\u3010LocalPush\u3011\u6700\u5927\u4f18\u5148\u7ea7:" + maxTypeStr);
            if (UtilRegistry.getStringUtil().isEmpty(maxTypeStr)) {
                ZLog.traceMessage("\u3010LocalPush\u3011\u672a\u627e\u5230\u6700\u5927\u4f18\u5148\u7ea7");
                return;
            }
            // Global limits are the defaults. A type's own rule replaces all three values, even
            // ones it leaves null.
            String maxShowDays = globalRule.getMaxShowDays();
            String maxShowTimes = globalRule.getMaxShowTimes();
            String showFrequency = globalRule.getShowFrequency();

            LocalPushVo.PushMessageFrequencyBean localRule = maxLocalPushVo.getPushMessageFrequency();
            String type;
            if (localRule != null) {
                showFrequency = localRule.getShowFrequency();
                maxShowDays = localRule.getMaxShowDays();
                maxShowTimes = localRule.getMaxShowTimes();
                // A type with its own frequency is counted separately, otherwise the shared type is used
                type = localRule.isAloneFrequency() ? maxLocalPushVo.getType() : TYPE;
            } else {
                type = TYPE;
            }

            // The user id and type together key the ShowLimiter counters, so limits are kept per
            // user.
            String userId = LoginInfo.getInstance().getUid();
            ZLog.infoFormat("\u3010LocalPush\u3011type = %s\uff0cshowFrequency = %s\uff0cmaxShowDays=%s\uff0cmaxShowTimes=%s\uff0clocalPushVo = %s",
                    type, showFrequency, maxShowDays, maxShowTimes, maxLocalPushVo);
            // The day and count limits are parsed from strings before ShowLimiter decides; when it
            // refuses, nothing is scheduled or traced.
            boolean enableShowPush = ShowLimiter.canShow(userId, type, showFrequency, UtilRegistry.getParseUtil().parseInt(maxShowDays), UtilRegistry.getParseUtil().parseInt(maxShowTimes));
            if (!enableShowPush) {
                ZLog.info("\u3010LocalPush\u3011\u53d1\u9001\u901a\u77e5\u6b21\u6570\u8d85\u8fc7\u9650\u5236type:" + maxTypeStr);
                return;
            }
            // Check the system notification permission
            boolean systemNotifyAble = NotificationManagerCompat.from(UtilRegistry.getAppUtil().getApplicationContext()).areNotificationsEnabled();
            // When notifications are off at system level nothing is posted and no counter changes,
            // but the localPushSend trace below still fires.
            if (systemNotifyAble) {
                // Effectively final copies, which the lambda needs in order to capture them.
                String finalInfoId = infoId;
                LocalPushVo sendLocalPushVo = maxLocalPushVo;
                String sendPushType = maxTypeStr;
                // Delay in seconds from the type's config, with 1 passed as the fallback when the
                // value does not parse.
                int delay = StringNumberUtils.parseIntOr(sendLocalPushVo.getTimeInterval(), 1);
                // interval emits its first tick after the delay, and first() ends the stream
                // there. The timer runs on the computation scheduler and sendLocalPush runs on the
                // main thread. No subscription is kept, so a second onLeftApp within the delay
                // schedules a second send.
                ZLog.info("\u3010LocalPush\u3011\u53d1\u9001push ---> \u5f00\u59cb\u5012\u8ba1\u65f6s");
                // Send the notification after the configured delay
                Observable.interval(delay, TimeUnit.SECONDS).first()
                        .subscribeOn(rx.schedulers.Schedulers.computation()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(time -> sendLocalPush(sendLocalPushVo, sendPushType, finalInfoId, userId, type, time));
            } else {
                ZLog.info("\u3010LocalPush\u3011\u672a\u5f00\u542f\u901a\u77e5\u6743\u9650\uff0c\u90e8\u5206\u624b\u673a\u9700\u8981\u9009\u62e9\u9ad8\u7ea7\u901a\u77e5\u901a\u9053");
            }
            LegoUtils2.sendTraceWithParam("pageLocalPush", "localPushSend", "type", maxTypeStr);
        }
    }

    /**
     * Runs on the main thread when the delay timer fires; t is the timer tick and is not used.
     */
    public void sendLocalPush(LocalPushVo data, String sendPushType, String finalInfoId, String userId, String type, Long t) {
        if (PatchProxy.proxy(new Object[]{data, sendPushType, finalInfoId, userId, type, t}, this, changeQuickRedirect, false, 32980, new Class[]{LocalPushVo.class, String.class, String.class, String.class, String.class, Long.class}, Void.TYPE).isSupported) {
            return;
        }
        String url = data.getJumpUrl();
        // Only type 2 carries an info id, and only when the detail page had loaded one.
        if ("2".equals(sendPushType) && !UtilRegistry.getStringUtil().isEmpty(url)
                && finalInfoId != null) {
            // Fill the info id into the jump url
            url = doLocalPushUrl(url, finalInfoId);
        }
        Context applicationContext = UtilRegistry.getAppUtil().getApplicationContext();
        try {
            // "notification" is the value of Context.NOTIFICATION_SERVICE.
            NotificationManager notificationManager = (NotificationManager) applicationContext.getSystemService("notification");
            Notification notification = NotificationHelper.buildNotification(applicationContext, NEW_USER_LOCAL_PUSH_ID,
                    data.getTitle(), data.getContent(), url, true, sendPushType);
            // Posts only when the helper built a notification with a content intent. Setting
            // defaults to 0 drops the default sound, vibration and lights.
            if (notificationManager != null && notification != null && notification.contentIntent != null) {
                notification.defaults = 0;
                NotificationUtils.notifySafely(notificationManager, NEW_USER_LOCAL_PUSH_ID, notification);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Update the show statistics
        int showCount = ShowLimiter.getShowCount(userId, type);
        if (showCount <= 0) {
            // Time of the first show
            ShowLimiter.saveFirstShowTime(userId, type);
        }
        ShowLimiter.incrementShowCount(userId, type);
        // Marks the type as shown, so later onLeftApp calls skip it until a page event puts false
        // back.
        mShowMap.put(sendPushType, true);
        LegoUtils2.sendTraceWithParam("pageLocalPush", "localPushShow", "type", sendPushType);
        ZLog.info("\u3010LocalPush\u3011\u53d1\u9001push ---> \u5b8c\u6210type:" + sendPushType);
    }

    /**
     * The url with its query parameter key set to value (replacing any value it had), the other
     * parameters kept in order.
     */
    private static String setQueryParameter(String url, String key, String value) {
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon().clearQuery();
        boolean replaced = false;
        for (String name : uri.getQueryParameterNames()) {
            if (name.equals(key)) {
                if (!replaced) {
                    builder.appendQueryParameter(key, value);
                    replaced = true;
                }
            } else {
                for (String v : uri.getQueryParameters(name)) {
                    builder.appendQueryParameter(name, v);
                }
            }
        }
        if (!replaced) {
            builder.appendQueryParameter(key, value);
        }
        return builder.build().toString();
    }

    /**
     * For network urls the literal "infoId={params}" is replaced anywhere in the url; with infoId
     * 42 it becomes "infoId=42". For other urls the placeholder is looked for in the decoded url
     * query parameter, which is then written back in encoded form. Without the placeholder the url
     * comes back unchanged.
     */
    private String doLocalPushUrl(String url, String infoId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url, infoId}, this, changeQuickRedirect, false, 32977, new Class[]{String.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        Uri uri = Uri.parse(url);
        if (uri != null) {
            if (UriUtil.isNetworkUri(uri)) {
                url = url.replace("infoId={params}", String.format("infoId=%s", infoId));
            } else {
                String innerUrl = uri.getQueryParameter("url");
                if (innerUrl != null) {
                    String replacedUrl = innerUrl.replace("infoId={params}", String.format("infoId=%s", infoId));
                    url = setQueryParameter(url, "url", replacedUrl);
                }
            }
        }
        return url;
    }

    /**
     * Resets the shown state of the page-based push types.
     */
    private void clearBaseData() {
        // Called on every non-launch activity creation. Types not listed here, such as 1, 6, 9,
        // 10, 11, 14 and the common types, return to unshown only through their own page events.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32973, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mShowMap.put("2", false);
        mShowMap.put("3", false);
        mShowMap.put("4", false);
        mShowMap.put("5", false);
        mShowMap.put("7", false);
        mShowMap.put("12", false);
        mShowMap.put("13", false);
        mShowMap.put("15", false);
        mShowMap.put("16", false);
        mShowMap.put("17", false);
        mShowMap.put("18", false);
        mShowMap.put("19", false);
    }

    /**
     * A null or empty key, or a key never set, reads as not tracked.
     */
    public final boolean isTracked(String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 32975, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        Boolean obj = null;
        if (!TextUtils.isEmpty(key)) {
            obj = mTrackMap.get(key);
        }
        return obj != null && obj;
    }

    /**
     * Tracks phone detail and marks type 10 as showable again; onLeftApp offers type 10 on phone
     * detail or search tracking.
     */
    public void markPhoneInfoDetailTracked() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32970, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mTrackMap.put(TRACK_KEY_PHONE_INFO_DETAIL, true);
        mShowMap.put("10", false);
    }

    /**
     * Marks type 16 as showable again; onLeftApp adds 16 whenever this key is tracked.
     */
    public void markTargetInfoDetailTracked() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32971, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mTrackMap.put(TRACK_KEY_TARGET_INFO_DETAIL, true);
        mShowMap.put("16", false);
    }

    /**
     * 1x1 view added to activities to get notified when the screen turns off.
     */
    public class OnePixelView extends View {
        /**
         * SCREEN_OFF and SCREEN_ON match the values of View.SCREEN_STATE_OFF and
         * View.SCREEN_STATE_ON that onScreenStateChanged receives.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        public static final int SCREEN_OFF = 0;
        public static final int SCREEN_ON = 1;

        /**
         * A 1x1 view with no background; as an inner class it holds the manager whose flag it
         * sets.
         */
        public OnePixelView(Context context) {
            super(context);
            setBackground(null);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(1, 1);
            setLayoutParams(lp);
        }

        @Override
        public void onScreenStateChanged(int screenState) {
            if (PatchProxy.proxy(new Object[]{Integer.valueOf(screenState)}, this, changeQuickRedirect, false, 32981, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            super.onScreenStateChanged(screenState);
            // Only screen-off is acted on; screen-on leaves the flag as it is, and the next resume
            // clears it.
            if (screenState == SCREEN_OFF) {
                ZLog.traceMessage("\u3010LocalPush\u3011onScreenStateChanged SCREEN_OFF activity = " + getContext().getClass().getSimpleName());
                setShouldIgnoreLeftAppTemporarily(true);
            }
        }
    }

    /**
     * Tracks the common shop page and marks the type as showable. Adding the same type twice keeps
     * one entry in the set but marks it unshown again.
     */
    public void addCommonPushType(String pushType) {
        if (PatchProxy.proxy(new Object[]{pushType}, this, changeQuickRedirect, false, 32972, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (UtilExport.STRING.isEmpty(pushType)) {
            return;
        }
        mTrackMap.put(TRACK_KEY_COMMON_SHOP_MORE_PAGE, true);
        mShowMap.put(pushType, false);
        commonPushTypeSet.add(pushType);
    }

    /**
     * Stops offering a push type that addCommonPushType added (the publish module calls this when
     * the user published in one of the type's categories).
     */
    public void removeLocalPush(String pushType) {
        // Only the set changes: the tracking flag and the mShowMap entry stay, so once the set is
        // empty the common loop in onLeftApp adds nothing.
        commonPushTypeSet.remove(pushType);
    }

    public boolean isShouldIgnoreLeftAppTemporarily() {
        return shouldIgnoreLeftAppTemporarily;
    }

    public void setShouldIgnoreLeftAppTemporarily(boolean shouldIgnoreLeftAppTemporarily) {
        this.shouldIgnoreLeftAppTemporarily = shouldIgnoreLeftAppTemporarily;
    }

    public void onActivityResumed(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 32968, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        // The screen-off flag lasts only until the next resume of any activity.
        setShouldIgnoreLeftAppTemporarily(false);
    }

    public void setUserExtInfo(UserFlags userExtInfo) {
        // Passing null turns off types 17, 18, 19 and 28 in onLeftApp.
        this.mUserExtInfo = userExtInfo;
    }
}
