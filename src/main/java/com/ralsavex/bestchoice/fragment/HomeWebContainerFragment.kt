/*
 * Wraps the web container fragment's view in a HomeWebViewNestedLayout and adds 64 dp of bottom
 * padding. It also forwards the web view's over-scroll events both to an optional outside listener
 * and to that wrapper layout.
 */
package com.ralsavex.bestchoice.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.ralsavex.bestchoice.view.HomeWebViewNestedLayout
import com.ralsavex.module.webview.container.widget.NestedScrollWebView
import com.ralsavex.module.webview.page.WebContainerFragment
import app.home.DraweeImageUtils

class HomeWebContainerFragment : WebContainerFragment() {

    private var touchInterceptorLayout: HomeWebViewNestedLayout? = null

    /**
     * Reads the outside listener when each event arrives, so setOnOverScrolledListener takes
     * effect whether it is called before or after the view exists. The listener runs before the
     * wrapper is told.
     */
    private val mOnOverScrolled = object :NestedScrollWebView.OnOverScrolled{

        override fun onOverScrolled(
            scrollX: Int,
            scrollY: Int,
            clampedX: Boolean,
            clampedY: Boolean
        ) {
            mOnOverScrolledListener?.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
            touchInterceptorLayout?.overScrolled(scrollX, scrollY, clampedX, clampedY)
        }

    }

    fun getHomeWebView(): WebView? {
        return webContainerLayout?.webView
    }

    /**
     * Null until onCreateView has run.
     */
    fun getHomeWebViewNestedLayout() = touchInterceptorLayout

    private var mOnOverScrolledListener : NestedScrollWebView.OnOverScrolled ? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The fragment's root becomes this wrapper, and the container's view is added as its only
        // child below.
        touchInterceptorLayout = HomeWebViewNestedLayout(requireContext())
        val view = super.onCreateView(inflater, container, savedInstanceState)
        view?.let {
            val paddingBottom: Int = DraweeImageUtils.dpToPixel(64f)
            it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, paddingBottom)
        }

        // Only a NestedScrollWebView gets the over-scroll hook; any other web view reports nothing
        // to the listener or the wrapper.
        if (webContainerLayout?.webView is NestedScrollWebView){
            (webContainerLayout?.webView as NestedScrollWebView).onOverScrolledListener = mOnOverScrolled
        }

        touchInterceptorLayout?.addView(view)
        return touchInterceptorLayout
    }

    fun setOnOverScrolledListener(onOverScrolled: NestedScrollWebView.OnOverScrolled?){
        mOnOverScrolledListener = onOverScrolled
    }
}
