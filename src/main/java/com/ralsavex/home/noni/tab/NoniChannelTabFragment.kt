package com.ralsavex.home.noni.tab

import android.graphics.Color

// Accepts colours with or without a leading '#'; returns null when the value cannot be parsed.
fun parseChannelColor(value: String): Int? {
    return try {
        // Color.parseColor needs the '#', so "ff8800" is parsed as "#ff8800".
        Color.parseColor(if (value.startsWith("#")) value else "#$value")
    } catch (e: Exception) {
        null
    }
}
