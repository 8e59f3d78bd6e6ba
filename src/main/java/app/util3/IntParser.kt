/*
 * Parses a decimal string to Int. Null, empty or unparsable input gives 0.
 */
package app.util3

object IntParser {
    fun parseIntOrZero(s: String?): Int {
        var ret = 0
        if (s != null && !s.isEmpty()) {
            try {
                // "12a" throws here; the exception is printed and 0 is returned.
                ret = s.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return ret
    }
}
