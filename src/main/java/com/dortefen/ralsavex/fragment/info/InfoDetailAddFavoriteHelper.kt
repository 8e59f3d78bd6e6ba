/*
 * Fires delayed callbacks with one of three scene keys, driven by the lifecycle of the owner it
 * observes. The delays are read once from static config at construction. onCreate starts one timer
 * for the first scene. Each onResume may start a timer for the second scene and, after the first
 * resume, a timer for the return scene. onPause takes the visible time off the second scene's
 * budget and cancels both resume timers, and onDestroy cancels every pending timer.
 */
package com.dortefen.ralsavex.fragment.info

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InfoDetailAddFavoriteHelper(
    val onTrigger: (scene: String) -> Unit
) : DefaultLifecycleObserver {

    /**
     * SupervisorJob keeps a failing trigger from cancelling the other timers; with no dispatcher
     * given, onTrigger runs on the default dispatcher, not the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob())

    // 同一个详情页面时长
    private var sceneTime1 = 0L

    // 不同详情页面时长
    private var sceneTime2 = 0L

    // 从别的页面返回到详情页时长
    private var sceneTime3 = 0L

    private var scene2Job: Job? = null
    private var scene3Job: Job? = null
    private var firstShow = true
    private var resumeTime = 0L

    init {
        val delayCallTime = StaticConfigDataUtils.INSTANCE.loadStaticConfig().infoDetailBubbleDelayCallTime
        // A missing or unparsable time becomes 0, which triggers at once; if a scene appears more
        // than once, its last entry wins.
        delayCallTime?.forEach {
            it ?: return@forEach
            if (it.scene == KEY_SCENE_1) {
                sceneTime1 = it.time?.toLongOrNull() ?: 0L
            }
            if (it.scene == KEY_SCENE_2) {
                sceneTime2 = it.time?.toLongOrNull() ?: 0L
            }
            if (it.scene == KEY_SCENE_3) {
                sceneTime3 = it.time?.toLongOrNull() ?: 0L
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // When a patch redirect handles the call, the original body is skipped.
        if (PatchProxy.proxy(arrayOf<Any>(owner), this, changeQuickRedirect, false, 16643, arrayOf(LifecycleOwner::class.java), Void.TYPE).isSupported) {
            return
        }
        scope.launch {
            delay(sceneTime1)
            onTrigger(KEY_SCENE_1)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        if (PatchProxy.proxy(arrayOf<Any>(owner), this, changeQuickRedirect, false, 16645, arrayOf(LifecycleOwner::class.java), Void.TYPE).isSupported) {
            return
        }
        // Example: a 5000 ms budget and 2000 ms visible leave 3000 ms for the next resume; once it
        // drops below zero, onResume starts no further scene-2 timer.
        sceneTime2 -= System.currentTimeMillis() - resumeTime
        scene2Job?.cancel()
        scene3Job?.cancel()
    }

    override fun onResume(owner: LifecycleOwner) {
        if (PatchProxy.proxy(arrayOf<Any>(owner), this, changeQuickRedirect, false, 16644, arrayOf(LifecycleOwner::class.java), Void.TYPE).isSupported) {
            return
        }
        // The first resume is the initial display, so only later resumes count as returning.
        if (firstShow) {
            firstShow = false
        } else {
            scene3Job = scope.launch {
                delay(sceneTime3)
                onTrigger(KEY_SCENE_3)
            }
        }

        if (sceneTime2 >= 0) {
            scene2Job = scope.launch {
                delay(sceneTime2)
                onTrigger(KEY_SCENE_2)
            }
        }

        // Taken after the launches so onPause can measure how long the page stayed visible.
        resumeTime = System.currentTimeMillis()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if (PatchProxy.proxy(arrayOf<Any>(owner), this, changeQuickRedirect, false, 16646, arrayOf(LifecycleOwner::class.java), Void.TYPE).isSupported) {
            return
        }
        scope.cancel()
    }

    companion object {
        const val KEY_SCENE_1 = "sameInfoDetailViewCount"
        const val KEY_SCENE_2 = "diffInfoDetailViewCount"
        const val KEY_SCENE_3 = "returnInfoDetail"

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
