/*
 * Groups the request and response shapes of one call. RequestVo has no fields of its own and only
 * nests InfoPrice, whose fields callers can set. ResponseVo holds an array of InfoData whose
 * fields are read-only outside the class.
 */
package com.ralsavex.minigoodsdetail.vo

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect

/**
 * 获取商品价格信息
 */
@Keep
class MGDRefreshOldForNew{
    /**
     * 接口请求体
     */
    @Keep
    class RequestVo{
        /**
         * InfoPrice is nested, not inner, so it is created without a RequestVo instance, as
         * RequestVo.InfoPrice().
         */
        @Keep
        /**
         * 价格数据对象
         */
        class InfoPrice{
            var infoId: String? = null

            /**
             * 价格
             */
            var price: String? = null

            var metric: String? = null
            companion object{
                @JvmField
                var changeQuickRedirect:ChangeQuickRedirect? = null
            }
        }
    }
    /**
     * 接口响应体
     */
    @Keep
    class ResponseVo{

        /**
         * infoDatas may be null as well as empty, and callers must handle both cases.
         */
        var infoDatas: Array<InfoData>? = null
            private set

        @Keep
        class InfoData{
            /**
             * 信息ID
             */
            var infoId: String? = null
                private set

            /**
             * 按钮ID
             */
            var buttonId: String? = null
                private set

            /**
             * 标题
             */
            var text: String? = null
                private set

            /**
             * 辅助标题
             */
            var subText: String? = null
                private set

            /**
             * 点击区域跳转
             */
            var jumpUrl: String? = null
                private set
            companion object{
                @JvmField
                var changeQuickRedirect:ChangeQuickRedirect? = null
            }
        }
        companion object{
            @JvmField
            var changeQuickRedirect:ChangeQuickRedirect? = null
        }
    }
}
