package com.ralsavex.zzrouter;

import com.ralsavex.zzrouter.c.d;

import java.util.Map;

/**
 * Implementations register route lines, then expose them keyed by string.
 */
public interface IRouteLineGenerator {
    abstract void addRouteLines(String scheme, String host, String path, Class targetClass, int defaultId);

    void addAllRouteLines();

    Map<String, d> getRouteLines();
}
