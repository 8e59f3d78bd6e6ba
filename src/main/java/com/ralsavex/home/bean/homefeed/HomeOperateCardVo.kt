/*
 * Operation card data: read-only nullable strings plus one mutable flag that starts false.
 */
package com.ralsavex.home.bean.homefeed

class HomeOperateCardVo {
           /**
                        * 描述
                        */
                    val title: String? = null

                    /**
                        * 归组标签
                        */
                    val groupName: String? = null

            /**
                    * 图片地址
                    */
                val imgUrl: String? = null

                /**
                        * 跳转地址
                        */
                    val jumpUrl: String? = null

                    val postId: String? = null



                    /**
                        * 记录大类里面的指标 指标值
                        */
                    val metric: String? = null

                    /**
                     * goodsPage and goodsIndex are stored as strings; nothing here checks that
                     * they hold numbers.
                     */
                    val goodsPage: String? = null

                    val goodsIndex: String? = null

    /**
     * The only mutable field, so its state can change after the card is built.
     */
    var isTrackAreaExposure = false
}
