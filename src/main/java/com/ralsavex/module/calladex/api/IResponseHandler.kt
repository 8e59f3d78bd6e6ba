/*
 * Receives a backend code and whether the current page should close.
 */
package com.ralsavex.module.calladex.api

/**
 * <p>描述：后端返回的AntiCrawler相关的code的拦截处理器《br/>
 */
interface IResponseHandler {

  fun handleResponse(code: Int, needClosePage: Boolean)

}
