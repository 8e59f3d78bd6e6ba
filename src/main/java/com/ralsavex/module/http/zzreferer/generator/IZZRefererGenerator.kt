package com.ralsavex.module.http.zzreferer.generator

import android.app.Activity

/**
 * Builds a referer string for the given activity.
 */
interface IZZRefererGenerator {
    fun generate(activity: Activity): String
}
