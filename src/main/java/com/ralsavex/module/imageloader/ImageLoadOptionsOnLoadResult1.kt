/*
 * Singleton bitmap callback that ignores the bitmap it receives.
 */
package com.ralsavex.module.imageloader

import android.graphics.Bitmap

object ImageLoadOptionsOnLoadResult1: (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
    }

}
