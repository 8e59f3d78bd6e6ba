/*
 * Live card data made only of read-only nullable strings, with no derived logic.
 */
package com.ralsavex.home.bean.homefeed

class LiveCardVo {
               /**
                        * 背景地址
                        */
                        val coversUrl: String? = null

                    /**
                        * 描述
                        */
                    val liveDesc: String? = null

                val userDesc: String? = null

                    val userPhoto: String? = null

                        val videoUrl: String? = null

                        val liveTitle: String? = null

                        /**
                         * liveId is kept as a string, not a number.
                         */
                        val liveId: String? = null

                        val liveStatusPic: String? = null

                        /**
                         * liveStatus is a raw string; no accepted values are defined or checked in
                         * this class.
                         */
                        val liveStatus: String? = null

                     /**
                        * 跳转地址
                        */
                        val jumpUrl: String? = null

                      /**
                        * 记录大类里面的指标 指标值
                        */
                        val metric: String? = null

                        /**
                         * Page and index are strings, so any numeric use needs parsing and a null
                         * check.
                         */
                        val goodsPage: String? = null

                        val goodsIndex: String? = null
}
