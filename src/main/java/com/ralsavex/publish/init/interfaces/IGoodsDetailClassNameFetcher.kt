package com.ralsavex.publish.init.interfaces

/**
 * @desc 获取所有商详页的class name
 */
interface IGoodsDetailClassNameFetcher {

    /**
     * 获取所有商详页的class name
     */
    fun getGoodsDetailClassName(): List<String>
}
