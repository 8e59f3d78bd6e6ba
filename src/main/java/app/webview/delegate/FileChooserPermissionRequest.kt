/*
 * Carries a file chooser permission request, made of its source and the permission names asked
 * for. Its equals, hashCode and toString each first consult the Robust patch proxy and fall back
 * to the hand-written bodies.
 */
package app.webview.delegate

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.delegate.FileChooserPermissionSource
import java.util.Arrays

data class FileChooserPermissionRequest(val source: FileChooserPermissionSource, val permissions: Array<String>) {
    override fun equals(other: Any?): Boolean {
        val result = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 74529, arrayOf(Any::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }

        if (this === other) return true
        if (other !is FileChooserPermissionRequest) return false

        // The source is compared by identity, not with equals.
        if (source !== other.source) return false
        // Arrays are compared by reference, as in a generated data class equals
        if (permissions != other.permissions) return false

        return true
    }

    override fun hashCode(): Int {
        val result = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 74528, emptyArray<Class<*>>(), Int::class.java)
        if (result.isSupported) {
            return result.result as Int
        }

        var hash = source.hashCode()
        // The hash mixes in the array's contents, so equal requests, which share one array, always
        // hash alike; two distinct arrays with equal contents also collide but stay unequal.
        // Example: an empty array has contentHashCode 1, giving 31 * source.hashCode() + 1.
        hash = 31 * hash + permissions.contentHashCode()
        return hash
    }

    override fun toString(): String {
        val result = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 74527, emptyArray<Class<*>>(), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }

        // Arrays.toString prints the names, such as [a, b], instead of the array's identity.
        return "FileChooserPermissionRequest(source=$source, permissions=${Arrays.toString(permissions)})"
    }

    companion object {
        @JvmField
        public var changeQuickRedirect: ChangeQuickRedirect? = null;
    }
}
