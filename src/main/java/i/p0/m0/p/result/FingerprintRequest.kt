/*
 * Builds an immutable request that carries a scene name, a collection id, an optional user id and
 * a once-per-day flag. It can be built directly or derived from a ClientScene.
 */
package i.p0.m0.p.result

import com.ralsavex.module.device.fingerprint.model.ClientScene

data class FingerprintRequest
/**
 * Java callers can leave out trailing defaulted arguments. The default collectId is the current
 * epoch milliseconds as text, read at each construction.
 */
@JvmOverloads
constructor(
    val scene: String,
    val collectId: String = System.currentTimeMillis().toString(),
    val uid: String? = null,
    val oncePerDay: Boolean = false,
    val clientScene: ClientScene? = null,
) {
    companion object {
        /**
         * The scene string and oncePerDay are copied from the given ClientScene, so a request
         * built here always agrees with its clientScene.
         */
        @JvmStatic
        @JvmOverloads
        fun create(
            scene: ClientScene,
            collectId: String = System.currentTimeMillis().toString(),
            uid: String? = null,
        ) = FingerprintRequest(
            scene.value,
            collectId,
            uid,
            scene.oncePerDay,
            scene,
        )
    }

    override fun toString() =
        "DeviceFingerprintRequest(scene=$scene, collectId=$collectId, uid=$uid, oncePerDay=$oncePerDay, clientScene=$clientScene)"
}
