/*
 * Immutable holder of a single refresh-request flag, kept from shrinking by @Keep.
 */
package com.ralsavex.jethome.vo

import androidx.annotation.Keep

@Keep
class JetHomeNetData(val refreshRequest: Boolean) {
}
