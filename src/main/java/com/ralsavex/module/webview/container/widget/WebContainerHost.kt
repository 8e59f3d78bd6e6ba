package com.ralsavex.module.webview.container.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * The page that holds a web container: the fragment and activity it lives in, closing the page,
 * swipe-to-close, and the loading and error states it shows. A host without a fragment or
 * activity (a prerendering one) answers null.
 */
interface WebContainerHost {
    fun getHostFragment(): Fragment?

    fun getHostActivity(): FragmentActivity?

    /** Closes the page that shows the web container. */
    fun closeWebPage()

    fun setSwipeCloseEnabled(enabled: Boolean)

    /** Shows the loading state of the given style; by default the host shows nothing. */
    fun showLoading(style: String?) {
    }

    fun hideLoading(style: String?)

    fun isLoadingShown(style: String?): Boolean

    fun showError(msg: String?)
}
