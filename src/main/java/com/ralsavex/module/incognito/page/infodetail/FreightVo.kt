/*
 * Holds an optional title and colour, both defaulting to null.
 */
package com.ralsavex.module.incognito.page.infodetail

import androidx.annotation.Keep

@Keep
data class FreightVo(
  val title: String? = null,
  val colour: String? = null
)
