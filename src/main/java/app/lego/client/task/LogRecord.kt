package app.lego.client.task

import org.json.JSONObject

class LogRecord(
        var cookId: String,
        val userid: String,
        val city: String,
        val backup: String,
        val source: String,
        val idPool: String,
        val pageType: String,
        val actionType: String,
        val cate: String,
        val dataPool: String,
        val isOpenClient: Boolean,
) {

    companion object {
        /**
         * 根据给入的参数生成LogRecord，空值以"-"代替
         *
         * @param cate         页面
         * @param pageType     类型
         * @param params       埋点数据
         * @param isOpenClient 是否写入openclient日志
         */
        fun factory(
                userid: String?,
                pageType: String?,
                actionType: String?,
                cate: String?,
                params: Map<String, String>,
                isOpenClient: Boolean
        ): LogRecord {
            // userid, pageType, actionType, cate and dataPool come from the inputs; cookId, city,
            // backup, source and idPool are fixed at "-".
            return LogRecord(
                    cookId = "-",
                    userid = orDash(userid),
                    city = "-",
                    backup = "-",
                    source = "-",
                    idPool = "-",
                    pageType = orDash(pageType),
                    actionType = orDash(actionType),
                    cate = orDash(cate),
                    dataPool = orDash(if (params.isEmpty()) "" else JSONObject(params).toString()),
                    isOpenClient = isOpenClient
            )
        }

        /**
         * Only null and "" become "-"; a blank string such as " " is kept.
         */
        fun orDash(value: String?): String = if (value.isNullOrEmpty()) "-" else value
    }


    override fun toString(): String {
        val sb = StringBuffer()
        sb.append(cookId).append("\u0001").append(userid).append("\u0001").append("YOUR_APP_ID")
                .append("\u0001").append("2,7_lego").append("\u0001")
                .append("v1.0.2") // 当前lego版本
                .append("\u0001").append(System.currentTimeMillis()).append("\u0001")
                .append(cate) // 页面
                .append("\u0001").append(city).append("\u0001").append(backup).append("\u0001")
                .append(pageType) // 类型
                .append("\u0001").append(actionType).append("\u0001").append(source).append("\u0001")
                .append(idPool).append("\u0001").append(dataPool)
        return sb.toString()
    }
}
