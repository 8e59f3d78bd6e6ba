/*
 * Model for member-center style two that holds no state. Because of that, any two instances
 * compare equal, they all hash to 0, and toString always returns the same fixed text.
 */
package membercenter.style

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 功能描述：样式2model
 */
class MemberCenterStyleTwoModel {
    override fun equals(o: Any?): Boolean {
        val patch = PatchProxy.proxy(arrayOf(o), this, changeQuickRedirect, false, 21050, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Boolean
        }
        if (this === o) return true
        if (o !is MemberCenterStyleTwoModel) return false
        // Any instance of this class matches, so a set or map key keeps at most one instance.
        return true
    }

    override fun hashCode(): Int {
        val patch = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 21049, arrayOfNulls(0), Int::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Int
        }
        // Returning 0 is the only hash that matches an equals that holds for every pair of
        // instances.
        return 0
    }

    override fun toString(): String {
        val patch = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 21048, arrayOfNulls(0), String::class.java)
        if (patch.isSupported) {
            return patch.result as String
        }
        // The four listed fields are printed as literal "null" text, whatever the object holds.
        return "MemberCenterStyleTwoModel(" +
                "bgImg=null" +
                ", titles=null" +
                ", buttonText=null" +
                ", tipLogo=null" +
                ")"
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
