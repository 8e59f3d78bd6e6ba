/*
 * Data binding adapters that layouts use to load images and adjust layout values on views. The
 * image adapters build a URL through UIImageUtils.getImageUrl and load it. The Mimo ad adapter
 * picks one of the ad's images or hides the view. The layout adapters change one value, keep the
 * rest and reassign layoutParams.
 */
@file:JvmName("BindingAdaptersKt")
package app.home

import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.BindingAdapter
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.ad.mimoad.vo.MimoAdVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils

/** Read by the generated bindings that inline these adapters' patch check. */
@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

@BindingAdapter("animImageUrl")
fun ZZSimpleDraweeView.bindAnimImageUrl(url: String?) {
    // Unlike imageUrl, a null url is still passed on. The width is 0 before the view is laid out.
    // Loaded with animations playing on their own.
    UIImageUtils.loadUriWithoutListener(this, UIImageUtils.getImageUrl(url, this.width)?.let { Uri.parse(it) })
}

@BindingAdapter("imageUrl")
fun ZZSimpleDraweeView.bindImageUrl(url: String?) {
    // A null url loads nothing, so the current image stays.
    url?.let {
        UIImageUtils.loadImageNoAutoPlay(this, UIImageUtils.getImageUrl(it, this.width))
    }
}

@BindingAdapter("loadMimoAdImage")
fun SimpleDraweeView.bindMimoAdImage(mimoAdVo: MimoAdVo?) {
    // INVISIBLE rather than GONE keeps the view's space when there is no native ad or no image.
    if (mimoAdVo?.nativeAd == null || UtilExport.ARRAY.isEmpty(mimoAdVo.nativeAd.imageList)) {
        this.visibility = View.INVISIBLE
        return
    }
    val imageList = mimoAdVo.nativeAd.imageList
    // Example: adIndex 4 gives 4 % 3 = 1, so imageList[1] is used; getImageUrl gets width 0 here.
    visibility = View.VISIBLE
    // 按广告序号轮换取图，取不到时回退到第一张
    UIImageUtils.loadImageNoAutoPlay(
            this,
            UIImageUtils.getImageUrl(
                    UtilExport.ARRAY.getItem(imageList, mimoAdVo.adIndex % 3).let { if (TextUtils.isEmpty(it)) imageList[0] else it },
                    0
            )
    )
}

@BindingAdapter("android:layout_marginBottom")
fun View.bindMarginBottom(bottom: Int) {
    // The cast throws unless layoutParams are MarginLayoutParams; reassigning them through the
    // setter makes the view request a new layout.
    layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
        setMargins(
                leftMargin,
                topMargin,
                rightMargin,
                bottom
        )
    }
}

@BindingAdapter("android:layout_marginHorizontal")
fun View.bindMarginHorizontal(dp: Int) {
    // The one value sets both the left and the right margin.
    layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
        setMargins(
                dp,
                topMargin,
                dp,
                bottomMargin
        )
    }
}

@BindingAdapter("android:layout_marginTop")
fun View.bindMarginTop(top: Int) {
    layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
        setMargins(
                leftMargin,
                top,
                rightMargin,
                bottomMargin
        )
    }
}

@BindingAdapter("setDimensionRatio")
fun ConstraintLayout.bindDimensionRatio(dimensionRatio: String?) {
    // A null ratio returns early and keeps the current one. Otherwise the params, which come from
    // this layout's parent, must be ConstraintLayout.LayoutParams or the cast throws.
    dimensionRatio ?: return
    layoutParams = (layoutParams as ConstraintLayout.LayoutParams)
            .apply {
                this.dimensionRatio = dimensionRatio
            }
}

@BindingAdapter("guidePercent")
fun Guideline.bindGuidePercent(guidePercent: Float?) {
    // A null percent leaves the guideline unchanged.
    guidePercent?.let {
        setGuidelinePercent(it)
    }
}
