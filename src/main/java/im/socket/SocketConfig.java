package im.socket;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class SocketConfig {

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
        // Milliseconds. evaluateState multiplies this by 1.5, which gives a 75 s grace period
        // after the network is marked valid.
        this.connectTimeout = 50_000L;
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
