/*
 * Immutable host and port pair; its package-private constructor means only code in this package,
 * such as ServerAddressProvider, creates instances.
 */
package com.dortefen.bangbang.im.sdk.core.common.server;

import com.dortefen.ralsavex.hackdex.Hack;

/**
 * 服务器地址
 */
public class ServerAddress {

    public final String host;

    public final int port;

    /**
     * 构造函数
     *
     * @param host
     *            地址
     * @param port
     *            端口号
     */
    ServerAddress(String host, int port) {

        this.host = host;
        this.port = port;
        Class<Hack> hackClass = Hack.class;
    }
}
