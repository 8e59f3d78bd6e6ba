/*
 * FlexboxLayout that places its children in a fixed number of equal-width columns and wraps them
 * into new rows. Before each measure pass, onMeasure subtracts the gaps and divides the remaining
 * width among columnsNumber cells. It writes that width into every child's flexbox layout params.
 * It adds a left margin to children outside the first column and a top margin to children after
 * the first row, then lets FlexboxLayout measure as usual.
 */
package com.ralsavex.module.searchfilter.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.searchfilter.resources.SearchFilterDimens
import app.live.warning.WarningFactory
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 固定列数的 FlexboxLayout
 */
class FixColumnsFlexboxLayout @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FlexboxLayout(context, attrs, defStyleAttr) {

    /** 固定列数量 */
    var columnsNumber = 3
        set(columnsNumber) {
            if (PatchProxy.proxy(
                    arrayOf<Any>(columnsNumber),
                    this,
                    changeQuickRedirect,
                    false,
                    72145,
                    arrayOf<Class<*>>(
                        Integer.TYPE
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // Values below 1 are handed to the warning factory and then stored as 1, which keeps
            // the division and modulo in onMeasure away from zero.
            var tmp = columnsNumber
            if (tmp < 1) {
                WarningFactory.create()
                    .throwable(IllegalArgumentException("columnsNumber can not < 1"))
                    .thw()
                tmp = 1
            }
            field = tmp
        }

    /** 列间距 */
    var columnsMargin = 0
    /** 行间距 */
    var rowsMargin: Int

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width: Int = if (PatchProxy.proxy(
                arrayOf(widthMeasureSpec, heightMeasureSpec),
                this,
                changeQuickRedirect,
                false,
                72146,
                arrayOf<Class<*>>(
                    Integer.TYPE, Integer.TYPE
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        } else { // 父view宽度
            val specSize = View.MeasureSpec.getSize(widthMeasureSpec)
            // Example: 300 px across 3 columns with an 8 px gap gives (300 - 16) / 3 = 94 px per
            // cell; integer division drops the remainder.
            if (columnsNumber != 1) {
                (specSize - ((columnsNumber - 1) * columnsMargin)) / columnsNumber
            } else specSize
        }

        // 设置item的宽度
        val count = childCount
        for (i in 0 until count) {
            val layoutParams: LayoutParams = getChildAt(i).layoutParams as LayoutParams
            layoutParams.setWidth(width)
            // The cast requires every child to carry FlexboxLayout.LayoutParams. With 3 columns,
            // children 0, 3 and 6 start their rows with no left gap, and children from 3 onward
            // get a top gap.
            if (columnsMargin > 0 && i % columnsNumber != 0) {
                layoutParams.leftMargin = columnsMargin
            }
            if (rowsMargin > 0 && i >= columnsNumber) {
                layoutParams.topMargin = rowsMargin
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        columnsMargin = SearchFilterDimens.dp8
        // Both gaps default to 8 dp. Wrapping lets children beyond columnsNumber move to the next
        // line.
        rowsMargin = columnsMargin
        flexWrap = FlexWrap.WRAP
    }
}
