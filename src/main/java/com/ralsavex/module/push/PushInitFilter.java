/*
 * Abstract hooks for a subclass: one rewrites a request's parameter map, and two map a request or
 * a response code to an int result.
 */
package com.ralsavex.module.push;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.Map;

public abstract class PushInitFilter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public abstract int filterResponse(int responseCode);

    public abstract Map<String, String> filterRequestParams(Map<String, String> params);

    public abstract int filterRequest(Map<String, String> params);
}
