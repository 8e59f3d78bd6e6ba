/*
 * Rescales child-view dimensions given in XML when ScreenAdapter is enabled. Each inflated child
 * gets the nested LayoutParams, whose constructor reads the child's dp/sp dimension attributes
 * into attrMap and its ignore flags into ignoreMap. onViewAdded then writes those values onto the
 * child: text size, minimum size, maximum size through reflective setters, and padding. Only then
 * does ConstraintLayout handle the child. Params that arrive as ViewGroup.LayoutParams go through
 * ViewGroupParamsProcessor instead. With the adapter disabled, every path falls through to plain
 * ConstraintLayout behaviour.
 */
package zhuan.screenadapter

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralsavex.lib.saview.R
import shared.lib.screen.adapter.ScreenAdapter
import shared.lib.screen.adapter.processor.LayoutParamsInitializer
import shared.lib.screen.adapter.processor.ViewGroupParamsProcessor
import shared.lib.screen.adapter.processor.attrs.ScreenAdapterAttrs
import shared.lib.screen.adapter.util.ReflectUtils
import shared.lib.screen.adapter.util.ScreenUnitConverter

/**
 * <p>Description 屏幕适配ConstraintLayout</p>
 */
open class SAConstraintLayout : ConstraintLayout {
    /**
     * Each shorter constructor fills in null, 0 and 0 and delegates to the four-argument one.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attributeSet,
        defStyleAttr,
        0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int, defStyleRes:Int) : super(
        context,
        attributeSet,
        defStyleAttr,
        defStyleRes
    )

    /**
     * Inflated children must get this subclass, because onViewAdded reads its maps. Params of any
     * other type make the safe cast yield null, and the child is left unchanged.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): ConstraintLayout.LayoutParams {
        return LayoutParams(context, attrs)
    }

    override fun onViewAdded(child: View?) {
        if (ScreenAdapter.isEnabled()) {
            val params = child?.layoutParams as? LayoutParams
            if (child != null && params != null) {
                val attrMap = params.attrMap
                val ignoreMap = params.ignoreMap
                // Text size is set in px because attrMap already holds scaled pixels. A null
                // ignore flag counts as not ignored; only an explicit true skips it.
                if (child is TextView && ignoreMap[R.attr.sa_ignoreTextSize] != true) {
                    val textSize = attrMap[android.R.attr.textSize]
                    if (textSize != null) {
                        child.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                    }
                }
                val minWidth = attrMap[android.R.attr.minWidth]
                if (minWidth != null) {
                    child.minimumWidth = minWidth
                }
                val minHeight = attrMap[android.R.attr.minHeight]
                if (minHeight != null) {
                    child.minimumHeight = minHeight
                }
                // max sizes are applied to the layout params through their setters, when present
                val maxWidth = attrMap[android.R.attr.maxWidth]
                if (maxWidth != null) {
                    // When the params lack the named setter, findMethod's null result skips the
                    // call.
                    ReflectUtils.findMethod(params, "setMaxWidth")?.invoke(params, maxWidth)
                }
                val maxHeight = attrMap[android.R.attr.maxHeight]
                if (maxHeight != null) {
                    ReflectUtils.findMethod(params, "setMaxHeight")?.invoke(params, maxHeight)
                }

                // a positive overall padding wins over the single sides
                val padding = attrMap[android.R.attr.padding]
                // For example, a scaled padding of 8 sets all four sides to 8; a padding of 0 or
                // none falls through to the single sides.
                if (padding != null && padding > 0) {
                    child.setPadding(padding, padding, padding, padding)
                } else {
                    val top = attrMap[android.R.attr.paddingTop]
                    val bottom = attrMap[android.R.attr.paddingBottom]
                    val left = attrMap[android.R.attr.paddingLeft]
                    val right = attrMap[android.R.attr.paddingRight]
                    val start = attrMap[android.R.attr.paddingStart]
                    val end = attrMap[android.R.attr.paddingEnd]
                    if (top != null || bottom != null || start != null || end != null
                        || left != null || right != null
                    ) {
                        // Absent sides become 0 and overwrite any padding the child already had.
                        // Top and bottom are applied only through one of the calls below, so they
                        // take effect only when a horizontal side is also present.
                        val topValue = top ?: 0
                        val bottomValue = bottom ?: 0
                        if (left != null || right != null) {
                            child.setPadding(left ?: 0, topValue, right ?: 0, bottomValue)
                        }
                        // When both left/right and start/end are given, both calls run, the
                        // relative one second.
                        if (start != null || end != null) {
                            child.setPaddingRelative(start ?: 0, topValue, end ?: 0, bottomValue)
                        }
                    }
                }
            }
        }
        // The parent class is notified after the adjustments and also when the adapter is
        // disabled.
        super.onViewAdded(child)
    }

    class LayoutParams(context: Context, attrs: AttributeSet?) : ConstraintLayout.LayoutParams(context, attrs) {
        /**
         * Every ignore attribute is seeded with null, so a lookup returns null unless the XML set
         * that flag to true.
         */
        val ignoreMap by lazy {
            ScreenAdapterAttrs.ignoreAttrs
                .fold(mutableMapOf<Int, Boolean?>()) { acc, attr ->
                    acc.apply {
                        put(attr, null)
                    }
                }
        }
        /**
         * Every dimension attribute is seeded with null; an entry stays null unless the XML gives
         * it in dp or sp.
         */
        val attrMap by lazy {
            ScreenAdapterAttrs.dimensionAttrs
                .fold(mutableMapOf<Int, Int?>()) { acc, attr ->
                    acc.apply {
                        put(attr, null)
                    }
                }
        }

        init {
            if(ScreenAdapter.isEnabled()){
                // Runs before the XML reads below, so the maps are filled afterwards.
                LayoutParamsInitializer(this).process()
            }
            if (ScreenAdapter.isEnabled()) {
                context.obtainStyledAttributes(attrs, ScreenAdapterAttrs.ignoreAttrs).apply {
                    val count = indexCount
                    if (count > 0) {
                        var i = 0
                        do {
                            // getIndex returns a position in ignoreAttrs for each attribute
                            // actually present, so ignoreAttrs[index] maps it back to its
                            // attribute id. The count > 0 guard keeps the do-while from running on
                            // an empty set.
                            val index = getIndex(i++)
                            if (getBoolean(index, false)) {
                                ignoreMap[ScreenAdapterAttrs.ignoreAttrs[index]] = true
                            }
                        } while (i < count)
                    }
                    // Each TypedArray is recycled once its values have been copied into the maps.
                    recycle()
                }

                context.obtainStyledAttributes(attrs, ScreenAdapterAttrs.dimensionAttrs).apply {
                    val count = indexCount
                    if (count > 0) {
                        var i = 0
                        do {
                            val index = getIndex(i++)
                            // peekValue exposes the raw unit without resolving it, so px values
                            // and references are told apart from dp and sp and left null.
                            val type = peekValue(index)
                            // only dp and sp dimensions are scaled
                            val unit = if (type != null) {
                                (type.data shr TypedValue.COMPLEX_UNIT_SHIFT) and TypedValue.COMPLEX_UNIT_MASK
                            } else {
                                -1
                            }
                            val isDimension = type != null && type.type == TypedValue.TYPE_DIMENSION
                                    && (unit == TypedValue.COMPLEX_UNIT_DIP || unit == TypedValue.COMPLEX_UNIT_SP)
                            if (isDimension) {
                                // The value is first resolved to device pixels, for example 16dp
                                // at density 3 gives 48. ScreenUnitConverter then rescales that
                                // pixel value.
                                val newValue = ScreenUnitConverter.scaleDimension(
                                    getDimensionPixelOffset(index, 0)
                                )
                                attrMap[ScreenAdapterAttrs.dimensionAttrs[index]] = newValue
                            }
                        } while (i < count)
                    }
                    recycle()
                }
            }
        }
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams?): ViewGroup.LayoutParams {
        if (ScreenAdapter.isEnabled() && p != null) {
            // The processor runs on the incoming params before the parent class builds its own
            // params from them; null params go straight to the parent.
            ViewGroupParamsProcessor(p).process()
        }
        return super.generateLayoutParams(p)
    }
}
