package com.ralsavex.jethome.data;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the parameters the jet home page sends with its index request. One instance per process.
 */
public class JetHomeDataManager {

    private static volatile JetHomeDataManager instance;

    private final Map<String, String> requestParams = new HashMap<>();

    public static JetHomeDataManager getInstance() {
        if (instance == null) {
            synchronized (JetHomeDataManager.class) {
                if (instance == null) {
                    instance = new JetHomeDataManager();
                }
            }
        }
        return instance;
    }

    /** A copy of the current parameters, so the caller may change it freely. */
    public synchronized Map<String, String> getRequestParams() {
        return new HashMap<>(requestParams);
    }
}
