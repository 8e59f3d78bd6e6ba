/*
 * Holds one heat-map row of click and exposure figures, all kept as strings, plus a mutable colour
 * alpha derived from the click counts. setColorAlpha(List) scales the row's click PV plus UV
 * between a given max and min and stores the result through setColorAlpha(Int), and colorAlpha
 * reads it back. equals and hashCode compare every constructor value including the alpha, so
 * setting the alpha changes the hash of a bean already held in a hash set or map. The list
 * overload, hashCode and equals each ask PatchProxy first and return the patch result whenever it
 * reports isSupported.
 */
package com.ralsavex.zpm.zpmheat.bean

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

@Keep
data class HeatBean(
    val date: String,
    val zpmclickPV: String,
    val zpmclickUV: String,
    val zpmclickPT: String,
    val zpmclckRate: String,
    val areaexposurePV: String,
    val areaexposureUV: String,
    val areaexposurePT: String,
    val areaexposureRate: String,
    val areaexposureClickRate: String,
    val sortId: String,
    val sectionId: String,
    val sortName: String,
    private var _colorAlpha: Int = 0,
) {
    companion object {
        /**
         * Static field that PatchProxy reads; while it stays null the proxied methods run their
         * own bodies.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Reads 0 until one of the setters has run.
     */
    val colorAlpha get() = _colorAlpha

    /**
     * Stores the value as given, with no range check and no PatchProxy call.
     */
    fun setColorAlpha(value: Int) {
        _colorAlpha = value
    }

    /**
     * The list must hold at least two values, or indexing throws. Nothing clamps the result: with
     * max 1000 and min 0, a sum of 1500 gives 320, and a sum below the min gives less than 50.
     */
    fun setColorAlpha(maxAndMinList: List<Int>) {
        // Scales PV + UV between the list's max (index 0) and min (index 1) into an alpha of 50..230
        if (!PatchProxy.proxy(arrayOf(maxAndMinList) as Array<Any>, this, changeQuickRedirect, false, 94998, arrayOf(
                List::class.java), Void.TYPE).isSupported) {
            // Counts that do not parse add 0. The * 1.0 makes the division floating-point. With
            // max 1000, min 0, PV 300 and UV 200: 500 / 1000 * 180 + 50 = 140. Equal max and min
            // divide by 1 instead of 0.
            val span = (maxAndMinList[0] - maxAndMinList[1]).takeIf { it != 0 } ?: 1
            val realAlpha = ((zpmclickPV.toIntOrNull() ?: 0) + (zpmclickUV.toIntOrNull()
                ?: 0) - maxAndMinList[1]) * 1.0 / span * 180 + 50
            // toInt truncates toward zero, so 140.9 is stored as 140.
            setColorAlpha(realAlpha.toInt())
        }
    }


    /**
     * Mixes the same fields in the same order that equals compares, multiplying by 31 at each
     * step; Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        val patch: PatchProxyResult = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 95002,
            emptyArray<Class<*>>(), Int::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Int
        }
        var result = date.hashCode()
        result = result * 31 + zpmclickPV.hashCode()
        result = result * 31 + zpmclickUV.hashCode()
        result = result * 31 + zpmclickPT.hashCode()
        result = result * 31 + zpmclckRate.hashCode()
        result = result * 31 + areaexposurePV.hashCode()
        result = result * 31 + areaexposureUV.hashCode()
        result = result * 31 + areaexposurePT.hashCode()
        result = result * 31 + areaexposureRate.hashCode()
        result = result * 31 + areaexposureClickRate.hashCode()
        result = result * 31 + sortId.hashCode()
        result = result * 31 + sectionId.hashCode()
        result = result * 31 + sortName.hashCode()
        result = result * 31 + _colorAlpha
        return result
    }

    override fun equals(other: Any?): Boolean {
        val patch: PatchProxyResult = PatchProxy.proxy(arrayOf(other) as Array<Any>, this, changeQuickRedirect, false, 95003, arrayOf(
            Any::class.java), Boolean::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Boolean
        }
        if (this === other) return true
        // A null other fails this check, so null is never equal.
        if (other !is HeatBean) return false

        if (date != other.date) return false
        if (zpmclickPV != other.zpmclickPV) return false
        if (zpmclickUV != other.zpmclickUV) return false
        if (zpmclickPT != other.zpmclickPT) return false
        if (zpmclckRate != other.zpmclckRate) return false
        if (areaexposurePV != other.areaexposurePV) return false
        if (areaexposureUV != other.areaexposureUV) return false
        if (areaexposurePT != other.areaexposurePT) return false
        if (areaexposureRate != other.areaexposureRate) return false
        if (areaexposureClickRate != other.areaexposureClickRate) return false
        if (sortId != other.sortId) return false
        if (sectionId != other.sectionId) return false
        if (sortName != other.sortName) return false
        // Two rows with identical figures but different alpha values are unequal.
        if (_colorAlpha != other._colorAlpha) return false

        return true
    }
}
