package com.ralsavex.base.page.aspect

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.aspect.lifecycle.LaunchInterceptor

/**
 * requestCode and options are captured now and forwarded unchanged on every invocation.
 */
internal fun interceptStartActivityForResult(
    fragment: Fragment,
    intent: Intent,
    requestCode: Int,
    options: Bundle?
) = fun LaunchInterceptor.() = interceptStartActivityForResult(fragment, intent, requestCode, options)
