/*
 * Shows a corner label made of an animated image and a text inside a rounded container. The init
 * block inflates the layout into this view, finds both children, and sets the padding and
 * background. bindData then shows or hides the label and each child, and tints the background,
 * using a Vo. Vo.create builds that Vo from a LabelModelVo.ServiceLabelInfo and returns null when
 * there is nothing to show, so passing its result straight to bindData hides the label.
 */
package com.ralsavex.home.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.ui.util.UiUtils
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.AbstractDraweeController
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.dortefen.ralsavex.R
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.meltevio.data.element.LabelModelVo
import com.ralsavex.uilib.view.RoundConstraintLayout

/**
 * @description 直播角标
 */
class GoodsLiveLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RoundConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Because this is an ExcludeFontPaddingTextView, text set here gets the tight line height.
     */
    private val tvLive: ExcludeFontPaddingTextView
    private val imgLive: SimpleDraweeView

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        // With attachToRoot true, the layout's views become children of this container. Both ids
        // must be in that layout, because a missing view fails the assignment to these non-null
        // fields.
        LayoutInflater.from(context).inflate(com.dortefen.ralsavex.R.layout.ob, this, true)
        imgLive = findViewById(com.dortefen.ralsavex.R.id.bcx)
        tvLive = findViewById(com.dortefen.ralsavex.R.id.f4m)
        // 3dp of padding on the left and right and 2.5dp on the top and bottom; dpToPixel handles
        // the fractional value.
        setPadding(
            UiUtils.dpIntToPixel(3),
            UiUtils.dpToPixel(2.5f),
            UiUtils.dpIntToPixel(3),
            UiUtils.dpToPixel(2.5f)
        )
        // bindData tints the background only while it is a GradientDrawable, so this resource
        // determines whether the tint takes effect.
        setBackgroundResource(com.dortefen.ralsavex.R.drawable.hf)
    }

    /**
     * 绑定数据
     * @param vo 角标UI数据
     */
    fun bindData(vo: Vo?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(vo), this, changeQuickRedirect, false, 45751,
                arrayOf(
                    Vo::class.java
                ), Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (vo == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // Only a transparentCode of exactly "1" selects "B3FFFFFF"; any other value, including
        // null, selects "FFFFFF". The white resource color is passed as the parser's second
        // argument.
        val resource = if (vo.transparentCode == "1") UtilExport.PARSE.parseColor(
            "B3FFFFFF",
            UiUtils.getColorFromRes(R.color.white)
        ) else UtilExport.PARSE.parseColor("FFFFFF", UiUtils.getColorFromRes(R.color.white))
        // The as? cast means any other background type leaves the color unchanged instead of
        // throwing.
        val gradientDrawable = background as? GradientDrawable
        gradientDrawable?.setColor(resource)
        // Text and image are toggled independently, so a label can show the image alone, the text
        // alone, or both.
        if (vo.labelText.isNullOrEmpty()) {
            tvLive.visibility = View.GONE
        } else {
            tvLive.text = vo.labelText
            tvLive.visibility = View.VISIBLE
        }
        if (vo.labelUrl.isNullOrEmpty()) {
            imgLive.visibility = View.GONE
        } else {
            // A new controller is built on each bind and replaces the previous image; animated
            // images start playing automatically once loaded.
            val draweeController: AbstractDraweeController<*, *> =
                Fresco.newDraweeControllerBuilder()
                    .setUri(Uri.parse(vo.labelUrl))
                    .setAutoPlayAnimations(true)
                    .build()
            imgLive.controller = draweeController
            imgLive.visibility = View.VISIBLE
        }
    }

    /**
     * 数据vo
     * @param labelText 直播文案
     * @param labelUrl 直播动图
     */
    data class Vo(
        val labelText: String?,
        val labelUrl: String?,
        val transparentCode: String?
    ) {
        companion object LiveLabelVoFactory {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
            /**
             * && binds tighter than ||, so the result is null when info is null or when both the
             * text and the URL are empty. transparentCode is not checked.
             */
            fun create(info: LabelModelVo.ServiceLabelInfo?): Vo? {
                val result: PatchProxyResult = PatchProxy.proxy(
                    arrayOf<Any?>(info),
                    this,
                    changeQuickRedirect,
                    false,
                    45757,
                    arrayOf(LabelModelVo.ServiceLabelInfo::class.java),
                    Vo::class.java
                )
                if (result.isSupported) {
                    return result.result as Vo?
                }
                return if (info == null || info.labelText.isNullOrEmpty() && info.labelUrl.isNullOrEmpty()) {
                    null
                } else {
                    Vo(
                        labelText = info.labelText,
                        labelUrl = info.labelUrl,
                        transparentCode = info.transparentCode
                    )
                }
            }
        }
    }
}
