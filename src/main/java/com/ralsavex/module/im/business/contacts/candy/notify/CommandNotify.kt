/*
 * Parses a JSON command batch and sends each command to the listeners registered under that
 * command's key. The JSON text arrives in store's key argument, and the value argument is ignored.
 * Each element of the "commands" array that has a "key" string goes through dispatchCommand, which
 * hands that element, serialized as a string, to every listener for that key. Listeners live in a
 * companion map, so all instances share them.
 */
package com.ralsavex.module.im.business.contacts.candy.notify

import app.store.KeyedSetter
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject

class CommandNotify : KeyedSetter<Any>() {

    interface CommandListener {

        fun onReceivedCommand(commandKey : String, commandRawData : String?)

    }

    override val key = "command"

    override fun store(key: String?, value: Any?) {
        if (key == null) {
            return
        }
        // With no listeners registered under any key, the payload is not parsed at all.
        if (listenersByKey.isEmpty()) {
            return
        }
        try {
            val commandsObjectArray = JSONObject(key).optJSONArray("commands") ?: return
            for (i in 0 until commandsObjectArray.length()) {
                val currentCommandObject = commandsObjectArray.optJSONObject(i) ?: continue
                // When "key" is absent, org.json's optString yields an empty string, and
                // dispatchCommand drops empty keys.
                val currentCommandKey = currentCommandObject.optString("key") ?: continue
                dispatchCommand(currentCommandKey, currentCommandObject)
            }
        } catch (e : Throwable) {
            e.printStackTrace()
        }
    }

    fun dispatchCommand(key: String, commandObject : JSONObject) {
        if (key.isEmpty()) {
            return
        }
        val listeners = listenersByKey[key] ?: return
        listeners.forEach {
            // Each listener's exception is caught separately, so one failing listener does not
            // stop the rest from receiving the command.
            try {
                it.onReceivedCommand(key, commandObject.toString())
            } catch (e : Throwable) {
                e.printStackTrace()
            }
        }
    }

    companion object Companion {

        @JvmField
        val listenersByKey = HashMap<String, CopyOnWriteArrayList<CommandListener>>()

        /**
         * Creates the key's list on first use; addIfAbsent returns false when the same listener is
         * already registered for that key.
         */
        fun addListener(key : String, listener : CommandListener) : Boolean {
            var listeners = listenersByKey[key]
            if (listeners == null) {
                listeners = CopyOnWriteArrayList<CommandListener>()
                listenersByKey[key] = listeners
            }
            return listeners.addIfAbsent(listener)
        }
    }

}
