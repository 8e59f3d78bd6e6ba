/*
 * Declares a subscription that can be cancelled and asked whether it was cancelled.
 */
package com.ralsavex.module.privacy.information

interface Subscription {
    fun unsubscribe()
    fun isUnsubscribed(): Boolean
}
