/*
 * Posts IM notifications: local system notifications for incoming messages, and a send-failure
 * prompt. The send-failure prompt is an in-app station popup while the app is in the foreground,
 * or a system notification in the background. The static throttle time and background flag are set
 * by notifySendMsgFailed and reset by cancelNotification, which clears notification id 100, the id
 * the background path posts. buildNotification and buildPendingIntent build the notifications for
 * sendLocalNotification, which first fetches the sound setting through an asynchronous request
 * routed to the main module.
 */
package app.im.chat.support;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.LruCache;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;

import com.ralsavex.base.notification.ILaunchIntentGenerator;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.LifecycleUtil;
import com.ralsavex.module.im.business.chat.ChatActivity;
import com.ralsavex.module.im.business.chat.view.ChatSmActivity;
import com.ralsavex.module.im.business.contacts.MessageCenterFragmentBravo;
import com.ralsavex.module.im.business.contacts.MessageCenterFragmentCandy;
import com.ralsavex.module.im.view.popup.TotalStationInfoVo;
import com.ralsavex.module.lego4apm.clientlog.LegoClientLog;

import app.activity.tracker.DrawableIds;
import app.activity.tracker.NetworkLogUtil;
import app.activity.tracker.StringRes2;
import app.apirouter.ApiCallback;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.log.ZLog;
import app.notification.NotificationBuilder;
import app.notification.NotificationUtils;
import app.util.impl.UtilRegistry;
import im.station.popup.TotalStationHelper;

import java.util.List;

/**
 * Class description：消息通知器，用于发送本地推送以及前台时的弹窗。
 * <p>
 */
public class MsgNotifier {

    /**
     * Elapsed-realtime milliseconds of the last foreground failure-prompt attempt; 0 means there
     * has been none since the last reset.
     */
    public static long lastSendFailTime;
    /**
     * True once the background failure notification has been posted; it blocks repeats until
     * cancelNotification clears it.
     */
    public static boolean backgroundShown;
    public static LruCache<Integer, Long> notifyTimeCache = new LruCache<>(20);
    /**
     * 生成点击通知后的启动意图，为空时使用应用的启动意图
     */
    public static ILaunchIntentGenerator launchIntentGenerator;

    /**
     * Builds an auto-cancelling notification on the channel selected by argument 1, with a tap
     * intent from buildPendingIntent keyed by requestCode; an empty title falls back to the app
     * name.
     */
    public static Notification buildNotification(Context context, int requestCode, String title, String content) {
        NotificationCompat.Builder builder = NotificationUtils.createChannelBuilder(context, 1);
        if (UtilRegistry.getStringUtil().isEmpty(title, false)) {
            builder.setContentTitle(context.getString(StringRes2.ralsavex_app_name));
        } else {
            builder.setContentTitle(title);
        }
        builder.setContentText(content);
        builder.setWhen(System.currentTimeMillis());
        builder.setContentIntent(buildPendingIntent(context, requestCode));
        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        return notification;
    }

    /**
     * The request code keeps PendingIntents for different notification ids apart. With
     * FLAG_UPDATE_CURRENT, a later intent for the same code replaces the extras of the existing
     * one, and FLAG_IMMUTABLE stops receivers from altering it.
     */
    private static PendingIntent buildPendingIntent(Context context, int requestCode) {
        PendingIntent resultPendingIntent;
        // Without a generator the app's own launcher intent is used; a set generator is called
        // with null.
        if (launchIntentGenerator == null) {
            Intent resultIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            resultPendingIntent = PendingIntent.getActivity(
                    context,
                    requestCode,
                    resultIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            Intent resultIntent = launchIntentGenerator.generateLaunchIntent(null);
            resultPendingIntent = PendingIntent.getActivity(
                    context,
                    requestCode,
                    resultIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        return resultPendingIntent;
    }

    /**
     * 不管应用处于在前台还是后台都能进行通知
     *
     * @param notificationId 通知id
     * @param title          标题
     * @param content        内容
     */
    public static void sendLocalNotification(final int notificationId, final String title, final String content) {

        // The notification is built only inside the callback, after the sound setting arrives, so
        // posting is asynchronous; the result code is not consulted.
        final ApiRequest request = ApiRouter.getInstance().createRequest();
        request.module = "main";
        request.target = "ApiBradge";
        request.action = "getSettingSoundSwitch";
        request.enqueue(new ApiCallback<Boolean>(Boolean.class) {
            @Override
            public void onResult(int code, Boolean result) {
                Context context = UtilRegistry.getAppUtil().getApplicationContext();
                ZLog.traceFormat("ModuleIM sendNotification id=%s title=%s content=%s", notificationId, title, content);
                try {
                    // 获得NotificationManager实例
                    NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    // 实例化通知栏构造器NotificationCompat.Builder
                    Notification notification = buildNotification(context, notificationId, title, content);

                    // Sound is turned on only for an explicit true; a null result leaves the
                    // notification silent.
                    if (result != null && result) {
                        notification.defaults = Notification.DEFAULT_SOUND;
                    }

                    //如果配置了通知且有弹出的意图，才显示通知栏
                    if (mNotificationManager != null && notification != null && notification.contentIntent != null) {
                        NotificationUtils.notifySafely(mNotificationManager, notificationId, notification);
                        LegoClientLog.log(UtilExport.APP.getContext(), "imPush", "sendLocal", "sound", String.valueOf(notification.defaults));
                    }
                } catch (Exception e) {
                    // Any failure while building or posting goes to the client log and does not
                    // propagate out of the callback.
                    e.printStackTrace();
                    LegoClientLog.log(UtilExport.APP.getContext(), "imPush", "sendLocalExp", "exp", String.valueOf(e));
                }
            }
        });

    }

    /**
     * 取消消息发送失败的通知
     */
    public static void cancelNotification() {
        // Cancels id 100, the id of the background failure notification. Both guards are then
        // reset, even if the cancel threw, so the next failure can notify again.
        try {
            ((NotificationManager) UtilRegistry.getAppUtil().getApplicationContext()
                    .getSystemService(Context.NOTIFICATION_SERVICE)).cancel(100);
        } catch (Exception e) {
            e.printStackTrace();
        }
        backgroundShown = false;
        lastSendFailTime = 0;
    }

    /**
     * 消息发送失败通知
     */
    public static void notifySendMsgFailed() {
        LifecycleUtil lifecycleUtil = UtilExport.LIFECYCLE;
        // The jump target depends on the last activity: the main screen opens its tab 2, and any
        // other page opens the message center.
        String currentPageTag = lifecycleUtil.getActivityUniqueTag(lifecycleUtil.getLastActivity());
        String jumpUri;
        if (currentPageTag != null && currentPageTag.contains("MainActivity")) {
            jumpUri = "exampleapp://jump/core/mainPage/jump?tabId=2";
        } else {
            jumpUri = "exampleapp://jump/core/msgCenter/jump";
        }
        ZLog.traceFormat("sendMsgFailedNotification foreTime=%d backShown=%b %s",
                lastSendFailTime, backgroundShown, jumpUri);
        if (ActivityTracker.getInstance().isAppForeground()) {
            // 没有必要连续提送
            long time = SystemClock.elapsedRealtime();
            // Foreground prompts are throttled to one per five minutes (300000 ms). Example: last
            // at 1000000 and now 1200000 gives a gap of 200000, which is too short, so the call
            // returns.
            if (lastSendFailTime != 0 && time - lastSendFailTime < 5 * 60 * 1000) {
                return;
            }
            // The time is recorded before the page checks below, so a prompt suppressed by those
            // checks still starts the five-minute window.
            lastSendFailTime = time;
            NetworkLogUtil.logEventWithState("PAGECHAT", "notifySendMsgFail", "status", "foreground");
            BaseActivity activity = ActivityTracker.getInstance().getCurrentActivity();
            // 没有当前页面
            if (activity == null) {
                return;
            }
            // 当前页面不为空，但是页面在倒计时消失，不显示
            if (activity.hasCancelCallback()) {
                return;
            }
            // 当前页面为聊天页，不显示
            if (activity instanceof ChatActivity
                    || activity instanceof ChatSmActivity) {
                return;
            }
            // The prompt is also skipped when a message-center fragment is visible in the current
            // activity.
            boolean hasFore = false;
            // 当前页面为消息中心的框架
            List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
            if (fragments != null) {
                for (Fragment fragment : fragments) {
                    if ((fragment instanceof MessageCenterFragmentBravo
                            && fragment.isVisible())
                            || (fragment instanceof MessageCenterFragmentCandy
                            && fragment.isVisible())) {
                        hasFore = true;
                        break;
                    }
                }
            }
            if (!hasFore) {
                TotalStationInfoVo infoVo = new TotalStationInfoVo();
                infoVo.setType("sendFailed");
                int drawableId = DrawableIds.ic_private_letter;
                infoVo.setPlaceId(drawableId);
                infoVo.setPic("res://" + UtilRegistry.getAppUtil().getApplicationContext().getPackageName()
                        + "/" + drawableId);
                infoVo.setTitle("消息发送失败");
                infoVo.setContent("你有消息发送失败，可尝试重新发送。");
                infoVo.setJumpUri(jumpUri);
                infoVo.setStationId("msgFailed");
                if (infoVo != null) {
                    TotalStationHelper.show(activity, infoVo);
                }
            }
        } else {
            // In the background, the notification is posted at most once until cancelNotification
            // resets the flag.
            if (backgroundShown) {
                return;
            }
            backgroundShown = true;
            NotificationBuilder builder = new NotificationBuilder();
            builder.id = 100;
            builder.title = UtilRegistry.getAppUtil().getStringById(StringRes2.send_msg_fail_prompt_title);
            builder.content = UtilRegistry.getAppUtil().getStringById(StringRes2.send_msg_fail_prompt_content);
            builder.extra = jumpUri;
            builder.defaults = Notification.DEFAULT_SOUND;
            Context context = UtilRegistry.getAppUtil().getApplicationContext();
            try {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                Notification notification = NotificationBuilder.buildNotification(context, builder.id,
                        builder.title, builder.content, builder.extra);
                if (notificationManager != null && notification != null && notification.contentIntent != null) {
                    // The defaults are copied onto the built notification so the sound setting
                    // applies to it.
                    notification.defaults = builder.defaults;
                    NotificationUtils.notifySafely(notificationManager, builder.id, notification);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The background event is logged even when posting was skipped or failed.
            NetworkLogUtil.logEventWithState("PAGECHAT", "notifySendMsgFail", "status", "background");
        }
    }
}
