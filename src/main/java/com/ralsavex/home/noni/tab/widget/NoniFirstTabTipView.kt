/*
 * A frame layout that inflates its tip layout into itself when constructed; the static setData
 * takes no data and only reports an area exposure for the inflated root.
 */
package com.ralsavex.home.noni.tab.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.databinding.ViewNoniFirstTabTipBinding
import com.ralsavex.zpm.buz.reportAreaExposure
import kotlin.jvm.JvmOverloads

@NBSInstrumented
class NoniFirstTabTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as the parent while the view is being constructed, so binding.root
     * already exists when setData reads it.
     */
    internal val binding = ViewNoniFirstTabTipBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null

        @JvmStatic
        fun setData(v: NoniFirstTabTipView) {
            v.binding.root.reportAreaExposure()
        }
    }
}
