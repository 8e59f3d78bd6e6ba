// Stand-in for the Tencent Aegis monitoring SDK (com.tencent.aegis, not served by any registry):
// the network kinds reported with each log.
package com.tencent.aegis.core;

public enum NetType {
    wifi, net2g, net3g, net4g, net5g, net6g, other;

    /** The number sent for this kind in the report URL: its position in this list. */
    public int getValue() {
        return ordinal();
    }
}
