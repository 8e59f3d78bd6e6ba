/*
 * Decides whether the network counts as valid by combining three checks: a grace period after the
 * last success, the keep-alive health flag set by KeepAliveHeartbeat, and a download-speed probe
 * over this app's received bytes. A speed reading takes two evaluateState calls: one opens a
 * sample, and a later call, more than a second on, closes it. All of this state lives in the one
 * instance held by SingletonHolder.
 */
package im.socket;

import android.net.TrafficStats;

import im.sdk.SdkManager;

/**
 * 网络测速模块
 * 同时记录keepAlive是否正常
 */
public class NetworkSpeedMonitor {

    public volatile boolean valid = false; //判断网络状态
    public long lastSuccessTime = -1;    //上次设置为可用的时间
    public boolean highSpeed;            //是否是高速
    public boolean keepAliveEnabled = true; //心跳是否正常
    public int failCount = -1;

    public long speedSampleStart = -1;   //下载速度采样开始时间
    public long speedSampleBytes = 0;    //下载速度采样的起始流量值,单位kb

    public static class SingletonHolder {
        public static NetworkSpeedMonitor instance = new NetworkSpeedMonitor();
    }


    public synchronized void setFailCount(int failCount) {
        this.failCount = failCount;
    }

    //设置网络是否稳定，true-稳定，false-不稳定
    public void setValid(boolean tempValid) {
        // Uses this object's lock, the same one evaluateState holds when it reads these fields
        // and calls setValid.
        synchronized (this) {
            valid = tempValid;
            if (valid) {
                //成功连接后将lastSuccessTime置为当前值
                lastSuccessTime = System.currentTimeMillis();
                highSpeed = false;
                //设置为ok的时候，不设置置keep alive ok
            } else {
                lastSuccessTime = -1;
            }
        }
    }

    public synchronized void setKeepAliveEnabled(boolean keepAliveEnabled) {
        this.keepAliveEnabled = keepAliveEnabled;
    }

    //网络是否稳定可用
    public boolean isValid() {
        boolean t;
        synchronized ("isValid") {
            t = valid;
        }
        return t;
    }

    //更新网络状态
    public void evaluateState() {
        synchronized (this) {
            // Within 1.5 × connectTimeout of the last setValid(true), the current state is kept.
            // With the default 50 000 ms timeout, that grace period is 75 000 ms.
            if (lastSuccessTime != -1 && (System.currentTimeMillis() - lastSuccessTime) < SocketConfig.getInstance().connectTimeout * 1.5f) {
                ImLog.reportLog("socket", "lastSuccess", "value",lastSuccessTime+"");
                return;
            }
            if (highSpeed) {
                ImLog.reportLog("socket", "highSpeed", "value",highSpeed+"");
                setValid(false);
                return;
            }
            if (!keepAliveEnabled) {
                ImLog.reportLog("socket", "keepAliveNotWork");
                setValid(false);
                return;
            }
            //测速
            if (speedSampleStart == -1) {
                speedSampleStart = System.currentTimeMillis();
                speedSampleBytes = getRxKilobytes();
                return;
            }
            // A sample shorter than one second stays open for a later call. A sample of 22 500 ms
            // (15 000 × 1.5) or more is thrown away and restarted below.
            if (System.currentTimeMillis() - speedSampleStart <= 1000) {
                return;
            }
            if (System.currentTimeMillis() - speedSampleStart >= 15000 * 1.5f) {
                //超过一段时间采样无效，启动一次新的采样
                speedSampleStart = System.currentTimeMillis();
                speedSampleBytes = getRxKilobytes();
                return;
            }

            // Kilobytes × 1000 divided by elapsed milliseconds gives KB/s, computed with integer
            // division before the result becomes a float. For example, 60 KB over 1 500 ms gives
            // 40, which is above the 30 threshold.
            float speed = (getRxKilobytes() - speedSampleBytes) * 1000 / (System.currentTimeMillis() - speedSampleStart);
            // Clearing the sample makes the next call open a fresh one.
            speedSampleStart = -1;
            speedSampleBytes = 0;
            ImLog.reportLog("socket", "currentSpeed", "downspeed",""+speed);

            if (speed > 30) {
                //下载速度超过阈值，置为不可用
                setValid(false);
            }
        }
    }



    /**
     * Returns the kilobytes received by this app's uid, or 0 when there is no context or
     * application info, or when the platform reports the counter as unsupported.
     */
    public final long getRxKilobytes() {
        if (SdkManager.getContext() == null || SdkManager.getContext().getApplicationInfo() == null) {
            return 0;
        }
        long rxBytes = TrafficStats.getUidRxBytes(SdkManager.getContext().getApplicationInfo().uid);
        if (rxBytes == TrafficStats.UNSUPPORTED) {
            return 0;
        }

        return rxBytes / 1024;
    }

}
