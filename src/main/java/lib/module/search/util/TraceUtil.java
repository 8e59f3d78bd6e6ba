package lib.module.search.util;

import com.ralsavex.search.util.ExtendSessionManager;

import java.util.HashMap;
import java.util.Map;

/** The parameters every search page click or exposure carries: the current search session. */
public final class TraceUtil {

    private TraceUtil() {
    }

    /** A new map holding "extendParams" = the search session as JSON (its id and where it began). */
    public static Map<String, String> getTraceParams() {
        Map<String, String> params = new HashMap<>();
        params.put("extendParams", ExtendSessionManager.INSTANCE.buildSessionDataJson());
        return params;
    }
}
