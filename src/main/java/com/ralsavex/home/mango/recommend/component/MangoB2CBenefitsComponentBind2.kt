/*
 * Error callback that hands any received Throwable to the component's refreshRequest.
 */
package com.ralsavex.home.mango.recommend.component

import app.home.card.LemonB2CAreaComponent

internal class MangoB2CBenefitsComponentBind2(
    private val receiver: LemonB2CAreaComponent
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        receiver.refreshRequest(e)
    }
}
