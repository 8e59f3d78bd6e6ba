/*
 * Sends keep-alive requests carrying the current user's uid on a 180-second scheduled task, and
 * flags the shared NetworkSpeedMonitor when sends fall too far apart. start registers the task
 * with a loop limit of -1, stop sends one immediate request and re-registers it with a given
 * limit, and close unregisters it. App foreground and background events route to start and
 * stop(3), but only while the monitor reports a valid network. lastSendTime ties these paths
 * together: each send stamps it, and each 210-second gap check reads it.
 */
package im.socket;

import com.ralsavex.im.module.interf.IKeepAliveStrategy;
import com.ralsavex.scheduler.ICallback;

import app.im.request.BaseMsgRequest;
import app.im.request.RequestFactory2;
import app.im.session.UserInfo2;
import app.log.ZLog;
import app.scheduler.ScheduledTask;
import app.scheduler.SchedulerProxy;

/**
 * 长连接心跳包
 */
public class KeepAliveHeartbeat implements IKeepAliveStrategy {
    // 上次保活包发送时间
    public long lastSendTime;

    /**
     * The task fires every 180 000 ms while the gap checks use 210 000 ms, so a tick can be up to
     * 30 s late before it counts as missed.
     */
    public ScheduledTask keepAliveTask = new ScheduledTask("keepAliveStrategy", 180 * 1000, -1, new ICallback() {
        @Override
        public void onTimeUp(ScheduledTask o) {
            ZLog.traceMessage("sockettiaoshi 定时器到时，发送心跳");
            ImLog.reportLog("socket", "sendKeepAlive", "isValid", "" + NetworkSpeedMonitor.SingletonHolder.instance.isValid(), "lastTime", "" + (System.currentTimeMillis() - lastSendTime));

            //网络状态不可用不发保活
            if (!NetworkSpeedMonitor.SingletonHolder.instance.isValid()) {
                return;
            }

            //距上次发送保活超过210秒，标记保活不正常
            if (lastSendTime != -1 && System.currentTimeMillis() - lastSendTime > 210000) {
                NetworkSpeedMonitor.SingletonHolder.instance.setKeepAliveEnabled(false);
            }

            // The time is stamped only on ticks that pass the validity check, so ticks skipped
            // while the network is invalid widen the next measured gap.
            lastSendTime = System.currentTimeMillis();
            //发当前UID
            BaseMsgRequest kaRequest = RequestFactory2.newKeepAliveRequest();
            kaRequest.uid = UserInfo2.getInstance().uid;
            kaRequest.send();
        }

        @Override
        public void onFinish(ScheduledTask o) {

        }

        @Override
        public void onCancel(ScheduledTask o) {
            ZLog.traceMessage("sockettiaoshi 定时器到时，取消发送心跳");
        }
    });

    public KeepAliveHeartbeat() {
        lastSendTime = -1;
    }

    @Override
    public void start() {
        // The task is already registered in the -1 loop mode set below, so there is nothing to do
        // and lastSendTime is left unchanged.
        if (SchedulerProxy.getInstance().isRegistered(keepAliveTask) && keepAliveTask.maxLoop == -1)
            return;

        if (NetworkSpeedMonitor.SingletonHolder.instance.isValid() && SchedulerProxy.getInstance().isRegistered(keepAliveTask)) {
            //距上次发送保活超过210秒，标记保活不正常
            if (lastSendTime != -1 && System.currentTimeMillis() - lastSendTime > 210000) {
                NetworkSpeedMonitor.SingletonHolder.instance.setKeepAliveEnabled(false);
            }
            ImLog.reportLog("socket", "sendKeepAlive", "isValid", "" + NetworkSpeedMonitor.SingletonHolder.instance.isValid(), "lastTime", "" + (System.currentTimeMillis() - lastSendTime), "from", "start");
        }

        // Resetting the clock here stops the first tick after start from counting the time the
        // task spent stopped or limited.
        lastSendTime = System.currentTimeMillis();
        keepAliveTask.setMaxLoop(-1);
        SchedulerProxy.getInstance().register(keepAliveTask);
    }

    @Override
    public void stop(int times) {
        ImLog.reportLog("socket", "keepAliveStop", "times", times + "");
        if (NetworkSpeedMonitor.SingletonHolder.instance.isValid() && times > 0 && SchedulerProxy.getInstance().isRegistered(keepAliveTask)) {
            //距上次发送保活超过210秒，标记保活不正常
            if (lastSendTime != -1 && System.currentTimeMillis() - lastSendTime > 210000) {
                NetworkSpeedMonitor.SingletonHolder.instance.setKeepAliveEnabled(false);
            }
            //发当前UID
            BaseMsgRequest kaRequest = RequestFactory2.newKeepAliveRequest();
            kaRequest.uid = UserInfo2.getInstance().uid;
            kaRequest.send();
            ImLog.reportLog("socket", "sendKeepAlive", "isValid", "" + NetworkSpeedMonitor.SingletonHolder.instance.isValid(), "lastTime", "" + (System.currentTimeMillis() - lastSendTime), "from", "stop");
            lastSendTime = System.currentTimeMillis();
        }
        // A count of zero or less clears lastSendTime, so a later start or tick does not measure a
        // gap from a send made before stopping.
        if (times <= 0)
            lastSendTime = -1;
        keepAliveTask.setMaxLoop(times);
        SchedulerProxy.getInstance().register(keepAliveTask);
    }

    @Override
    public void close() {
        ZLog.traceMessage("socket KeepAlive close");
        SchedulerProxy.getInstance().unregister(keepAliveTask);
    }

    @Override
    public void onAppFore() {
        boolean isValid = NetworkSpeedMonitor.SingletonHolder.instance.isValid();
        ZLog.traceFormat("socket KeepAlive onAppFore isValid=%s", isValid);
        if (!isValid)
            return;

        start();
    }

    @Override
    public void onAppBg() {
        boolean isValid = NetworkSpeedMonitor.SingletonHolder.instance.isValid();
        ZLog.traceFormat("socket KeepAlive onAppBg isValid=%s", isValid);
        if (!isValid)
            return;

        stop(3);
    }
}
