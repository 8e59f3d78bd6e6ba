/*
 * Returns a LaunchInterceptor action that hands the fragment, intent and nullable options to the
 * receiver's interceptStartActivity and returns its result.
 */
package com.ralsavex.base.page.aspect

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.aspect.lifecycle.LaunchInterceptor

internal fun interceptStartActivity(
    fragment: Fragment,
    intent: Intent,
    options: Bundle?
) = fun LaunchInterceptor.() = interceptStartActivity(fragment, intent, options)
