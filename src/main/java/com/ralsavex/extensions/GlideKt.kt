/*
 * Loads the image at a URL into a Bitmap with Glide, blocking an IO-dispatcher thread until the
 * request ends.
 */
package com.ralsavex.extensions

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.ralsavex.module.coreutils.impl.UtilExport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadBitmap(url: String): Bitmap? = withContext(Dispatchers.IO) {
    val asBitmap = Glide.with(UtilExport.APP.getApplicationContext()).asBitmap()
    val load = asBitmap.load(url)
    // Original size, callbacks delivered on the loading thread
    val future = load.submit()
    // get() blocks until the load completes and throws if it fails, so errors reach the caller
    // instead of a null result.
    future.get()
}
