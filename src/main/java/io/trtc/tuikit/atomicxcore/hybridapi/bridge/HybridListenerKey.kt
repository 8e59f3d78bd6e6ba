package io.trtc.tuikit.atomicxcore.hybridapi.bridge

import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import io.trtc.tuikit.atomicxcore.hybridapi.json.sharedGson

/**
 * @param type Listen event type
 * @param store Store name
 * @param name Event type
 * @param roomID Room ID
 * @param listenerID Listener ID
 */
data class HybridListenerKey(
    val type: String,
    val store: String,
    val name: String,
    val roomID: String?,
    val listenerID: String? = null
) {
    fun toJson(): String {
        val json = JsonObject()
        json.addProperty("type", type)
        json.addProperty("store", store)
        json.addProperty("name", name)
        // Null fields are added as JsonNull rather than skipped, so the object always carries all
        // five keys before serialization.
        json.add("roomID", if (roomID == null) JsonNull.INSTANCE else JsonPrimitive(roomID))
        json.add("listenerID", if (listenerID == null) JsonNull.INSTANCE else JsonPrimitive(listenerID))
        return sharedGson.toJson(json)
    }
}
