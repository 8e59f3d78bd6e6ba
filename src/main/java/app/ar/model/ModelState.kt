/*
 * Holds one projection matrix and one pose matrix as a value. equals, hashCode and toString are
 * overridden to use the array contents, because arrays otherwise compare and print by identity.
 * Each of them first returns a supported PatchProxy result if there is one.
 */
package app.ar.model

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

data class ModelState(
    val projection: FloatArray,
    val pose: FloatArray
) {
    override fun equals(other: Any?): Boolean {
        val resultM: PatchProxyResult = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 52152, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType)
        if (resultM.isSupported) {
            return resultM.result as Boolean
        }
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ModelState
        // States are equal only when both arrays match element by element, including their length.
        if (!projection.contentEquals(other.projection)) return false
        if (!pose.contentEquals(other.pose)) return false
        return true
    }

    override fun hashCode(): Int {
        val resultM: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 52153, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
        if (resultM.isSupported) {
            return resultM.result as Int
        }
        // Combines the two content hashes as a generated data-class hashCode would, so equal
        // states always hash alike.
        var result = projection.contentHashCode()
        result = 31 * result + pose.contentHashCode()
        return result
    }

    override fun toString(): String {
        val resultM: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 52156, arrayOf<Class<*>>(), String::class.java)
        if (resultM.isSupported) {
            return resultM.result as String
        }
        // Prints every element of both arrays.
        return "ModelSate(projection=${projection.contentToString()}, pose=${pose.contentToString()})"
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
