package com.dortefen.ralsavex.utils;

import android.view.View;

/**
 * Binds the annotated view fields of holder to the views under root (see ViewInjectUtils).
 */
public class ViewInjector {

    public static void inject(Object holder, View root) {
        ViewInjectUtils.inject(holder, root);
    }

    public static void injectViews(Object holder, View root) {
        ViewInjectUtils.inject(holder, root);
    }
}
