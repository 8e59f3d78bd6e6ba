/*
 * Maps byte arrays to and from Base64 strings for Gson, and turns null or unreadable input into a
 * null array rather than an error.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.json

import android.util.Base64

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

internal class ByteArrayTypeAdapter : TypeAdapter<ByteArray>() {
    override fun write(writer: JsonWriter, value: ByteArray?) {
        if (value == null) {
            writer.nullValue()
        } else {
            // NO_WRAP keeps the encoded text on a single line with no line breaks.
            writer.value(Base64.encodeToString(value, Base64.NO_WRAP))
        }
    }

    override fun read(reader: JsonReader): ByteArray? {
        return when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                null
            }
            JsonToken.STRING -> {
                val encoded = reader.nextString()
                try {
                    Base64.decode(encoded, Base64.NO_WRAP)
                } catch (e: Exception) {
                    null
                }
            }
            else -> {
                // Consumes the unexpected value so that the reader stays in position for the next
                // token.
                reader.skipValue()
                null
            }
        }
    }
}
