/*
 * Shows a flex-box row of service labels. Data comes either as a Vo through bindData or bindVo, or
 * as a MelteVioVo whose labelPosition object is read by reflection using the field name in
 * useFiled. bindLabels drops labels that are too long, passes the label count to
 * recyclerSwitchLabel, picks a divider width from the first label and hands each label to the
 * child at the same index. onMeasure then works in one of two modes: with itemWidthCheck it hides
 * children wider than the whole layout; otherwise, when text-text labels are present, it adds up
 * child widths, marks labels that overflow as goneRight and rebinds. boundVo and onLabelClick are
 * kept so that measuring can rebind the same data.
 */
package com.ralsavex.module.meltevio.view.element

import android.content.Context
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.MarginLayoutParamsCompat

import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.meltevio.data.MelteVioVo
import com.ralsavex.module.meltevio.data.element.LabelModelVo.ServiceLabelInfo
import com.ralsavex.module.meltevio.view.element.inner.GoodsLabelSwitchRecycler
import com.ralsavex.module.meltevio.view.element.inner.ILabelView
import com.ralsavex.module.meltevio.view.element.inner.LabelSwitchView
import com.ralsavex.uilib.flexboxlayout.FlexBoxLayoutMaxLines

import com.dortefen.ralsavex.R
import app.label.price.dpToPx
import app.label.price.spToPx
import app.live.warning.WarningFactory

/**
 * 卡片标签元素
 */
class MelteVioElementLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FlexBoxLayoutMaxLines(context, attrs, defStyleAttr), IMelteVioCommonDataElement<MelteVioVo>, IMelteVioElement<Any?> {

    /**
     * Holds the label list; a null list, or one that is empty after filtering, leaves the element
     * gone.
     */
    class Vo(
        val labelsInfo: List<ServiceLabelInfo>? = null,
    )

    /**
     * 获取LabelView的数据字段
     */
    var useFiled: String

    /**
     * 当前绑定的数据源
     */
    private var boundVo: Vo? = null

    /**
     * 传给标签View的回调
     */
    private var onLabelClick: ((String?) -> Unit)? = null

    /**
     * ItemView的高
     */
    var itemHeight: Int = 0
        set(value) {
            field = value
            // Keeps the recycler's item height in step; this also runs when init assigns the
            // styled attribute.
            recyclerSwitchLabel.itemHeightPx = value
        }

    /**
     * 单个Label的最大长度限制，为-1则不限制，绑定数据时进行筛选
     */
    var itemMaxLength: Int = 0

    /**
     * 是否需要在测量时，进行子View宽度检查
     */
    var itemWidthCheck: Boolean = false

    /**
     * 默认的文本权重
     */
    var defaultTextWeight: Int = 0

    /**
     * Maps child index to the child's unconstrained width; it is filled and cleared within a
     * single itemWidthCheck measure pass.
     */
    private val childMeasureArray by lazy {
        SparseIntArray()
    }

    /**
     * 上次测量overflow时使用的宽度
     */
    private var lastSelfWidth = 0

    /**
     * 4dp宽的透明分隔线
     */
    private val dividerDrawableVertical4 by lazy {
        // Loaded on first use; the !! throws if the drawable cannot be resolved.
        ResourcesCompat.getDrawable(
                resources,
                R.drawable.meltevio_para_line_transparent_dp4,
                context.theme
        )!!
    }

    /**
     * 5dp宽的透明分隔线
     */
    private val dividerDrawableVertical5 by lazy {
        ResourcesCompat.getDrawable(
                resources,
                R.drawable.meltevio_para_line_transparent_dp5,
                context.theme
        )!!
    }

    /**
     * 6dp宽的透明分隔线
     */
    private val dividerDrawableVertical6 by lazy {
        ResourcesCompat.getDrawable(
                resources,
                R.drawable.meltevio_para_line_transparent_dp6,
                context.theme
        )!!
    }

    /**
     * Its item height is supplied through the itemHeight setter, not through the constructor.
     */
    private val recyclerSwitchLabel by lazy {
        GoodsLabelSwitchRecycler(resources)
    }

    /**
     * defaultTextWeight is set to -1 before the attributes are read, and the horizontal divider
     * between lines is set only when more than one line is allowed.
     */
    init {
        defaultTextWeight = -1
        setDividerDrawableVertical(dividerDrawableVertical4)
        setFlexWrap(1)
        setShowDividerHorizontal(2)
        setShowDividerVertical(2)
        if (getMaxLines() > 1) {
            setDividerDrawableHorizontal(dividerDrawableVertical4)
        }
        // Attribute defaults are the field name "serviceLabelsInfo", a 14dp item height, a max
        // length of -1 (no limit), no width check and a text weight of -1.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MelteVioElementLabel, defStyleAttr, 0)
        useFiled = typedArray.getString(R.styleable.MelteVioElementLabel_meltevio_data_field) ?: "serviceLabelsInfo"
        itemHeight = typedArray.getDimension(
                R.styleable.MelteVioElementLabel_meltevio_item_height,
                dpToPx(14f, resources)
        ).toInt()
        itemMaxLength = typedArray.getInt(R.styleable.MelteVioElementLabel_meltevio_item_maxLength, -1)
        itemWidthCheck = typedArray.getBoolean(R.styleable.MelteVioElementLabel_meltevio_item_width_check, false)
        defaultTextWeight = typedArray.getInt(
                R.styleable.MelteVioElementLabel_meltevio_item_default_text_weight,
                -1
        )
        typedArray.recycle()
        recyclerSwitchLabel.itemHeightPx = itemHeight
    }

    /**
     * 分割线样式是否固定
     */
    private var fixedDivider = false

    /**
     * 开启后不论标签类型，始终使用6dp宽度的分隔线
     */
    fun setIsFixedDivider(isConstant: Boolean) {
        // Takes effect at the next bindLabels call, where it overrides the per-type divider
        // choice.
        fixedDivider = isConstant
    }

    /**
     * 绑定标签数据及回调
     */
    fun bindLabels(vo: Vo?, onLabelClick: ((String?) -> Unit)?) {
        // Hides the element first, so each early return leaves it gone.
        visibility = View.GONE
        if (vo == null) {
            // Clearing the stored data makes later measure passes find no labels, so no overflow
            // rebinding happens.
            boundVo = null
            this.onLabelClick = null
            return
        }
        boundVo = vo
        this.onLabelClick = onLabelClick
        val labels = filterLabels(vo)
        if (labels.isNullOrEmpty()) {
            // Keeps boundVo and the callback but passes a count of zero, so the element stays
            // gone.
            recyclerSwitchLabel.refreshParentView(this, 0)
            return
        }
        visibility = View.VISIBLE
        // The loop below relies on a child existing at every label index after this call.
        recyclerSwitchLabel.refreshParentView(this, labels.size)
        // Divider width follows the first label: image-text gives 6dp, text-split gives 5dp,
        // anything else gives 4dp.
        setDividerDrawableVertical(if (fixedDivider) {
            dividerDrawableVertical6
        } else {
            when {
                labels[0].isImgText() -> dividerDrawableVertical6
                labels[0].isTextSplit() -> dividerDrawableVertical5
                else -> dividerDrawableVertical4
            }
        })
        // Counts text-split labels so that only the first of them gets first set to true.
        var splitFlag = 0
        for (i in labels.indices) {
            val childAt = getChildAt(i)
            childAt.visibility = View.VISIBLE
            if (labels[i].isTextSplit()) {
                splitFlag += 1
                if (splitFlag == 1) {
                    labels[i].first = true
                }
            }
            // Index 0 is marked first in the list whatever its type.
            if (i == 0) {
                labels[i].setIsFirstInList(true)
            }
            labels[i].defaultTextWeight = defaultTextWeight
            // Throws ClassCastException if a child does not implement ILabelView.
            childAt as ILabelView
            childAt.setData(labels[i], onLabelClick)
        }
    }

    /**
     * A non-null value that is not a Vo throws ClassCastException.
     */
    override fun bindData(data: Any?) {
        bindVo(data as Vo?)
    }

    /**
     * 绑定数据方法
     */
    fun bindVo(vo: Vo?) {
        // Binds without a click callback.
        bindLabels(vo, null)
    }

    override fun asView(): View {
        return super<IMelteVioCommonDataElement>.asView()
    }

    override fun bindMelteVioData(data: MelteVioVo) {
        // With no labelPosition object, the element is cleared.
        val labelVo = data.labelPosition
        if (labelVo == null) {
            bindVo(null)
            return
        }
        val field = try {
            // getDeclaredField searches only the runtime class, not its superclasses; a missing
            // field throws, is caught, and gives null.
            val field = labelVo::class.java.getDeclaredField(useFiled)
            field.isAccessible = true
            val flogsVo = field.get(labelVo)
            @Suppress("UNCHECKED_CAST")
            flogsVo as? List<ServiceLabelInfo?>
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }?.filterNotNull()
        if (field.isNullOrEmpty()) {
            bindVo(null)
        } else {
            val vo = Vo(field)
            bindVo(vo)
        }
    }

    /**
     * 对标签进行可显示性筛选
     */
    fun filterLabels(data: Vo?): List<ServiceLabelInfo>? {
        var labels = data?.labelsInfo
        // With itemMaxLength at 0 or below (the -1 default), every label is kept. For example,
        // with a limit of 6, a text-text label with labelText "ABCD" (4) and leftText.labelText
        // "XYZ" (3) totals 7 and is removed.
        if (itemMaxLength > 0) {
            if (!labels.isNullOrEmpty()) {
                val list = mutableListOf<ServiceLabelInfo>()
                for (labelInfo in labels) {
                    val remove = when {
                        labelInfo.isTextText() || labelInfo.isTextTextBg() -> {
                            val leftTextLen = labelInfo.labelText?.length ?: 0
                            val middleTextLen = labelInfo.leftText?.labelText?.length ?: 0
                            leftTextLen + middleTextLen > itemMaxLength
                        }

                        // Only labelText is measured for these types; labels of any type not
                        // checked here are always kept.
                        labelInfo.isImgTextBg() || labelInfo.isBorderTextBigPadding() || labelInfo.isText() -> {
                            (labelInfo.labelText?.length ?: 0) > itemMaxLength
                        }

                        else -> false
                    }
                    if (!remove) {
                        list.add(labelInfo)
                    }
                }
                // Returns a new list, but its elements are the same objects, so flags set on them
                // are visible through boundVo.
                labels = list
            }
        }
        return labels
    }

    /**
     * 获取当前显示的标签文字
     */
    fun getVisibleLabelsText(): List<String> {
        // Collects text only from visible LabelSwitchView children with non-null text, in child
        // order.
        val list = mutableListOf<String>()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child == null || child.visibility != View.VISIBLE) {
                continue
            }
            when (child) {
                is LabelSwitchView -> {
                    val text = child.getShowingText()
                    if (text != null) {
                        list.add(text)
                    }
                }
            }
        }
        return list
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (itemWidthCheck) {
            childMeasureArray.clear()
            for (index in 0 until childCount) {
                val childAt = getChildAt(index)
                // UNSPECIFIED mode, with the parent size as a hint, gives each child its natural
                // width.
                childAt.measure(
                        MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.UNSPECIFIED),
                        heightMeasureSpec
                )
                childMeasureArray.append(index, childAt.measuredWidth)
            }
            // The layout's own measuredWidth is needed before children can be compared with it.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // 隐藏自身宽度放不下的子View
            for (index in childMeasureArray.size() - 1 downTo 0) {
                // A child wider than the whole layout cannot fit on any line; for example, a 240px
                // child in a 200px layout is set to GONE. Only a later bindLabels makes it visible
                // again.
                if (childMeasureArray.valueAt(index) > measuredWidth) {
                    getChildAt(childMeasureArray.keyAt(index))?.visibility = View.GONE
                }
            }
            childMeasureArray.clear()
        } else {
            // A non-positive measuredWidth means there is no earlier pass, so the overflow logic
            // is skipped.
            if (measuredWidth <= 0) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                return
            }
            // Uses the same filter as bindLabels, so label indices line up with child indices.
            val allChildren = filterLabels(boundVo)
            val hasTrueText = allChildren?.find {
                it.isTextTextBg() || it.isTextText()
            } != null
            var isDirty = false
            if (hasTrueText && allChildren != null) {
                if (allChildren.size != childCount) {
                    // A count mismatch is reported; loopLen still keeps both index ranges in
                    // bounds.
                    WarningFactory.create().throwable(RuntimeException("子View数量不匹配")).thw()
                }
                var udpChildWidth = 0
                val loopLen = minOf(allChildren.size, childCount)
                val selfWidth = MeasureSpec.getSize(widthMeasureSpec)
                // When the width grows and some labels were hidden on the right, all flags are
                // reset and the labels rebound so they can be tried again.
                if (selfWidth > lastSelfWidth && allChildren.any { it.goneRight == true }) {
                    allChildren.forEach { it.goneRight = false }
                    bindLabels(boundVo, onLabelClick)
                }
                lastSelfWidth = selfWidth
                for (index in 0 until loopLen) {
                    val labelInfo = allChildren[index]
                    val childAt = getChildAt(index)
                    childAt.measure(
                            MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.UNSPECIFIED),
                            heightMeasureSpec
                    )
                    // Running total of child width plus start and end margins, with a 4dp gap
                    // before every child after the first. For example, at a selfWidth of 300px
                    // with children of 120, 100 and 90px and a 4dp gap of 8px, the totals are 120,
                    // 228 and 326, so only the third child is marked.
                    val childWidth = childAt.measuredWidth
                    // 子View之间留4dp间隔
                    udpChildWidth += (if (index > 0) UtilExport.MATH.dp2px(4f) else 0) + childWidth +
                            (if (childAt.layoutParams is ViewGroup.MarginLayoutParams)
                                MarginLayoutParamsCompat.getMarginStart(childAt.layoutParams as ViewGroup.MarginLayoutParams)
                            else 0) + (if (childAt.layoutParams is ViewGroup.MarginLayoutParams)
                        MarginLayoutParamsCompat.getMarginEnd(childAt.layoutParams as ViewGroup.MarginLayoutParams)
                    else 0)
                    // Once the total passes selfWidth, every later label is marked too; only newly
                    // marked labels set isDirty, so a stable pass does not rebind again.
                    if (udpChildWidth > selfWidth && labelInfo?.goneRight != true) {
                        labelInfo?.goneRight = true
                        isDirty = true
                    }
                }
                if (isDirty) {
                    // Rebinds so the children get the updated labels before the final super
                    // measure.
                    bindLabels(boundVo, onLabelClick)
                }
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
