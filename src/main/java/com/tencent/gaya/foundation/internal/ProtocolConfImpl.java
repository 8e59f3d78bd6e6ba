package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.service.protocol.ProtocolConf;

import java.util.EnumMap;
import java.util.Map;

/**
 * Protocol settings kept in memory.
 */
public final class ProtocolConfImpl implements ProtocolConf, ProtocolConf.Data {

    private final Map<Attribute, Object> values = new EnumMap<>(Attribute.class);

    public ProtocolConfImpl set(Attribute attr, Object value) {
        values.put(attr, value);
        return this;
    }

    @Override
    public Data data() {
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getValue(Attribute attr, Class<T> type) {
        Object value = values.get(attr);
        if (type == boolean.class || type == Boolean.class) {
            return (T) Boolean.valueOf(value instanceof Boolean && (Boolean) value);
        }
        if (type == int.class || type == Integer.class) {
            return (T) Integer.valueOf(value instanceof Number ? ((Number) value).intValue() : 0);
        }
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
