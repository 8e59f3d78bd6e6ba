package com.ralsavex.module.filetransfer.netmonitor;

/**
 * Connectivity callbacks; only the connect callback receives a network type.
 */
public interface INetMonitor {

    /**
     * 断网回调。
     */
    void onNetDisconnected();

    /**
     * 联网回调。
     *
     * @param netType 联网数据。
     */
    void onNetConnected(NetUtils.NetType netType);
}
