package app.core.res

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import app.home.getColorFromRes as colorOf
import app.home.getDimenFloat as dimenOf

/**
 * Reads a color resource of the app.
 */
fun getColorFromRes(@ColorRes colorRes: Int): Int = colorRes.colorOf()

/**
 * Reads a dimension resource of the app, in pixels.
 */
fun getDimenFloat(@DimenRes dimenRes: Int): Float = dimenRes.dimenOf()
