/*
 * Chooses the number format for its owner. When both startValue and endValue parse as whole
 * numbers it returns a grouped integer pattern; otherwise it returns a grouped pattern with two
 * fixed decimals.
 */
package com.ralsavex.publish.utils

import app.publish.helper.NumberTextAnimator2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.math.BigInteger
import java.text.DecimalFormat

class DecimalFormatFactory(private val owner: NumberTextAnimator2) : Function0<DecimalFormat> {
    override fun invoke(): DecimalFormat {
        val patchProxyResult = PatchProxy.proxy(
            emptyArray<Any>(),
            this,
            changeQuickRedirect,
            false,
            83286,
            emptyArray<Class<*>>(),
            DecimalFormat::class.java
        )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as DecimalFormat
        }
        return try {
            // These BigInteger constructions are only parse checks. A value such as 12.5 throws
            // and lands in the catch, while 1200 passes and later formats as 1,200.
            BigInteger(owner.startValue.toString())
            BigInteger(owner.endValue.toString())
            DecimalFormat("#,###")
        } catch (exception: Exception) {
            exception.printStackTrace()
            DecimalFormat("#,##0.00")
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
