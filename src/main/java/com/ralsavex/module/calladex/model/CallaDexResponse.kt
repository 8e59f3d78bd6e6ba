/*
 * Response code paired with nullable error data; @Keep stops shrinkers removing it.
 */
package com.ralsavex.module.calladex.model

import androidx.annotation.Keep

@Keep
data class CallaDexResponse(val respCode: Int, val errorData: ErrorData?)
