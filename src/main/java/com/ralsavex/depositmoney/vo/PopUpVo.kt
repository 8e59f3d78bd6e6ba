/*
 * Pop-up title, content and optional buttons, all nullable, kept from shrinking.
 */
package com.ralsavex.depositmoney.vo

import androidx.annotation.Keep

@Keep
data class PopUpVo(val title: String?,
                   val content: String?,
                   val buttonList: List<PopUpButtonVo>?) {

}
