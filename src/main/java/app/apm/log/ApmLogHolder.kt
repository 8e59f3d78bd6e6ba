/*
 * Gives the levels ApmLog passes to its interceptor; they rise by ten from info to fatal.
 */
package app.apm.log

object ApmLogHolder {

    /**
     * 作用：把日志类型映射为拦截器使用的级别，未知类型按 apmInfo 处理。
     */
    fun levelOf(type: String): Int {
        return when (type) {
            "apmInfo" -> 10
            "apmWarn" -> 20
            "apmError" -> 30
            "apmFatal" -> 40
            else -> 10
        }
    }

}
