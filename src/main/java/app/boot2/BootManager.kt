/*
 * Builds and runs the app's boot tasks. init stores the config, makes one BootTask for each
 * @BootComponent class that SubclassIndex returns, links tasks with their dependencies, and checks
 * the graph for cycles with visitTask. start then runs the tasks in rounds chosen by
 * findExecutableTasks until nothing is runnable. The tasks and taskTypes maps are shared state
 * that init fills and start reads, so init must come first. The config accessors, visitTask and
 * findExecutableTasks first let PatchProxy supply the result.
 */
package app.boot2

import android.app.Application
import app.boot.annotation.BootComponent
import app.boot.log.BootLogger
import app.bridge.registry.SubclassIndex
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.core.boot.BootException
import com.ralsavex.module.core.boot.BootTask
import com.ralsavex.module.core.boot.IBoot
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking

object BootManager {
    /**
     * Every init call sets this. Because it is lateinit, reading it through the accessors before
     * the first init throws.
     */
    private lateinit var moduleConfig: ModuleConfig

    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Becomes true only after an init pass finishes without finding a cycle. While it is false,
     * start does nothing.
     */
    @JvmField
    var initialized = false

    /**
     * Keyed by the class a task stands for: the annotated class itself, or the class its override
     * names. So at most one task exists per key.
     */
    @JvmField
    val tasks = mutableMapOf<Class<*>, BootTask>()

    /**
     * Maps each annotated class that was built to its key in tasks. This lets a dependency that
     * names an overriding class find the task that class took over.
     */
    @JvmField
    val taskTypes = mutableMapOf<Class<*>, Class<*>>()

    /**
     * Keeps the config that every task receives and makes one BootTask for each @BootComponent class
     * of the registry (RelationRegistry): a class whose annotation names an override takes that
     * class's place, and each task is linked with the tasks its annotation depends on (a dependency
     * that is not registered is left out). Runs no task; a dependency cycle throws a BootException.
     */
    @JvmStatic
    fun init(config: ModuleConfig) {
        moduleConfig = config
        // A later init call only replaces the config; the task graph is built once.
        if (initialized) return
        for (clazz in SubclassIndex.getAnnotated(BootComponent::class.java).orEmpty()) {
            val component = clazz.getAnnotation(BootComponent::class.java) ?: continue
            // Example: a class C annotated with override = B gets key B, so C's task sits where
            // B's task would.
            val type: Class<*> = if (component.override == IBoot::class) clazz else component.override.java
            // A task that overrides another keeps its place when the one it replaces comes later.
            if (tasks[type]?.let { it.boot.javaClass != type } == true) continue
            try {
                // Each component needs a no-argument constructor; private ones work because access
                // is forced. A class that fails to build is logged and gets no task.
                val constructor = clazz.getDeclaredConstructor()
                constructor.isAccessible = true
                tasks[type] = BootTask(constructor.newInstance() as IBoot, component)
                taskTypes[clazz] = type
            } catch (e: Throwable) {
                BootLogger.logError(component.name + " create error", e)
            }
        }
        for (task in tasks.values) {
            for (dependency in task.config.dependencies) {
                // Resolves the dependency to its key. If C overrides B, a dependency naming C maps
                // through taskTypes to B, and a dependency naming B falls back to B itself. Either
                // way it finds tasks[B].
                val dependencyTask = tasks[taskTypes[dependency.java] ?: dependency.java] ?: continue
                // The link goes both ways: dependencies drive findExecutableTasks, and dependents
                // drive the cycle walk in visitTask.
                task.dependencies += dependencyTask
                dependencyTask.dependents += task
            }
        }
        // Status per task: -1 means not yet visited, 0 means on the current walk path, 1 means
        // fully explored.
        val statusMap = tasks.values.associateWithTo(mutableMapOf()) { -1 }
        for (task in tasks.values) {
            // Starting from every unvisited task covers parts of the graph that no other task
            // reaches.
            if (statusMap[task] == -1) visitTask(task, statusMap)
        }
        initialized = true
    }

    /**
     * Runs the tasks that init made, in rounds: each round dispatches every unfinished task whose
     * dependencies have finished and waits for them all. A task that has run is not run again;
     * before init there is nothing to run.
     */
    @JvmStatic
    fun start() {
        if (!initialized) return
        // Blocks the calling thread until every round has finished.
        runBlocking {
            var executableTasks = findExecutableTasks(this@BootManager)
            while (executableTasks.isNotEmpty()) {
                // coroutineScope returns only when every coroutine started in it has completed. So
                // the next round is chosen only after this round ends, while tasks within one
                // round may run at the same time.
                coroutineScope {
                    for (task in executableTasks) task.dispatchAndRun(this)
                }
                // Recomputed after each round, since finished tasks can free their dependents. The
                // loop stops as soon as a round finds nothing to run.
                executableTasks = findExecutableTasks(this@BootManager)
            }
        }
    }

    @JvmStatic
    fun getApplication(): Application {
        val patch = PatchProxy.proxy(arrayOf<Any>(), null as Any?, changeQuickRedirect, true, 55212, arrayOf<Class<*>>(), Application::class.java)
        if (patch.isSupported) {
            return patch.result as Application
        }
        return moduleConfig.application
    }

    @JvmStatic
    fun isDebug(): Boolean {
        val patch = PatchProxy.proxy(arrayOf<Any>(), null as Any?, changeQuickRedirect, true, 55211, arrayOf<Class<*>>(), Boolean::class.javaPrimitiveType)
        if (patch.isSupported) {
            return (patch.result as Boolean)
        }
        return moduleConfig.debug
    }

    fun getModuleConfig(): ModuleConfig {
        val patch =
            PatchProxy.proxy(arrayOf<Any>(), null as Any?, changeQuickRedirect, true, 55210, arrayOf<Class<*>>(), ModuleConfig::class.java)
        if (patch.isSupported) {
            return patch.result as ModuleConfig
        }
        return moduleConfig
    }

    /**
     * Depth-first walk along dependents. Reaching a task still marked 0 means the path loops back
     * on itself (for example A → B → A), and the walk throws. A task marked 1 was already fully
     * explored and is skipped.
     */
    fun visitTask(task: BootTask, statusMap: MutableMap<BootTask, Int>): Unit {
        if (PatchProxy.proxy(arrayOf<Any>(task, statusMap), this, changeQuickRedirect, false, 55218, arrayOf<Class<*>>(BootTask::class.java, Map::class.java), Void.TYPE).isSupported) {
            return
        }
        statusMap[task] = 0
        for (dependent in task.dependents) {
            val dependentStatus = statusMap[dependent]
            if (dependentStatus != null && dependentStatus == -1) {
                visitTask(dependent, statusMap)
            } else if (dependentStatus != null && dependentStatus == 0) {
                // 发现组内环形依赖，直接抛错
                throw BootException("组件存在环形依赖，请检查组内任务依赖关系！当前遍历节点：${dependent.className}")
            }
        }
        statusMap[task] = 1
    }

    /**
     * Returns every unfinished task whose dependencies have all finished; a task with no
     * dependencies qualifies at once. Example: if A depends on B, the first call gives [B], and
     * after B finishes the next call gives [A].
     */
    @JvmStatic
    fun findExecutableTasks(manager: BootManager): List<BootTask> {
        val patch =
            PatchProxy.proxy(arrayOf(manager), null as Any?, changeQuickRedirect, true, 55221, arrayOf<Class<*>>(BootManager::class.java), List::class.java)
        if (patch.isSupported) {
            return patch.result as List<BootTask>
        }
        // The manager argument is used only for the patch checks; the task list is read from this
        // object's own map.
        val patch2 = PatchProxy.proxy(arrayOf<Any>(), manager, changeQuickRedirect, false, 55220, arrayOf<Class<*>>(), List::class.java)
        if (patch2.isSupported) {
            return patch2.result as List<BootTask>
        }
        val executableTasks = mutableListOf<BootTask>()
        for (task in tasks.values) {
            if (task.finished) continue
            val patch3 = PatchProxy.proxy(arrayOf<Any>(), task, BootTask.changeQuickRedirect, false, 55235, arrayOf<Class<*>>(), Boolean::class.javaPrimitiveType)
            val hasDependencies = if (patch3.isSupported) {
                patch3.result as Boolean
            } else {
                task.dependencies.isNotEmpty()
            }
            val isExecutable = if (hasDependencies) {
                val patch4 = PatchProxy.proxy(arrayOf<Any>(), task, BootTask.changeQuickRedirect, false, 55236, arrayOf<Class<*>>(), Boolean::class.javaPrimitiveType)
                if (patch4.isSupported) {
                    patch4.result as Boolean
                } else {
                    task.dependencies.all { it.finished }
                }
            } else true
            if (isExecutable) executableTasks += task
        }
        // Task names are logged only in debug mode.
        if (isDebug()) BootLogger.logInfo("find executable tasks: " + executableTasks.map { it.taskName }.toList())
        return executableTasks
    }
}
