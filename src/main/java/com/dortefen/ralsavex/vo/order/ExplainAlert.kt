/*
 * Nullable title, icon, text lines and button label for an alert.
 */
package com.dortefen.ralsavex.vo.order

import androidx.annotation.Keep

@Keep
data class ExplainAlert(val buttonText: String?, val content: List<String>?, val icon: String?, val title: String?)
