package com.ralsavex.melnefen.entry.viewmanager

/**
 * How a float view is launched: SINGLE_INSTANCE keeps one instance of the view class for the
 * whole app, shown over whichever activity is on top.
 */
enum class MelneFenViewLaunchMode {
    SINGLE_INSTANCE,
}
