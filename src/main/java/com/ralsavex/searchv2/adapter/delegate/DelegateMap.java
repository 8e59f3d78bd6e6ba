package com.ralsavex.searchv2.adapter.delegate;

import java.util.HashMap;
import java.util.Map;

/**
 * Delegate map that also remembers the class of each registered delegate.
 */
public class DelegateMap extends HashMap<Integer, DelegateItem> {

    /**
     * Keyed like the map itself; each put overwrites the class stored for that key.
     */
    private static final long serialVersionUID = -1420157511751102091L;
    private final Map<Integer, Class<? extends DelegateItem>> mDelegateClassMap = new HashMap<>();

    @Override
    public DelegateItem put(Integer key, DelegateItem value) {
        // A null value throws here before anything is stored in either map.
        mDelegateClassMap.put(key, value.getClass());
        return super.put(key, value);
    }
}
