/*
 * Shows a goods card's service labels as a wrapping Flexbox row. Both interface entry points build
 * a Vo and pass it to bindServiceLabels. That method hides the row, has the recycler set the child
 * count to the label count, and fills each child with its label. A transparent divider drawable
 * set at construction spaces the labels apart.
 */
package com.ralsavex.module.meltevio.view.element

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.ralsavex.module.meltevio.data.MelteVioVo
import com.ralsavex.module.meltevio.data.element.LabelModelVo
import com.ralsavex.module.meltevio.view.element.inner.GoodsTextImgLabelRecycler
import com.ralsavex.module.meltevio.view.element.inner.ServiceLabelView
import app.resources.meltevio.values.GoodsDrawables as ContactsDbManager

/**
 * 商品卡服务标签参数
 */
class MelteVioElementParams @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr), IMelteVioCommonDataElement<MelteVioVo>, IMelteVioElement<Any> {

    /**
     * Shared by every bind, so the child views are kept and adjusted between bindings rather than
     * created anew each time.
     */
    private val labelRecycler = GoodsTextImgLabelRecycler()

    class Vo(
        val serviceLabelsInfo: List<LabelModelVo.ServiceLabelInfo>?
    )

    init {
        dividerDrawableVertical = ResourcesCompat.getDrawable(
            resources,
            ContactsDbManager.meltevio_para_line_transparent_dp4,
            context.theme
        )

        flexWrap = FlexWrap.WRAP
        showDividerHorizontal = FlexboxLayout.SHOW_DIVIDER_MIDDLE
        showDividerVertical = FlexboxLayout.SHOW_DIVIDER_MIDDLE
    }

    fun bindServiceLabels(vo: Vo) {
        // The row is hidden first, so a null or empty label list leaves it gone.
        visibility = View.GONE

        val recycler = labelRecycler

        if (vo.serviceLabelsInfo.isNullOrEmpty()) {
            // A count of 0 is still passed, so children left over from an earlier binding are
            // handled before returning.
            recycler.refreshParentView(this, 0)
            return
        }

        // The loop below relies on this leaving at least size children, each a ServiceLabelView,
        // because getChildAt returns null past the end and the cast would then throw. For example,
        // 3 labels give indices 0 to 2.
        recycler.refreshParentView(this, vo.serviceLabelsInfo.size)
        visibility = View.VISIBLE
        for (i in vo.serviceLabelsInfo.indices) {
            (getChildAt(i) as ServiceLabelView).setLabel(vo.serviceLabelsInfo[i])
        }
    }

    override fun asView(): View {
        return super<IMelteVioCommonDataElement>.asView()
    }

    /**
     * Any argument that is not a Vo makes this cast throw ClassCastException.
     */
    override fun bindData(data: Any) {
        bindServiceLabels(data as Vo)
    }

    override fun bindMelteVioData(data: MelteVioVo) {
        // A null labelPosition gives a null list, which hides the row.
        bindServiceLabels(Vo(data.labelPosition?.serviceLabelsInfo))
    }
}
