/*
 * Singleton LiveData observer that shows a toast for each emitted pair, using the first value as
 * the text and the second as the FeedLoadState passed to ToastHelper.make.
 */
package com.ralsavex.kickhome

import androidx.lifecycle.Observer
import app.toast.Toaster as ToastHelper
import app.toast.ToastStyle as FeedLoadState
import kotlin.Pair

/**
 * 处理Toast显示
 */
object ToastObserver : Observer<Pair<CharSequence, FeedLoadState>> {
    override fun onChanged(value: Pair<CharSequence, FeedLoadState>) {
        ToastHelper.make(value.first, value.second).show()
    }
}
