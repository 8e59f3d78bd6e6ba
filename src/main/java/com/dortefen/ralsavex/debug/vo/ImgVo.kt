/*
 * Image payload as base64 and md5 strings, both null until assigned.
 */
package com.dortefen.ralsavex.debug.vo

class ImgVo {

    var base64: String? = null

    var md5: String? = null
}
