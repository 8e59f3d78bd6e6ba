/*
 * Generic factory contract that builds an instance of T from an Android Context.
 */
package com.ralsavex.module.webview.container.widget

import android.content.Context

interface IViewCreateFactory<T> {

    fun create(context: Context): T
}
