package com.ralsavex.melnefen.entry.utils

import android.app.Application
import app.melnefen.activity.MelneFenActivityUtils

/**
 * Holds the application for the kit's helpers; init is called once when the kit starts.
 */
object Utils {
    private var app: Application? = null

    @JvmStatic
    fun init(application: Application) {
        app = application
    }

    /** The application passed to init; throws before init. */
    @JvmStatic
    fun getApp(): Application = app ?: throw IllegalStateException("Utils.init has not been called")

    /** The page last resumed, if any. */
    @JvmStatic
    fun getTopActivity() = MelneFenActivityUtils.getCurrentActivity()
}
