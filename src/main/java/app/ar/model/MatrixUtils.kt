/*
 * Provides helpers for 4x4 matrices stored as 16-float arrays. Each helper first asks PatchProxy
 * and returns a supported result. Otherwise translateM and scaleM write into a fresh array and
 * leave the input untouched, and transpose flattens a Matrix44F with rows and columns swapped.
 */
package app.ar.model

import android.opengl.Matrix
import cn.garretix.Matrix44F
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

object MatrixUtils {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmStatic
    fun translateM(m: FloatArray, x: Float, y: Float, z: Float): FloatArray {
        val resultM: PatchProxyResult = PatchProxy.proxy(arrayOf(m, x, y, z), null, changeQuickRedirect, true, 52150, arrayOf(FloatArray::class.java, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType), FloatArray::class.java)
        if (resultM.isSupported) {
            return resultM.result as FloatArray
        }
        val result = FloatArray(16)
        Matrix.translateM(result, 0, m, 0, x, y, z)
        return result
    }

    @JvmStatic
    fun scaleM(m: FloatArray, x: Float, y: Float, z: Float): FloatArray {
        val resultM: PatchProxyResult = PatchProxy.proxy(arrayOf(m, x, y, z), null, changeQuickRedirect, true, 52149, arrayOf(FloatArray::class.java, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType), FloatArray::class.java)
        if (resultM.isSupported) {
            return resultM.result as FloatArray
        }
        val result = FloatArray(16)
        Matrix.scaleM(result, 0, m, 0, x, y, z)
        return result
    }

    @JvmStatic
    fun transpose(input: Matrix44F): FloatArray {
        val resultM: PatchProxyResult = PatchProxy.proxy(arrayOf(input), null, changeQuickRedirect, true, 52151, arrayOf(Matrix44F::class.java), FloatArray::class.java)
        if (resultM.isSupported) {
            return resultM.result as FloatArray
        }
        val data = input.data
        return floatArrayOf(
            data[0], data[4], data[8], data[12],
            data[1], data[5], data[9], data[13],
            data[2], data[6], data[10], data[14],
            data[3], data[7], data[11], data[15]
        )
    }
}
