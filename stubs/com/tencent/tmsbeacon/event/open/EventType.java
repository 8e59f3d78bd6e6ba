// Stand-in for the Tencent beacon SDK (com.tencent.tmsbeacon, not served by any registry): how soon an event is sent.
package com.tencent.tmsbeacon.event.open;

public enum EventType {
    NORMAL,
    REALTIME
}
