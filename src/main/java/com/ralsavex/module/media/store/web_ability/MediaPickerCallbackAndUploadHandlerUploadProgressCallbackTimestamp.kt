/*
 * Keeps one Long per upload entity in a concurrent map that is created lazily on first access.
 */
package com.ralsavex.module.media.store.web_ability

import media.upload.callback.UploadEntity
import java.util.concurrent.ConcurrentHashMap

private val uploadProgressCallbackTimestamp: ConcurrentHashMap<UploadEntity, Long> by lazy {
    ConcurrentHashMap<UploadEntity, Long>()
}
