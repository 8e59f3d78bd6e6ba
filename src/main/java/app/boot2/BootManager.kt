package app.boot2

import android.app.Application
import app.boot.log.BootLogger
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.core.boot.BootException
import com.ralsavex.module.core.boot.BootTask

/**
 * Each method first offers the call to PatchProxy; a supported result replaces the default body.
 */
object BootManager {
    /**
     * The accessors below throw UninitializedPropertyAccessException until this is assigned.
     */
    private lateinit var moduleConfig: ModuleConfig

    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmField
    var initialized = false

    @JvmField
    val tasks = mutableMapOf<Class<*>, BootTask>()

    @JvmField
    val taskTypes = mutableMapOf<Class<*>, Class<*>>()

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
     * Depth-first cycle check over dependents. Status -1 means unvisited, 0 means on the current
     * path and 1 means done. A dependent absent from statusMap is skipped.
     */
    fun visitTask(task: BootTask, statusMap: MutableMap<BootTask, Int>): Unit {
        if (PatchProxy.proxy(arrayOf<Any>(task, statusMap), this, changeQuickRedirect, false, 55218, arrayOf<Class<*>>(BootTask::class.java, Map::class.java), Void.TYPE).isSupported) {
            return
        }
        // Mark this task as in progress before recursing, so a path that leads back to it is found
        // as a cycle.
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
        // Mark the task done only after all dependents are walked, so later visits neither recurse
        // into it nor throw.
        statusMap[task] = 1
    }

    @JvmStatic
    fun findExecutableTasks(manager: BootManager): List<BootTask> {
        val patch =
            PatchProxy.proxy(arrayOf(manager), null as Any?, changeQuickRedirect, true, 55221, arrayOf<Class<*>>(BootManager::class.java), List::class.java)
        if (patch.isSupported) {
            return patch.result as List<BootTask>
        }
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
        // isDebug reads moduleConfig, so this call also needs the config to be set.
        if (isDebug()) BootLogger.logInfo("find executable tasks: " + executableTasks.map { it.taskName }.toList())
        return executableTasks
    }
}
