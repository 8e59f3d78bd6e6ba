package io.trtc.tuikit.atomicxcore.hybridapi.json

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

/**
 * Hands every enum type to [EnumTypeAdapter], so enums travel as their `value` field; other types
 * are left to Gson's own adapters.
 */
internal class EnumTypeAdapterFactory : TypeAdapterFactory {

    @Suppress("UNCHECKED_CAST")
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        var rawType: Class<*> = type.rawType
        if (!Enum::class.java.isAssignableFrom(rawType) || rawType == Enum::class.java) {
            return null
        }
        // A constant with a body is an anonymous subclass; its enum class is the superclass.
        if (!rawType.isEnum) {
            rawType = rawType.superclass
        }
        return EnumTypeAdapter(rawType as Class<out Enum<*>>) as TypeAdapter<T>
    }
}
