/*
 * Declares one method that returns a nullable tag name string.
 */
package com.ralsavex.searchresult.adapter

interface GoodsViewHolderTagNameProvider {


    fun getTagName(): String?
}
