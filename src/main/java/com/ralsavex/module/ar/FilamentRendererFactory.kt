/*
 * Creates a SurfaceView, attaches it to the fragment's layout on the main thread, and only then
 * constructs the Filament renderer for the given model.
 */
package com.ralsavex.module.ar

import android.view.SurfaceView
import app.ar.filament.FilamentRenderer
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ArFragment.createFilamentRenderer(modelPath: File): FilamentRenderer {
        // 把 filament 的 SurfaceView 插入到 glView 之后
        val filamentSufaceView = SurfaceView(requireContext())
        // Changing the view tree must happen on the main thread. Because withContext returns only
        // after the view is added, the renderer is always built with an attached view.
        withContext(Dispatchers.Main.immediate) {
            addSurfaceView(filamentSufaceView)
        }
        return FilamentRenderer(
            requireContext(),
            modelPath,
            filamentSufaceView
        )
    }
