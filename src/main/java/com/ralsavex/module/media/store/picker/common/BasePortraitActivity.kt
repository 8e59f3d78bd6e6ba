/*
 * Forces portrait orientation once the base activity's creation has run. Any failure raised by an
 * orientation request is caught and dropped, so the activity keeps running without that
 * orientation.
 */
package com.ralsavex.module.media.store.picker.common

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.annotation.RestrictTo
import com.ralsavex.base.page.BaseActivity

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
open class BasePortraitActivity : BaseActivity() {

  @SuppressLint("SourceLockedOrientationActivity")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
  }

  override fun setRequestedOrientation(requestedOrientation: Int) {
    // Every Throwable is caught here, including the one the portrait request in onCreate could
    // raise.
    try {
      super.setRequestedOrientation(requestedOrientation)
    } catch (ignore: Throwable) {
    }
  }
}
