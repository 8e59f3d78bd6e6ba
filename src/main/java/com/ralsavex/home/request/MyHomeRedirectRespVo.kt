/*
 * Holds the myhomeredirect response, which is only a nullable jump URL.
 */
package com.ralsavex.home.request

data class MyHomeRedirectRespVo(val jumpUrl: String?)
