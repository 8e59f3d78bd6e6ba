/*
 * Encodes text by flipping every bit of its UTF-8 bytes and then Base64-encoding the bytes without
 * line breaks.
 */
package app.util

import android.util.Base64
import java.nio.charset.StandardCharsets

/**
 * 简易编码工具：对明文做按位取反（XOR-NOT）后再做 Base64 编码。
 */
object XorBase64Codec {

    /**
     * 明文 → 取反 → Base64。null 返回 null，空串返回空串。
     */
    @JvmStatic
    fun encodeBase64Xor(text: String?): String? {
        if (text == null) return null
        if (text.isEmpty()) return ""
        val bytes = text.toByteArray(StandardCharsets.UTF_8)
        for (i in bytes.indices) {
            // inv flips all 8 bits, so 'A' (0x41) becomes 0xBE; flipping again restores the byte.
            bytes[i] = bytes[i].toInt().inv().toByte()
        }
        return String(Base64.encode(bytes, Base64.NO_WRAP), StandardCharsets.UTF_8)
    }

    /**
     * 编码结果为 null（即输入为 null）时返回 fallback。
     */
    @JvmStatic
    fun encodeOrDefault(text: String?, fallback: String?): String? {
        // Empty text returns an empty string, not the fallback.
        return encodeBase64Xor(text) ?: fallback
    }
}
