/*
 * Turns a byte array into a lowercase hex string, two characters per byte, with no separators.
 */
package app.util3

/**
 * 将字节转换为十六进制字符串
 *
 */
object HexUtils {
    private val HEX_DIGITS = arrayOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f")
    fun bytesToHex(bytes: ByteArray): String {
        val result = StringBuilder()
        for (aByte in bytes) {
            result.append(byteToHex(aByte))
        }
        return result.toString()
    }

    private fun byteToHex(b: Byte): String {
        var n = b.toInt()
        // Signed bytes are shifted into 0..255, so -1 becomes 255, which gives 15 and 15, which
        // gives "ff".
        if (n < 0) {
            n += 256
        }
        val d1 = n / 16
        val d2 = n % 16
        return HEX_DIGITS[d1] + HEX_DIGITS[d2]
    }
}
