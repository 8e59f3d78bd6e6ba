/*
 * Reversibly scrambles text: encode flips every bit of the UTF-8 bytes and then Base64-encodes
 * them, and decode undoes both steps in reverse order.
 */
package com.ralsavex.module.qtoken.encrypt

import com.ralsavex.module.coreutils.impl.UtilExport

object FileEncrypt {
    fun encode(source: String): String {
        val bytes = source.toByteArray(Charsets.UTF_8)
        for (i in bytes.indices) {
            // XOR with all ones flips each bit, so doing it twice gives back the original byte.
            bytes[i] = (bytes[i].toInt() xor 0xFFFFFFFF.toInt()).toByte()
        }
        return UtilExport.STRING.encodeStringByBase64(bytes)
    }

    fun decode(output: String?): String {
        val bytes = UtilExport.STRING.decodeStringByBase64(output) ?: return ""
        for (i in bytes.indices) {
            bytes[i] = (bytes[i].toInt() xor 0xFFFFFFFF.toInt()).toByte()
        }
        return String(bytes, Charsets.UTF_8)
    }
}
