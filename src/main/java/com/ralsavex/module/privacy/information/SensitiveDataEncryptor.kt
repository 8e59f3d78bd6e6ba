package com.ralsavex.module.privacy.information

import app.util.text.StringUtils2

object SensitiveDataEncryptor {
    @JvmStatic
    val instance: SensitiveDataEncryptor
        get() = this

    fun stars(n: Int): String {
        return if (n <= 0) "" else "*".repeat(n)
    }

    fun maskCentre(plain: String): String {
        if (plain.length <= 5) return plain

        val start = plain.substring(0, 3)
        val middle = stars(plain.length - 5)
        val end = plain.substring(plain.length - 2)

        return StringUtils2.concatThreeStrings(start, middle, end)
    }

    fun maskMiddle(plain: String): String {
        return if (plain.length <= 2) plain
        else plain.first() + stars(plain.length - 2) + plain.last()
    }

    /**
     * 只保留最后一个字符，其余用掩码替换
     */
    fun maskAllButLast(plain: String): String {
        return if (plain.length <= 1) plain
        else stars(plain.length - 1) + plain.last()
    }

    fun maskSegments(plain: String): String {
        val segments = plain.split('.', ':')
        val sep = if (plain.contains('.')) "." else ":"
        return segments.mapIndexed { i, seg ->
            if (i > 0) "*" else seg
        }.joinToString(sep)
    }

    fun encryptBirthday(plain: String): String {
        val parts = plain.split('-')
        return parts.mapIndexed { i, part ->
            if (i > 0) {
                part.split(':')
                    .joinToString(":") {
                        stars(it.length)
                    }
            } else part
        }
            .joinToString("-")
    }

    fun maskExceptLast(plain: String): String = maskAllButLast(plain)

    fun maskPhoneNumber(plain: String): String = maskCentre(plain)

    fun maskBirthday(plain: String): String = encryptBirthday(plain)

    /** A01, a person's name: only the last character stays. */
    fun encryptA01(plain: String): String = maskAllButLast(plain)

    /** A02, a phone number: the first three and the last two characters stay. */
    fun encryptA02(plain: String): String = maskCentre(plain)

    /** A12: the first and the last character stay. */
    fun encryptA12(plain: String): String = maskMiddle(plain)

    /** Account ids and certificate numbers (A13, A14, C01): the first and the last character stay. */
    fun encrypt(plain: String): String = maskMiddle(plain)

    /** G09, an address of dot- or colon-separated segments: only the first segment stays. */
    fun encryptG09(plain: String): String = maskSegments(plain)
}
