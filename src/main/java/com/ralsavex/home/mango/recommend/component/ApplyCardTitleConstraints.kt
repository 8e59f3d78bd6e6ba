/*
 * Centers the card title of a HomeLemonSellPrivilegeLayoutBinding inside a ConstraintSet. It is
 * packaged as a (ConstraintSet?) -> Unit, so it can be passed wherever a constraint-editing lambda
 * is expected. A hot-patch check runs first and can take over the call.
 */
package com.ralsavex.home.mango.recommend.component

import androidx.constraintlayout.widget.ConstraintSet
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.databinding.HomeLemonSellPrivilegeLayoutBinding
import ui.placeholder.ConstraintSetUtils

class ApplyCardTitleConstraints(val binding: HomeLemonSellPrivilegeLayoutBinding) :
    (ConstraintSet?) -> Unit {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(set: ConstraintSet?) {
        if (PatchProxy.proxy(
                arrayOf(set),
                this,
                changeQuickRedirect,
                false,
                43228,
                arrayOf(ConstraintSet::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The safe call turns a null set into a no-op, so nothing is centered.
        with(ConstraintSetUtils) { set?.horizontallyCenter(binding.cardTitle) }
    }
}
