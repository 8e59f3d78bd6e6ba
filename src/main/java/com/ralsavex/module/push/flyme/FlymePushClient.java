/*
 * Connects the app to the Meizu Flyme push SDK. register reads the Flyme app id and key, then
 * registers or re-checks the device push id. It caches the id and key in static fields and returns
 * a PushInterface whose alias and topic methods pass those cached values to PushManager, so
 * register must run before that interface is used. getMetaData is also called by the receiver and
 * prefers the cached values over manifest meta-data. The last registration time and last push id
 * are kept in push preferences, which limits full registrations to one per calendar day while a
 * push id exists.
 */
package com.ralsavex.module.push.flyme;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.meizu.cloud.pushsdk.PushManager;
import com.ralsavex.module.push.core.IPushClient;
import com.ralsavex.module.push.core.PushInterface;

import app.util.text.StringUtils2;
import app.log.ZLog;
import lib.base.module.push.util.AppLog;
import lib.base.module.push.util.PushPreferences;
import lib.base.module.push.util.PushReporter;

@Keep
public class FlymePushClient implements IPushClient {
    /**
     * Static, so they are shared by every instance and by getMetaData; they stay unset until
     * register reaches its end.
     */
    private static String APP_ID;
    private static String APP_KEY;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Each method reads the push id from PushManager at call time instead of caching it, so a
     * re-registration is picked up without rebuilding this object.
     */
    private final PushInterface clientInterface = new PushInterface() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void pausePush(Context context, String traceId) {
            if (PatchProxy.proxy(new Object[]{context, traceId}, this, changeQuickRedirect, false, 68980, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
                return;
            }

            // resumePush makes the same call with true as the last argument, so pause and resume
            // differ only in that flag.
            PushManager.switchPush(context, APP_ID, APP_KEY, PushManager.getPushId(context), 0, false);
        }

        @Override
        public void resumePush(Context context, String traceId) {
            if (PatchProxy.proxy(new Object[]{context, traceId}, this, changeQuickRedirect, false, 68981, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
                return;
            }

            PushManager.switchPush(context, APP_ID, APP_KEY, PushManager.getPushId(context), 0, true);
        }

        @Override
        public void setAcceptTime(Context context, int startHour, int startMin, int endHour, int endMin, String traceId) {
            if (PatchProxy.proxy(new Object[]{context, new Integer(startHour), new Integer(startMin), new Integer(endHour), new Integer(endMin), traceId}, this, changeQuickRedirect, false, 68982, new Class[]{Context.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                return;
            }

            // The requested hours and minutes are ignored; the call only logs a warning.
            ZLog.w(AppLog.TAG + "FlymePushClient$clientInterface, flyme push not support setAcceptTime, operator fail !!!");
        }

        @Override
        public void setAlias(Context context, String alias, String traceId) {
            if (PatchProxy.proxy(new Object[]{context, alias, traceId}, this, changeQuickRedirect, false, 68974, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
                return;
            }

            // The alias is subscribed against the current push id together with the cached APP_ID
            // and APP_KEY; the result arrives later in FlymePushReceiver.onSubAliasStatus.
            String pushId = PushManager.getPushId(context);
            PushManager.subScribeAlias(context, APP_ID, APP_KEY, pushId, alias);
            String message = StringUtils2.appendTwoStringsBuild(new StringBuilder(), AppLog.TAG, "FLYME>> APP_ID= %s, APP_KEY = %s, pushId = %s, alias = %s");
            ZLog.traceFormat(message, APP_ID, APP_KEY, pushId, alias);
        }

        @Override
        public void setUserAccount(Context context, String userAccount, String traceId) {
            if (PatchProxy.proxy(new Object[]{context, userAccount, traceId}, this, changeQuickRedirect, false, 68976, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
                return;
            }

            StringBuilder sb = new StringBuilder();
            // Nothing is sent to the SDK; the call only logs that user accounts are not supported.
            StringUtils2.appendAndSend(sb, AppLog.TAG, "FLYME>> flyme push not support setUserAccount, operator fail !!!");
        }

        @Override
        public void subscribe(Context context, String topic, String ruleId) {
            if (PatchProxy.proxy(new Object[]{context, topic, ruleId}, this, changeQuickRedirect, false, 68978, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
                return;
            }

            String pushId = PushManager.getPushId(context);
            // The topic is passed as the tag string, and ruleId is not used; the SDK reports the
            // result through FlymePushReceiver.onSubTagsStatus.
            PushManager.subScribeTags(context, APP_ID, APP_KEY, pushId, topic);
            String message = StringUtils2.appendTwoStringsBuild(new StringBuilder(), AppLog.TAG, "FLYME>> APP_ID= %s, APP_KEY = %s, pushId = %s, topic = %s");
            ZLog.traceFormat(message, APP_ID, APP_KEY, pushId, topic);
        }

        @Override
        public void unSubscribe(Context context, String topic, String ruleId) {
            if (PatchProxy.proxy(new Object[]{context, topic, ruleId}, this, changeQuickRedirect, false, 68979, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
                return;
            }

            String pushId = PushManager.getPushId(context);
            PushManager.unSubScribeTags(context, APP_ID, APP_KEY, pushId, topic);
            String message = StringUtils2.appendTwoStringsBuild(new StringBuilder(), AppLog.TAG, "FLYME>> APP_ID = %s, APP_KEY = %s, pushId = %s, topic = %s");
            ZLog.traceFormat(message, APP_ID, APP_KEY, pushId, topic);
        }

        @Override
        public void unsetAlias(Context context, String userAccount, String traceId) {
            if (PatchProxy.proxy(new Object[]{context, userAccount, traceId}, this, changeQuickRedirect, false, 68975, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
                return;
            }

            String pushId = PushManager.getPushId(context);
            // The userAccount argument is used as the alias to unsubscribe.
            PushManager.unSubScribeAlias(context, APP_ID, APP_KEY, pushId, userAccount);
            String message = StringUtils2.appendTwoStringsBuild(new StringBuilder(), AppLog.TAG, "FLYME>> APP_ID= %s, APP_KEY = %s, pushId = %s, alias = %s");
            ZLog.traceFormat(message, APP_ID, APP_KEY, pushId, userAccount);
        }

        @Override
        public void unsetUserAccount(Context context, String userAccount, String traceId) {
            if (PatchProxy.proxy(new Object[]{context, userAccount, traceId}, this, changeQuickRedirect, false, 68977, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
                return;
            }

            StringBuilder sb = new StringBuilder();
            StringUtils2.appendAndSend(sb, AppLog.TAG, "FLYME>> flyme push not support unsetUserAccount, operator fail !!!");
        }
    };

    @Override
    public PushInterface register(Context context, String traceId, String from, Bundle bundle) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, traceId, from, bundle}, this, changeQuickRedirect, false, 68972, new Class[]{Context.class, String.class, String.class, Bundle.class}, PushInterface.class);
        if (result.isSupported) {
            return (PushInterface) result.result;
        }

        // With a non-null context on a device that is not Meizu-branded, registration is skipped
        // and null is returned, so callers must handle a null interface.
        if (null != context && !PushManager.isBrandMeizu()) {
            return null;
        }

        // Index 0 holds the app id and index 1 holds the app key, as returned by getMetaData.
        String[] appData = getMetaData(context);
        String appId = appData[0];
        String appKey = appData[1];
        String pushId = PushManager.getPushId(context);
        String stringBuilder = StringUtils2.appendTwoStringsBuild(new StringBuilder(), AppLog.TAG, "FLYME>> FLYME_APP_ID = %s, FLYME_APP_KEY = %s, pushId = %s");
        ZLog.infoFormat(stringBuilder, appId, appKey, pushId);

        // With no push id yet, a full registration runs and neither the timestamp nor the token
        // preference is written.
        if (TextUtils.isEmpty(pushId)) {
            PushManager.register(context, appId, appKey);
        } else {
            SharedPreferences preferences = PushPreferences.getPreferences(context);
            // A missing timestamp defaults to 0, which is never today, so the first call with an
            // existing push id always re-registers. Example: last stamp yesterday means register
            // and stamp now; a second call later the same day only checks the alias subscription.
            long lastRegTime = preferences.getLong("flyme_reg_last_time", 0L);
            boolean isToday = DateUtils.isToday(lastRegTime);

            if (isToday) {
                PushManager.checkSubScribeAlias(context, appId, appKey, pushId);
            } else {
                PushManager.register(context, appId, appKey);
                preferences.edit().putLong("flyme_reg_last_time", System.currentTimeMillis()).apply();
            }

            // The stored token is rewritten only when it differs from the current push id;
            // FlymePushReceiver also writes this key after a successful alias subscription.
            String token = preferences.getString("flyme_token", null);
            if (!pushId.equals(token)) {
                StringUtils2.savePreferenceString(preferences, "flyme_token", pushId);
            }

            stringBuilder = StringUtils2.appendTwoStringsBuild(new StringBuilder(), AppLog.TAG, "FLYME>> isToday = %s, nPushId = %s");
            ZLog.infoFormat(stringBuilder, isToday, token);
        }

        // Cached only after the registration calls, so interface methods and later getMetaData
        // calls use these values.
        APP_ID = appId;
        APP_KEY = appKey;

        return clientInterface;
    }

    @NonNull
    public static String[] getMetaData(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 68973, new Class[]{Context.class}, String[].class);
        if (result.isSupported) {
            return (String[]) result.result;
        }

        String appId = "";
        String appKey = "";
        try {
            if (TextUtils.isEmpty(APP_ID) || TextUtils.isEmpty(APP_KEY)) {
                // 尚未缓存时从 AndroidManifest 的 meta-data 读取
                ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                appId = String.valueOf(appInfo.metaData.getInt("FLYME_APP_ID"));
                appKey = appInfo.metaData.getString("FLYME_APP_KEY");
            } else {
                appId = APP_ID;
                appKey = APP_KEY;
            }
        } catch (Exception e) {
            PushReporter.reportError("FLYME flyme_get_meta_data", e);
        }

        String metaData = StringUtils2.appendTwoStringsBuild(new StringBuilder(), AppLog.TAG, "FLYME 魅族 appId = %s，appKey = %s");
        ZLog.traceFormat(metaData, appId, appKey);
        return new String[] {appId, appKey};
    }
}
