/*
 * Holds three nullable strings: a group name, a post id and a sort name.
 */
package com.dortefen.ralsavex.vo.home

import androidx.annotation.Keep

@Keep
class MetricVo{
    val groupName:String? = null
    val postId:String? = null
    val sortName:String? = null
}
