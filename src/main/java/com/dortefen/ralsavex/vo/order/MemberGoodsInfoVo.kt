/*
 * One nullable entry of MemberPointInfoVo.details: picture, title, price, description, type.
 */
package com.dortefen.ralsavex.vo.order

import androidx.annotation.Keep

@Keep
data class MemberGoodsInfoVo(val infoPic: String?, val infoTitle: String?, val price_f: String?, val desc:String?, val type: String?)
