/*
 * Request whose address and headers are supplied at runtime rather than fixed by an API path.
 * setUrl sets the target, and setHeaders parses a JSON object of string pairs into request
 * headers.
 */
package com.ralsavex.module.live.liveroom.request;

import com.ralsavex.util.impl.ServiceRegistry;

import java.util.HashMap;
import java.util.Map;

/**
 * 可自定义请求url和headers的请求
 */
public class CustomParamsRequest extends BaseLiveRequest {

    @Override
    public String getApiPath() {
        // No path is defined here; the address has to come from setUrl.
        return null;
    }

    /**
     * 自定义url
     */
    public CustomParamsRequest setUrl(String urlText) {
        if (executor != null) {
            executor.setUrl(urlText);
        }
        return this;
    }

    /**
     * 自定义header，由json解析
     */
    public BaseLiveRequest setHeaders(String headerContent) {
        if (executor != null && headerContent != null) {
            Map headersItem = ServiceRegistry.getJsonUtils().fromJsonToMap(headerContent, String.class, String.class);
            if (headersItem instanceof HashMap) {
                //noinspection unchecked
                executor.withHeaders((HashMap<String, String>) headersItem);
            }
        }
        // Returns BaseLiveRequest, so setUrl must be called before this in a chain.
        return this;
    }
}
