/*
 * Shows a toast for each pair it observes, with the text from the first element and the style from
 * the second. Because this is an object, every subscriber shares a single observer instance.
 */
package com.ralsavex.lemonhome

import androidx.lifecycle.Observer

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import app.toast.ToastStyle as FeedLoadState
import app.toast.Toaster as ToastHelper

/**
 * 负责toast的弹窗
 */
object ToastObserver : Observer<Pair<CharSequence, FeedLoadState>> {
    var changeQuickRedirect: ChangeQuickRedirect? = null
    override fun onChanged(pair: Pair<CharSequence, FeedLoadState>) {
        // When a patch takes over the call, no toast is shown here.
        if (PatchProxy.proxy(arrayOf(pair), this, changeQuickRedirect, false, 35000, arrayOf(Pair::class.java), Void.TYPE).isSupported) return
        ToastHelper.make(pair.first, pair.second).show()
    }
}
