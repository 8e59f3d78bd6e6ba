/*
 * Wraps a ReactContext as a two-argument function that loads a bundle file into its catalyst
 * instance, returning null when none exists.
 */
package com.ralsavex.module.rn.container

import com.facebook.react.bridge.ReactContext

class LoadBuzBundleLoader(
    private val reactContext: ReactContext
): (String, String) -> Unit? {
    override fun invoke(buzBundleFilePath: String, sourceURL: String): Unit? {
        return reactContext.catalystInstance?.loadScriptFromFile(buzBundleFilePath, sourceURL, false)
    }
}
