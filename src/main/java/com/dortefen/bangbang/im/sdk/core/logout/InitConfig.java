package com.dortefen.bangbang.im.sdk.core.logout;

import com.dortefen.bangbang.im.sdk.config.ISystemMsgParser;

/**
 * The IM SDK's start settings, read once by SDKConfig.init (IMDevice.init). A new config uses the
 * online server with all three relogin kinds enabled, debug off and no cache root or parser.
 */
public class InitConfig {

    private boolean debug;
    private boolean useOnlineServer = true;
    private int clientType;
    private String version;
    private String ip;
    private int port;
    private String dirChatCacheRoot;
    private ISystemMsgParser systemMsgParser;
    private boolean enableAutoRelogin = true;
    private boolean enableDroppedRelogin = true;
    private boolean enableNetworkConnectedRelogin = true;

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean isUseOnlineServer() {
        return useOnlineServer;
    }

    public void setUseOnlineServer(boolean useOnlineServer) {
        this.useOnlineServer = useOnlineServer;
    }

    public int getClientType() {
        return clientType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getDirChatCacheRoot() {
        return dirChatCacheRoot;
    }

    public void setDirChatCacheRoot(String dirChatCacheRoot) {
        this.dirChatCacheRoot = dirChatCacheRoot;
    }

    public ISystemMsgParser getSystemMsgParser() {
        return systemMsgParser;
    }

    public void setSystemMsgParser(ISystemMsgParser systemMsgParser) {
        this.systemMsgParser = systemMsgParser;
    }

    public boolean isEnableAutoRelogin() {
        return enableAutoRelogin;
    }

    public void setEnableAutoRelogin(boolean enableAutoRelogin) {
        this.enableAutoRelogin = enableAutoRelogin;
    }

    public boolean isEnableDroppedRelogin() {
        return enableDroppedRelogin;
    }

    public void setEnableDroppedRelogin(boolean enableDroppedRelogin) {
        this.enableDroppedRelogin = enableDroppedRelogin;
    }

    public boolean isEnableNetworkConnectedRelogin() {
        return enableNetworkConnectedRelogin;
    }

    public void setEnableNetworkConnectedRelogin(boolean enableNetworkConnectedRelogin) {
        this.enableNetworkConnectedRelogin = enableNetworkConnectedRelogin;
    }
}
