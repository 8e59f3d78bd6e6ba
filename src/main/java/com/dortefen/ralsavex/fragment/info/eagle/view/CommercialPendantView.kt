/*
 * Holds the data for a commercial pendant and two view bindings that are inflated on demand: a
 * pendant, and a banner as wide as the screen less its margins. Each binding is built once, on the
 * first read of its Lazy. It is inflated against this FrameLayout with attachToParent false, so
 * its root gets this layout's params but stays detached until a caller adds it. The public getters
 * first let an installed Robust patch supply the binding, and otherwise return the lazy value.
 */
package com.dortefen.ralsavex.fragment.info.eagle.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.databinding.LayoutGoodsDetailCommercialBannerBinding
import com.dortefen.ralsavex.databinding.LayoutGoodsDetailCommercialPendantBinding
import com.dortefen.ralsavex.vo.info.CommercialPendant
import com.ralsavex.module.coreutils.impl.UtilExport

@NBSInstrumented
class CommercialPendantView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * 商业化挂件数据
     */
    @JvmField
    var commercialPendant: CommercialPendant? = null

    @JvmField
    val pendantLazy: Lazy<LayoutGoodsDetailCommercialPendantBinding> = lazy {
        LayoutGoodsDetailCommercialPendantBinding.inflate(
            LayoutInflater.from(
                context
            ), this, false
        )
    }

    @JvmField
    val bannerLazy: Lazy<LayoutGoodsDetailCommercialBannerBinding> = lazy {
        LayoutGoodsDetailCommercialBannerBinding.inflate(
            LayoutInflater.from(
                context
            ), this, false
        )
            .also { binding ->
                // 宽度为屏幕宽度减去左右边距
                val lp = binding.root.layoutParams as ViewGroup.MarginLayoutParams
                // Adds the start and end margins from the inflated params. For a display 1080 wide
                // with margins of 24 and 24, the root width becomes 1080 - 48 = 1032.
                val margin = lp.marginStart + lp.marginEnd
                binding.root.layoutParams.width = UtilExport.DEVICE.displayWidth - margin
                binding.root.requestLayout()
            }
    }

    /**
     * 挂件
     */
    val pendant: LayoutGoodsDetailCommercialPendantBinding
        get() {
            // When a patch is installed and reports that it handles this getter, its binding is
            // returned and the lazy inflation is skipped.
            val result: PatchProxyResult = PatchProxy.proxy(
                arrayOf<Any?>(), this, changeQuickRedirect,
                false,
                19768,
                arrayOf<Class<*>>(), LayoutGoodsDetailCommercialPendantBinding::class.java
            )
            if (result.isSupported) {
                return result.result as LayoutGoodsDetailCommercialPendantBinding
            }
            return pendantLazy.value
        }

    /**
     * 长条banner
     */
    val banner: LayoutGoodsDetailCommercialBannerBinding
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(
                arrayOf<Any?>(), this, changeQuickRedirect,
                false,
                19767,
                arrayOf<Class<*>>(), LayoutGoodsDetailCommercialBannerBinding::class.java
            )
            // Same patch check as the pendant getter; otherwise the first read here inflates the
            // banner and applies the width.
            if (result.isSupported) {
                return result.result as LayoutGoodsDetailCommercialBannerBinding
            }
            return bannerLazy.value
        }

    /**
     * This is the patch hook read by both getters. While it stays null, no patch runs and each
     * getter falls through to its lazy value.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? =
            null
    }
}
