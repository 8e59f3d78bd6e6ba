/*
 * Holds one method's type, name and elapsed time and formats them for logs, with toString joining
 * methodSignature and the elapsed time.
 */
package app.monitor.lifecycle

/**
 * 方法时间耗时
 */
class MethodTiming {

    private val type: String? = null

    private val name: String? = null

    private val elapsedTime = 0L

    /**
     * 方法签名, 格式: 类型.方法名(:0)
     *
     * @return [String]
     */
    val methodSignature: String
        get() {
            val builder = StringBuilder()
            // Slashes in the type become dots, so type a/b/C with name run gives a.b.C.run(:0),
            // and the number part is always 0.
            builder.append(type!!.replace("/", ".")).append('.').append(name).append('(')
            builder.append(':').append(0)
            builder.append(')')
            return builder.toString()
        }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("method=").append(methodSignature).append(" elapsedTime=").append(elapsedTime)
        return sb.toString()
    }
}
