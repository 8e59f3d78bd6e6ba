/*
 * Resolves the name of the running process by trying three sources in turn. These are
 * Application.getProcessName on API 28 and above, ActivityThread.currentProcessName through
 * reflection, and the first entry of /proc/<pid>/cmdline. The first non-empty answer is kept in an
 * instance field. isMainProcess compares that name with the package name. Each source returns an
 * empty string instead of throwing, which lets getCurrentProcessName fall through to the next one.
 */
package app.process.resolver

import android.app.Application
import android.content.Context
import android.os.Build
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.processutil.interf.ProcessUtil
import java.io.FileInputStream

/**
 * 多种方式获取当前进程名称
 * 使用 Application 自带的方法获取进程名称（API 28 及以上）
 * 反射 ActivityThread 获取进程名称
 * 从内核cmdline文件获取进程名称
 */
class CurrentProcessResolver : ProcessUtil {

    // 进程名称缓存
    var cachedProcessName = ""

    /**
     * 获取当前进程名称
     */
    override fun getCurrentProcessName(context: Context): String {
        // A supporting Robust patch supplies the name directly, and neither the cache nor the
        // sources are consulted.
        if (changeQuickRedirect != null) {
            val args = arrayOf<Any?>(context)
            val types = arrayOf<Class<*>>(Context::class.java)
            val retType = String::class.java
            val patchInf = PatchProxy.proxy(
                args,
                this,
                changeQuickRedirect,
                false,
                68116,
                types,
                retType
            )
            if (patchInf.isSupported) {
                return patchInf.result as String
            }
        }
        // 优先使用缓存中的进程名称
        if (cachedProcessName.isNotEmpty()) return cachedProcessName

        // 使用 Application 自带的方法获取进程名称
        cachedProcessName = getProcessNameFromApplication(context)
        // Each attempt overwrites the cache, so a failed source leaves it empty and the next
        // source is tried. If all three fail, the empty string is returned and the next call
        // starts over instead of keeping the failure.
        if (cachedProcessName.isNotEmpty()) return cachedProcessName

        // 反射 ActivityThread 获取进程名称
        cachedProcessName = getProcessNameFromActivityThread(context)
        if (cachedProcessName.isNotEmpty()) return cachedProcessName

        // 从cmdline文件获取进程名称
        cachedProcessName = getProcessNameFromCmdline(context)
        return cachedProcessName
    }

    /**
     * 判断是否主进程
     */
    override fun isMainProcess(context: Context): Boolean {
        if (changeQuickRedirect != null) {
            val args = arrayOf<Any?>(context)
            val types = arrayOf<Class<*>>(Context::class.java)
            val retType = java.lang.Boolean.TYPE
            val patchInf = PatchProxy.proxy(
                args,
                this,
                changeQuickRedirect,
                false,
                68117,
                types,
                retType
            )
            if (patchInf.isSupported) {
                return patchInf.result as Boolean
            }
        }
        // The main process carries exactly the package name. A secondary process such as
        // com.example:push differs, and an unresolved empty name also yields false.
        return getCurrentProcessName(context) == context.packageName
    }

    /**
     * 使用 Application 自带的方法获取当前进程名称
     */
    private fun getProcessNameFromApplication(context: Context): String {
        if (changeQuickRedirect != null) {
            val args = arrayOf<Any?>(context)
            val types = arrayOf<Class<*>>(Context::class.java)
            val retType = String::class.java
            val patchInf = PatchProxy.proxy(
                args,
                this,
                changeQuickRedirect,
                false,
                68118,
                types,
                retType
            )
            if (patchInf.isSupported) {
                return patchInf.result as String
            }
        }
        // Below API 28 this source always contributes an empty string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName()
        }
        return ""
    }

    /**
     * 反射 ActivityThread 获取当前进程名称
     */
    private fun getProcessNameFromActivityThread(context: Context): String {
        if (changeQuickRedirect != null) {
            val args = arrayOf<Any?>(context)
            val types = arrayOf<Class<*>>(Context::class.java)
            val retType = String::class.java
            val patchInf = PatchProxy.proxy(
                args,
                this,
                changeQuickRedirect,
                false,
                68119,
                types,
                retType
            )
            if (patchInf.isSupported) {
                return patchInf.result as String
            }
        }
        // ActivityThread is loaded without initialising it. Any failure, from a missing class or
        // method to blocked reflection, is swallowed and reported as empty.
        try {
            val activityThreadClass = Class.forName(
                "android.app.ActivityThread",
                false,
                context.classLoader
            )
            val currentProcessName = activityThreadClass.getDeclaredMethod("currentProcessName")
            currentProcessName.isAccessible = true
            // currentProcessName is static, so it is invoked with a null receiver. A non-String
            // result, including null, falls through to the empty string.
            val value = currentProcessName.invoke(null)
            if (value is String) {
                return value
            }
        } catch (ignored: Throwable) {
        }
        return ""
    }

    /**
     * 从cmdline文件获取当前进程名称
     */
    private fun getProcessNameFromCmdline(context: Context): String {
        if (changeQuickRedirect != null) {
            val args = arrayOf<Any?>(context)
            val types = arrayOf<Class<*>>(Context::class.java)
            val retType = String::class.java
            val patchInf = PatchProxy.proxy(
                args,
                this,
                changeQuickRedirect,
                false,
                68120,
                types,
                retType
            )
            if (patchInf.isSupported) {
                return patchInf.result as String
            }
        }
        val pid = android.os.Process.myPid()
        // A non-positive pid cannot name a /proc entry, so it is rejected before any file is
        // opened.
        if (pid <= 0) return ""

        var inputStream: FileInputStream? = null
        // Only the first 128 bytes are read, so a longer name is cut off at that length.
        val processNameBuffer = ByteArray(128)
        try {
            inputStream = FileInputStream("/proc/$pid/cmdline")
            // cmdline holds the process arguments separated by NUL bytes, and the first argument
            // is the process name.
            var read = inputStream.read(processNameBuffer)
            if (read > 0) {
                // 截取到第一个结束符为止
                for (index in 0 until read) {
                    // The loop stops at the first byte that is zero or negative as a signed byte,
                    // which covers the NUL after the name and any byte with the high bit set. For
                    // the bytes of "app:push" followed by NUL, read becomes 8.
                    if (processNameBuffer[index] > 128 || processNameBuffer[index] <= 0) {
                        read = index
                        break
                    }
                }
                // If no such byte is found, all bytes read are decoded.
                return String(processNameBuffer, 0, read, Charsets.UTF_8)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                // The stream is closed in finally whether the read succeeded or threw, and a
                // failure to close is only printed.
                inputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return ""
    }

    companion object {
        /**
         * Robust 热修复补丁入口
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
