package com.ralsavex.module.meltevio.view.element.inner

import android.view.View
import com.ralsavex.module.meltevio.data.element.LabelModelVo

/**
 * If an implementer is not a View, the default asView throws ClassCastException.
 */
interface ILabelView {
    // Implementations are expected to be views themselves
    fun asView(): View = this as View

    fun setData(vo: LabelModelVo.ServiceLabelInfo, onClick: ((String?) -> Unit)?)
}
