package com.ralsavex.module.ar

import app.ar.filament.FilamentRenderer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher as s

internal suspend fun ArFragment.collectModelRender(
    filamentDispatcher: Ref.ObjectRef<s>,
    hasReportModelShow: Ref.BooleanRef,
    lastShowModelTime: Ref.LongRef,
    filament: FilamentRenderer,
) {
    // If glView, garreTix or modelSate is null, nothing is collected and this returns immediately.
    glView?.garreTix?.modelSate?.collect(
        ModelStateCollector(
            filamentDispatcher, hasReportModelShow, this, lastShowModelTime, filament
        )
    )
}
