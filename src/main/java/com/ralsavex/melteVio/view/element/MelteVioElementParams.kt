/*
 * Shows a card's service labels as ServiceLabelView children of this flexbox: bindData hides the
 * view, has labelRecycler adjust the children to the label count, then gives each label to the
 * child at the same index.
 */
package com.ralsavex.melteVio.view.element

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.google.android.flexbox.FlexboxLayout
import com.ralsavex.melteVio.data.MelteVioVo
import com.ralsavex.searchresult.adapter.recycler.GoodsTextImgLabelRecycler
import com.ralsavex.searchresult.view.ServiceLabelView

import kotlin.jvm.JvmOverloads

/**
 * 商品卡片，参数区域（服务标签）
 */
class MelteVioElementParams @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FlexboxLayout(context, attrs, defStyleAttr), ICommonMelteVioElement {

    val labelRecycler = GoodsTextImgLabelRecycler()

    override fun bindData(vo: MelteVioVo) {
        visibility = View.GONE

        val serviceLabels = vo.serviceLabelsInfo
        if (serviceLabels == null || serviceLabels.isEmpty()) {
            // With no labels the children are brought to zero and the view stays GONE.
            labelRecycler.refreshParentView(this, 0)
            return
        }

        labelRecycler.refreshParentView(this, serviceLabels.size)
        visibility = View.VISIBLE
        var index = 0
        val size = serviceLabels.size
        // Each child below size is cast to ServiceLabelView, e.g. three labels fill children 0, 1
        // and 2 in order.
        while (index < size) {
            (getChildAt(index) as ServiceLabelView).setLabel(serviceLabels[index])
            index++
        }
    }

    override fun asView(): View {
        return this
    }
}
