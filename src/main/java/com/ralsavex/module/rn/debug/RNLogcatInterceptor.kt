/*
 * Runs a logcat child process on an IO coroutine, reads its output line by line, turns each line
 * into a LogEntry2 with a regex picked by API level, keeps the newest 2000 entries, and passes
 * each entry to listeners registered under exactly its tag. The init block registers the class
 * with ProcessLifecycleOwner, so reading follows the app's foreground state: onPause stops it,
 * onStart and onResume restart it once startIntercepting has been called, and onDestroy cancels
 * the scope. isRunning is switched with compareAndSet so only one reader job is launched at a
 * time. The history list and the listener map are each guarded by synchronizing on the collection
 * itself.
 */
package com.ralsavex.module.rn.debug

import android.os.Build

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * RN日志拦截器
 * 通过logcat命令拦截RN的日志输出
 */
class RNLogcatInterceptor : DefaultLifecycleObserver {

    /**
     * Each tag in RN_TURBO_TAGS becomes a "tag:V" logcat filter in buildLogcatCommand.
     */
    companion object {
        private const val TAG = "RNLogcatInterceptor"

        // RN相关的日志标签
        private val RN_TURBO_TAGS = listOf(
            "ReactNativeJS",
        )
    }

    /**
     * 日志级别
     */
    enum class LogLevel {
        /**
         * getLogHistory compares ordinals to apply a minimum level, so these constants must stay
         * in order from least to most severe.
         */
        VERBOSE,
        DEBUG,
        INFO,
        WARN,
        ERROR,
        FATAL
    }

    /**
     * 日志条目
     */
    data class LogEntry2(
        val timestamp: String,
        val level: LogLevel,
        val tag: String,
        val pid: Int,
        val tid: Int,
        val message: String,
        val rawLog: String
    ) {
        override fun toString(): String =
            "RNLogEntry(timestamp=$timestamp, level=$level, tag=$tag, pid=$pid, tid=$tid, message=$message, rawLog=$rawLog)"
    }

    /**
     * SupervisorJob keeps a failed reader coroutine from cancelling the scope, so a later start
     * can launch a new one.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private var interceptJob: Job? = null

    /**
     * 是否正在运行
     */
    val isRunning = AtomicBoolean(false)
    /**
     * Set by startIntercepting and never cleared, so lifecycle callbacks restart reading only
     * after a caller has opted in once.
     */
    private var hasStarted = false

    // 注册的监听器
    private val logListeners = ConcurrentHashMap<String, MutableList<(LogEntry2) -> Unit>>()

    // 最近的日志缓存
    private val logHistory = Collections.synchronizedList(ArrayList<LogEntry2>())
    private val maxHistorySize = 2000

    /**
     * Adding an observer replays events up to the current state, so onCreate, onStart and onResume
     * may run at once; with hasStarted still false they start nothing.
     */
    init {
        // 注册进程生命周期观察者
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * 启动日志拦截
     */
    fun startIntercepting() {
        hasStarted = true
        startInterceptingInternal()
    }

    /**
     * 内部启动逻辑
     */
    private fun startInterceptingInternal() {
        // Only the caller that flips false to true launches a job. The catch clears the flag after
        // a real failure so a later start can relaunch. On cancellation isActive is false, and
        // stopIntercepting has already cleared the flag.
        if (isRunning.compareAndSet(false, true)) {
            interceptJob = scope.launch {
                try {
                    startLogcatProcess()
                } catch (e: Exception) {
                    e.message
                    if (isActive) {
                        isRunning.set(false)
                    }
                }
            }
        }
    }

    /**
     * 停止日志拦截
     */
    fun stopIntercepting() {
        // Cancelling does not interrupt a blocked readLine; the loop sees the cleared flag or
        // cancellation at its next check, after one more line arrives.
        if (isRunning.compareAndSet(true, false)) {
            interceptJob?.cancel()
            interceptJob = null
        }
    }

    /**
     * 启动logcat进程
     */
    private suspend fun startLogcatProcess() = withContext(Dispatchers.IO) {
        val commands = buildLogcatCommand()

        val processBuilder = ProcessBuilder(*commands)
        // Merging stderr into stdout means logcat's own error text arrives as lines that fail to
        // parse and are dropped.
        processBuilder.redirectErrorStream(true)

        val process = processBuilder.start()

        try {
            val reader = BufferedReader(InputStreamReader(process.inputStream, "UTF-8"))

            reader.use { bufferedReader ->
                var line: String? = null
                // isRunning and isActive are checked before each blocking read, and a null from
                // readLine at end of stream ends the loop.
                while (isRunning.get() && isActive && bufferedReader.readLine().also { line = it } != null) {
                    line?.let { logLine ->
                        parseLogLine(logLine)?.let { logEntry ->
                            processLogEntry(logEntry)
                        }
                    }
                }
            }
        } finally {
            // Runs whether the loop ends normally, through cancellation or through an exception,
            // so the child process is always ended.
            process.destroy()
        }
    }

    /**
     * 构建logcat命令
     */
    private fun buildLogcatCommand(): Array<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 使用threadtime格式，包含更多信息
            val filters = RN_TURBO_TAGS.joinToString(" ") {
                "$it:V"
            }
            // With the tag ReactNativeJS the last element is the single string "ReactNativeJS:V
            // *:S". "-T 1" starts output at the most recent line, so older buffered logs are not
            // replayed on each restart.
            arrayOf(
                "logcat",
                "-v", "threadtime",  // 包含时间、PID、TID、标签等信息
                "-T", "1",  // 从最近1条日志开始输出
                "$filters *:S"  // 静默其他所有标签
            )
        } else {
            // Android 7.0以下使用time格式
            val filters = RN_TURBO_TAGS.map { "$it:V" }.toTypedArray()
            // Here -s silences all tags by default and each "tag:V" filter is its own argument,
            // e.g. logcat -v time -s ReactNativeJS:V.
            arrayOf(
                "logcat",
                "-v", "time",
                "-s",
                *filters
            )
        }
    }

    /**
     * 解析日志行
     */
    private fun parseLogLine(line: String): LogEntry2? {
        return try {
            // Uses the same SDK check as buildLogcatCommand, so the parser always matches the
            // output format that was requested. Any exception makes the line count as unparsable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // 解析threadtime格式
                parseThreadTimeFormat(line)
            } else {
                // 解析time格式
                parseTimeFormat(line)
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 解析threadtime格式日志
     * 格式: MM-DD HH:MM:SS.mmm  PID  TID LEVEL TAG: Message
     * 字段之间的空格数量可变
     */
    private fun parseThreadTimeFormat(line: String): LogEntry2? {
        // 组1: MM-DD HH:MM:SS.mmm (如 11-11 23:45:30.123)
        // 组2: PID (进程ID)
        // 组3: TID (线程ID)
        // 组4: LEVEL (V/D/I/W/E/F)
        // 组5: TAG (如 ReactNativeJS)
        // 组6: Message (实际日志内容)
        val pattern = """(\d{2}-\d{2}\s+\d{2}:\d{2}:\d{2}\.\d{3})\s+(\d+)\s+(\d+)\s+([VDIWEF])\s+([^:]+)\s*:\s*(.*)""".toRegex()

        // find allows text before the timestamp. Example: "11-11 23:45:30.123  1234  5678 I
        // ReactNativeJS : hi" gives pid 1234, tid 5678, INFO, tag "ReactNativeJS " (trimmed
        // below), message "hi". The digit groups only fail toIntOrNull on overflow, which yields
        // 0.
        val match = pattern.find(line) ?: return null
        val (timestamp, pid, tid, level, tag, message) = match.destructured

        return LogEntry2(
            timestamp = timestamp,
            level = parseLogLevel(level),
            tag = tag.trim(),
            pid = pid.toIntOrNull() ?: 0,
            tid = tid.toIntOrNull() ?: 0,
            message = message,
            rawLog = line
        )
    }

    /**
     * 解析time格式日志
     */
    private fun parseTimeFormat(line: String): LogEntry2? {
        // 格式: MM-DD HH:MM:SS.mmm LEVEL/TAG(PID): Message
        val pattern =
            """(\d{2}-\d{2}\s+\d{2}:\d{2}:\d{2}\.\d{3})\s+([VDIWEF])/([^(]+)\(\s*(\d+)\):\s*(.*)""".toRegex()

        // Example: "11-11 23:45:30.123 I/ReactNativeJS( 1234): hi" gives INFO, tag
        // "ReactNativeJS", pid 1234, message "hi".
        val match = pattern.find(line) ?: return null
        val (timestamp, level, tag, pid, message) = match.destructured

        return LogEntry2(
            timestamp = timestamp,
            level = parseLogLevel(level),
            tag = tag.trim(),
            pid = pid.toIntOrNull() ?: 0,
            tid = 0,  // time格式没有TID
            message = message,
            rawLog = line
        )
    }

    /**
     * 解析日志级别
     */
    private fun parseLogLevel(level: String): LogLevel {
        // Both regexes only capture V, D, I, W, E or F, so the DEBUG fallback covers only other
        // callers.
        return when (level.uppercase()) {
            "V" -> LogLevel.VERBOSE
            "D" -> LogLevel.DEBUG
            "I" -> LogLevel.INFO
            "W" -> LogLevel.WARN
            "E" -> LogLevel.ERROR
            "F" -> LogLevel.FATAL
            else -> LogLevel.DEBUG
        }
    }

    /**
     * 处理日志条目
     */
    private fun processLogEntry(entry: LogEntry2) {
        // 添加到历史记录
        synchronized(logHistory) {
            logHistory.add(entry)
            if (logHistory.size > maxHistorySize) {
                // Dropping the oldest entry after each add keeps the size at no more than 2000.
                // Holding the lock across add and trim keeps getLogHistory from seeing 2001
                // entries.
                logHistory.removeAt(0)
            }
        }

        // 通知监听器
        notifyListeners(entry)
    }

    /**
     * 通知所有监听器
     */
    private fun notifyListeners(entry: LogEntry2) {
        // Tag lookup is exact and case-sensitive, unlike getLogHistory. Listeners run on the
        // reader thread while holding the lock, so a slow listener delays reading and blocks add
        // and remove calls from other threads. A listener's exception is swallowed so the
        // remaining listeners still run.
        synchronized(logListeners) {
            logListeners[entry.tag]?.forEach { listener ->
                try {
                    listener(entry)
                } catch (e: Exception) {
                    e.message
                }
            }
        }
    }

    /**
     * 添加日志监听器
     */
    fun addLogListener(tag: String, listener: (LogEntry2) -> Unit) {
        // Duplicates are allowed, so a lambda added twice is called twice. removeLogListener needs
        // the same lambda reference and leaves empty lists in the map.
        synchronized(logListeners) {
            var list = logListeners[tag]
            if (list == null) {
                list = mutableListOf()
                logListeners[tag] = list
            }
            list.add(listener)
        }
    }

    /**
     * 移除日志监听器
     */
    fun removeLogListener(tag: String, listener: (LogEntry2) -> Unit) {
        synchronized(logListeners) {
            logListeners[tag]?.remove(listener)
        }
    }

    /**
     * 获取或创建监听器列表
     */
    private fun getOrCreateListeners(tag: String): MutableList<(LogEntry2) -> Unit> {
        // Returns the live list held in the map, so changes to it affect what notifyListeners
        // iterates and should be made under the same lock.
        synchronized(logListeners) {
            var list = logListeners[tag]
            if (list == null) {
                list = mutableListOf()
                logListeners[tag] = list
            }
            return list
        }
    }

    /**
     * 获取日志历史
     */
    fun getLogHistory(filterTag: String? = null, filterLevel: LogLevel? = null): List<LogEntry2> {
        // The tag filter is a case-insensitive substring match, and the level filter is a minimum:
        // WARN keeps WARN, ERROR and FATAL. The result is a copy, ordered oldest first.
        val result = mutableListOf<LogEntry2>()

        synchronized(logHistory) {
            logHistory.forEach { entry ->
                val shouldInclude = when {
                    filterTag != null && !entry.tag.contains(filterTag, ignoreCase = true) -> false
                    filterLevel != null && entry.level.ordinal < filterLevel.ordinal -> false
                    else -> true
                }

                if (shouldInclude) {
                    result.add(entry)
                }
            }
        }

        return result
    }

    /**
     * 清空日志历史
     */
    fun clearHistory() {
        synchronized(logHistory) {
            logHistory.clear()
        }
    }

    override fun onCreate(owner: LifecycleOwner) = super.onCreate(owner)

    /**
     * onStart and onResume both try to start, and compareAndSet turns the second call into a
     * no-op.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        if (hasStarted) {
            startInterceptingInternal()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (hasStarted) {
            startInterceptingInternal()
        }
    }

    /**
     * hasStarted stays true, so the next onStart resumes reading. Because of "-T 1", lines logged
     * while paused are skipped except at most the newest.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        stopIntercepting()
    }

    override fun onStop(owner: LifecycleOwner) = super.onStop(owner)

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        stopIntercepting()
        // Cancelling the scope ends every coroutine it launched. No new reader job can run
        // afterwards.
        scope.cancel()
    }
}
