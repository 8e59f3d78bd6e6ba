/*
 * Reads the parameter map from a hybrid request and returns the request's map exactly as getParams
 * supplies it.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.api;

import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridRequest;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public abstract class HybridRequestParamsUtil {
    public static Map requestParams(HybridRequest request, String defaultKey, Function1 mapper, String fallbackValue) {
        return request.getParams();
    }
}
