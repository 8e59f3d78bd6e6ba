/*
 * Holds the socket layer's connection settings: the host and port pools, the current server
 * address, retry and timeout limits, and the client identity sent with packets. getInstance
 * returns a shared instance that is created lazily. getAddressSelector creates one AddressSelector
 * per config, and that constructor rewrites portList, so both pools must be filled before the
 * first call.
 */
package im.socket;


import com.meituan.robust.ChangeQuickRedirect;
import androidx.annotation.NonNull;

import java.util.ArrayList;

public class SocketConfig {
    public static ChangeQuickRedirect changeQuickRedirect;


    public String protocolVersion;
    public int maxRetries;
    // IP地址池
    public ArrayList<String> hostList;
    // 端口号池
    public ArrayList<Integer> portList;
    // 当前地址
    public String serverHost;
    // 当前端口号
    public int serverPort;
    public long connectTimeout;
    // 客户端版本号与客户端类型，随每个包发给服务端（初始化时设置）
    public String appVersion;
    public int clientType;
    // 包发送超时（毫秒）：发出后等待多久再判断是否超时
    public long packageSendTimeout;
    // 连接选择器
    public AddressSelector addressSelector;

    public SocketConfig() {
        super();
        this.protocolVersion = "12";
        this.maxRetries = 15;
        this.hostList = new ArrayList<>();
        this.portList = new ArrayList<>();
        this.serverHost = "192.168.183.78";
        this.serverPort = 58001;
        this.connectTimeout = 50_000L;
        this.packageSendTimeout = 10_000L;
    }

    public static SocketConfig instance;

    @NonNull
    public static SocketConfig getInstance() {
        if (instance == null)
            instance = new SocketConfig();
        return instance;
    }

    @NonNull
    public final synchronized AddressSelector getAddressSelector() {
        if (this.addressSelector == null) {
            this.addressSelector = new AddressSelector(this);
        }
        return this.addressSelector;
    }
}
