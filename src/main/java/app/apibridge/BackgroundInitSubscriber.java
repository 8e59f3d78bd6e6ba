/*
 * Runs three background start-up steps for an Rx Observable, in a fixed order: event module init,
 * alarm init, then file transfer init with its upload log turned off. Each step is timed from
 * SystemClock.elapsedRealtime, and its start time is passed with a label to
 * AppHelper.readLongValue on the host. When the body runs, ZZApplication.BACK_THREAD_NUM is
 * incremented whether the steps finish or throw. On success the subscriber is completed; on
 * failure the throwable is rethrown and onCompleted is not called.
 */
package app.apibridge;

import android.content.Context;
import android.os.SystemClock;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.alarm.Alarm;
import com.ralsavex.module.filetransfer.ZZFileTransfer;

import app.event2.EventProxy;
import app.transfer.db.log.UploadLogger;
import rx.Observable;
import rx.Observer;
import rx.Subscriber;

@NBSInstrumented
public class BackgroundInitSubscriber implements Observable.OnSubscribe{
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Passed to AppHelper.readLongValue together with each step's label and start time.
     */
    public final AppHelper host;
    /**
     * Context handed to the alarm and file transfer initialization.
     */
    public final Context context;

    public BackgroundInitSubscriber(AppHelper host, Context context) {
        this.host = host;
        this.context = context;
    }

    @Override
    public void call(Object subscriberObj) {
        // If a patch handles the whole call, nothing below runs, and the subscriber is never
        // completed.
        if (PatchProxy.proxy(new Object[]{subscriberObj}, this, changeQuickRedirect, false, 216,
                new Class[]{Object.class}, void.class).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        @SuppressWarnings("unchecked")
        Observer subscriber = (Subscriber) subscriberObj;
        if (!PatchProxy.proxy(new Object[]{subscriber}, this, changeQuickRedirect, false, 215,
                new Class[]{Subscriber.class}, void.class).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            try {
                // startTime is reset just before each step, so each recorded value covers that
                // step alone.
                long startTime = SystemClock.elapsedRealtime();
                EventProxy.initModules();
                AppHelper.readLongValue(host,
                        "EventProxy.init",
                        startTime);

                startTime = SystemClock.elapsedRealtime();
                // Gets the Alarm instance from a patch when one supplies it; otherwise
                // Alarm.instance is created on first use and reused afterwards.
                PatchProxyResult alarmResult = PatchProxy.proxy(new Object[0], null, Alarm.changeQuickRedirect, true,
                        3597, new Class[0], Alarm.class);
                Alarm alarm;
                if (alarmResult.isSupported) {
                    alarm = (Alarm) alarmResult.result;
                } else {
                    if (Alarm.instance == null) {
                        Alarm.instance = new Alarm();
                    }
                    alarm = Alarm.instance;
                }
                if (!PatchProxy.proxy(new Object[]{context}, alarm, Alarm.changeQuickRedirect, false, 3598,
                        new Class[]{Context.class}, void.class).isSupported) {
                    // Each init unregisters the entries alarmMap held and replaces it with a new
                    // empty map.
                    alarm.init(context);
                }
                AppHelper.readLongValue(host,
                        "Alarm.init",
                        startTime);

                startTime = SystemClock.elapsedRealtime();
                ZZFileTransfer.init(context);
                // 关闭文件传输日志
                if (!PatchProxy.proxy(new Object[]{new Byte((byte) 0)}, null, ZZFileTransfer.changeQuickRedirect,
                        true, 55952, new Class[]{boolean.class}, void.class).isSupported) {
                    // The log flag is cleared only when no patch takes over this call.
                    UploadLogger.enableLog = false;
                }
                AppHelper.readLongValue(host,
                        "ZZFileTransfer.init",
                        startTime);
            } catch (Throwable e) {
                //增加后台初始化线程的数量
                ZZApplication.BACK_THREAD_NUM.getAndAdd(1);
                NBSRunnableInstrumentation.sufRunMethod(this);
                // The counter is raised before rethrowing, so a failed start-up is still counted;
                // the throwable then leaves call and onCompleted is skipped.
                throw e;
            }
            //增加后台初始化线程的数量
            ZZApplication.BACK_THREAD_NUM.getAndAdd(1);

            // Completion is signalled only after all three steps succeed; no onNext is emitted, so
            // subscribers see only completion or the error.
            subscriber.onCompleted();
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
