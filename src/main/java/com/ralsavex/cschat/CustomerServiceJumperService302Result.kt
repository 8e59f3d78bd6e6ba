/*
 * Carries one nullable url; @Keep keeps the name for reflective filling.
 */
package com.ralsavex.cschat

import androidx.annotation.Keep

@Keep
class CustomerServiceJumperService302Result {
    val url: String? = null
}
