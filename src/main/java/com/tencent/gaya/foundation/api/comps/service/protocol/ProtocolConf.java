package com.tencent.gaya.foundation.api.comps.service.protocol;

/**
 * Settings of a protocol service that override its Service annotation.
 */
public interface ProtocolConf {

    enum Attribute {
        USE_HTTPS
    }

    /** The settings' values. */
    Data data();

    interface Data {

        /** The value of attr as type; the type's default (false, 0, null) when unset. */
        <T> T getValue(Attribute attr, Class<T> type);
    }
}
