/*
 * Contract for value objects that turn themselves into a SearchResultListEntry for the result
 * list.
 */
package com.ralsavex.publish.spider.vo

interface IConvert2ListEntry {

    /**
     * 转换为ListEntry对象
     *
     */
    fun convert2ListEntry(): SearchResultListEntry
}
