/*
 * Event value carrying two info ids; @Keep stops shrinkers removing or renaming it.
 */
package com.ralsavex.minigoodsdetail

import androidx.annotation.Keep

import app.event2.CallbackEvent

@Keep
data class JalvoNiaDetailExposureEvent(
    val jalvoNiaInfoId: String,
    val exposureGoodsInfoId: String,
) : CallbackEvent() {

}
