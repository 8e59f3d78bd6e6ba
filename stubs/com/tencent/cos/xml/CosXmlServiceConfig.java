// Stand-in for the Tencent COS upload SDK (com.tencent.cos.xml, not served by any registry).
package com.tencent.cos.xml;

import java.util.HashMap;
import java.util.Map;

public class CosXmlServiceConfig {
    private final String region;
    private final boolean https;
    private final Map<String, String> headers;

    private CosXmlServiceConfig(Builder builder) {
        region = builder.region;
        https = builder.https;
        headers = new HashMap<>(builder.headers);
    }

    public String getRegion() {
        return region;
    }

    public static class Builder {
        private String region = "";
        private boolean https = true;
        private final Map<String, String> headers = new HashMap<>();

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder isHttps(boolean https) {
            this.https = https;
            return this;
        }

        public Builder addHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
