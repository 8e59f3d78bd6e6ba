// Stand-in for the Tencent beacon SDK (com.tencent.tmsbeacon, not served by any registry): one event to report.
package com.tencent.tmsbeacon.event.open;

import java.util.HashMap;
import java.util.Map;

public final class BeaconEvent {

    private final String code;
    private final boolean succeed;
    private final EventType type;
    private final Map<String, String> params;

    private BeaconEvent(Builder builder) {
        this.code = builder.code;
        this.succeed = builder.succeed;
        this.type = builder.type;
        this.params = builder.params;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getCode() {
        return code;
    }

    public boolean isSucceed() {
        return succeed;
    }

    public EventType getType() {
        return type;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public static final class Builder {
        private String code;
        private boolean succeed;
        private EventType type = EventType.NORMAL;
        private final Map<String, String> params = new HashMap<>();

        public Builder withCode(String code) {
            this.code = code;
            return this;
        }

        public Builder withIsSucceed(boolean succeed) {
            this.succeed = succeed;
            return this;
        }

        public Builder withType(EventType type) {
            this.type = type;
            return this;
        }

        @SuppressWarnings({"rawtypes", "unchecked"})
        public Builder withParams(Map params) {
            if (params != null) {
                for (Object o : params.entrySet()) {
                    Map.Entry e = (Map.Entry) o;
                    this.params.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
                }
            }
            return this;
        }

        public BeaconEvent build() {
            return new BeaconEvent(this);
        }
    }
}
