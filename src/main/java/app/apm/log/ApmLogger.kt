/*
 * Wraps ApmLog so each event sent through one logger also carries a fixed set of common key/value
 * pairs. The public methods only pick the type string ("apmInfo", "apmWarn" or "apmError") and
 * hand off to reportArray for alternating key/value varargs or reportMap for maps. Both merge the
 * common pairs into a new collection before a single ApmLog call, so the caller's arguments stay
 * unchanged.
 */
package app.apm.log

/**
 * APM 统一埋点工具
 *
 * 封装 ApmLog，自动附加公共参数，
 * 调用方只需传业务参数，减少重复。
 */
class ApmLogger private constructor(
    private val tag: String,
    private val commonParams: Map<String, String>,
) {

    companion object {
        /**
         * 创建 ApmLogger 实例
         * @param tag 日志标签
         * @param commonParams 公共参数，每条日志都会附加
         */
        fun create(
            tag: String,
            commonParams: Map<String, String> = emptyMap(),
        ) = ApmLogger(tag, commonParams.toMutableMap())
    }

    fun logInfo(eventCode: String, vararg argsKv: String) {
        reportArray("apmInfo", eventCode, argsKv)
    }

    fun logWarn(eventCode: String, vararg argsKv: String) {
        reportArray("apmWarn", eventCode, argsKv)
    }

    fun logError(eventCode: String, vararg argsKv: String) {
        reportArray("apmError", eventCode, argsKv)
    }

    fun logInfoMap(eventCode: String, argsKv: Map<String, String>?) {
        reportMap("apmInfo", eventCode, argsKv)
    }

    fun logWarnMap(eventCode: String, argsKv: Map<String, String>?) {
        reportMap("apmWarn", eventCode, argsKv)
    }

    private fun reportArray(type: String, eventCode: String, argsKv: Array<out String>?) {
        // With no common pairs the caller's arguments are passed through as they are, without a
        // copy.
        if (commonParams.isEmpty()) {
            ApmLog.logArgs(tag, type, eventCode, argsKv)
        } else {
            if (argsKv == null) {
                // 没参数时直接按 map 上报公共参数
                ApmLog.log(tag, type, eventCode, commonParams)
            } else {
                // 合并原参数和公共参数
                val result = argsKv.toMutableList()
                // Common pairs go after the caller's entries as key then value, e.g. args
                // ["a","1"] with common {c=2} become ["a","1","c","2"].
                for ((k, v) in commonParams) {
                    result.add(k)
                    result.add(v)
                }
                val newArgs = result.toTypedArray()
                ApmLog.logArgs(tag, type, eventCode, newArgs)
            }
        }
    }

    private fun reportMap(type: String, eventCode: String, argsKv: Map<String, String>?) {
        if (commonParams.isEmpty()) {
            ApmLog.log(tag, type, eventCode, argsKv)
        } else {
            if (argsKv == null) {
                ApmLog.log(tag, type, eventCode, commonParams)
            } else {
                val newArgs = argsKv.toMutableMap()
                // putAll runs after the copy, so on a duplicate key the common value replaces the
                // caller's value.
                newArgs.putAll(commonParams)
                ApmLog.log(tag, type, eventCode, newArgs)
            }
        }
    }
}
