package com.ralsavex.module.http.zzreferer.generator

import android.app.Activity

/**
 * Builds a referer string for the given activity (null when no activity is at hand).
 */
interface IZZRefererGenerator {
    fun generate(activity: Activity?): String
}
