/*
 * Builds a fixed, ordered list of URL transformers and defines the interface they implement, whose
 * fragment-aware overload defaults to the url-only one.
 */
package com.ralsavex.module.webview.manager.urlprocess

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.webview.urlprocess.InitFromUrlTransformer
import app.webview.urlprocess.SkuUrlTransformer
import app.webview.urlprocess.SuMetricUrlTransformer
import app.webview.urlprocess.VersionUrlTransformer
import app.webview.urlprocess.WebViewUrlTransformer
import app.webview.urlprocess.ZpmUrlTransformer

class UrlProcessingLine() {
    @JvmField
    val transformers = arrayListOf<UrlTransformer>()
    /**
     * Each instance fills the list once, in this order; the list stays mutable and is exposed as a
     * Java field.
     */
    init {
        transformers.add(ZpmUrlTransformer())
        transformers.add(VersionUrlTransformer())
        transformers.add(SkuUrlTransformer())
        transformers.add(WebViewUrlTransformer())
        transformers.add(SuMetricUrlTransformer())
        transformers.add(InitFromUrlTransformer())
    }

    interface UrlTransformer {
        /**
         * The fragment is ignored by default, so an implementation needs only the url-only
         * overload unless it uses the fragment.
         */
        fun transform(fragment: Fragment, url: String, viewModelProvider: ViewModelProvider): String {
            return transform(url, viewModelProvider)
        }

        fun transform(url: String, viewModelProvider: ViewModelProvider): String
    }

    companion object {
        /**
         * Starts as null and is never read in this class.
         */
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
}
