package com.ralsavex.module.device.fingerprint.model

/**
 * What one upload round reports alongside each fingerprint: the collection's id and its scene.
 */
data class FingerprintUploadRequest(
    val collectId: String,
    val scene: String,
)
