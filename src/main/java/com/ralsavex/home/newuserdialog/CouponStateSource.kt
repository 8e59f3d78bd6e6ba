/*
 * Wraps a welcome package's coupons in a single success state for a multi-model adapter. It drops
 * null entries and sets each coupon's top spacing before the state is exposed as a flow.
 */
package com.ralsavex.home.newuserdialog

import com.ralsavex.base.adapter.MultipleModelStateSource
import app.subscription.view.ViewUtils
import app.adapter.state.IdentifiedModel
import app.adapter.state.ModelState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class CouponStateSource(nuwp: NewUserWelcomePackage) : MultipleModelStateSource {
    /**
     * The state is built once, at construction. A null coupon list becomes an empty success state,
     * not an error. topSpace is written onto the coupon objects themselves, so the binder later
     * reads the same values: 0 for the first coupon and intToPx(7) for each later one.
     */
    private val stateFlow: MutableStateFlow<ModelState.Success<List<NewUserWelcomePackage.Coupon>>> = MutableStateFlow(
        ModelState.Success(
            // 输到List<NewUserWelcomePackage.Coupon> 而不是List<NewUserWelcomePackage.Coupon?>
            nuwp.couponList?.filterNotNull()
                ?.also {
                    // it 输到  List<NewUserWelcomePackage.Coupon> 而不是List<NewUserWelcomePackage.Coupon?>
                    it.forEachIndexed { index, coupon ->
                        coupon.topSpace = if (index == 0) 0 else ViewUtils.intToPx(7)
                    }
                } ?: emptyList()
        )
    )

    /**
     * The flow is exposed as a read-only Flow. Nothing here emits a new value, so collectors only
     * ever see the initial list.
     */
    override val state: Flow<ModelState<List<IdentifiedModel>>>
        get() = stateFlow
}
