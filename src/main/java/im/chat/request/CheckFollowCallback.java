/*
 * Receives the follow-check response, logs a state event that describes the follow-prompt
 * conditions, and reduces the outcome to a Boolean for the IResult. On success it gathers the
 * follow flag, whether notifications are enabled, two stored tip times, a stored show count and a
 * frequency flag. Each of the last four comes from FollowWechatManager's patch proxy when a patch
 * applies, and otherwise from SharePreferenceStore. Failure and error skip the logging and report
 * false. With a null callback, nothing is logged or reported.
 */
package im.chat.request;

import app.im.chat.support.FollowWechatManager;
import app.init.annotation.MainThread2;
import app.activity.tracker.NetworkLogUtil;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.vo.CheckFollowResp;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.util.interf.IResult;

public class CheckFollowCallback implements IReqWithEntityCaller<CheckFollowResp> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final IResult<Boolean> callback;
    /**
     * Copied into the logged event under "pageFrom".
     */
    public final String pageFrom;

    public CheckFollowCallback(CheckFollowWechatRequest request, IResult<Boolean> callback, String pageFrom) {
        this.callback = callback;
        this.pageFrom = pageFrom;
    }

    @MainThread2(isMainThread = true)
    @Override
    public void onSuccess(CheckFollowResp vo, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{vo, task}, this,
                changeQuickRedirect, false, 60280, new Class[]{CheckFollowResp.class, RequestTask.class},
                Void.TYPE).isSupported) {
            return;
        }

        if (callback != null) {
            // A null response, or any isFollow value other than 1, counts as not followed, both in
            // the log and in the result.
            String followOa = (vo != null && vo.getIsFollow() == 1) ? "1" : "0";
            boolean notificationsEnabled = UtilRegistry.getAppUtil().areNotificationsEnabled();

            // A stored time of Long.MAX_VALUE marks that the tip is no longer shown
            PatchProxyResult publishResult = PatchProxy.proxy(new Object[0], FollowWechatManager.getInstance(),
                    FollowWechatManager.changeQuickRedirect, false, 60484, new Class[0], long.class);
            long publishCheckTime;
            if (publishResult.isSupported) {
                publishCheckTime = (Long) publishResult.result;
            } else {
                // A missing key defaults to 0, which never equals Long.MAX_VALUE, so an unset time
                // logs as "0".
                publishCheckTime = ((SharePreferenceStore) UtilRegistry.preferences)
                        .getLong("check_follow_wechat_time", 0L);
            }

            PatchProxyResult othersResult = PatchProxy.proxy(new Object[0], FollowWechatManager.getInstance(),
                    FollowWechatManager.changeQuickRedirect, false, 60485, new Class[0], long.class);
            long othersCheckTime;
            if (othersResult.isSupported) {
                othersCheckTime = (Long) othersResult.result;
            } else {
                othersCheckTime = ((SharePreferenceStore) UtilRegistry.preferences)
                        .getLong("check_follow_wechat_time_between_contacts_and_chat", 0L);
            }

            StringBuilder builder = new StringBuilder();
            PatchProxyResult showTimesResult = PatchProxy.proxy(new Object[0], FollowWechatManager.getInstance(),
                    FollowWechatManager.changeQuickRedirect, false, 60492, new Class[0], int.class);
            int showTimes;
            if (showTimesResult.isSupported) {
                showTimes = (Integer) showTimesResult.result;
            } else {
                // Defaults to 0 when no count is stored.
                showTimes = ((SharePreferenceStore) UtilRegistry.preferences)
                        .getInt(FollowWechatManager.followShowKey, 0);
            }
            // Formats the count as text for the log, using a fresh builder that serves no other
            // purpose.
            String showTimesText = StringUtils2.appendIntAndStringBuild(builder, showTimes, "");

            // Frequent when a real check happened within one day, or within three days between contacts and chat
            PatchProxyResult frequentResult = PatchProxy.proxy(new Object[0], FollowWechatManager.getInstance(),
                    FollowWechatManager.changeQuickRedirect, false, 60493, new Class[0], boolean.class);
            boolean frequent;
            if (frequentResult.isSupported) {
                frequent = (Boolean) frequentResult.result;
            } else {
                long currentTimeMillis = System.currentTimeMillis();
                SharePreferenceStore store = (SharePreferenceStore) UtilRegistry.preferences;
                long realCheckTime = store.getLong("real_check_follow_wechat_time", 0L);
                long realCheckTimeBetween = store.getLong("real_check_follow_wechat_time_between_contacts_and_chat", 0L);
                // Example: a real check 30 hours ago gives 108000000 ms, which is not under
                // 86400000. A between-contacts-and-chat check 2 days ago gives 172800000, which is
                // under 259200000, so frequent is true. Unset keys default to 0, which makes both
                // differences huge and frequent false.
                frequent = currentTimeMillis - realCheckTime < 86400000L
                        || currentTimeMillis - realCheckTimeBetween < 259200000L;
            }

            // The event is logged before the callback runs, so it is recorded even if onComplete
            // throws.
            NetworkLogUtil.logEventWithState("evreNoPopup", "evreNoRequest", new String[]{
                    "pageFrom", pageFrom,
                    "followOa", followOa,
                    "openPush", notificationsEnabled ? "1" : "0",
                    "publishNotTip", publishCheckTime == Long.MAX_VALUE ? "1" : "0",
                    "othersNotTip", othersCheckTime == Long.MAX_VALUE ? "1" : "0",
                    "showTimes", showTimesText,
                    "frequent", frequent ? "1" : "0"
            });
            // Uses the same rule as followOa: true only for a non-null response whose isFollow is
            // 1.
            callback.onComplete(vo != null && vo.getIsFollow() == 1);
        }
    }

    @MainThread2(isMainThread = true)
    @Override
    public void onFail(HttpResponse2 response, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{response, task}, this,
                changeQuickRedirect, false, 60281, new Class[]{HttpResponse2.class, RequestTask.class},
                Void.TYPE).isSupported) {
            return;
        }

        if (callback != null) {
            // Failure reports false, which cannot be told apart from a successful "not followed"
            // answer.
            callback.onComplete(false);
        }
    }

    @MainThread2(isMainThread = true)
    @Override
    public void onError(ReqError e, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{e, task}, this,
                changeQuickRedirect, false, 60282, new Class[]{ReqError.class, RequestTask.class},
                Void.TYPE).isSupported) {
            return;
        }

        if (callback != null) {
            callback.onComplete(false);
        }
    }
}
