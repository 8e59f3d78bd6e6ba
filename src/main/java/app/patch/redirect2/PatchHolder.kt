/*
 * Holds one shared PatchHolder instance and a mutable, nullable changeQuickRedirect field on its
 * companion.
 */
package app.patch.redirect2

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect

class PatchHolder {

    companion object {
        @JvmField
        val instance: PatchHolder = PatchHolder()

        @Keep
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
