/*
 * Model for member-center style one whose only state is cycleInterval. Equality, hashing and the
 * string form all depend on that one field, and the other style fields are printed as fixed nulls.
 */
package membercenter.style

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 功能描述：样式1model
 */
class MemberCenterStyleOneModel {
    var cycleInterval = 0
    override fun equals(o: Any?): Boolean {
        val patch = PatchProxy.proxy(arrayOf(o), this, changeQuickRedirect, false, 21040, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Boolean
        }
        if (this === o) return true
        if (o !is MemberCenterStyleOneModel) return false
        val that = o
        // Only cycleInterval is compared, so two instances with the same interval are equal.
        return cycleInterval == that.cycleInterval
    }

    override fun hashCode(): Int {
        val patch = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 21039, arrayOfNulls(0), Int::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Int
        }
        // This stays consistent with equals because it uses only cycleInterval. For example, an
        // interval of 3 hashes to 93, and the default of 0 hashes to 0.
        return cycleInterval * 31
    }

    override fun toString(): String {
        val patch = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 21038, arrayOfNulls(0), String::class.java)
        if (patch.isSupported) {
            return patch.result as String
        }
        // Every field except cycleInterval is written as a literal "null", whatever the object
        // holds.
        return "MemberCenterStyleOneModel(" +
                "bgImg=null" +
                ", titles=null" +
                ", buttonText=null" +
                ", cycleInterval=" + cycleInterval +
                ", benefitInfoList=null" +
                ")"
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
