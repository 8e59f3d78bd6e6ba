/*
 * Model for member-center style three that holds no state. Because of that, any two instances
 * compare equal, all share hash 0, and the string form is the same constant text every time.
 */
package membercenter.style

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class MemberCenterStyleThreeModel {
    override fun equals(o: Any?): Boolean {
        val patch = PatchProxy.proxy(arrayOf(o), this, changeQuickRedirect, false, 21045, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Boolean
        }
        if (this === o) return true
        if (o !is MemberCenterStyleThreeModel) return false
        // With no fields to compare, any other instance of this class counts as equal, so a hash
        // set keeps at most one of them.
        return true
    }

    override fun hashCode(): Int {
        val patch = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 21044, arrayOfNulls(0), Int::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Int
        }
        // A constant hash keeps equal instances in the same bucket, as the equals contract
        // requires.
        return 0
    }

    override fun toString(): String {
        val patch = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 21043, arrayOfNulls(0), String::class.java)
        if (patch.isSupported) {
            return patch.result as String
        }
        // Every listed field is printed as a literal "null", so the output never changes.
        return "MemberCenterStyleThreeModel(" +
                "vipBgImg=null" +
                ", titles=null" +
                ", buttonText=null" +
                ", tipLogo=null" +
                ", bgImg=null" +
                ", vipIcon=null" +
                ", userIcon=null" +
                ", userBorderPic=null" +
                ", userName=null" +
                ", activityInfo=null" +
                ")"
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
