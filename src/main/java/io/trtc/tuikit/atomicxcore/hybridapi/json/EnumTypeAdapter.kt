/*
 * Converts enums to and from JSON through a declared "value" field. Writing emits that field when
 * it is an Int or a String, and an empty string otherwise. Reading matches a number against int
 * values. It matches a string first as a numeric value, then as a string value, then as a constant
 * name.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.json

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.lang.reflect.Field

internal class EnumTypeAdapter<T : Enum<*>>(private val enumClass: Class<T>) : TypeAdapter<T>() {

    /**
     * The field is looked up once for each adapter, and when it is missing every value lookup
     * below returns null.
     */
    private val valueField: Field? = try {
        enumClass.getDeclaredField("value").apply { isAccessible = true }
    } catch (_: NoSuchFieldException) { null }

    /**
     * Both the boxed and the primitive int class are checked, because a Kotlin Int property is
     * usually stored as a primitive int field.
     */
    private val isIntValue = valueField?.type == Int::class.java ||
            valueField?.type == Int::class.javaPrimitiveType

    private val isStringValue = valueField?.type == String::class.java

    override fun write(out: JsonWriter, value: T?) {
        if (value == null) {
            out.nullValue()
            return
        }
        val field = valueField
        if (field != null) {
            val fieldValue = field.get(value)
            when {
                isIntValue && fieldValue is Int -> {
                    out.value(fieldValue)
                    return
                }
                isStringValue && fieldValue is String -> {
                    out.value(fieldValue)
                    return
                }
            }
        }
        // The fallback for enums without a usable value field; reading "" back only finds a
        // constant whose string value or name is empty.
        out.value("")
    }

    override fun read(reader: JsonReader): T? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val enumConstants = enumClass.enumConstants ?: return null

        return when (reader.peek()) {
            JsonToken.NUMBER -> {
                val intVal = reader.nextInt()
                findEnumByIntValue(enumConstants, intVal)
            }
            JsonToken.STRING -> {
                val strVal = reader.nextString()
                // For example, "9" finds the constant whose int value is 9; "ACTIVE" tries a
                // string value and then the name.
                findEnumByStringValue(enumConstants, strVal)
                    ?: findEnumByName(enumConstants, strVal)
            }
            else -> {
                reader.skipValue()
                null
            }
        }
    }

    private fun findEnumByIntValue(constants: Array<T>, intVal: Int): T? {
        val field = valueField ?: return null
        if (!isIntValue) return null
        for (const in constants) {
            val v = field.get(const)
            if (v is Int && v == intVal) return const
        }
        return null
    }

    private fun findEnumByStringValue(constants: Array<T>, strVal: String): T? {
        val field = valueField ?: return null
        // Try int parsing first (string was actually a number like "9")
        val asInt = strVal.toIntOrNull()
        if (asInt != null && isIntValue) {
            for (const in constants) {
                val v = field.get(const)
                if (v is Int && v == asInt) return const
            }
        }
        // Try string field match
        if (isStringValue) {
            for (const in constants) {
                val v = field.get(const)
                if (v is String && v == strVal) return const
            }
        }
        return null
    }

    private fun findEnumByName(constants: Array<T>, name: String): T? {
        for (const in constants) {
            // The name comparison is exact and case-sensitive.
            if (const.name == name) return const
        }
        return null
    }
}
