/*
 * Enumerates network states, each constant overriding toString to return a numeric code from -1
 * for no network to 5 for 5G, so string concatenation yields the code while name() still gives the
 * constant's name.
 */
package com.ralsavex.util.interf;

/**
 * 网络状态
 */
@Deprecated
public enum NetState {


    /**
     * 无网络
     */
    NET_NO {
        public String toString() {
            // Only this constant has a negative code, so a code below zero marks no connection.
            return "-1";
        }
    },

    /**
     * 未知网络
     */
    NET_UNKNOWN {
        public String toString() {
            return "0";
        }
    },

    /**
     * wifi网络
     */
    NET_WIFI {
        public String toString() {
            return "1";
        }
    },

    /**
     * 2G网络
     */
    NET_2G {
        public String toString() {
            return "2";
        }
    },

    /**
     * 3G网络
     */
    NET_3G {
        public String toString() {
            return "3";
        }
    },

    /**
     * 4G网络
     */
    NET_4G {
        public String toString() {
            return "4";
        }
    },

    /**
     * 5g 网络
     */
    NET_5G {
        public String toString() {
            return "5";
        }
    }

}
