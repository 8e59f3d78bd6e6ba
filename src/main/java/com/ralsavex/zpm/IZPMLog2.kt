/*
 * Declares an interface of two methods that each take one message string.
 */
package com.ralsavex.zpm

interface IZPMLog2 {
    fun d(msg: String)
    fun i(msg: String)
}
