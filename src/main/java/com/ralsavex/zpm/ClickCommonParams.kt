/*
 * Holds the parameters of a click: the jump target, identifying fields, extra key-value pairs, an
 * optional click callback and a ResultExecution kind. Every constructor ends in the primary one,
 * whose init block copies each argument into its field and cuts sortName to at most 20 characters.
 * The secondary constructors and the builder pass null for onClick and execution.
 * ClickCommonParamsBuilder collects fields as mutable vars, and Builder and ClickParamsBuilder are
 * empty subclasses of it.
 */
package com.ralsavex.zpm

import android.view.View

class ClickCommonParams(sortName: String? = null, jumpUrl: String? = null, jumpPageQuery: String? = null, infoId: String? = null, postId: String? = null, firstTab: String? = null, extraCustomParams: Map<String, String>? = null, onClick: ((View?) -> Unit)? = null, execution: ResultExecution? = null) {

    //跳转相关
    @JvmField
    val jumpUrl: String?

    @JvmField
    val jumpPageQuery: String?

    //普通字段
    @JvmField
    var sortName: String?

    @JvmField
    val infoId: String?

    @JvmField
    val postId: String?

    @JvmField
    val firstTab: String?

    //特殊字段
    @JvmField
    val extraCustomParams: Map<String, String>?

    @JvmField
    val onClick: ((View?) -> Unit)?

    @JvmField
    val execution: ResultExecution?

    constructor(sortName: String? = null, jumpUrl: String? = null, jumpPageQuery: String? = null, infoId: String? = null, postId: String? = null, firstTab: String? = null, extraCustomParams: Map<String, String>? = null) : this(sortName, jumpUrl, jumpPageQuery, infoId, postId, firstTab, extraCustomParams, null, null)

    /**
     * Same as the constructor above but with firstTab passed as null, so here the sixth positional
     * argument is extraCustomParams, not firstTab.
     */
    constructor(sortName: String? = null, jumpUrl: String? = null, jumpPageQuery: String? = null, infoId: String? = null, postId: String? = null, extraCustomParams: Map<String, String>? = null) : this(sortName, jumpUrl, jumpPageQuery, infoId, postId, null, extraCustomParams, null, null)

    /**
     * Builds a one-line summary of all fields, and null fields appear as the text null.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("clickCommonParams{")
        builder.append("sortName:").append(sortName)
        builder.append(", jumpUrl:").append(jumpUrl)
        builder.append(", jumpPageQuery:").append(jumpPageQuery)
        builder.append(", infoId:").append(infoId)
        builder.append(", postId:").append(postId)
        builder.append(",firsttab:").append(firstTab)
        builder.append(", extraCustomParams:").append(extraCustomParams)
        builder.append(", onClick:").append(onClick)
        builder.append(", execution:").append(execution)
        builder.append('}')
        return builder.toString()
    }

    /**
     * Each constant carries its lowercase key in value; for example, ADD_TO_CART carries
     * addtocart.
     */
    enum class ResultExecution(val value: String) {
        /**
         * 收藏
         */
        COLLECT("collect"),

        /**
         * 分享
         */
        SHARE("share"),

        /**
         * 私信
         */
        MESSAGE("message"),

        /**
         * 加入购物车
         */
        ADD_TO_CART("addtocart"),

        /**
         * 购买
         */
        BUY("buy"),

        /**
         * 支付
         */
        PAY("pay")
    }

    /**
     * The fields are public vars, so Java callers can set them directly before build(). There is
     * no jumpPageQuery field, so built params always have it null.
     */
    open class ClickCommonParamsBuilder {
        @JvmField
        var sortName: String? = null

        @JvmField
        var jumpUrl: String? = null

        @JvmField
        var infoId: String? = null

        @JvmField
        var postId: String? = null

        @JvmField
        var firstTab: String? = null

        @JvmField
        var extraCustomParams: Map<String, String>? = null

        /**
         * 生成参数类
         *
         * @return 参数类
         */
        fun build(): ClickCommonParams {
            // sortName still goes through the init truncation, so a builder value longer than 20
            // characters is shortened here.
            return ClickCommonParams(
                    sortName, jumpUrl, null, infoId, postId, firstTab, extraCustomParams,
                    null, null
            )
        }
    }

    /** The same builder, for callers that name it Builder. */
    class Builder : ClickCommonParamsBuilder()

    /** The same builder, for callers that name it ClickParamsBuilder. */
    class ClickParamsBuilder : ClickCommonParamsBuilder()

    init {
        //最多保留20个字符
        this.sortName = sortName
        /**
         * For example, a 25-character sortName keeps characters 0 to 19, while null and names of
         * 20 or fewer characters are stored unchanged.
         */
        if (sortName != null && sortName.length > 20) {
            this.sortName = sortName.substring(0, 20)
        }
        this.jumpUrl = jumpUrl
        this.jumpPageQuery = jumpPageQuery
        this.infoId = infoId
        this.postId = postId
        this.firstTab = firstTab
        this.extraCustomParams = extraCustomParams
        this.onClick = onClick
        this.execution = execution
    }
}
