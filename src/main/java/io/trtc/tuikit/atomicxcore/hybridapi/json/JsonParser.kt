/*
 * Provides the single shared Gson setup, with nulls written out and custom byte-array and enum
 * handling, plus extension helpers that parse and serialize through it.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.json

import com.google.gson.Gson
import com.google.gson.GsonBuilder

internal inline fun <reified T> String.fromJson(gson: Gson = sharedGson): T? {
    return try {
        gson.fromJson(this, T::class.java)
    } catch (_: Exception) {
        null
    }
}

internal fun <T> T.toJson(gson: Gson = sharedGson): String {
    return gson.toJson(this)
}

internal val sharedGson: Gson = GsonBuilder()
    .serializeNulls()
    .registerTypeHierarchyAdapter(ByteArray::class.java, ByteArrayTypeAdapter())
    .registerTypeAdapterFactory(EnumTypeAdapterFactory())
    .create()
