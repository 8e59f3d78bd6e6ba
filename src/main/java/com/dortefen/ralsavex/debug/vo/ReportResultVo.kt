/*
 * Result holder whose errcode and errmsg are read-only and start as null.
 */
package com.dortefen.ralsavex.debug.vo

import androidx.annotation.Keep

@Keep
class ReportResultVo {

    val errcode: String? = null

    val errmsg: String? = null

}
