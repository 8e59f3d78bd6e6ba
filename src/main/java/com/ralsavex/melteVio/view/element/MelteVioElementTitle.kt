/*
 * Shows a goods card title, optionally prefixed by one image label. bindData passes the title
 * through AdTextDecorator together with the ad ticket and picks the clicked or normal title color.
 * When titleLabelsInfo is non-empty, bindData builds a SpannableStringBuilder through
 * makeTitleInfo; otherwise it sets the decorated string as plain text. Both methods return early
 * when PatchProxy reports the call as supported.
 */
package com.ralsavex.melteVio.view.element

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.meltevio.data.element.LabelModelVo
import com.ralsavex.melteVio.data.MelteVioVo
import com.ralsavex.module.live.liveroom.view.drawee.DraweeTextView
import com.ralsavex.shopcard.view.IBaseMelteVioViewHolder
import app.ad.AdTextDecorator
import app.common.live.room.view.drawee.span.LabelImageLoader as DraweeSpan
import com.dortefen.ralsavex.utils.NumberParser

class MelteVioElementTitle @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : DraweeTextView(context, attrs, defStyleAttr), ICommonMelteVioElement {

    override fun bindData(vo: MelteVioVo) {
        if (PatchProxy.proxy(arrayOf<Any?>(vo), this, changeQuickRedirect, false, 30655,
                arrayOf(MelteVioVo::class.java), Void.TYPE).isSupported) {
            return
        }
        val title = vo.title
        // The decorator's result is cast to String, so from here on the title is handled as plain
        // text.
        val fixedTitle = AdTextDecorator.decorateAdText(vo.adTicket, title) as String
        if (vo.clicked) {
            setTextColor(IBaseMelteVioViewHolder.sTitleColorClicked)
        } else {
            setTextColor(IBaseMelteVioViewHolder.sTitleColorNormal)
        }
        // takeIf drops an empty list, so makeTitleInfo always receives at least one element; a
        // null or empty list falls back to fixedTitle.
        this.text = vo.titleLabelsInfo?.takeIf { it.isNotEmpty() }?.run {
            makeTitleInfo(this, fixedTitle)
        } ?: fixedTitle
    }

    private fun makeTitleInfo(labels: List<LabelModelVo.ImgLabel?>?, title: String?): SpannableStringBuilder {
        val result = PatchProxy.proxy(arrayOf<Any?>(labels, title), this, changeQuickRedirect, false, 30656,
                arrayOf(MutableList::class.java, CharSequence::class.java), SpannableStringBuilder::class.java)
        if (result.isSupported) {
            return result.result as SpannableStringBuilder
        }
        val sbTitle = SpannableStringBuilder()
        val height: Int = IBaseMelteVioViewHolder.DP_14
        val leftPadding: Int = IBaseMelteVioViewHolder.DP_4
        // Only the first label is used; a null first element yields a title with no image.
        labels?.get(0)?.let {
            val imgWidth = NumberParser.parseInt(it.width)
            val imgHeight = NumberParser.parseInt(it.height)
            // The width keeps the label's aspect ratio at the fixed height. For example, a label
            // declared as 60 by 20 at a 42px height gives 60*42/20 = 126px, and toInt() then drops
            // any fraction.
            var width = imgWidth.toFloat() * height / imgHeight

            // The span covers the whole "[img]" placeholder, from start to the builder's end, so
            // the image is drawn in place of those characters.
            sbTitle.append("[img]")
            val start = sbTitle.length - "[img]".length
            val imgSpan = DraweeSpan.Builder(it.labelUrl, false).also { imgBuilder ->
                imgBuilder.fixedSize = true
                imgBuilder.width = width.toInt() //width
                imgBuilder.height = height // labelHeight
            }.margins(0, 0, leftPadding).build()
            sbTitle.setSpan(imgSpan, start, sbTitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // A null or empty title leaves only the image span in the result.
        if (!TextUtils.isEmpty(title)) {
            sbTitle.append(title)
        }
        return sbTitle
    }

    override fun asView(): View = this

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
