/*
 * Hosts the media picker screen: a ViewPager2 whose pages are album, capture and template tabs
 * chosen from MediaPickerParams, plus a tabs fragment and an optional template controller
 * container. onCreate builds the tab list with getTabList, opens the page getDefaultTab picks, and
 * then follows MediaStoreViewModel.currentTab, which maps tab ids (1, 2, 3) to pager positions.
 * MediaPickerViewModel is shared with the fragments and carries the launch id, selected files,
 * media directories and template container height. Final results and cancellation go back through
 * MediaPicker.instance, keyed by the launch id read from the starting intent.
 */
package com.ralsavex.module.media.store.picker.business

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.databinding.ObservableList
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.media.store.base.MediaFile
import com.ralsavex.module.media.store.base.widget.recyclerview.ObservableListChangedListener
import com.ralsavex.module.media.store.picker.MediaPicker
import com.ralsavex.module.media.store.picker.business.imagecapture.ImageCaptureFragment
import com.ralsavex.module.media.store.picker.business.mediapicker.fragment.MediaAlbumFragment
import com.ralsavex.module.media.store.picker.business.mediapicker.viewmodel.MediaPickerViewModel
import com.ralsavex.module.media.store.picker.common.BasePortraitActivity
import com.ralsavex.module.media.store.picker.common.InternalCacheMgr
import app.media.query.MediaDir
import app.image.util.StatusBarHelper
import app.media.model.LayoutIds
import app.media.model.MediaPickerParams
import app.media.model.ViewIds
import media.picker.loader.IntentExtras
import media.picker.fragment.FragmentTarget
import media.picker.fragment.capture.CaptureFragmentRef

/**
 * Every override and helper below first calls PatchProxy.proxy with its arguments; when the
 * returned result reports isSupported, the method returns that result, or just returns for Unit
 * methods, and skips its own body.
 */
@NBSInstrumented
class MediaStoreActivity : BasePortraitActivity() {
    /**
     * Read from the launching intent in onCreate and copied into the view model; it identifies
     * which caller receives the result or cancel callback. It stays 0 until onCreate runs.
     */
    private var launchUniqueId: Long = 0

    /**
     * Assigned in onCreate before any listener or observer that reads it is registered;
     * onActivityResult and onDestroy also depend on it having been set.
     */
    internal lateinit var mediaPickerViewModel: MediaPickerViewModel

    // 返回默认选中的 tab：1 相册，2 拍摄，3 模板
    private fun getDefaultTab(params: MediaPickerParams): Int {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(params),
            this,
            changeQuickRedirect,
            false,
            65990,
            arrayOf<Class<*>>(MediaPickerParams::class.java),
            Int::class.java
        )
        if (result.isSupported) {
            return result.result as Int
        }
        // Read from the same params fields, under the same local names, as getTabList, so a tab id
        // returned here matches an entry that getTabList adds for the same params.
        val options = params.options
        val supportAlbum = params.config.supportAlbum
        val enableCrop = options.enableCrop
        val supportCapture = params.config.supportCapture
        val enableTemplate = options.enableCompress
        // The requested tab id (1 album, 2 capture, 3 template) is only used when that tab is
        // enabled by the same flags getTabList checks. Otherwise the fallback order below picks the tab.
        val capturePageIndex = params.defaultTab
        // Example: defaultTab = 2 with supportCapture false and supportAlbum true skips every
        // early return, and the fallback below yields 1.
        if (capturePageIndex != null) {
            if (capturePageIndex == 1 && (supportAlbum || enableCrop)) {
                return capturePageIndex
            }
            if (capturePageIndex == 2 && supportCapture) {
                return capturePageIndex
            }
            if (capturePageIndex == 3 && enableTemplate) {
                return capturePageIndex
            }
        }
        // 默认守护
        return if (supportAlbum || enableCrop) {
            1
        } else if (supportCapture) {
            2
        } else if (enableTemplate) {
            3
        } else {
            // Reached when no tab flag is set; the result is 1 even though getTabList then returns
            // an empty list.
            1
        }
    }

    /**
     * Lazy, so the same listener instance is registered in onCreate and removed in onDestroy.
     */
    private val mediaDirChangedListener by lazy {
        object : ObservableListChangedListener<MediaDir>() {
            override fun onChanged(sender: ObservableList<MediaDir>?) {
                // 每次有变化时，从新更新保存到缓存的文件列表
                if (PatchProxy.proxy(
                        arrayOf<Any?>(sender),
                        this,
                        changeQuickRedirect,
                        false,
                        65998,
                        arrayOf<Class<*>>(ObservableList::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // A null or empty list does nothing. When the first directory is not -9527,
                // InternalCacheMgr.retainedFiles keeps its earlier value.
                if (sender?.isNotEmpty() == true) {
                    sender.firstOrNull()?.let { mediaDir ->
                        // 仅当首个目录为 id -9527 的特殊目录时缓存
                        if (mediaDir.id == -9527L) {
                            InternalCacheMgr.retainedFiles = mediaDir.mediaFiles
                        }
                    }
                }
            }
        }
    }

    /**
     * Tabs are added in a fixed order: album, capture, template. Pager positions are indexes into
     * this list, not tab ids. Example: album and crop off, capture on, template on with a class
     * present gives [2, 3], so tab 2 is position 0 and tab 3 is position 1.
     */
    private fun getTabList(params: MediaPickerParams): List<FragmentTarget> {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(params),
            this,
            changeQuickRedirect,
            false,
            65991,
            arrayOf<Class<*>>(MediaPickerParams::class.java),
            MutableList::class.java
        )
        if (result.isSupported) {
            @Suppress("UNCHECKED_CAST")
            return result.result as List<FragmentTarget>
        }
        val options = params.options
        val supportAlbum = params.config.supportAlbum
        val enableCrop = options.enableCrop
        val supportCapture = params.config.supportCapture
        val enableTemplate = options.enableCompress
        val target = mutableListOf<FragmentTarget>()
        if (supportAlbum || enableCrop) {
            target.add(FragmentTarget(1, MediaAlbumFragment::class.java))
        }
        if (supportCapture) {
            target.add(
                FragmentTarget(
                    2,
                    ImageCaptureFragment::class.java
                )
            )
        }
        // The template tab needs both the flag and a non-null class from CaptureFragmentRef; with
        // the flag set and no class, no tab 3 is added.
        val captureClazz = CaptureFragmentRef.captureFragmentClass
        if (enableTemplate && captureClazz != null) {
            target.add(FragmentTarget(3, captureClazz))
        }
        return target
    }

    /**
     * Shows or hides the template controller container to match the current tab and sets its
     * height. It is called from onCreate and from the observers on currentTab and on the container
     * height.
     */
    private fun updateTemplateContainerState() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                65992,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val container = findViewById<FrameLayout>(ViewIds.template_media_container)
        val currentTab = ViewModelProvider(this@MediaStoreActivity)
            .get(MediaStoreViewModel::class.java).currentTab.value
        // Only tab 3 hides the container; a null tab still leaves it visible.
        val shouldShowContainer = currentTab != 3
        container.isVisible = shouldShowContainer

        // Any other value, including null, leaves the container's layout params as they are.
        when (currentTab) {
            1 -> {
                // 相册
                container.updateLayoutParams {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
            2 -> {
                // 拍摄
                container.updateLayoutParams {
                    // Uses the height published in the view model, falling back to WRAP_CONTENT
                    // while none has been set.
                    height = mediaPickerViewModel.captureTemplateListContainerHeight.value
                        ?: ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }
    }

    /**
     * Handles results from screens this activity's pages launch. Results that are not RESULT_OK,
     * or that carry no data, are ignored.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                // Image results: a submit with a non-empty selection is sent to the caller and the
                // activity closes. Otherwise the returned selection, or an empty list when it is
                // null or empty, replaces the view model's selection so the pages show it.
                257,
                258 -> {
                    val submitFlag = IntentExtras.getSubmitFlag(data)
                    val selectedImages: List<MediaFile>? = IntentExtras.getSelectedImages(data)

                    if (submitFlag && selectedImages?.isNotEmpty() == true) {
                        MediaPicker.instance.invokeCallbackResult(
                            applicationContext,
                            launchUniqueId,
                            selectedImages
                        )
                        finish()
                    } else if (selectedImages.isNullOrEmpty()) {
                        mediaPickerViewModel.selectedMediaFiles.value = listOf()
                    } else {
                        mediaPickerViewModel.selectedMediaFiles.value = selectedImages
                    }
                }
                // Video results are read from the "selectedVideos" extra. A submit with no videos,
                // or no submit at all, leaves all state unchanged.
                259 -> {
                    val submitFlag = IntentExtras.getSubmitFlag(data)
                    val videos: List<MediaFile>? =
                        data.extras?.getParcelableArrayList("selectedVideos")
                    if (submitFlag && videos?.isNotEmpty() == true) {
                        MediaPicker.instance.invokeCallbackResult(
                            applicationContext,
                            launchUniqueId,
                            videos
                        )
                        finish()
                    }
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                65994,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onBackPressed()
        MediaPicker.instance
            .invokeCallbackCancel(launchUniqueId)
    }

    /**
     * Order matters here: the launch id is read before the view model gets it, and the view model
     * exists before the pager, the observers and the fragments that read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                65989,
                arrayOf<Class<*>>(Bundle::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        launchUniqueId = MediaPicker.instance.getLaunchUniqueId(intent)

        StatusBarHelper.instance.setup(window)
        setContentView(LayoutIds.media_store_activity)
        val viewModelProvider = ViewModelProvider(this)
        mediaPickerViewModel = viewModelProvider.get(MediaPickerViewModel::class.java)
        mediaPickerViewModel.launchUniqueId = launchUniqueId
        mediaPickerViewModel.mediaDirs.addOnListChangedCallback(mediaDirChangedListener)

        val viewPager = findViewById<ViewPager2>(ViewIds.content_container)
        // Swiping is off, so pages change only through currentTab.
        viewPager.isUserInputEnabled = false
        viewPager.offscreenPageLimit = 1
        val fragmentTabList =
            getTabList(mediaPickerViewModel.mediaPickerOptions)
        viewPager.adapter = MediaStorePagerAdapter(
            this@MediaStoreActivity,
            tabList = fragmentTabList
        )
        // getDefaultTab is evaluated for each element. If no tab id matches, indexOfFirst yields
        // -1.
        val position = fragmentTabList.indexOfFirst {
            it.fragmentId == getDefaultTab(mediaPickerViewModel.mediaPickerOptions)
        }
        viewPager.setCurrentItem(position, false)
        val currentViewModel = viewModelProvider.get(MediaStoreViewModel::class.java)
        // Maps each tab id to its position in fragmentTabList and also refreshes the template
        // container when templates are supported.
        currentViewModel.currentTab.observe(this) { tabId ->
            val pagePosition =
                fragmentTabList.indexOfFirst { item ->
                    tabId != null && item.fragmentId == tabId
                }
            viewPager.setCurrentItem(pagePosition, false)
            if (mediaPickerViewModel.supportTemplate()) {
                updateTemplateContainerState()
            }
        }

        // With templates supported, the container is refreshed now and whenever the height
        // published in the view model changes. It also receives the controller fragment. Otherwise
        // it is hidden.
        if (mediaPickerViewModel.supportTemplate()) {
            updateTemplateContainerState()
            // 页面高度有变化时重新设置
            mediaPickerViewModel.captureTemplateListContainerHeight.observe(this) { height ->
                updateTemplateContainerState()
            }

            // Committed allowing state loss, so the transaction still runs if state has already
            // been saved.
            supportFragmentManager
                .beginTransaction()
                .replace(ViewIds.template_media_container, MediaStoreControllerFragment())
                .commitAllowingStateLoss()
        } else {
            findViewById<View>(ViewIds.template_media_container).isGone = true
        }

        // The tabs fragment is placed in its own container, separate from the pager.
        supportFragmentManager
            .beginTransaction()
            .replace(ViewIds.tabs_container, MediaTabsFragment())
            .commitAllowingStateLoss()

        // postValue delivers the default tab asynchronously on the main thread. The observer above
        // then sets the pager position again and updates the container.
        currentViewModel.currentTab.postValue(
            getDefaultTab(mediaPickerViewModel.mediaPickerOptions)
        )
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onDestroy() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                65993,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onDestroy()
        // The view model can outlive the activity across configuration changes, so the callback
        // added in onCreate is removed here to drop its reference to this activity.
        mediaPickerViewModel.mediaDirs.removeOnListChangedCallback(mediaDirChangedListener)
    }

    /**
     * The gesture instrumentation sees each touch event before normal dispatch; the return value
     * comes from super.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(event),
            this,
            changeQuickRedirect,
            false,
            65983,
            arrayOf<Class<*>>(MotionEvent::class.java),
            Boolean::class.java
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * Records the key code with the action instrumentation, then defers to the default key
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(keyCode, event),
            this,
            changeQuickRedirect,
            false,
            65985,
            arrayOf<Class<*>>(Integer.TYPE, KeyEvent::class.java),
            Boolean::class.java
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Restart, resume and start each wrap their super call between a begin and an end
     * instrumentation call.
     */
    override fun onRestart() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                65987,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                65986,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                65984,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    /**
     * Stop is reported to the instrumentation before super.onStop, with no matching end call.
     */
    override fun onStop() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                65982,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }
}
