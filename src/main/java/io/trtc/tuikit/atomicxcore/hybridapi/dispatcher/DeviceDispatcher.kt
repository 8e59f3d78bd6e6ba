/*
 * Bridges device state from the shared DeviceStore to a hybrid layer as named events.
 * dispatchCurrentState answers one listener with the current value of a single device property.
 * After startObserving, the class also pushes every later change of the same thirteen properties.
 * Both paths send a one-entry map keyed by the property name, through dispatchEvent from the
 * Dispatcher base class, which is built on the eventEmitter callback. Enum-like values are reduced
 * to their value field, numbers and the front-camera flag go unchanged, and network info becomes a
 * JSON string via sharedGson.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher

import io.trtc.tuikit.atomicxcore.api.device.DeviceStore
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridListenerKey
import io.trtc.tuikit.atomicxcore.hybridapi.json.sharedGson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The eventEmitter callback is passed straight to Dispatcher; this class only chooses which device
 * value to read and how to encode it for the hybrid side.
 */
class DeviceDispatcher(eventEmitter: (eventName: String, eventData: String) -> Unit) : Dispatcher(eventEmitter) {

    // ---- dispatch current state snapshot ----
    override fun dispatchCurrentState(listenerKey: HybridListenerKey) {
        // The store is looked up on every call rather than cached, so each snapshot reads whatever
        // deviceState the singleton holds at that moment.
        val store = DeviceStore.shared()
        val state = store.deviceState
        // The listener key's name selects the property. A name outside these thirteen matches no
        // branch, and since there is no else branch, nothing is dispatched and no error is raised.
        when (listenerKey.name) {
            "networkInfo" -> {
                val data = state.networkInfo.value
                // networkInfo is the only entry sent as a JSON string, while the other entries
                // carry plain values, so the hybrid side must parse this one field.
                dispatchEvent(listenerKey, mapOf("networkInfo" to sharedGson.toJson(data)))
            }
            "microphoneStatus" -> {
                val data = state.microphoneStatus.value
                // Status, error, audio route, mirror type and video quality objects are sent as
                // their value field, never as the object itself.
                dispatchEvent(listenerKey, mapOf("microphoneStatus" to data.value))
            }
            "currentAudioRoute" -> {
                val data = state.currentAudioRoute.value
                dispatchEvent(listenerKey, mapOf("currentAudioRoute" to data.value))
            }
            "screenStatus" -> {
                val data = state.screenStatus.value
                dispatchEvent(listenerKey, mapOf("screenStatus" to data.value))
            }
            "localMirrorType" -> {
                val data = state.localMirrorType.value
                dispatchEvent(listenerKey, mapOf("localMirrorType" to data.value))
            }
            "cameraLastError" -> {
                val data = state.cameraLastError.value
                dispatchEvent(listenerKey, mapOf("cameraLastError" to data.value))
            }
            "cameraStatus" -> {
                val data = state.cameraStatus.value
                dispatchEvent(listenerKey, mapOf("cameraStatus" to data.value))
            }
            "localVideoQuality" -> {
                val data = state.localVideoQuality.value
                dispatchEvent(listenerKey, mapOf("localVideoQuality" to data.value))
            }
            "outputVolume" -> {
                val data = state.outputVolume.value
                // Volumes and isFrontCamera are already plain values and go out without
                // conversion.
                dispatchEvent(listenerKey, mapOf("outputVolume" to data))
            }
            "currentMicVolume" -> {
                val data = state.currentMicVolume.value
                dispatchEvent(listenerKey, mapOf("currentMicVolume" to data))
            }
            "microphoneLastError" -> {
                val data = state.microphoneLastError.value
                dispatchEvent(listenerKey, mapOf("microphoneLastError" to data.value))
            }
            "isFrontCamera" -> {
                val data = state.isFrontCamera.value
                dispatchEvent(listenerKey, mapOf("isFrontCamera" to data))
            }
            "captureVolume" -> {
                val data = state.captureVolume.value
                dispatchEvent(listenerKey, mapOf("captureVolume" to data))
            }
        }
    }

    // ---- observe state changes and push them to the hybrid side ----
    private val baseKey = HybridListenerKey("state", "DeviceStore", "", null, null)

    /**
     * Launches one coroutine per property, thirteen in all, each on the main dispatcher inside
     * observerScope. Each coroutine collects its property and re-emits the value under a key
     * copied from baseKey, which is built from "state" and "DeviceStore", with only the name
     * replaced. For example, a camera change goes out with name "cameraStatus" and the map
     * {"cameraStatus": status.value}. The payload encoding matches dispatchCurrentState, so a
     * snapshot and a pushed update for the same name have the same shape.
     */
    override fun startObserving() {
        // deviceState.microphoneStatus
        observerScope.launch(Dispatchers.Main) {
            DeviceStore.shared().deviceState.microphoneStatus.collect { status ->
                val key = baseKey.copy(name = "microphoneStatus")
                dispatchEvent(key, mutableMapOf("microphoneStatus" to status.value))
            }
        }
        // deviceState.microphoneLastError
        observerScope.launch(Dispatchers.Main) {
            DeviceStore.shared().deviceState.microphoneLastError.collect { error ->
                val key = baseKey.copy(name = "microphoneLastError")
                dispatchEvent(key, mutableMapOf("microphoneLastError" to error.value))
            }
        }
        // deviceState.captureVolume
        observerScope.launch(Dispatchers.Main) {
            DeviceStore.shared().deviceState.captureVolume.collect { volume ->
                val key = baseKey.copy(name = "captureVolume")
                dispatchEvent(key, mutableMapOf("captureVolume" to volume))
            }
        }
        // deviceState.currentMicVolume
        observerScope.launch(Dispatchers.Main) {
            DeviceStore.shared().deviceState.currentMicVolume.collect { volume ->
                val key = baseKey.copy(name = "currentMicVolume")
                dispatchEvent(key, mutableMapOf("currentMicVolume" to volume))
            }
        }
        // deviceState.outputVolume
        observerScope.launch(Dispatchers.Main) {
            DeviceStore.shared().deviceState.outputVolume.collect { volume ->
                val key = baseKey.copy(name = "outputVolume")
                dispatchEvent(key, mutableMapOf("outputVolume" to volume))
            }
        }
        // deviceState.cameraStatus
        observerScope.launch(Dispatchers.Main) {
            DeviceStore.shared().deviceState.cameraStatus.collect { status ->
                val key = baseKey.copy(name = "cameraStatus")
                dispatchEvent(key, mutableMapOf("cameraStatus" to status.value))
            }
        }
        // deviceState.cameraLastError
        observerScope.launch(Dispatchers.Main) {
            DeviceStore.shared().deviceState.cameraLastError.collect { error ->
                val key = baseKey.copy(name = "cameraLastError")
                dispatchEvent(key, mutableMapOf("cameraLastError" to error.value))
            }
        }
        // deviceState.isFrontCamera
        observerScope.launch(Dispatchers.Main) {
            DeviceStore.shared().deviceState.isFrontCamera.collect { isFront ->
                val key = baseKey.copy(name = "isFrontCamera")
                dispatchEvent(key, mutableMapOf("isFrontCamera" to isFront))
            }
        }
        // deviceState.localMirrorType
        observerScope.launch(Dispatchers.Main) {
            DeviceStore.shared().deviceState.localMirrorType.collect { mirror ->
                val key = baseKey.copy(name = "localMirrorType")
                dispatchEvent(key, mutableMapOf("localMirrorType" to mirror.value))
            }
        }
        // deviceState.localVideoQuality
        observerScope.launch(Dispatchers.Main) {
            DeviceStore.shared().deviceState.localVideoQuality.collect { quality ->
                val key = baseKey.copy(name = "localVideoQuality")
                dispatchEvent(key, mutableMapOf("localVideoQuality" to quality.value))
            }
        }
        // deviceState.currentAudioRoute
        observerScope.launch(Dispatchers.Main) {
            DeviceStore.shared().deviceState.currentAudioRoute.collect { route ->
                val key = baseKey.copy(name = "currentAudioRoute")
                dispatchEvent(key, mutableMapOf("currentAudioRoute" to route.value))
            }
        }
        // deviceState.screenStatus
        observerScope.launch(Dispatchers.Main) {
            DeviceStore.shared().deviceState.screenStatus.collect { status ->
                val key = baseKey.copy(name = "screenStatus")
                dispatchEvent(key, mutableMapOf("screenStatus" to status.value))
            }
        }
        // deviceState.networkInfo
        observerScope.launch(Dispatchers.Main) {
            DeviceStore.shared().deviceState.networkInfo.collect { type ->
                val key = baseKey.copy(name = "networkInfo")
                // Network changes are serialized to JSON exactly as in the snapshot path, so both
                // deliveries of networkInfo can be parsed the same way.
                dispatchEvent(key, mutableMapOf("networkInfo" to sharedGson.toJson(type)))
            }
        }
    }

    /**
     * Only empties the inherited keys collection. The collectors launched by startObserving are
     * not referenced here; their lifetime is governed by observerScope.
     */
    override fun stopObserving() {
        keys.clear()
    }
}
