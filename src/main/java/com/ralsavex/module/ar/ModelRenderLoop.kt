/*
 * Runs model-render collection only while the fragment is RESUMED, cancelling it on pause and
 * starting it again on resume.
 */
package com.ralsavex.module.ar

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ar.filament.FilamentRenderer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher as s

/**
 * The Ref holders are shared with the caller, so flags and timestamps written during one RESUMED
 * period are still seen after a restart.
 */
internal suspend fun ArFragment.startModelRenderLoop(
    /**
     * 所有 filament 的操作 dispatch
     */
    filamentDispatcher: Ref.ObjectRef<s>,
    /**
     * 是否已经回调过渲染
     */
    hasReportModelShow: Ref.BooleanRef,
    /**
     * 上一次渲染的时间
     */
    lastShowModelTime: Ref.LongRef,
    filament: FilamentRenderer,
) {
    // 模型渲染监听，仅在 RESUMED 状态下运行
    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // Each return to RESUMED runs this call again with the same holder objects and renderer.
        collectModelRender(
            filamentDispatcher,
            hasReportModelShow,
            lastShowModelTime,
            filament
        )
    }
}
