// Stand-in for the native GL filter SDK (com.dortefen.api.filter, shipped as a prebuilt library with
// native code; no registry serves it). The registry of effects the app registered.
package com.dortefen.api.filter;

import android.content.Context;

import java.util.Vector;

public final class FilterManager {
    public static Vector<BaseFilterDes> filter_tools;
    public static BaseFilterDes lensFilter;
    public static BaseFilterDes default_tool;
    private static Context context;

    private FilterManager() {
    }

    public static void SetContext(Context ctx) {
        context = ctx == null ? null : ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
