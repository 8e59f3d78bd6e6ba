package com.dortefen.ralsavex.utils;

// Home page state of HomeFragmentV3 and its modules: which modules have reported their show; reset when the page stops and at each manual pull.

import java.util.HashSet;
import java.util.Set;

public class PageStateUtils {

    private static final Set<String> shownKeys = new HashSet<>();

    public static synchronized boolean markShown(String key) {
        return shownKeys.add(key);
    }

    public static synchronized void reset() {
        shownKeys.clear();
    }
}
