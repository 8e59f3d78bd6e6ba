/*
 * Renders one service label from a LabelModelVo.ServiceLabelInfo as an image, a text, or an image
 * followed by text, inside an inflated layout that holds an image view, a text view, an arrow view
 * and a split line. setData shows the view, hides all four children, then picks a branch by label
 * kind and delegates to bindImageLabel, bindTextLabel or bindTextWithArrow. Those methods set
 * sizes, colors, paddings, margins, the container background and the click listener. Views can be
 * bound more than once, so each branch resets the state it relies on instead of trusting earlier
 * binds, and a kind that matches no branch hides the whole view.
 */
package com.ralsavex.module.meltevio.view.element.inner

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.ralsavex.module.coreutils.impl.UtilExport
import com.dortefen.ralsavex.R
import com.ralsavex.module.meltevio.data.element.LabelModelVo
import com.ralsavex.module.meltevio.view.util.DimenUtil
import app.label.price.hide
import app.label.price.show
import com.ralsavex.uilib.util.UIImageUtils

/**
 * 支持ILabelView的新版标签布局
 */

class LabelTextImgViewV2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), ILabelView {

    /**
     * Pixel sizes are computed once from the current resources: a 2dp corner radius, plus 4dp, 5dp
     * and 2dp spacings that the bind methods use as paddings and margins.
     */
    private val cornerRadius = DimenUtil.dpToPx(2f, resources)
    private val defaultPadding = DimenUtil.dpToPxInt(4, resources)
    private val tagMargin = DimenUtil.dpToPxInt(5, resources)
    private val tinyMargin = DimenUtil.dpToPxInt(2, resources)

    /**
     * Child views are looked up lazily, so they must not be read before init inflates the layout;
     * the first access after that caches the found view.
     */
    private val imgLabel by lazy {
        findViewById<SimpleDraweeView>(R.id.img_service_label)
    }

    private val textLabel by lazy {
        findViewById<TextView>(R.id.tv_service_label)
    }

    private val ivArrow by lazy {
        findViewById<SimpleDraweeView>(R.id.iv_service_arrow)
    }

    private val splitLine by lazy {
        findViewById<View>(R.id.view_split)
    }

    /**
     * Captures the text view's size in pixels on first access, which is the layout's own size only
     * if it is read before any setTextSize; bindTextLabel restores it on each bind because some
     * labels shrink the text to 9dp.
     */
    private val defaultTextSize by lazy {
        textLabel.textSize
    }


    init {
        // Inflation attaches the layout's children directly to this ConstraintLayout.
        inflate(context, R.layout.meltevio_item_service_img_text_label_v3, this)
    }

    /**
     * The text the label shows now; the click listeners pass it to the click callback.
     */
    fun getShowingText(): String? = textLabel.text?.toString()

    /**
     * Every child is hidden before the branch runs, so children shown by a previous bind never
     * appear in a different label kind; each branch shows only what it needs.
     */
    override fun setData(vo: LabelModelVo.ServiceLabelInfo, onClick: ((String?) -> Unit)?) {
        show()
        imgLabel.hide()
        textLabel.hide()
        ivArrow.hide()
        splitLine.hide()
        if (vo.isImg()) {
            imgLabel.show()
            // Image-only labels drop the background and the listener, so a view that was a
            // clickable text label in an earlier bind stops reacting to taps.
            background = null
            setOnClickListener(null)
            isClickable = false
            bindImageLabel(vo.height, vo.width, vo.labelUrl)
        } else if (vo.isText()) {
            bindTextLabel(
                vo.labelText,
                vo.textColor,
                vo.bgColor,
                null,
                vo.jumpUrl,
                type = vo.type,
                jumpIcon = vo.jumpIcon,
                onClick = onClick
            )
        } else if (vo.isBorderText()) {
            // Border text passes no jump URL or click callback, so bindTextLabel clears the
            // listener and hides the arrow for this kind.
            bindTextLabel(
                vo.labelText,
                vo.textColor,
                vo.bgColor,
                vo.borderColor,
                type = vo.type,
                jumpIcon = vo.jumpIcon
            )
        } else if (vo.isImgText()) {
            imgLabel.show()
            textLabel.show()
            bindImageLabel(
                vo.height, vo.width, vo.labelUrl, vo.labelBorderColor
            )
            background = null
            textLabel.background = null
            // The text sits right after the image, so its horizontal padding is cleared, the 4dp
            // end margin spaces it from the arrow, and the arrow's end margin is zeroed so it sits
            // flush with the end.
            textLabel.setPadding(0, textLabel.paddingTop, 0, 0)
            (textLabel.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginEnd = defaultPadding
            }.also {
                textLabel.layoutParams = it
            }
            (ivArrow.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginEnd = 0
            }.also {
                ivArrow.layoutParams = it
            }
            bindTextWithArrow(
                vo.textColor,
                vo.labelText,
                vo.jumpUrl,
                vo.jumpIcon,
                onClick
            )
        } else if (vo.isTextSplit()) {
            bindTextLabel(
                vo.labelText,
                vo.textColor,
                vo.bgColor,
                separatorColor = vo.separatorColor,
                jumpUrl = vo.jumpUrl,
                isFirst = vo.first,
                isChangeTextSizeInSearch = vo.isChangeTextSizeInSearch,
                type = vo.type,
                jumpIcon = vo.jumpIcon,
                onClick = onClick
            )
        } else if (vo.isImgTextBg()) {
            imgLabel.show()
            textLabel.show()
            bindImageLabel(
                vo.height, vo.width, vo.labelUrl, vo.labelBorderColor
            )
            // Reuses an existing GradientDrawable background when there is one, otherwise creates
            // one; an unparseable bgColor falls back to white, and the zero-width stroke leaves
            // only the fill and the 2dp corners visible.
            val gd = background as? GradientDrawable ?: GradientDrawable()
            gd.setColor(
                UtilExport.STRING.parseColor(
                    vo.bgColor,
                    Color.WHITE
                )
            )
            gd.setStroke(0, Color.TRANSPARENT)
            gd.cornerRadius = cornerRadius
            background = gd
            imgLabel.layoutParams = (imgLabel.layoutParams as LayoutParams).apply {
                // The 5dp start margin keeps the image off the rounded background edge.
                marginStart = tagMargin
            }
            // With a jump URL the arrow carries the 5dp end margin; without one the text's end
            // padding supplies it, so the content ends 5dp inside the background either way.
            if (!vo.jumpUrl.isNullOrEmpty()) {
                (textLabel.layoutParams as LayoutParams).apply {
                    marginEnd = tinyMargin
                }.also {
                    textLabel.layoutParams = it
                }
                textLabel.setPadding(0, textLabel.paddingTop, 0, 0)
                (ivArrow.layoutParams as LayoutParams).apply {
                    marginEnd = tagMargin
                }.also {
                    ivArrow.layoutParams = it
                }
            } else {
                textLabel.setPadding(0, textLabel.paddingTop, tagMargin, 0)
            }
            bindTextWithArrow(
                vo.textColor,
                vo.labelText,
                vo.jumpUrl,
                vo.jumpIcon,
                onClick
            )
        } else if (vo.isBorderTextLittlePadding()) {
            bindTextLabel(
                vo.labelText,
                vo.textColor,
                vo.bgColor,
                vo.borderColor,
                type = vo.type,
                jumpIcon = vo.jumpIcon,
                jumpUrl = vo.jumpUrl
            )
        } else if (vo.isBorderTextBigPadding()) {
            bindTextLabel(
                vo.labelText,
                vo.textColor,
                vo.bgColor,
                vo.borderColor,
                type = vo.type,
                jumpIcon = vo.jumpIcon,
                jumpUrl = vo.jumpUrl
            )
        } else {
            // A label kind that matches no branch collapses the whole view.
            hide()
        }
    }


    /**
     * Sizes the image view from string dimensions and then loads the image. For example, width
     * "60" and height "30" become 20dp by 10dp in pixels. If either value parses to the default 0,
     * the height is fixed at 10dp, the width becomes wrap content, and hasData turns false.
     */
    fun bindImageLabel(
        height: String?, width: String?, labelUrl: String?, labelBorderColor: String? = null
    ) {
        var hasData = true
        val newHeight = UtilExport.PARSE.parseInt(height, 0).toFloat()
        val newWidth = UtilExport.PARSE.parseInt(width, 0).toFloat()
        // 目前图文标签高度为10dp，实际传值除以3
        var h = DimenUtil.dpToPx(newHeight / 3f, resources).toInt()
        var w = DimenUtil.dpToPx(newWidth / 3f, resources).toInt()
        if (w == 0 || h == 0) {
            hasData = false
            h = DimenUtil.dpToPxInt(10, resources)
            w = LayoutParams.WRAP_CONTENT
        }
        // Takes 0.5dp, truncated to whole pixels, off the height in both cases; where 0.5dp is
        // less than one pixel this subtracts nothing.
        h -= DimenUtil.dpToPx(0.5f, resources).toInt()
        val params = imgLabel.layoutParams
        // Layout params are reassigned only when a size changed, which avoids a relayout on
        // repeated binds with the same size.
        if (params.width != w || params.height != h) {
            params.width = w
            params.height = h
            imgLabel.layoutParams = params
        }
        // Without a border color the rounding is removed, so a reused view drops an earlier
        // border; with one, the image gets ends rounded to half its height and a border of width
        // 1, and an unparseable color falls back to the light gray resource.
        if (labelBorderColor == null) {
            imgLabel.hierarchy.roundingParams = null
        } else {
            imgLabel.hierarchy.roundingParams = RoundingParams.fromCornersRadius(
                (h / 2).toFloat()
            ).setBorder(
                UtilExport.PARSE.parseColor(
                    labelBorderColor,
                    UtilExport.APP.getColorById(R.color.meltevio_color_E1E1E1)
                ), 1f
            )
        }
        val imgUrl = UIImageUtils.getImageUrl(labelUrl, 0)
        // Images with known sizes load through setImageUrl, and those without sizes load through
        // loadImageNoAutoPlay.
        if (hasData) UIImageUtils.setImageUrl(imgLabel, imgUrl) else UIImageUtils.loadImageNoAutoPlay(imgLabel, imgUrl)
    }

    /**
     * Styles the text label and wires its click. A background is drawn only when borderColor is
     * non-null; in that case a null bgColor gives a transparent fill, while a non-null but
     * unparseable one gives white.
     */
    fun bindTextLabel(
        labelText: String?,
        textColor: String?,
        bgColor: String?,
        borderColor: String? = null,
        jumpUrl: String? = null,
        separatorColor: String? = null,
        isFirst: Boolean? = null,
        isChangeTextSizeInSearch: String? = null,
        type: String? = null,
        jumpIcon: String? = null,
        onClick: ((String?) -> Unit)? = null
    ) {
        textLabel.show()
        // The size is reset first because type "11" and isChangeTextSizeInSearch "1" set 9dp text,
        // which would otherwise carry over to the next bind.
        textLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize)
        val _textColor =
            UtilExport.STRING.parseColor(textColor, UtilExport.APP.getColorById(R.color.meltevio_color_999999))
        val _bgUnSelectColor =
            if (bgColor != null) UtilExport.STRING.parseColor(bgColor, Color.WHITE) else Color.TRANSPARENT
        val _borderColor =
            if (borderColor != null) UtilExport.STRING.parseColor(
                borderColor,
                UtilExport.APP.getColorById(R.color.meltevio_color_D8D8D8)
            ) else Color.TRANSPARENT
        if (borderColor == null) {
            background = null
            textLabel.setPadding(0, textLabel.paddingTop, 0, 0)
        } else {
            background = (background as? GradientDrawable ?: GradientDrawable()).apply {
                setStroke(1, _borderColor)
                setColor(_bgUnSelectColor)
                cornerRadius = this@LabelTextImgViewV2.cornerRadius
            }
            // With a border, type "11" uses 2dp side padding and 9dp text, type "12" uses 5dp
            // padding, and any other type uses 4dp.
            if (type == "11") {
                textLabel.setPadding(tinyMargin, textLabel.paddingTop, tinyMargin, 0)
                textLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f)
            } else if (type == "12") {
                textLabel.setPadding(tagMargin, textLabel.paddingTop, tagMargin, 0)
            } else {
                textLabel.setPadding(defaultPadding, textLabel.paddingTop, defaultPadding, 0)
            }
        }
        if (isChangeTextSizeInSearch == "1") {
            textLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f)
        }
        textLabel.text = labelText
        textLabel.setTextColor(_textColor)
        // The split line appears only when isFirst is exactly false; a null or true value hides
        // it.
        if (isFirst == false) {
            splitLine.show()
            splitLine.setBackgroundColor(UtilExport.STRING.parseColor(separatorColor, UtilExport.APP.getColorById(R.color.meltevio_color_D8D8D8)))
        } else {
            splitLine.hide()
        }
        // Without a jump URL the view is not clickable, and the text's end margin goes back to 0,
        // undoing the margins that an earlier clickable bind set.
        if (jumpUrl.isNullOrEmpty()) {
            setOnClickListener(null)
            isClickable = false
            ivArrow.hide()
            // 恢复默认的设置
            (textLabel.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginEnd = 0
            }.also {
                textLabel.layoutParams = it
            }
        } else {
            ivArrow.show()
            // The arrow is tinted with the text color; a non-empty jumpIcon replaces the arrow
            // image, and otherwise the arrow keeps whatever image it already shows.
            ivArrow.setColorFilter(_textColor)
            if (!jumpIcon.isNullOrEmpty()) {
                UIImageUtils.setImageUrl(ivArrow, jumpIcon)
            }
            // A non-null background here means a border was drawn, so the text loses its end
            // padding, keeps 2dp to the arrow, and the arrow sits 5dp in from the border; without
            // a border only a 4dp gap separates text and arrow.
            if (background != null) {
                (textLabel.layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginEnd = tinyMargin
                }.also {
                    textLabel.layoutParams = it
                }
                textLabel.setPadding(textLabel.paddingLeft, textLabel.paddingTop, 0, 0)
                (ivArrow.layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginEnd = tagMargin
                }.also {
                    ivArrow.layoutParams = it
                }
            } else {
                (textLabel.layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginEnd = defaultPadding
                }.also {
                    textLabel.layoutParams = it
                }
            }
            isClickable = true
            setOnClickListener(
                TextLabelClickListener(
                    onClick,
                    jumpUrl,
                    this
                )
            )
        }
    }

    /**
     * Sets the text and its color and wires the arrow and click the same way as bindTextLabel's
     * jump branch, with ImgTextClickListener as the listener. It leaves sizes, paddings, margins
     * and background to the caller, and setData arranges those before calling it.
     */
    fun bindTextWithArrow(
        textColor: String?,
        labelText: String?,
        jumpUrl: String?,
        jumpIcon: String?,
        onClick: ((String?) -> Unit)?
    ) {
        val _textColor =
            UtilExport.STRING.parseColor(textColor, UtilExport.APP.getColorById(R.color.meltevio_color_999999))
        textLabel.text = labelText
        textLabel.setTextColor(_textColor)
        if (jumpUrl.isNullOrEmpty()) {
            setOnClickListener(null)
            isClickable = false
            ivArrow.hide()
        } else {
            ivArrow.show()
            ivArrow.setColorFilter(_textColor)
            if (!jumpIcon.isNullOrEmpty()) {
                UIImageUtils.setImageUrl(ivArrow, jumpIcon)
            }
            isClickable = true
            setOnClickListener(
                ImgTextClickListener(onClick, jumpUrl, this)
            )
        }
    }
}
