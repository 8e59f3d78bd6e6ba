/*
 * Confirms a range menu: a click passes the menu's typed range input and its selected preset
 * button data to the menu's button click listener through onMenuConfirmClick.
 */
package app.search.filter.range

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.searchfilter.module.corefilter.view.CoreFilterItemViewRangeMenu

@NBSInstrumented
class RangeMenuConfirmListener(val rangeMenu: CoreFilterItemViewRangeMenu) : View.OnClickListener {
    override fun onClick(v: View) {
        if (PatchProxy.proxy(arrayOf<Any>(v), this, changeQuickRedirect, false, 71621, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
            return
        }
        // Enter and exit bracket the forwarded call; the patch early return above skips both, so
        // they stay paired.
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)
        rangeMenu.menuButtonClickListener.onMenuConfirmClick(
            rangeMenu.rangeInputVo,
            rangeMenu.getSelectedBtnVo()
        )
        NBSActionInstrumentation.onClickEventExit()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
