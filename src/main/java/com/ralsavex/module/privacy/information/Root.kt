/*
 * Checks the device for root and for Xposed, but only after the privacy policy is granted; before
 * that, each check returns false without probing. isRooted combines a Superuser.apk file check,
 * shell output from runCommand and the build tags, then sends the result to PrivacyReporter. The
 * Xposed check scans the stack once and reuses that result.
 */
package com.ralsavex.module.privacy.information

import android.os.Build
import androidx.annotation.WorkerThread
import app.privacy.collect.PrivacyReporter
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.Locale

object Root {
    /**
     * Starts a child process and blocks while reading its output, so callers must stay off the
     * main thread.
     */
    @WorkerThread
    fun isRooted(): Boolean {
        if (!ZZPrivacyPolicy.instance.isGranted()) {
            return false
        }
        try {
            val suExists = File("/system/app/Superuser.apk").exists()
            // Stays null unless an output line contains "not found", which sets it to false; a
            // null value then becomes true below.
            var noFound: Boolean? = null
            for (i in runCommand(arrayOf("/system/bin/sh", "", "type su"))) {
                if (i.lowercase(Locale.getDefault()).contains("not found")) {
                    noFound = false
                }
            }
            if (noFound == null) {
                noFound = true
            }
            // Any one signal is enough: the file, the command result, or a TAGS value containing
            // test-keys.
            val isRooted = suExists || noFound || Build.TAGS != null && Build.TAGS.contains("test-keys")
            PrivacyReporter.report("", isRooted.toString())
            return isRooted
        } catch (e: Throwable) {
            e.printStackTrace()
            return false
        }
    }

    // 调用栈中出现 XposedBridge 即视为 Xposed 已加载
    private val xposedExists = lazy {
        try {
            for (i in Exception().stackTrace) {
                if (i.className != null && i.className.contains(
                        "de.robv.android.xposed.XposedBridge",
                        false
                    )
                ) {
                    return@lazy true
                }
            }
        } catch (_: Throwable) {
        }
        false
    }

    fun isXposedExists(): Boolean {
        if (!ZZPrivacyPolicy.instance.isGranted()) {
            return false
        }
        // The scan runs on the first access only; later calls return the cached result.
        val exists = xposedExists.value
        PrivacyReporter.report("", exists.toString())
        return exists
    }

    // 依次收集标准输出和错误输出，读到空行即停止
    fun runCommand(commands: Array<String>): ArrayList<String> {
        val result = ArrayList<String>()
        var input: BufferedReader? = null
        var error: BufferedReader? = null
        try {
            val proc = Runtime.getRuntime().exec(commands)
            input = BufferedReader(InputStreamReader(proc.inputStream))
            var line: String? = null
            while ((input.readLine().also { line = it }).isNullOrEmpty().not()) {
                result.add(line!!)
            }
            // stderr is read only after stdout is done, and lines gathered before an exception are
            // still returned.
            error = BufferedReader(InputStreamReader(proc.errorStream))
            while ((error.readLine().also { line = it }).isNullOrEmpty().not()) {
                result.add(line!!)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // Each reader is closed in its own try, so an error closing one does not stop the other
        // from closing.
        try {
            input?.close()
        } catch (_: Throwable) {
        }
        try {
            error?.close()
        } catch (_: Throwable) {
        }
        return result
    }
}
