/*
 * Holds the patch redirect consulted when FilamentRenderer creates its EGL context.
 */
package app.ar.filament

import com.meituan.robust.ChangeQuickRedirect

object EglPatchHolder {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
