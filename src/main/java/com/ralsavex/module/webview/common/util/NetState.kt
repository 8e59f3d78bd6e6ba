/*
 * Lists the network types the webview module reports, each constant overriding toString to give a
 * numeric string code, from -1 for no network up to 5 for 5G.
 */
package com.ralsavex.module.webview.common.util

/**
 * @Description :网络状态net type
 */
internal enum class NetState {

    /**
     * Because toString is overridden, string templates yield this code, while name still gives the
     * constant's identifier.
     */
    NET_NO {
        override fun toString(): String {
            return "-1"
        }
    },
    /**
     * An unknown network type is "0", kept apart from the no-network "-1".
     */
    NET_UNKNOWN {
        override fun toString(): String {
            return "0"
        }
    },
    NET_WIFI {
        override fun toString(): String {
            return "1"
        }
    },
    NET_2G {
        override fun toString(): String {
            return "2"
        }
    },
    NET_3G {
        override fun toString(): String {
            return "3"
        }
    },
    NET_4G {
        override fun toString(): String {
            return "4"
        }
    },
    NET_5G {
        override fun toString(): String {
            return "5"
        }
    }

}
