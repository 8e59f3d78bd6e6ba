/*
 * Turns a color resource id into a color int through ContextCompat.getColor, after PatchProxy gets
 * the first chance to supply the value.
 */
package media.picker.fragment.color

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.RestrictTo
import androidx.core.content.ContextCompat
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * @Description: Resolves color resources
 */
object ColorResolver {

    /**
     * An id that names no color resource makes getColor throw Resources.NotFoundException.
     */
    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun resolveColor(context: Context, @ColorRes color: Int): Int {
        // Being a JvmStatic object function, it passes a null receiver and true. It declares the
        // Int argument and the return type as primitive int, matching the Java signature.
        val result = PatchProxy.proxy(
            arrayOf<Any>(context, color),
            null,
            changeQuickRedirect,
            true,
            66233,
            arrayOf<Class<*>>(
                Context::class.java,
                Int::class.javaPrimitiveType!!
            ),
            Int::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Int
        }
        return ContextCompat.getColor(context, color)
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
