package com.dortefen.ralsavex.debug.vo

/**
 * The text part of a text report message; content starts null and is set before sending.
 */
class TextVo {
    var content: String? = null
}
