/*
 * Declares a contract for supplying a tag name, which implementations may return as null.
 */
package com.ralsavex.imagepricelookup.provider

interface GoodsViewHolderTagNameProvider {

    /**
     * 获取Name
     */
    fun getTagName(): String?
}
