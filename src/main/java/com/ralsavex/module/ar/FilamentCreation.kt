/*
 * Builds the Filament renderer on the dispatcher currently held by the shared reference,
 * suspending the caller until construction completes.
 */
package com.ralsavex.module.ar

import app.ar.filament.FilamentRenderer
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineDispatcher as s

internal suspend fun ArFragment.createFilamentOnDispatcher(
    /**
     * 所有 filament 的操作 dispatch
     */
    filamentDispatcher: Ref.ObjectRef<s>,
    modelPath: File
): FilamentRenderer {
    // The reference is read once here, so a dispatcher stored into it later does not affect this
    // call.
    return withContext(filamentDispatcher.element) {
        createFilamentRenderer(modelPath)
    }
}
