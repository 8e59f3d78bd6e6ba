/*
 * Text and button target shown for one empty-result message.
 */
package com.ralsavex.imagepricelookup.recognition.vo

import androidx.annotation.Keep

@Keep
class NoResultInfo(
    val title: String? = null,
    val desc: String? = null,
    val buttonText: String? = null,
    val buttonJumpUrl: String? = null
)
