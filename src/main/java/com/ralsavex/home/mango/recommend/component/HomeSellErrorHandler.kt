/*
 * Serves as a Throwable callback that passes each failure to the component's refreshRequest.
 */
package com.ralsavex.home.mango.recommend.component

import app.home.card.HomeSellComponent

class HomeSellErrorHandler(private val receiver: HomeSellComponent) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        receiver.refreshRequest(throwable)
    }
}
