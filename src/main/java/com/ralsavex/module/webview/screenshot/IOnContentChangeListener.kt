/*
 * Declares the callback that receives the collection of changed content URIs.
 */
package com.ralsavex.module.webview.screenshot

import android.net.Uri

interface IOnContentChangeListener {

    /**
     * 内容改变
     */
    fun onChange(uri: Collection<Uri>)
}
