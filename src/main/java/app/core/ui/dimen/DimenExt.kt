package app.core.ui.dimen

import app.resources.dimen.DimenUtil

/** This many dp in pixels, unrounded. */
fun Float.dpToPxFloat(): Float = DimenUtil.dpToPxFloat(this)
