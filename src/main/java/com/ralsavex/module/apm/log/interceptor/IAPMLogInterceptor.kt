/*
 * Declares a hook taking a log level, page type, event and nullable parameters, returning Boolean.
 */
package com.ralsavex.module.apm.log.interceptor

interface IAPMLogInterceptor {
    fun intercept(level: Int, pageType: String, event: String, parameters: Map<String, String?>?): Boolean
}
