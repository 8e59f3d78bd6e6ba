package com.ralsavex.maintab.bean

/**
 * Wraps a single nullable string flag, isShow, with no parsing.
 */
class MySelfTabRedDotVo(val isShow: String?)
