package com.dortefen.ralsavex.utils;

import android.view.View;

/**
 * Binds the annotated view fields of holder to the views under root (see ViewInjectUtils).
 */
public class ViewBinder {

    public static void bind(Object holder, View root) {
        ViewInjectUtils.inject(holder, root);
    }
}
