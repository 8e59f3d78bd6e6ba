/*
 * Tracks named on/off states in one Int. Each name passed to the constructor owns the bit at its
 * position in the argument list.
 */
package app.util

/**
 * 状态位掩码，支持1-32种状态
 */
open class StatusBitmask(vararg status: String) {
    var flags: Int = 0
        private set
    private val statusIndex: Map<String, Int>

    init {
        // The upper limit of 32 matches the width of Int; a 33rd index would give 1 shl 32, which
        // wraps to bit 0.
        if (status.isEmpty() || status.size > 32) {
            throw IndexOutOfBoundsException("支持1-32种状态")
        }
        // If a name is repeated, associate keeps its last index.
        statusIndex = status.withIndex().associate { it.value to it.index }
    }

    fun addStatus(status: String) {
        getStatusBit(status)?.let { flags =  flags or it }
    }

    fun removeStatus(status: String) {
        getStatusBit(status)?.let { flags = flags and it.inv() }
    }

    fun hasStatus(status: String): Boolean {
        return getStatusBit(status)?.let { (it and flags) != 0 } ?: false
    }

    private fun getStatusBit(status: String): Int? {
        // For example, with states (a, b, c), "c" has index 2 and bit 4. An unknown name yields
        // null, so add and remove do nothing and hasStatus returns false.
        return statusIndex[status]?.let { 1 shl it }
    }
}
