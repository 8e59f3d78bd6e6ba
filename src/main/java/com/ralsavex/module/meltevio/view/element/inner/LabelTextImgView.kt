/*
 * Renders one service label from a ServiceLabelInfo inside a ConstraintLayout whose inflated
 * children are an image, a text, an arrow icon and two separators (a line and a dot). setData is
 * the only public entry. On each bind it records the label type, hides the five children and
 * restores the image margin, translation, text size and weight. It then takes the first branch
 * whose predicate on the info matches and delegates to setImg, setText, setImgText, setImgTextBg
 * or setImgText16. Those helpers share loadImg or loadBorderImg to size and load the image, and
 * setTextArrow or setText's own logic for the text, arrow and a click that reports the label text
 * and then opens the route. showingText reads the displayed text back.
 */
package com.ralsavex.module.meltevio.view.element.inner

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.meltevio.data.element.LabelModelVo.ServiceLabelInfo
import com.ralsavex.module.meltevio.data.element.SearchUidLabel
import com.ralsavex.uilib.util.UIImageUtils

import app.util.text.StringUtils2
import com.dortefen.ralsavex.R
import app.label.price.dpToPx
import app.label.price.spToPx
import app.label.price.TypefaceHelper
import app.label.price.hide
import app.label.price.show
import app.label.price.setTextOrHide
import app.router.RouteHelper
import app.resources.dimen.DimenUtil

/**
 * The view is reused across binds, so setData must run for each label. Not every property is
 * restored in setData: view translationY, text padding, text and arrow margins and split-line
 * params are written per branch, and imgLabel's start margin is written only by setImgTextBg. A
 * branch that does not touch a value keeps whatever an earlier bind set.
 */
class LabelTextImgView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs), ILabelTextView {

    /**
     * Pixel sizes computed once from the view's resources. dp2F is 2dp as a float, used for corner
     * radii. dp2 to dp5 come from spToPx with integer inputs and are used as paddings and margins.
     */
    private val dp2F = dpToPx(2f, resources)
    private val dp2 = spToPx(2, resources)
    private val dp3 = spToPx(3, resources)
    private val dp4 = spToPx(4, resources)
    private val dp5 = spToPx(5, resources)

    /**
     * Children are resolved lazily; the first access happens in init, after inflate has added the
     * layout to this view.
     */
    private val imgLabel: SimpleDraweeView by lazy {
        findViewById(R.id.img_service_label)
    }
    private val textLabel by lazy { findViewById<TextView>(R.id.tv_service_label) }
    private val ivArrow: SimpleDraweeView by lazy {
        findViewById(R.id.iv_service_arrow)
    }
    private val splitLine: View by lazy { findViewById(R.id.view_split_line) }
    private val splitDot: View by lazy { findViewById(R.id.view_split_dot) }

    private var currentLabelType: String? = null

    /**
     * Values from the inflated layout, captured once in init. setData puts them back on every
     * bind, so a size set by setText type "11" or setImgText16, or the 3px image margin from
     * setImgText16, does not carry into the next label.
     */
    private var defaultTextSizePx = 0f
    private var defaultImgMarginEnd = 0

    init {
        // Inflates the layout with this view as the root. The helpers cast the children's layout
        // params to ConstraintLayout LayoutParams, which requires them to sit directly in a
        // ConstraintLayout.
        inflate(
            context,
            R.layout.meltevio_item_service_img_text_label_v2,
            this
        )
        // TextView.textSize is in pixels, which is why setData restores it with COMPLEX_UNIT_PX.
        defaultTextSizePx = textLabel.textSize
        defaultImgMarginEnd = (imgLabel.layoutParams as ViewGroup.MarginLayoutParams).marginEnd
    }

    /**
     * Sizes imgLabel from the width and height strings and loads the image, optionally with a
     * rounded border.
     */
    private fun loadBorderImg(
        height: String?,
        width: String?,
        labelUrl: String?,
        borderColor: String?
    ) {
        // Each dimension is parsed with 0 as the fallback, divided by 3 and treated as dp: width
        // "60" and height "36" give 20dp by 12dp. A value that yields 0 pixels after toInt, such
        // as "1" at low density, or a missing value, switches to the fallback below.
        val imgHeight = UtilExport.PARSE.parseInt(height, 0).toFloat()
        val imgWidth = UtilExport.PARSE.parseInt(width, 0).toFloat()
        val viewWidth = dpToPx(imgWidth / 3, resources).toInt()
        val viewHeight = dpToPx(imgHeight / 3, resources).toInt()
        val labelWidth: Int
        val labelHeight: Int
        // If either side is 0, the width becomes WRAP_CONTENT and the height 10sp, so the image
        // keeps its aspect from a fixed height.
        if (viewWidth == 0 || viewHeight == 0) {
            labelWidth = ViewGroup.LayoutParams.WRAP_CONTENT
            labelHeight = spToPx(10, resources)
        } else {
            labelWidth = viewWidth
            labelHeight = viewHeight
        }
        // Half a dp is taken off the chosen height. The params are reassigned only when width or
        // height differ, because assigning layoutParams requests a new layout.
        val deduction = dpToPx(0.5f, resources).toInt()
        val deductHeight = labelHeight - deduction
        val params = imgLabel.layoutParams
        if (params.width != labelWidth || params.height != deductHeight) {
            params.width = labelWidth
            params.height = deductHeight
            imgLabel.layoutParams = params
        }
        // A null border colour removes rounding. Otherwise the corner radius is half the final
        // height, giving round ends, and the border is 1px wide, with the E1E1E1 resource as the
        // parse default.
        if (borderColor == null) {
            imgLabel.hierarchy.roundingParams = null
        } else {
            imgLabel.hierarchy.roundingParams =
                RoundingParams.fromCornersRadius((deductHeight / 2).toFloat())
                    .setBorder(
                        UtilExport.PARSE.parseColor(
                            borderColor,
                            UtilExport.APP.getColorById(R.color.meltevio_color_E1E1E1)
                        ),
                        1f
                    )
        }
        // The loader follows the same zero-size test as the sizing: wrap-content images use
        // loadImageNoAutoPlay and fixed-size ones use loadImageWithFrescoListener.
        val fullLabelUrl = UIImageUtils.getImageUrl(labelUrl, 0)
        if (viewWidth == 0 || viewHeight == 0) {
            UIImageUtils.loadImageNoAutoPlay(imgLabel, fullLabelUrl)
        } else {
            UIImageUtils.loadImageWithFrescoListener(imgLabel, fullLabelUrl)
        }
    }

    /**
     * Same sizing and loading as loadBorderImg, but rounding is always cleared, so a border from
     * an earlier bind on this reused view goes away.
     */
    private fun loadImg(height: String?, width: String?, labelUrl: String?) {
        val imgHeight = UtilExport.PARSE.parseInt(height, 0).toFloat()
        val imgWidth = UtilExport.PARSE.parseInt(width, 0).toFloat()
        val viewWidth = dpToPx(imgWidth / 3, resources).toInt()
        val viewHeight = dpToPx(imgHeight / 3, resources).toInt()
        val labelWidth: Int
        val labelHeight: Int
        if (viewWidth == 0 || viewHeight == 0) {
            labelWidth = ViewGroup.LayoutParams.WRAP_CONTENT
            labelHeight = spToPx(10, resources)
        } else {
            labelWidth = viewWidth
            labelHeight = viewHeight
        }
        val deduction = dpToPx(0.5f, resources).toInt()
        val deductHeight = labelHeight - deduction
        val params = imgLabel.layoutParams
        if (params.width != labelWidth || params.height != deductHeight) {
            params.width = labelWidth
            params.height = deductHeight
            imgLabel.layoutParams = params
        }
        imgLabel.hierarchy.roundingParams = null
        val fullLabelUrl = UIImageUtils.getImageUrl(labelUrl, 0)
        if (viewWidth == 0 || viewHeight == 0) {
            UIImageUtils.loadImageNoAutoPlay(imgLabel, fullLabelUrl)
        } else {
            UIImageUtils.loadImageWithFrescoListener(imgLabel, fullLabelUrl)
        }
    }

    /**
     * Image-only label. It clears the background and click handling left by a previous bind; text,
     * arrow and separators stay hidden from setData.
     */
    private fun setImg(labelUrl: String?, height: String?, width: String?) {
        imgLabel.show()
        background = null
        setOnClickListener(null)
        isClickable = false
        loadImg(height, width, labelUrl)
    }

    /**
     * Image plus text with an optional arrow and no background. The text loses horizontal padding
     * and gets a dp4 end margin before the arrow. The arrow's end margin is zeroed because setText
     * and setImgTextBg can leave it at dp5.
     */
    private fun setImgText(
        labelUrl: String?, height: String?,
        width: String?,
        labelBorderColor: String?,
        labelText: String?,
        textColor: String?,
        jumpUrl: String?,
        jumpIcon: String?,
        onClick: ((String?) -> Unit)?
    ) {
        imgLabel.show()
        textLabel.show()
        loadBorderImg(height, width, labelUrl, labelBorderColor)
        background = null
        textLabel.background = null
        textLabel.setPadding(0, textLabel.paddingTop, 0, 0)
        (textLabel.layoutParams as LayoutParams).apply {
            marginEnd = dp4
            textLabel.layoutParams = this
        }
        (ivArrow.layoutParams as LayoutParams).apply {
            marginEnd = 0
            ivArrow.layoutParams = this
        }
        setTextArrow(textColor, labelText, jumpUrl, jumpIcon, onClick)
    }

    /**
     * Draws a small fixed-size image before 12sp text. There is no arrow or separator even when
     * jumpUrl is set; the whole view is the click target. Text weight and colour are resolved
     * here, not in setTextArrow.
     */
    private fun setImgText16(
        info: ServiceLabelInfo,
        labelUrl: String?, height: String?,
        width: String?,
        labelBorderColor: String?,
        labelText: String?,
        textColor: String?,
        textWeight: String?,
        jumpUrl: String?,
        jumpIcon: String?,
        onClick: ((String?) -> Unit)?
    ) {
        imgLabel.show()
        textLabel.show()
        ivArrow.hide()
        splitLine.hide()

        // Shifts the image down 1.5dp; setData resets this to 0 before each bind.
        imgLabel.translationY = dpToPx(1.5f, resources)
        // dp2 holds 5.5dp and becomes the image height; dp7 holds 4.5dp and becomes the width. At
        // density 3.0 that is 16px by 13px after toInt truncation.
        val dp2 = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 5.5f, resources.displayMetrics
        ).toInt()
        val dp7 = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 4f + 0.5f, resources.displayMetrics
        ).toInt()
        (imgLabel.layoutParams as LayoutParams).apply {
            if (this.width != dp7 || this.height != dp2) {
                this.width = dp7
                this.height = dp2
                imgLabel.layoutParams = this
            }
        }
        (imgLabel.layoutParams as LayoutParams).apply {
            // A raw 3 pixels, not dp; setData restores the inflated end margin on the next bind.
            marginEnd = 3
            imgLabel.layoutParams = this
        }
        (textLabel.layoutParams as LayoutParams).apply {
            marginStart = 0 // 16A图标和标签文字间隔
            marginEnd = 0 // 攒单标签右侧没有图标，就不要留padding了
            textLabel.layoutParams = this
        }

        // Same border rule as loadBorderImg, but the radius is half of dp2: 8px in the density-3
        // example.
        if (labelBorderColor == null) {
            imgLabel.hierarchy.roundingParams = null
        } else {
            imgLabel.hierarchy.roundingParams =
                RoundingParams.fromCornersRadius((dp2 / 2).toFloat())
                    .setBorder(
                        UtilExport.PARSE.parseColor(
                            labelBorderColor,
                            UtilExport.APP.getColorById(R.color.meltevio_color_E1E1E1)
                        ),
                        1f
                    )
        }
        val fullLabelUrl = UIImageUtils.getImageUrl(labelUrl, 0)
        // Always uses the listener variant, since the image size here is fixed rather than
        // wrap-content.
        UIImageUtils.loadImageWithFrescoListener(imgLabel, fullLabelUrl)

        // setData restores the inflated size on the next bind.
        textLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        // A defaultTextWeight of -1 means 300. textWeight is used only if it parses as an integer
        // in 1..1000, so "700" gives 700 while "bold", "0" or "1200" fall back to the default.
        // This overrides the weight setData applied from weightFromName.
        val defaultWeightInt = if (info.defaultTextWeight == -1) 300 else info.defaultTextWeight
        val textWeightInt = if (!textWeight.isNullOrEmpty()) {
            textWeight.toIntOrNull()?.takeIf {
                it in 1..1000
            } ?: defaultWeightInt
        } else defaultWeightInt
        TypefaceHelper.applyWeight(textLabel, textWeightInt)

        // A null or empty colour skips parsing and takes the 999999 resource directly.
        val textColorInt = if (!textColor.isNullOrEmpty()) {
            UtilExport.STRING.parseColor(
                textColor,
                UtilExport.APP.getColorById(R.color.meltevio_color_999999)
            )
        } else {
            UtilExport.APP.getColorById(R.color.meltevio_color_999999)
        }
        textLabel.setTextColor(textColorInt)
        textLabel.text = labelText

        // Clears the background and side padding that setText or setImgTextBg may have left on
        // this reused view.
        background = null
        textLabel.background = null
        textLabel.setPadding(0, textLabel.paddingTop, 0, 0)

        if (jumpUrl.isNullOrEmpty()) {
            setOnClickListener(null)
            isClickable = false
        } else {
            isClickable = true
            setOnClickListener {
                onClick?.invoke(textLabel.text?.toString())
                RouteHelper.parseRouteBusFromString(jumpUrl).jump(context)
            }
        }
    }

    /**
     * Image plus text on a filled, rounded background with an optional arrow.
     */
    private fun setImgTextBg(
        labelUrl: String?, height: String?,
        width: String?,
        labelBorderColor: String?,
        labelText: String?,
        textColor: String?,
        jumpUrl: String?,
        bgColor: String?,
        jumpIcon: String?,
        onClick: ((String?) -> Unit)?
    ) {
        imgLabel.show()
        textLabel.show()
        loadBorderImg(height, width, labelUrl, labelBorderColor)
        // An existing GradientDrawable is reused: its color and radius are set here and any
        // border from an earlier bind is cleared.
        val drawable = background as? GradientDrawable ?: GradientDrawable()
        drawable.setColor(UtilExport.STRING.parseColor(bgColor, Color.WHITE))
        drawable.setStroke(0, Color.TRANSPARENT)
        drawable.cornerRadius = dp2F
        background = drawable
        (imgLabel.layoutParams as LayoutParams).apply {
            // Gives the image a dp5 start inset inside the filled background; no other path resets
            // this margin.
            marginStart = dp5
            imgLabel.layoutParams = this
        }
        // With a link, the arrow carries the dp5 gap to the right edge and the text sits dp2
        // before it. Without a link, the text's own end padding supplies the dp5 gap.
        if (!jumpUrl.isNullOrEmpty()) {
            (textLabel.layoutParams as LayoutParams).apply {
                marginEnd = dp2
                textLabel.layoutParams = this
            }
            textLabel.setPadding(0, textLabel.paddingTop, 0, 0)
            (ivArrow.layoutParams as LayoutParams).apply {
                marginEnd = dp5
                ivArrow.layoutParams = this
            }
        } else {
            textLabel.setPadding(0, textLabel.paddingTop, dp5, 0)
        }
        setTextArrow(textColor, labelText, jumpUrl, jumpIcon, onClick)
    }

    /**
     * Text label used by most branches. borderColor decides the frame: null removes the background
     * and side padding. Otherwise a GradientDrawable gets a 1px stroke, corners of 2dp and a fill
     * that is bgColor (white if unparsable) or transparent when bgColor is null, and side padding
     * depends on type. Size overrides, separators, the v3 offset and arrow or click handling
     * follow.
     */
    private fun setText(
        labelText: String?,
        textColor: String?,
        bgColor: String?,
        borderColor: String?,
        jumpUrl: String?,
        separatorColor: String?,
        isFirst: Boolean?,
        isChangeTextSize: String?,
        type: String?,
        jumpIcon: String?,
        onClick: ((String?) -> Unit)?,
        searchUidLabel: SearchUidLabel? = null,
        isV3: Boolean = false, // 标记是否v3版本的卡片
        splitType: String? = null,  // 分割符类型："2":圆点分割; 其他:线分割
        leftText: String? = null
    ) {
        textLabel.show()
        // Text and arrow tint share this colour; colorTextFirst is the parse default.
        val colorInt = UtilExport.STRING.parseColor(textColor, UtilExport.APP.getColorById(R.color.colorTextFirst))
        val borderBgColor = bgColor?.let { UtilExport.STRING.parseColor(it, Color.WHITE) } ?: Color.TRANSPARENT
        val borderColorInt = borderColor?.let {
            UtilExport.STRING.parseColor(it, UtilExport.APP.getColorById(R.color.meltevio_color_D8D8D8))
        } ?: Color.TRANSPARENT
        if (borderColor == null) {
            background = null
            textLabel.setPadding(0, textLabel.paddingTop, 0, 0)
        } else {
            val drawable = background as? GradientDrawable ?: GradientDrawable()
            drawable.setStroke(1, borderColorInt)
            drawable.setColor(borderBgColor)
            drawable.cornerRadius = dp2F
            background = drawable
            // Side padding with a frame depends on type: "3" gives dp3, "11" gives dp2 plus 9dp
            // text, "12" gives dp5, and any other value gives dp4 on each side.
            when (type) {
                "3" -> {
                    textLabel.setPadding(dp3, textLabel.paddingTop, dp3, 0)
                }

                "11" -> {
                    textLabel.setPadding(dp2, textLabel.paddingTop, dp2, 0)
                    textLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpToPxFloat(9f))
                }

                "12" -> {
                    textLabel.setPadding(dp5, textLabel.paddingTop, dp5, 0)
                }

                else -> {
                    textLabel.setPadding(dp4, textLabel.paddingTop, dp4, 0)
                }
            }

        }
        // A flag of "1" forces 9dp text, with or without a frame. A searchUidLabel textSize, if
        // present, is applied afterwards and wins; it is treated as dp.
        if (isChangeTextSize == "1") {
            textLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpToPxFloat(9f))
        }
        searchUidLabel?.let {
            it.textSize?.toFloat()?.let { size ->
                textLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpToPxFloat(size))
            }
            // splitHeight goes through unconverted, so it is used as a pixel height for the
            // separator line.
            it.splitHeight?.let {
                adjustSplitLinePosition(splitLine, it)
            }
        }

        // A non-empty leftText is joined in front of labelText with concatTwo; only in that case
        // does a null labelText become empty.
        val showText =
            if (!leftText.isNullOrEmpty()) StringUtils2.concatTwo(
                leftText,
                labelText.orEmpty()
            ) else labelText
        textLabel.text = showText
        textLabel.setTextColor(colorInt)

        // Separators appear only when isFirst is exactly false. Every branch except the split one
        // passes null, so those never show a separator.
        val showSplit = isFirst == false
        // The non-v3 path writes 0 explicitly, because setData does not reset the translation of
        // the whole view.
        if (isV3) {
            this@LabelTextImgView.translationY = dpToPx(1f, resources)
        } else {
            this@LabelTextImgView.translationY = 0f
        }
        if (showSplit) {
            // splitType "2" shows the dot and tints its background, if it is a GradientDrawable,
            // with separatorColor (black by default); any other value shows the line.
            if (splitType == "2") {
                splitLine.hide()
                splitDot.show()
                (splitDot.background as? GradientDrawable)?.apply {
                    setColor(UtilExport.STRING.parseColor(separatorColor, UtilExport.APP.getColorById(R.color.black)))
                }
            } else {
                splitLine.show()
                splitDot.hide()
                // For v3 the line is constrained to the parent's top and bottom with 5.5dp margins
                // on each side, despite the local name.
                if (isV3) {
                    val dp7 = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 5.5f, resources.displayMetrics
                    ).toInt()
                    (splitLine.layoutParams as?
                            ConstraintLayout.LayoutParams)?.apply {
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        topMargin = dp7
                        bottomMargin = dp7
                        splitLine.layoutParams = this
                    }
                }
                splitLine.setBackgroundColor(
                    UtilExport.STRING.parseColor(
                        separatorColor,
                        UtilExport.APP.getColorById(R.color.meltevio_color_D8D8D8)
                    )
                )
            }
        } else {
            splitLine.hide()
            splitDot.hide()
        }
        // Without a link the label takes no clicks, hides the arrow and gets no end margin.
        if (jumpUrl.isNullOrEmpty()) {
            setOnClickListener(null)
            isClickable = false
            ivArrow.hide()
            (textLabel.layoutParams as LayoutParams).apply {
                marginEnd = 0
                textLabel.layoutParams = this
            }
        } else {
            ivArrow.show()
            ivArrow.setColorFilter(colorInt)
            if (!jumpIcon.isNullOrEmpty()) {
                UIImageUtils.loadImageWithFrescoListener(ivArrow, jumpIcon)
            }
            // A non-null background here means the bordered frame was set above, so the arrow
            // moves inside the frame: the text's end padding becomes 0, its end margin dp2 and the
            // arrow's end margin dp5. Without a frame, the text gets a dp4 end margin.
            if (this.background != null) {
                (textLabel.layoutParams as LayoutParams).apply {
                    marginEnd = dp2
                    textLabel.layoutParams = this
                }
                textLabel.setPadding(textLabel.paddingLeft, textLabel.paddingTop, 0, 0)
                (ivArrow.layoutParams as LayoutParams).apply {
                    marginEnd = dp5
                    ivArrow.layoutParams = this
                }
            } else {
                (textLabel.layoutParams as LayoutParams).apply {
                    marginEnd = dp4
                    textLabel.layoutParams = this
                }
            }
            isClickable = true
            // The callback receives showingText, then the route parsed from jumpUrl opens with
            // this view's context.
            setOnClickListener {
                onClick?.invoke(this.showingText)
                RouteHelper.parseRouteBusFromString(jumpUrl).jump(context)
            }
        }
    }

    /**
     * Text and arrow handling shared by the image-plus-text branches. The colour defaults to the
     * 999999 resource and also tints the arrow. A jumpIcon is loaded only if non-empty; otherwise
     * no image is loaded into the arrow here.
     */
    private fun setTextArrow(
        textColor: String?,
        labelText: String?,
        jumpUrl: String?,
        jumpIcon: String?,
        onClick: ((String?) -> Unit)?
    ) {
        val colorInt = UtilExport.STRING.parseColor(
            textColor,
            UtilExport.APP.getColorById(R.color.meltevio_color_999999)
        )
        textLabel.text = labelText
        textLabel.setTextColor(colorInt)
        if (jumpUrl.isNullOrEmpty()) {
            setOnClickListener(null)
            isClickable = false
            ivArrow.hide()
        } else {
            ivArrow.show()
            ivArrow.setColorFilter(colorInt)
            if (!jumpIcon.isNullOrEmpty()) {
                UIImageUtils.loadImageWithFrescoListener(ivArrow, jumpIcon)
            }
            isClickable = true
            setOnClickListener {
                onClick?.invoke(this.showingText)
                RouteHelper.parseRouteBusFromString(jumpUrl).jump(context)
            }
        }
    }

    /**
     * Sets the view's height to splitHeight and centres it vertically with the means its parent
     * type offers. ConstraintLayout gets parent top and bottom constraints, RelativeLayout gets
     * CENTER_VERTICAL and LinearLayout gets gravity; any other ViewGroup gets the height only. A
     * null height or a parent that is not a ViewGroup leaves the view unchanged. The generic
     * ViewGroup case must stay last, since the three layouts above are ViewGroups too.
     */
    fun adjustSplitLinePosition(view: View, splitHeight: Int?) {
        if (splitHeight == null) return

        val parent = view.parent
        when (parent) {
            is ConstraintLayout -> {
                val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = splitHeight
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                view.layoutParams = layoutParams
            }

            is RelativeLayout -> {
                val layoutParams = view.layoutParams as RelativeLayout.LayoutParams
                layoutParams.height = splitHeight
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
                view.layoutParams = layoutParams
            }

            is LinearLayout -> {
                val layoutParams = view.layoutParams as LinearLayout.LayoutParams
                layoutParams.height = splitHeight
                layoutParams.gravity = Gravity.CENTER_VERTICAL
                view.layoutParams = layoutParams
            }

            is ViewGroup -> {
                val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.height = splitHeight
                view.layoutParams = layoutParams
            }
        }
    }

    /**
     * Delegates to the interface's default asView.
     */
    override fun asView(): View = super.asView()

    override val showingText: String?
        get() = if (textLabel.visibility == VISIBLE) {
            textLabel.text?.toString()?.let {
                if (currentLabelType == "16") "\u00a5$it" else it
            }
        } else {
            null
        }

    /**
     * The type is recorded first for showingText. All children are hidden and the view itself is
     * shown before a branch runs, so a label hidden by the else branch becomes visible again on
     * the next bind. The first predicate that matches wins.
     */
    override fun setData(vo: ServiceLabelInfo, onClick: ((String?) -> Unit)?) {
        currentLabelType = vo.type
        imgLabel.hide()
        textLabel.hide()
        ivArrow.hide()
        splitLine.hide()
        splitDot.hide()
        show()
        imgLabel.translationY = 0f
        (imgLabel.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginEnd = defaultImgMarginEnd
            imgLabel.layoutParams = this
        }
        textLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSizePx)
        // A defaultTextWeight of -1 means 300, which weightFromName uses as the default for
        // vo.textWeight; setImgText16 later applies its own weight.
        val defaultWeightInt = if (vo.defaultTextWeight == -1) 300 else vo.defaultTextWeight
        // 常规字重400按450展示
        val textWeightInt = TypefaceHelper.weightFromName(vo.textWeight, defaultWeightInt).let { w ->
            if (w == 400) 450 else w
        }
        TypefaceHelper.applyWeight(textLabel, textWeightInt)
        when {
            vo.isImg() -> {
                setImg(vo.labelUrl, vo.height, vo.width)
            }

            vo.isText() -> {
                setText(
                    vo.labelText,
                    vo.textColor,
                    vo.bgColor,
                    null,
                    vo.jumpUrl,
                    null,
                    null,
                    null,
                    vo.type,
                    vo.jumpIcon,
                    onClick
                )
            }

            // Bordered text without a link: jumpUrl and onClick are passed as null, so it shows no
            // arrow and takes no clicks.
            vo.isBorderText() -> {
                setText(
                    vo.labelText,
                    vo.textColor,
                    vo.bgColor,
                    vo.borderColor,
                    null,
                    null,
                    null,
                    null,
                    vo.type,
                    vo.jumpIcon,
                    null
                )
            }

            vo.isImgText() -> {
                setImgText(
                    vo.labelUrl,
                    vo.height,
                    vo.width,
                    vo.labelBorderColor,
                    vo.labelText,
                    vo.textColor,
                    vo.jumpUrl,
                    vo.jumpIcon,
                    onClick
                )
            }

            // Only this branch passes the separator colour, the first flag, the search overrides,
            // v3, the split type and the left text.
            vo.isTextSplit() -> setText(
                vo.labelText,
                vo.textColor,
                vo.bgColor,
                null,
                vo.jumpUrl,
                vo.separatorColor,
                vo.first,
                vo.isChangeTextSizeInSearch,
                vo.type,
                vo.jumpIcon,
                onClick,
                vo.searchUiLabel,
                vo.isV3 == true,
                vo.splitType,
                vo.leftText?.labelText
            )

            vo.isImgTextBg() -> {
                setImgTextBg(
                    vo.labelUrl, vo.height, vo.width,
                    vo.labelBorderColor, vo.labelText, vo.textColor,
                    vo.jumpUrl, vo.bgColor, vo.jumpIcon, onClick
                )
            }

            // The little-padding and big-padding variants call setText the same way; their padding
            // difference comes only from vo.type inside setText. Unlike isBorderText they keep
            // jumpUrl but pass no callback, so a click still opens the route but reports nothing.
            vo.isBorderTextLittlePadding() -> {
                setText(
                    vo.labelText,
                    vo.textColor,
                    vo.bgColor,
                    vo.borderColor,
                    vo.jumpUrl,
                    null,
                    null,
                    null,
                    vo.type,
                    vo.jumpIcon,
                    null
                )
            }

            vo.isBorderTextBigPadding() -> {
                setText(
                    vo.labelText,
                    vo.textColor,
                    vo.bgColor,
                    vo.borderColor,
                    vo.jumpUrl,
                    null,
                    null,
                    null,
                    vo.type,
                    vo.jumpIcon,
                    null
                )
            }

            vo.isImgText16() -> {
                setImgText16(
                    vo,
                    vo.labelUrl,
                    vo.height,
                    vo.width,
                    vo.labelBorderColor,
                    vo.labelText,
                    vo.textColor,
                    vo.textWeight,
                    vo.jumpUrl,
                    vo.jumpIcon,
                    onClick
                )
            }

            else -> {
                // An unmatched label hides the whole view; setData shows it again on the next
                // bind.
                this.hide()
            }
        }
    }
}
