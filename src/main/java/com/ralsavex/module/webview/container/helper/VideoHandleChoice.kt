/*
 * Handles a web page's request to choose a video. If the request allows capture, it goes straight
 * to recording. Otherwise it shows a two-item dialog, offering "pick video" or "record", using the
 * parent FragmentManager of the host fragment. Both dialog callbacks receive the same BooleanRef.
 * If no FragmentManager can be found, the request is answered with null.
 */
package com.ralsavex.module.webview.container.helper

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient

import com.ralsavex.module.webview.container.widget.InternalDialogItemVo

import kotlinx.coroutines.CoroutineScope

import kotlin.jvm.internal.Ref

/**
 * 视频选择处理。
 *
 * 若允许直接拍摄则直接录像；否则通过容器宿主Fragment获取FragmentManager，获取不到时以null通知结果，
 * 否则弹出“选择视频/录像”的选择对话框进行后续处理。
 */
internal suspend fun WebFileChooseHelper.handleVideoChoice(
    fileChooserParams: WebChromeClient.FileChooserParams,
    videoHandler: WebFileChooseHelper.VideoHandler,
    filePathCallback: ValueCallback<Array<Uri>>,
    coroutineScope: CoroutineScope,
) {
    if (fileChooserParams.isCaptureEnabled) {
        videoHandler.recordVideo(filePathCallback)
    } else {
        val layout = containerLayout
        val fragmentManager = layout.host?.getHostFragment()?.parentFragmentManager
        if (fragmentManager == null) {
            // Answering with null still completes the chooser request, so the page is not left
            // waiting for a result.
            filePathCallback.onReceiveValue(null)
        } else {
            // This one flag instance goes to both dialog callbacks, so they read and write the
            // same state.
            val hasCalled = Ref.BooleanRef()
            showChooseDialog(
                fragmentManager,
                arrayOf(InternalDialogItemVo("选择视频"), InternalDialogItemVo("录像")),
                chooseVideoCallback(hasCalled, filePathCallback),
                chooseVideoResult(
                    hasCalled,
                    coroutineScope,
                    filePathCallback,
                    videoHandler,
                    fileChooserParams,
                ))
        }
    }
}
