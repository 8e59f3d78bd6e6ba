/*
 * Drives the open-notifications and follow-official-account prompts and stores their timing in
 * shared preferences. requestFollowPopup checks that more than 72 hours have passed since the last
 * prompt, then fetches the popup data. showFollowWechatPopup picks the popup type from that data,
 * records the show time at once and displays the first dialog. On the confirming result it either
 * opens the system notification settings or shows a guide dialog, whose WechatSubscribeCallback
 * sends the subscribe call. The stored "openPushOrFollowWechatTime" value is the one shared gate
 * between these steps.
 */
package app.im.chat.support;


import com.meituan.robust.ChangeQuickRedirect;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.im.vo.WxOfficialAccountPopupVo;
import com.ralsavex.module.im.vo.message.CheatWarnVo;
import com.ralsavex.util.interf.IResult;

import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;
import app.http.HttpRequestBuilder;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.net.callback2.RequestNode;
import im.chat.request.CheatWarnRequest;
import im.chat.request.CheckFollowWechatRequest;
import im.chat.request.CheckFollowCallback;

/**
 * 开启通知、关注公众号引导弹框
 */
public class FollowWechatManager {
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * The app version is appended, so each app version gets its own key.
     */
    public static final String followShowKey = "msg_follow_show" + UtilRegistry.getAppUtil().getAppVersion();

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built manager.
     */
    public static volatile FollowWechatManager instance;

    public static FollowWechatManager getInstance() {
        if (instance == null) {
            synchronized (FollowWechatManager.class) {
                if (instance == null) {
                    instance = new FollowWechatManager();
                }
            }
        }
        return instance;
    }

    /**
     * 保存通讯录与聊天之间检查关注公众号的时间，时间非0时同时记录实际检查时间
     */
    public void setCheckFollowTimeBetweenContactsAndChat(long chatRecordTime) {
        ((SharePreferenceStore) UtilRegistry.SP).setLong("check_follow_wechat_time_between_contacts_and_chat", chatRecordTime);
        // The given value is stored as is, while the "real" key gets the current time for any
        // non-zero value; passing 0 writes 0 to both, passing 5 stores 5 and the current time.
        if (chatRecordTime != 0) {
            chatRecordTime = System.currentTimeMillis();
        }
        ((SharePreferenceStore) UtilRegistry.SP).setLong("real_check_follow_wechat_time_between_contacts_and_chat", chatRecordTime);
        ((SharePreferenceStore) UtilRegistry.SP).commit();
    }

    /**
     * Works like setCheckFollowTimeBetweenContactsAndChat: the value as given goes under one key,
     * and the current time goes under the "real" key, or 0 when 0 is passed.
     */
    public void setCheckFollowWechatTime(long followTime) {
        ((SharePreferenceStore) UtilRegistry.SP).setLong("check_follow_wechat_time", followTime);
        if (followTime != 0) {
            followTime = System.currentTimeMillis();
        }
        ((SharePreferenceStore) UtilRegistry.SP).setLong("real_check_follow_wechat_time", followTime);
        ((SharePreferenceStore) UtilRegistry.SP).commit();
    }

    /**
     * 查询用户是否关注公众号
     */
    public void sendFollowRequest(final RequestNode node, final IResult<Boolean> result, final String fromType) {
        CheckFollowWechatRequest request = HttpRequestBuilder.create().createDefiner(CheckFollowWechatRequest.class);
        // The callback is given the request, the result and fromType, and it delivers the follow
        // status to result.
        request.send(node, new CheckFollowCallback(request, result, fromType));
    }

    /**
     * 请求置灰弹框数据，距上次弹框不足72小时则直接回调null
     */
    public void requestFollowPopup(final RequestNode node, final IResult<CheatWarnVo> result, final int fromType) {
        // Inside the 72-hour window the caller still gets a callback, with null, so it can move on
        // without a popup.
        if (!isFollowWechatDialogShowTimeValid()) {
            result.onComplete(null);
            return;
        }
        // The auth flag passed is whether notifications are currently enabled on the device.
        CheatWarnRequest request = HttpRequestBuilder.create().createDefiner(CheatWarnRequest.class)
                .setAuth(NotificationPermissionHelper.INSTANCE.isNotificationEnabled());
        // Without an entity the request goes out without the "from" parameter.
        if (request.entity != null) {
            request.entity.addParam("from", String.valueOf(fromType));
        }
        request.requestWithRetry(node, result, fromType);
    }

    /**
     * 距上次弹出开启通知或关注公众号弹框是否已超过72小时
     */
    private boolean isFollowWechatDialogShowTimeValid() {
        long lastMessageTime;
        long currentTimeMillis = System.currentTimeMillis();
        lastMessageTime = ((SharePreferenceStore) UtilRegistry.SP).getLong("openPushOrFollowWechatTime", 0L);
        // 72 × 60 × 60 × 1000 = 259,200,000 ms, which still fits in an int. The check is strictly
        // greater, so exactly 72 hours still blocks, while a stored 0 (never shown or reset)
        // always passes.
        long delta = 72 * 60 * 60 * 1000;
        return currentTimeMillis - lastMessageTime > delta;
    }

    /**
     * 显示开启通知或关注公众号引导弹框
     *
     * @param popupVo 引导弹窗文案数据
     * @param cheatWarnVo  置灰弹框数据
     */
    public boolean showFollowWechatPopup(BaseActivity baseActivity, WxOfficialAccountPopupVo popupVo, CheatWarnVo cheatWarnVo, String action, final DialogCallback callback) {
        // Returns false without showing anything when the screen is unusable or either piece of
        // data is missing.
        if (baseActivity == null || baseActivity.hasCancelCallback() || popupVo == null || cheatWarnVo == null) {
            return false;
        }

        boolean openPush = cheatWarnVo.isShowOpenPushPop();
        boolean followWx = cheatWarnVo.isShowFollowWechatPop();

        String popType = null;
        // When both flags are true the follow type "2" wins over the notification type "1"; with
        // neither flag set, no popup is shown.
        if (followWx) {
            popType = "2";
        } else if (openPush) {
            popType = "1";
        }
        if (TextUtils.isEmpty(popType)) {
            return false;
        }

        popupVo.setPopType(popType);
        // The time is saved before the dialog appears, so the 72-hour gate starts even if the user
        // dismisses it.
        saveFollowWechatDialogShowTime();

        // A final copy, so the anonymous callback can reach the activity.
        final BaseActivity activity = baseActivity;

        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "wxOfficialAccountPopupBravo";
        ArgsBuilder args = new ArgsBuilder<>();
        args.data = popupVo;
        args.action = action;
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.canceledOnTouch = false;
        config.type = 0;
        launcher.config = config;
        launcher.callback = new DialogCallback<DialogResult>() {
                    @Override
                    public void callback(DialogResult result) {
                        if (callback != null) {
                            callback.callback(result);
                        }
                        // The caller's callback always runs first; only result code 2 goes on to a
                        // second step. With both flags true the popup type is "2", yet this step
                        // opens notification settings rather than the follow guide.
                        if (result.code == 2) {
                            // 优先展示开启通知
                            if (openPush) {
                                showOpenPushPermissionSetting(activity);
                            } else if (followWx) {
                                showFollowWechatGuideDialog(activity, cheatWarnVo);
                            }
                        }
                    }
                };
        launcher.show(baseActivity.getSupportFragmentManager());
        return true;
    }

    /**
     * 展示关注公众号引导弹窗
     */
    private void showFollowWechatGuideDialog(BaseActivity activity, CheatWarnVo popupVo) {
        // Skips the guide when the activity is gone or its callbacks were cancelled after the
        // first dialog closed.
        if (activity == null || activity.hasCancelCallback()) {
            return;
        }

        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "followWechatGuide";
        ArgsBuilder args = new ArgsBuilder<>();
        // The guide dialog gets null data when there is no popup object.
        args.data = popupVo == null ? null : popupVo.getGuides();
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.canceledOnTouch = true;
        config.type = 0;
        launcher.config = config;
        // The subscribe callback reads its parameters from the same object's guides.
        launcher.callback = new WechatSubscribeCallback(popupVo);
        launcher.show(activity.getSupportFragmentManager());
    }

    /** Sets the time the open-push or follow prompt was last shown (0 forgets it). */
    public void setOpenPushTime(long time) {
        ((SharePreferenceStore) UtilRegistry.SP).setLong("openPushOrFollowWechatTime", time);
        ((SharePreferenceStore) UtilRegistry.SP).commit();
    }

    private void saveFollowWechatDialogShowTime() {
        long currentTimeMillis = System.currentTimeMillis();
        ((SharePreferenceStore) UtilRegistry.SP).setLong("openPushOrFollowWechatTime", currentTimeMillis);
        ((SharePreferenceStore) UtilRegistry.SP).commit();
    }

    /**
     * 显示开启通知页面
     */
    private void showOpenPushPermissionSetting(BaseActivity activity) {
        if (activity == null || activity.hasCancelCallback()) {
            return;
        }
        try {
            Intent intent = null;
            // On API 26 and later the app's notification settings open with the package as an
            // extra; older versions open the app details page through a "package:" URI.
            if (Build.VERSION.SDK_INT >= 26) {
                intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            } else {
                intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
            }

            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
