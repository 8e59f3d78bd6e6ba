/*
 * Carries a business parameter map that can be read anywhere but assigned only inside this class.
 */
package com.ralsavex.module.searchfilter.vo

import androidx.annotation.Keep

/**
 * server 中请求筛选交互，注入进去的参数。
 *
 */
@Keep
open class SearchFilterModuleServerParamsOutput {
    /**
     * 获取当前参数
     */
    var businessParams: Map<Any, Any>? = null
        private set
}
