/*
 * Returns the canonical name of a Java or Kotlin class as a string, with each call first offered
 * to PatchProxy.
 */
package reflect

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import kotlin.reflect.KClass

object ClassNameUtil {
    @JvmStatic
    fun getClassName(clsObj: Class<out Any>): String {
        val result = PatchProxy.proxy(arrayOf<Any>(clsObj), null, changeQuickRedirect, true, 95267, arrayOf<Class<*>>(Class::class.java), String::class.java)
        return if (result.isSupported) {
            // canonicalName is null for anonymous and local classes, so those yield an empty
            // string.
            result.result as String
        } else clsObj.canonicalName ?: ""
    }

    @JvmStatic
    fun getKClassName(kClsObj: KClass<out Any>): String {
        val result = PatchProxy.proxy(arrayOf<Any>(kClsObj), null, changeQuickRedirect, true, 95266, arrayOf<Class<*>>(KClass::class.java), String::class.java)
        return if (result.isSupported) {
            result.result as String
        } else kClsObj.java.canonicalName ?: ""
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
