package com.ralsavex.module.privacy.information

import app.util.text.StringUtils2

object SensitiveDataEncryptor {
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
        val segments = plain.split(*charArrayOf())
        val sep = if (plain.contains('.')) "." else ":"
        return segments.mapIndexed { i, seg ->
            if (i > 0) "*" else seg
        }.joinToString(sep)
    }

    fun encryptBirthday(plain: String): String {
        val parts = plain.split(*charArrayOf())
        return parts.mapIndexed { i, part ->
            if (i > 0) {
                part.split(*charArrayOf())
                    .joinToString(":") {
                        stars(it.length)
                    }
            } else part
        }
            .joinToString("-")
    }
}
