/*
 * Response body of the pop-channel config request, which holds the per-page configuration entries.
 */
package com.ralsavex.module.reach.vo

import androidx.annotation.Keep

/**
 * @Description 接口返回
 */
@Keep
internal class ConfigVo {
    var pageConfig: List<PageConfigVo>? = null
        private set
}
