/*
 * Sends one trace record through LegoUtils for an image transfer, with the client IP, the operator
 * name and whether a network is available. SendReport starts the chain. With mobile data
 * connected, the device's first non-loopback IPv4 address is sent at once. On Wi-Fi, a server-side
 * address is used instead: either the one cached in the static fields, or one fetched by posting a
 * GetClientIpAdressEvent whose main-thread callback caches it and sends it. With neither network
 * connected, nothing is sent.
 */
package com.dortefen.ralsavex.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.dortefen.ralsavex.event.GetClientIpAdressEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.vo.ClientIpAdressInfo;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;

import org.apache.http.conn.util.InetAddressUtils;

public class WebImageMonitorReport implements IEventCallBack {
    private String ImageUrl;
    private String Host;
    /**
     * Last client address returned by the server for a Wi-Fi report. It is written under the class
     * lock and shared as a cache by every instance.
     */
    private static String mWifiIpAddress;
    /**
     * The device's Wi-Fi address, recorded just before each server lookup. It is paired with
     * mWifiIpAddress as the cache key.
     */
    private static String mWifiLocalIpAddress;
    private OkHttpClient mClient;
    private Context mContext = AppUtils.getApplicationContent();

    public WebImageMonitorReport(String imageUrl, String host, OkHttpClient client) {
        ImageUrl = imageUrl;
        Host = host;
        mClient = client;
    }

    private void SendLego(String ip) {
        // Becomes the text "true" or "false", so the record reports availability rather than the
        // kind of network.
        String NetType = String.valueOf(SystemUtil.isNetworkAvailable());
        String ServiceName = SystemUtil.getOperatorName(mContext);
        String ClientIp = ip;
        // A non-null image URL marks a download record that carries the URL. Otherwise an upload
        // record carries Host.
        if (ImageUrl != null) {
            LegoUtils.trace("ZZWebImageMonitor", "Download", "ClientIp", ClientIp, "ImageUrl", ImageUrl, "ServiceName", ServiceName, "NetType", NetType);
        } else {
            LegoUtils.trace("ZZWebImageMonitor", "Upload", "ClientIp", ClientIp, "HostUrl", Host, "ServiceName", ServiceName, "NetType", NetType);
        }
    }

    private void getClientIpFromServer() {
        GetClientIpAdressEvent event = new GetClientIpAdressEvent();
        // The event reports back to this instance, and the result arrives in
        // eventCallBackMainThread.
        event.setCallBack(this);
        EventProxy.postEventToModule(event);
    }

    private void getClientIpSendLego() {
        String resultip = null;
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info_gprs = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo info_wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Mobile is checked first, so when both networks report connected, the interface address
        // is used and no server lookup is made. A null result is still passed on as the client IP.
        if (info_gprs != null && info_gprs.isConnected()) {
            resultip = getMobileIpAddress();
            SendLego(resultip);
        } else if (info_wifi != null && info_wifi.isConnected()) {
            WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // getIpAddress packs the four bytes with the first octet lowest, and intToIp unpacks
            // them in that order.
            int ipAddress = wifiInfo.getIpAddress();
            resultip = intToIp(ipAddress);
            // The cached address is reused only once both statics are set. If the Wi-Fi address is
            // null or equals mWifiLocalIpAddress, a record with the cached mWifiIpAddress is sent
            // and no server request is made.
            if (mWifiIpAddress != null && mWifiLocalIpAddress != null) {
                if (resultip == null || resultip.equals(mWifiLocalIpAddress)) {
                    SendLego(mWifiIpAddress);
                    return;
                }
            }

            // The local address is stored before the request is posted, so it is already the cache
            // key when the callback stores the server's answer.
            synchronized (WebImageMonitorReport.class) {
                mWifiLocalIpAddress = resultip;
            }
            getClientIpFromServer();
        }
    }

    public static String intToIp(int i) {
        StringBuilder tmpBuilder = new StringBuilder();
        tmpBuilder.append(i & 0xFF).append(".");
        tmpBuilder.append((i >> 8) & 0xFF).append(".");
        tmpBuilder.append((i >> 16) & 0xFF).append(".");
        tmpBuilder.append((i >>24) & 0xFF);
        return tmpBuilder.toString();
    }

    public void SendReport() {
        getClientIpSendLego();
    }

    /**
     * Background delivery does nothing; the address is handled only in the main-thread callback.
     */
    @Override
    public void eventCallBack(BaseEvent event) {
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (event instanceof GetClientIpAdressEvent) {
            GetClientIpAdressEvent callBackEvent = (GetClientIpAdressEvent) event;
            ClientIpAdressInfo vo = callBackEvent.getInfoIpAdresslVo();
            // A null result leaves the cache unchanged and sends no record.
            if (vo != null) {
                synchronized (WebImageMonitorReport.class) {
                    mWifiIpAddress = vo.getClientIp();
                }
                SendLego(vo.getClientIp());
            }
        }
    }

    /**
     * Returns the first non-loopback IPv4 address across all interfaces in enumeration order,
     * which need not be the mobile one. Returns null when there is none or the enumeration throws
     * SocketException.
     */
    public String getMobileIpAddress() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress()) {
                        String sAddr = addr.getHostAddress();
                        boolean isIPv4 = InetAddressUtils.isIPv4Address(sAddr);
                        if (isIPv4) {
                            return sAddr;
                        }
                    }
                }
            }
        } catch (SocketException ex) {

        }
        return null;
    }

}
