/*
 * Handles the reply to the video-credit request, with all shared state kept in static fields of
 * RedPacketManager. Errors, failed responses, a null entity and a status-0 entity all lead back to
 * scheduleCountDown. Any other status sets state 4, copies the status and tip into the activity
 * info, and runs a RefreshLayoutAction after two seconds. After any non-null entity, every visible
 * registered layout plays its credit animation while the RedPacketManager class lock is held.
 */
package app.redpacket.control;

import androidx.annotation.Nullable;

import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.redpackage64.RedPackage64Layout;
import com.ralsavex.shortvideo.redpackage64.api.RespGetVideoCredit;

import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

public class RedPackageCreditCallback implements IReqWithEntityCaller<RespGetVideoCredit> {
    /**
     * The activity type this callback was made for; scheduleCountDown only acts while the current
     * activity info reports the same type.
     */
    public final int activityType;

    public RedPackageCreditCallback(int activityType) {
        this.activityType = activityType;
    }

    /**
     * Returns without scheduling when there is no activity info, when its type differs from
     * activityType, or when its raw info is null.
     */
    public final void scheduleCountDown() {
        if (RedPacketManager.activityInfo == null) {
            return;
        }
        if (activityType != RedPacketManager.activityInfo.getActivityType()) {
            return;
        }
        if (RedPacketManager.activityInfo.getActivityInfoRaw() == null) {
            return;
        }
        final long timeLimit;
        // onSuccess stores the entity in videoCredit before calling here, so a status-0 reply
        // supplies its own timeLimit. A null entity clears videoCredit, so the raw activity info's
        // limit is used instead.
        if (RedPacketManager.videoCredit != null) {
            timeLimit = RedPacketManager.videoCredit.timeLimit;
        } else {
            timeLimit = RedPacketManager.activityInfo.getActivityInfoRaw().getTimeLimit();
        }
        // 延迟2秒后开始倒计时
        Observable.timer(2000, TimeUnit.MILLISECONDS)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // Runs on the Android main thread because of observeOn, two seconds after
                        // the call.
                        RedPacketManager.startCountDown(timeLimit);
                    }
                });
    }


    @Override
    public void onError(ReqError error, RequestTask task) {
        scheduleCountDown();
    }

    @Override
    public void onSuccess(@Nullable RespGetVideoCredit entity, RequestTask task) {
        final RespGetVideoCredit respGetVideoCredit = entity;
        // Stored before branching so that scheduleCountDown reads this reply, or falls back when
        // it is null.
        RedPacketManager.videoCredit = respGetVideoCredit;
        if (respGetVideoCredit != null) {
            // 状态为0时重新开始倒计时
            if (respGetVideoCredit.status == 0) {
                scheduleCountDown();
            } else {
                // 其他状态：更新活动的状态和提示文案
                RedPacketManager.state.set(4);
                // Both the activity info and its raw info may be absent; the status and tip are
                // then not recorded, but the state and refresh still go ahead.
                if (RedPacketManager.activityInfo != null && RedPacketManager.activityInfo.getActivityInfoRaw() != null) {
                    RedPacketManager.activityInfo.getActivityInfoRaw().setStatus(respGetVideoCredit.status);
                    RedPacketManager.activityInfo.getActivityInfoRaw().setTip(respGetVideoCredit.tip);
                }
                // Uses the same two-second delay on the io scheduler with delivery on the main
                // thread, and passes this callback to the refresh action.
                Observable.timer(2000, TimeUnit.MILLISECONDS)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new RefreshLayoutAction(this));
            }
            // The timer listener walks and prunes the same layouts list under this same class
            // lock.
            synchronized (RedPacketManager.class) {
                for (WeakReference<RedPackage64Layout> weakLayout : RedPacketManager.layouts) {
                    // Null entries and cleared weak references are both read as no layout.
                    RedPackage64Layout layout = weakLayout == null ? null : weakLayout.get();
                    // Layouts whose window is hidden are skipped here, not retried later; only the
                    // progress forms (types 1 and 2) play the credit animation.
                    if (layout != null && layout.windowVisible) {
                        RedPacketProgressWidget firstComponent = layout.countdownPanel;
                        if (firstComponent != null) {
                            firstComponent.playCreditAnimation();
                        }
                        RedPacketProgressWidget secondComponent = layout.luckyPanel;
                        if (secondComponent != null) {
                            secondComponent.playCreditAnimation();
                        }
                    }
                }
                // Called once per non-null reply, after the loop and while the lock is still held.
                RedPacketManager.pruneLayouts();
            }
        } else {
            scheduleCountDown();
        }
    }

    @Override
    public void onFail(HttpResponse2 httpResponse2, RequestTask task) {
        scheduleCountDown();
    }
}
