/*
 * Reads the screenshot's pixels, then reports the url and type when their bad-pixel ratio against
 * white exceeds the configured threshold.
 */
package com.ralsavex.module.webview.manager.monitor.whitescreen

import android.graphics.Bitmap
import android.graphics.Color
import app.idle.flush.WhiteScreenConfigLoader
import app.idle.flush.WhiteScreenReporter

internal fun whiteScreenCheckBlock(bitmap: Bitmap, url: String, type: String) {
    val reporter = WhiteScreenReporter
    val pixels = reporter.getBitmapPixelsSafe(bitmap)
    // The bitmap is recycled only after its pixels have been read.
    bitmap.recycle()
    if (reporter.getBadPixelRatio(pixels, Color.WHITE) > WhiteScreenConfigLoader.badPixelThreshold) {
        reporter.reportWhiteScreen(url, type)
    }
}
