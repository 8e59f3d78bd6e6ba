/*
 * Chooses the socket server address, with a fallback after repeated failures. A set SDKConfig.ip
 * is used directly, with its port or 80 when the port is not positive. Otherwise the address comes
 * from SocketServerIpPortGeneratorV2 until connections keep failing; after that, random entries
 * from a built-in list of IP/port pairs are used. Callers report each attempt through
 * onSocketConnFail and onSocketConnSuccess, which set the state the next getIpPort reads. A list
 * entry that failed is removed so it is not drawn again.
 */
package com.dortefen.bangbang.im.sdk.core.common.generator;

import com.dortefen.bangbang.im.sdk.config.SDKConfig;
import com.dortefen.bangbang.im.sdk.logger.Logger;
import com.dortefen.bangbang.im.sdk.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SocketServerIpPortGeneratorV3 {
    private final String LOG_TAG = this.getClass().getSimpleName();
    private String mLastIp;
    private int mLastPort; // 连接服务器的IP/PORT
    private boolean mLastSocketConnFail; // 上次SOCKET失败
    private int mRetryTime; // RETRY的次数
    private boolean mUseFixInnerAddress; // 使用FIX的内部地址
    final List<SocketServerIpPortGenerator.IPData> mServerList = new ArrayList<>(); // 备用服务器列表
    private int mLastIndex; // 记录上次使用条目的索引

    private static SocketServerIpPortGeneratorV3 sInstance = new SocketServerIpPortGeneratorV3();

    public static SocketServerIpPortGeneratorV3 getInstance() {
        if (null == sInstance) {
            synchronized (SocketServerIpPortGeneratorV3.class) {
                if (null == sInstance) {
                    sInstance = new SocketServerIpPortGeneratorV3();
                }
            }
        }

        return sInstance;
    }

    private SocketServerIpPortGeneratorV3() {
        initData();
        reset();
    }

    private synchronized void initData() {
        // 初始化内部地址
        mServerList.clear();
        // Each IP adds two entries, on ports 80 and 443, so the list starts with eight pairs.
        String[] ips = {"203.0.113.25", "203.0.113.26", "203.0.113.27", "203.0.113.85"};
        for (String ip : ips) {
            SocketServerIpPortGenerator.IPData _ipData = new SocketServerIpPortGenerator.IPData(ip, 80);
            mServerList.add(_ipData);


            _ipData = new SocketServerIpPortGenerator.IPData(ip, 443);
            mServerList.add(_ipData);
        }
    }

    /**
     * Clears the retry state and sets mLastIndex to -1, meaning no list entry is in use. It does
     * not refill entries already removed from mServerList.
     */
    public synchronized void reset() {
        mLastIp = "";
        mLastPort = 0;
        mRetryTime = 0;
        mLastIndex = -1;
        mUseFixInnerAddress = false;
        mLastSocketConnFail = false;
    }

    public synchronized SocketServerIpPortGenerator.IPData getIpPort() {
        Logger.d(LOG_TAG, "getIpPort START mLastSocketConnFail="
                + mLastSocketConnFail
                + " mUseFixInnerAddress=" + mUseFixInnerAddress
                + " mRetryTime=" + mRetryTime);

        SocketServerIpPortGenerator.IPData data;
        if (StringUtils.isNullOrEmpty(SDKConfig.ip)) {
            // 使用 选项设置
            Logger.d(LOG_TAG, "getIpPort: use Option");
            // mRetryTime counts failed rounds that V2 served. With a failure reported after each
            // attempt, calls that see 0, 1 and 2 go to V2 and increment it. The call that sees 3
            // switches to the fixed list, which stays on until reset.
            if (mLastSocketConnFail) {
                // 上次socket连接失败
                if (mRetryTime > 2) {
                    // 重试超过两次，切换到内部IP
                    mUseFixInnerAddress = true;
                }

                // If removals have emptied the list, this falls back to V2 and keeps incrementing
                // mRetryTime.
                if (mUseFixInnerAddress && !mServerList.isEmpty()) {
                    // 使用内部IP来连接服务器， 随机获取内部IP
                    Random random = new Random();
                    // The drawn index is recorded so that onSocketConnFail removes exactly this
                    // entry.
                    mLastIndex = random.nextInt(mServerList.size());

                    data = mServerList.get(mLastIndex).copy();
                } else {
                    // 使用正常连接服务器
                    mRetryTime++;
                    data = SocketServerIpPortGeneratorV2.getInstance().getIpPort();
                }
            } else {
                // After a success in fixed mode, the last address is reused rather than drawing a
                // new random entry.
                if (mUseFixInnerAddress) {
                    data = new SocketServerIpPortGenerator.IPData(mLastIp, mLastPort);
                } else {
                    data = SocketServerIpPortGeneratorV2.getInstance().getIpPort();
                }
            }
        } else {
            // 使用SDKConfig的IP, 便于调试
            Logger.d(LOG_TAG, "getIpPort: use SDKConfig.ip " + SDKConfig.ip + ":" + SDKConfig.port);
            data = new SocketServerIpPortGenerator.IPData(SDKConfig.ip, SDKConfig.port > 0 ? SDKConfig.port : 80);
        }

        // Stored for the reuse branch taken after a success in fixed mode.
        mLastIp = data.ip;
        mLastPort = data.port;

        Logger.d(LOG_TAG, "getIpPort -END- " + mLastIp + ":" + mLastPort);

        return data;
    }

    public synchronized void onSocketConnFail() {
        Logger.d(LOG_TAG, "onSocketConnFail: mLastIndex=" + mLastIndex);

        mLastSocketConnFail = true;
        // -1 means the last address came from V2 or SDKConfig rather than the list, so nothing is
        // removed.
        if (-1 == mLastIndex) {
            return;
        }

        // 移除连接失败的内部地址
        if (mLastIndex >= 0 && mLastIndex < mServerList.size()) {
            mServerList.remove(mLastIndex);
        }
        // Removing shifts later entries down by one, so the index is cleared instead of kept.
        mLastIndex = -1;
    }

    public synchronized void onSocketConnSuccess() {
        // Clears only the failure flag; mRetryTime and fixed mode remain until reset.
        mLastSocketConnFail = false;
    }
}
