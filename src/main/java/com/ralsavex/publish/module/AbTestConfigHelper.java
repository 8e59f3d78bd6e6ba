/*
 * Requests A/B test values for one or more keys by sending a router request to the main module's
 * publishModule controller. It hands the returned map to a caller-supplied callback. The keys
 * travel as one JSON array in the abTestKeyListJson parameter.
 */
package com.ralsavex.publish.module;

import com.ralsavex.router.api.LocationCallback;
import com.ralsavex.router.api.RouterApi;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.util.interf.Callback2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class AbTestConfigHelper {

    public static String getVersion() {
        return "1";
    }

    private static String abTestVersion = null;

    /**
     * The key is always first in the list, followed by keys in the given order, and a null varargs
     * array adds nothing. The response is cast to HashMap and passed straight to onComplete
     * without looking at the code. If callback is null, the result is dropped.
     */
    public static void fetchAbTestConfig(final Callback2<HashMap<String, String>> callback, String key, String... keys) {
        List<String> keyList = new ArrayList<>();
        keyList.add(key);
        if (keys != null) {
            keyList.addAll(Arrays.asList(keys));
        }
        RouterApi.getInstance().newRequest().setModule("main").setController("publishModule").setAction("PUBLISH_ABTEST_CONFIG")
                .putParam("abTestKeyListJson", ServiceRegistry.getJsonUtils().toJson(keyList))
                .build()
                .send(new LocationCallback(HashMap.class) {
                    @Override
                    public void onResult(int code, Object response) {
                        handleResult(code, (HashMap) response);
                    }

                    public void handleResult(int code, HashMap response) {
                        if (callback != null) {
                            callback.onComplete(response);
                        }
                    }
                });
    }

}
