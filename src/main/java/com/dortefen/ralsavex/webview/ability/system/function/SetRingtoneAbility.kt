/*
 * Handles a JS call that downloads an audio file from a URL into the cache "audio" directory,
 * registers it with MediaStore and makes it the default phone ringtone. setRingtone checks the url
 * and name, then wraps the download-and-apply work in a Runnable. requestPermissionWriteSettings
 * runs that Runnable at once if system settings may already be written. Otherwise it opens the
 * system write-settings screen and keeps the Runnable in writeSettingRunnable until
 * onActivityResult sees the matching request code. The download runs on the IO scheduler, and the
 * result is handled on the main thread, where the JS request is completed with code "0" or "-1".
 */
package com.dortefen.ralsavex.webview.ability.system.function

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings

import com.dortefen.ralsavex.utils.download.FileDownloadUtil
import com.ralsavex.module.webview.container.buz.bridge.IOnActivityResult
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

import app.base.core.util.AppHelper
import app.util.FileUtil2
import app.log.ZLog as AppLog
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import app.webcontainer.dialog.api.WantCodeField
import app.rn.bridge.BridgeBinding
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder

import java.io.File

import rx.Observable

@BridgeBinding
@BridgeAnnotation
class SetRingtoneAbility : AbilityBase(), IOnActivityResult {

    /**
     * url is required; name and mimeType are mutable so setRingtone can fill in defaults before
     * building the file path.
     */
    data class SetRingtoneParam(
            @FieldMarker
            val url: String,
            var name: String?,
            var mimeType: String?,
    ) : InvokeParam()

    /**
     * The same code launches the settings screen and identifies its result in onActivityResult.
     */
    @WantCodeField
    private var WRITE_SETTING_REQUEST_CODE = 0

    /**
     * Pending task kept between launching the settings screen and receiving its result; it is
     * cleared before running, so one launch runs it at most once.
     */
    var writeSettingRunnable: Runnable? = null

    @AbilityMethod(param = SetRingtoneParam::class)
    fun setRingtone(req: JsInvokeResponder<SetRingtoneParam>) {
        val param = req.invokeParam
        val url = param.url
        if (url.isEmpty()) {
            // 空
            req.completeWithStringCode("-100", "参数错误: url为空", null)
            return
        }
        // The `!!` on mimeType in the download callback relies on this step leaving it non-null.
        param.mimeType = param.getOrDefault(param.mimeType, "audio/mpeg")
        // Without a name the file is "audio" inside the audio directory, not the directory itself.
        param.name = if (param.name.isNullOrEmpty()) "audio" else param.name

        val audioDir = File("${AppHelper.getCacheDirPath()}${File.separator}audio")
        val file = File(
                audioDir,
                param.name
        )
        // Rejects names that resolve outside the audio directory, for example "../x.mp3", which
        // canonicalises into the cache directory itself.
        if (!isInsideDir(file, audioDir)) {
            req.completeWithStringCode("-100", "参数错误: name不合法", null)
            return
        }
        // The work is deferred because it may run immediately or only after the settings screen
        // returns.
        val runnable = Runnable {
            // The parent directory must exist before the download writes to file.absolutePath.
            FileUtil2.createParentDir(file)
            Observable.just(url)
                    .map { FileDownloadUtil.downloadFile(url, file.absolutePath) }
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({
                        // setSystemRingtone needs a Context, so the result is only handled while a
                        // host activity exists.
                        val activity = hostActivity
                            ?: return@subscribe
                        // `it` is the Boolean from downloadFile: true sets the ringtone and
                        // reports "0", false reports "-1".
                        if (it) {
                            // 下载完成，设置铃声
                            setSystemRingtone(activity, file, param.mimeType!!)
                            req.completeWithStringCode("0", "设置铃声成功", null)
                        } else {
                            req.completeWithStringCode("-1", "网络原因，下载失败", null)
                        }
                    }, {
                        // Errors from the download arrive here, and their text becomes the message
                        // with code "-1".
                        req.completeWithStringCode("-1", "$it", null)
                    })
        }
        requestPermissionWriteSettings(runnable)
    }

    /**
     * canonicalPath resolves ".." segments and symbolic links before the comparison. An
     * IOException during resolution counts as outside.
     */
    private fun isInsideDir(file: File, dir: File): Boolean {
        return try {
            val basePath = dir.canonicalPath
            val filePath = file.canonicalPath
            // Appending the separator stops a sibling such as ".../audio2" from passing as a
            // prefix match of ".../audio". A path equal to the directory itself is rejected.
            filePath.startsWith(basePath + File.separator)
        } catch (e: Exception) {
            false
        }
    }

    private fun requestPermissionWriteSettings(runnable: Runnable) {
        // Before Android M there is no per-app write-settings grant, so the task runs directly, as
        // it does when the grant already exists.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || Settings.System.canWrite(AppHelper.appContext)) {
            // 运行
            this.writeSettingRunnable = null
            runnable.run()
            return
        }

        val activity = hostActivity
            ?: return
        val packageName = activity.packageName
        val fragment = hostFragment
        if (fragment != null) {
            val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS).apply {
                // The "package:" URI opens the write-settings page for this app rather than the
                // general list.
                data = Uri.parse("package:$packageName")
            }
            try {
                fragment.startActivityForResult(intent, WRITE_SETTING_REQUEST_CODE)
                // The task is stored only after the launch succeeds. If the launch throws, the
                // task runs right away instead.
                writeSettingRunnable = runnable
            } catch (e: Exception) {
                AppLog.traceError("requestPermissionWriteSettings", e)
                writeSettingRunnable = null
                // 执行不管了
                runnable.run()
            }
        }
    }

    private fun setSystemRingtone(context: Context, file: File, mimeType: String) {
        val values = ContentValues().apply {
            // 文件的绝对路径
            put(MediaStore.MediaColumns.DATA, file.absolutePath)
            put(MediaStore.MediaColumns.TITLE, file.name)
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            // 设置文件类型
            put(MediaStore.Audio.Media.IS_RINGTONE, true)
            put(MediaStore.Audio.Media.IS_NOTIFICATION, true)
            put(MediaStore.Audio.Media.IS_ALARM, true)
            put(MediaStore.Audio.Media.IS_MUSIC, false)
        }
        var uri: Uri? = null
        // Looks up an existing row with the same title, display name, MIME type and path, so that
        // repeated calls reuse that row instead of inserting a new one.
        context.contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                arrayOf<String>(MediaStore.MediaColumns._ID),
                String.format(
                        "%s=? and %s=? and %s=? and %s=?",
                        MediaStore.MediaColumns.TITLE,
                        MediaStore.MediaColumns.DISPLAY_NAME,
                        MediaStore.MediaColumns.MIME_TYPE,
                        MediaStore.MediaColumns.DATA
                ),
                arrayOf<String>(file.name, file.name, mimeType, file.absolutePath),
                null
        )?.run {
            try {
                val cursor = this
                // With no matching row, moveToFirst returns false and getLong throws. The catch
                // then leaves uri null, which leads to the insert below.
                cursor.moveToFirst()
                val id = cursor.getLong(0)
                uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                close()
            }
        }
        // 查询不到，才执行添加
        if (uri == null) {
            uri = context.contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)
        }

        // Only the phone ringtone is changed, even though the row is also flagged as a
        // notification and alarm sound.
        RingtoneManager.setActualDefaultRingtoneUri(context.applicationContext, RingtoneManager.TYPE_RINGTONE, uri)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // resultCode is not checked, so the pending task runs whether or not the user granted the
        // permission.
        if (requestCode == WRITE_SETTING_REQUEST_CODE
            && writeSettingRunnable != null) {
            val runnable = writeSettingRunnable
            writeSettingRunnable = null
            runnable?.run()
        }
    }
}
