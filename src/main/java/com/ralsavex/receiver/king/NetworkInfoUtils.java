/*
 * Static helpers around the king-card feature. They find the device's local IPv4 address for the
 * check request and collect subscriber IDs from the telephony service. They also provide thin
 * wrappers that read state from, or push it into, the KingCardManager singleton. The writing
 * wrappers first compare against the current flag, so a call that would not change it does
 * nothing.
 */
package com.ralsavex.receiver.king;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.dortefen.ralsavex.utils.StringUtil;

import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public class NetworkInfoUtils {

    /**
     * Returns the first non-loopback IPv4 address in interface and address enumeration order. It
     * returns null when there is none or when enumeration throws.
     */
    public static String getLocalIpv4Address() {
        String localIpAddress = null;
        try {
            Enumeration<NetworkInterface> enNetI = NetworkInterface
                    .getNetworkInterfaces();
            while (enNetI.hasMoreElements()) {
                NetworkInterface netI = enNetI.nextElement();
                if (netI != null) {
                    Enumeration<InetAddress> enumIpAddr = netI
                            .getInetAddresses();
                    while (enumIpAddr.hasMoreElements()) {
                        InetAddress inetAddress = enumIpAddr.nextElement();
                        if (inetAddress != null && !inetAddress.isLoopbackAddress()
                                && inetAddress instanceof Inet4Address) {
                            localIpAddress = inetAddress.getHostAddress();
                            return localIpAddress;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return localIpAddress;
    }

    /**
     * 获取imsi信息
     */
    public static String getSubscriberIds(Context context) {
        // The result is the collected IDs as list text, such as [a, b], or an empty string when
        // nothing is available.
        TelephonyManager telephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        // Without the service or the READ_PHONE_STATE permission, the method stops here with an
        // empty string.
        if (telephonyManager == null
                || ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return "";
        }

        List<String> imsiList = new ArrayList<>();
        // On API 22 and above, getSubscriberId(int) is called by reflection for each active
        // subscription. A failure for one subscription is printed and the loop moves on to the
        // next.
        if (Build.VERSION.SDK_INT >= 22) {
            SubscriptionManager subscriptionManager =
                    (SubscriptionManager) context
                            .getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            if (subscriptionManager != null) {
                List<SubscriptionInfo> subscriptionInfoList =
                        subscriptionManager.getActiveSubscriptionInfoList();
                if (subscriptionInfoList != null) {
                    for (SubscriptionInfo item : subscriptionInfoList) {
                        try {
                            Method method = TelephonyManager.class
                                    .getMethod("getSubscriberId", int.class);
                            Object obj = method.invoke(telephonyManager, item.getSubscriptionId());
                            // Non-String results, null included, are skipped.
                            if (obj instanceof String) {
                                imsiList.add((String) obj);
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        // Falls back to the default subscriber ID when the per-subscription pass found nothing or
        // the API is below 22. An empty ID is not added.
        if (imsiList.size() == 0) {
            try {
                String imsi = telephonyManager.getSubscriberId();
                if (StringUtil.isNotEmpty(imsi)) {
                    imsiList.add(imsi);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }

        // List.toString yields the bracketed, comma-separated form, for example [id1, id2].
        return imsiList.size() > 0 ? imsiList.toString() : "";
    }

    /**
     * Pushes the change with the manager's current code, so it is accepted as the latest. A value
     * equal to the current flag is ignored, so re-enabling from here never re-shows the popup.
     */
    public static void setKingCardEnabled(boolean enabled) {
        if (KingCardManager.getInstance().isKingCardEnabled() != enabled) {
            KingCardManager.getInstance().updateKingCardState(enabled, KingCardManager.getInstance().getRequestCode());
        }
    }

    /**
     * Parks the value only when it differs from the current flag. A matching value leaves any
     * earlier pending value in place.
     */
    public static void setKingCardPending(boolean pending) {
        if (KingCardManager.getInstance().isKingCardEnabled() != pending) {
            KingCardManager.getInstance().setPendingEnabled(pending);
        }
    }

    public static boolean isKingCardEnabled() {
        return KingCardManager.getInstance().isKingCardEnabled();
    }
}
