/*
 * Declares how to register routes and expose them as a string-keyed map of ClassRoute values.
 */
package com.ralsavex.zzrouter;

import app.route.base.ClassRoute;

import java.util.Map;

public interface IRouteLineGenerator {
    /**
     * Registers one route from a scheme, host and path to a target class.
     */
    abstract void addRouteLines(String scheme, String host, String path, Class targetClass, int defaultId);

    void addAllRouteLines();

    Map<String, ClassRoute> getRouteLines();
}
