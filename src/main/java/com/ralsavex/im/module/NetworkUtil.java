/*
 * Classifies the device's active connection as none, Wi-Fi, 2G, 3G, 4G or unknown, using the
 * ConnectivityManager from SdkManager's context. getNetState does the classification, and
 * getNetStateName turns its result into an English label. Each enum constant's toString gives a
 * short numeric code instead of its name.
 */
package com.ralsavex.im.module;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import im.sdk.SdkManager;

/**
 * Description: 网络Util类
 */
public class NetworkUtil {
    /**
     * Each constant overrides toString with a numeric code: -1 for none, 1 for Wi-Fi, 2, 3 or 4 by
     * generation, and 0 for unknown. name() still returns the constant name.
     */
    public enum NetState {
        NET_NO {
            public String toString(){return "-1";}
        },

        NET_WIFI {
            public String toString(){return "1";}
        },

        NET_2G {
            public String toString(){return "2";}
        },

        NET_3G {
            public String toString(){return "3";}
        },

        NET_4G {
            public String toString(){return "4";}
        },

        NET_UNKNOWN {
            public String toString(){return "0";}
        }
    }

    /**
     * Maps the state from getNetState to a readable label such as "WIFI" or "no network"; these
     * labels differ from the numeric toString codes.
     */
    public static String getNetStateName() {
        NetState state = getNetState();
        String stateName;
        if (state == null) {
            stateName = "get network failed";
        } else {
            switch (state) {
                case NET_WIFI:
                    stateName = "WIFI";
                    break;
                case NET_4G:
                    stateName = "4G";
                    break;
                case NET_3G:
                    stateName = "3G";
                    break;
                case NET_2G:
                    stateName = "2G";
                    break;
                case NET_NO:
                    stateName = "no network";
                    break;
                case NET_UNKNOWN:
                    stateName = "unknown network";
                    break;
                default:
                    stateName = "default value";
                    break;
            }
        }

        return stateName;
    }

    /**
     * Starts at NET_UNKNOWN and overwrites it only for recognised cases. Connection types other
     * than Wi-Fi and mobile, and mobile subtypes not listed below, come back as NET_UNKNOWN.
     */
    public static NetState getNetState() {
        NetState state = NetState.NET_UNKNOWN;
        ConnectivityManager connectivityManager = (ConnectivityManager) SdkManager.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        // A null active network, or one that is neither connected nor connecting, counts as no
        // network before the type is checked.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {
            state = NetState.NET_NO;
        } else {
            int netType = activeNetworkInfo.getType();
            switch (netType) {
                case ConnectivityManager.TYPE_WIFI:
                    state = NetState.NET_WIFI;
                    break;
                case ConnectivityManager.TYPE_MOBILE:
                    // For mobile data the radio subtype picks the generation. LTE is 4G; the HSPA,
                    // UMTS, EVDO and eHRPD family is 3G; GPRS, EDGE, CDMA, 1xRTT and iDEN are 2G.
                    int subtype = activeNetworkInfo.getSubtype();
                    switch (subtype) {
                        case TelephonyManager.NETWORK_TYPE_LTE:
                            state = NetState.NET_4G;
                            break;

                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            state = NetState.NET_3G;
                            break;

                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                            state = NetState.NET_2G;

                            break;

                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }

        return state;
    }
}
