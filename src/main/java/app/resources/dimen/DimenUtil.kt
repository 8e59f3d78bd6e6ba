/*
 * Converts dp values to pixels by multiplying by the current scale from getDimenScale. That scale
 * is DimenManager.widthScale when the smallest-width library is present and DimenManager.density
 * otherwise. The Int-returning variants call the Float ones and round with roundToPx;
 * densityIntToPx alone multiplies by density directly. Every method except roundToPx first asks
 * PatchProxy.proxy with its own method id and returns that result when isSupported. Scales are
 * read from DimenManager on each call, so they reflect the latest update.
 */
package app.resources.dimen

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object DimenUtil {
    @JvmStatic
    fun dpDoubleToPxFloat(dp: Double): Float = PatchProxy.proxy(
        arrayOf(dp),
        null,
        changeQuickRedirect,
        true,
        49941,
        arrayOf(Double::class.javaPrimitiveType),
        Float::class.javaPrimitiveType
    ).let { if (it.isSupported) return it.result as Float }.run {
        // The Double is narrowed to Float before scaling, so any precision beyond Float is lost.
        dpToPxFloat(dp.toFloat())
    }

    @JvmStatic
    fun dpToPxFloat(dp: Float): Float = PatchProxy.proxy(
        arrayOf(dp),
        null,
        changeQuickRedirect,
        true,
        49939,
        arrayOf(Float::class.javaPrimitiveType),
        Float::class.javaPrimitiveType
    ).let { if (it.isSupported) return it.result as Float }.run {
        // For example, with density 3 and no library, 10 dp gives 30f.
        dp * getDimenScale()
    }

    @JvmStatic
    fun dpIntToPxFloat(dp: Int): Float = PatchProxy.proxy(
        arrayOf(dp),
        null,
        changeQuickRedirect,
        true,
        49938,
        arrayOf(Int::class.javaPrimitiveType),
        Float::class.javaPrimitiveType
    ).let { if (it.isSupported) return it.result as Float }.run {
        dp * getDimenScale()
    }

    @JvmStatic
    fun dpDoubleToPx(dp: Double): Int = PatchProxy.proxy(
        arrayOf(dp),
        null,
        changeQuickRedirect,
        true,
        49942,
        arrayOf(Double::class.javaPrimitiveType),
        Int::class.javaPrimitiveType
    ).let { if (it.isSupported) return it.result as Int }.run {
        roundToPx(dpDoubleToPxFloat(dp))
    }

    @JvmStatic
    fun dpToPxInt(dp: Float): Int = PatchProxy.proxy(
        arrayOf(dp),
        null,
        changeQuickRedirect,
        true,
        49940,
        arrayOf(Float::class.javaPrimitiveType),
        Int::class.javaPrimitiveType
    ).let { if (it.isSupported) return it.result as Int }.run {
        roundToPx(dpToPxFloat(dp))
    }

    @JvmStatic
    fun dpIntToPx(dp: Int): Int = PatchProxy.proxy(
        arrayOf(dp),
        null,
        changeQuickRedirect,
        true,
        49937,
        arrayOf(Int::class.javaPrimitiveType),
        Int::class.javaPrimitiveType
    ).let { if (it.isSupported) return it.result as Int }.run {
        roundToPx(dpIntToPxFloat(dp))
    }

    @JvmStatic
    fun densityIntToPx(dp: Int): Int = PatchProxy.proxy(
        arrayOf(dp),
        null,
        changeQuickRedirect,
        true,
        49944,
        arrayOf(Int::class.javaPrimitiveType),
        Int::class.javaPrimitiveType
    ).let { if (it.isSupported) return it.result as Int }.run {
        // A second proxy id may supply the unrounded pixel value. Otherwise dp is multiplied by
        // density, bypassing widthScale even when the library is present, and the product is then
        // rounded.
        val densityResult = PatchProxy.proxy(
            arrayOf(dp),
            null,
            changeQuickRedirect,
            true,
            49943,
            arrayOf(Int::class.javaPrimitiveType),
            Float::class.javaPrimitiveType
        )
        return roundToPx(
            if (densityResult.isSupported) densityResult.result as Float else dp * DimenManager.density
        )
    }

    @JvmStatic
    fun getDimenScale(): Float = PatchProxy.proxy(
        arrayOf(),
        null,
        changeQuickRedirect,
        true,
        49951,
        arrayOf(),
        Float::class.javaPrimitiveType
    ).let { if (it.isSupported) return it.result as Float }.run {
        // hasSmallestWidthLib is fixed when SmallestWidthInitializer loads, so this branch stays
        // the same for the life of the process.
        if (SmallestWidthInitializer.hasSmallestWidthLib) DimenManager.widthScale
        else DimenManager.density
    }

    @JvmStatic
    fun roundToPx(float: Float): Int {
        // 检查正负数以处理舍入, 并检查是否为0
        val roundedInt = if (float >= 0) {
            (float + 0.5f).toInt()
        } else {
            (float - 0.5f).toInt()
        }
        // Rounds half away from zero, so 2.5 gives 3 and -2.5 gives -3. A non-zero value that
        // would round to 0 is pushed to 1 or -1, so 0.3 gives 1 and -0.3 gives -1; only exactly 0
        // stays 0.
        return if (roundedInt != 0) roundedInt else if (float == 0f) 0 else if (float > 0) 1 else -1
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
