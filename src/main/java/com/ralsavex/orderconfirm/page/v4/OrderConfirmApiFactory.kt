/*
 * Builds a fresh OrderConfirmApi service from the shared NetworkHolder client each time the object
 * is invoked.
 */
package com.ralsavex.orderconfirm.page.v4

import com.ralsavex.orderconfirm.request.OrderConfirmApi
import network.callback.NetworkHolder

internal object OrderConfirmApiFactory : () -> OrderConfirmApi {

    override fun invoke(): OrderConfirmApi {
        return NetworkHolder.client.createService(OrderConfirmApi::class.java)
    }
}
