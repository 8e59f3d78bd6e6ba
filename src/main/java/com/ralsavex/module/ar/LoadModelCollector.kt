/*
 * Turns each model download state coming from a flow into hint UI on the AR fragment: a spinning
 * icon while idle, status text while downloading or unzipping, a tap-to-retry message on error,
 * and rendering plus looping hints on success. emit hands every state to the private extension, so
 * all UI work runs in the collecting coroutine. A GLB file failure also hands a delete of that
 * file to ShortVideoConfig.P1 with Dispatchers.IO.
 */
package com.ralsavex.module.ar

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import ar.welrolor.DownloadState
import ar.welrolor.HintClickListener
import app.track2.LegoTracker
import com.ralsavex.module.ar.filament.IllegalGlbFileException
import com.ralsavex.video.init.ShortVideoConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector

/**
 * 加载模型Flow收集器
 */
internal class LoadModelCollector(val fragment: ArFragment, val scope: CoroutineScope) : FlowCollector<DownloadState> {

    override suspend fun emit(value: DownloadState) {
        fragment.handleModelState(value)
    }

    /**
     * 处理模型文件下载/解压/加载
     */
    private suspend fun ArFragment.handleModelState(it: DownloadState) {
        // Unzipping is matched by equality rather than a type check, while the other branches read
        // progress, throwable or file from their state.
        when (it) {
            is DownloadState.Idle -> {
                // 开始旋转
                viewBinding.arScanHintImg.startAnimation(
                    RotateAnimation(
                        0F, 360F, Animation.RELATIVE_TO_SELF,
                        0.5f, Animation.RELATIVE_TO_SELF, 0.5f
                    ).apply {
                        // One full turn from 0 to 360 degrees around the view centre (pivot 0.5,
                        // 0.5 relative to itself) takes 1.5 s and does not repeat on its own.
                        duration = 1500L
                        interpolator = AccelerateDecelerateInterpolator()
                        setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationRepeat(animation: Animation) {}

                            override fun onAnimationEnd(animation: Animation) {
                                // 循环播放旋转动画
                                if (ShortVideoConfig.L0(scope)) {
                                    viewBinding.arScanHintImg.startAnimation(animation)
                                }
                            }

                            override fun onAnimationStart(animation: Animation) {}
                        })
                    }
                )
                viewBinding.arScanHintText.text = "模型正在下载中"
            }
            is DownloadState.Downloading -> {
                // For progress 42, this builds "模型正在下载中 42%".
                viewBinding.arScanHintText.text = buildString { append("模型正在下载中 "); append(it.progress); append('%') }
            }
            DownloadState.Unzipping -> {
                viewBinding.arScanHintText.text = "模型正在解压中"
            }
            is DownloadState.Error -> {
                viewBinding.arScanHintText.apply {
                    // The retry listener is attached only in this branch, and no other branch
                    // removes it.
                    setOnClickListener(HintClickListener(this@handleModelState))
                    text = "${it.throwable.message} 点击" + "重试"
                }
                LegoTracker.track("ArFragment", "LEGO_ACTION_MODEL_LOADING_FAIL", "msg", it.throwable.message)
            }
            is DownloadState.Success -> {
                try {
                    startModelRender(it.file)
                    // This runs only if startModelRender returns normally; a throw from either
                    // call goes to the catch below.
                    startLoopHint()
                } catch (e: Throwable) {
                    viewBinding.arScanHintText.text = "AR" + "初始化失败,请稍后重试"
                    LegoTracker.track("ArFragment", "LEGO_ACTION_FILAMENT_CREATE_FAIL", "msg", e.message)
                    // Only an IllegalGlbFileException deletes the file; other failures leave it on
                    // disk.
                    if (e is IllegalGlbFileException) {
                        // 判断模型文件存在则删除
                        if (it.file.exists()) {
                            ShortVideoConfig.P1(Dispatchers.IO) {
                                it.file.delete()
                            }
                        }
                    }
                }
            }
        }
    }
}
