/*
 * Shows one picked image in an editor that either crops it (with rotation) or applies a mosaic,
 * then writes the result as a JPEG and hands the file back. The host sets editMode, mediaFile and
 * onSaveImageSuccess before the view is created. onCreateView configures the views for the mode
 * and starts loadBitmap, which decodes the source on the IO dispatcher and passes it to bindBitmap
 * on the main thread. Rotation and saving follow the same busy, background work, main-thread
 * pattern. The bitmapDecoding flag makes rotation and saving wait until the initial decode
 * finishes.
 */
package com.ralsavex.module.media.store.picker.business.mediapicker.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.base.page.BaseFragment
import com.ralsavex.module.media.store.base.MediaFile
import com.ralsavex.module.media.store.picker.common.InternalCacheMgr
import com.ralsavex.module.media.store.picker.databinding.MediaStoreFragmentEditImageBinding

import app.toast.ToastStyle
import app.toast.Toaster
import app.image.util.BitmapUtils
import app.image.util.MediaStoreFileUtils
import app.image.util.StatusBarHelper
import app.image.util.UriPathResolver
import app.log.ZLog

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * onDestroyView clears editMode, mediaFile and the callback, so a host that shows this fragment's
 * view again must set them again first, or the view falls back to the empty mode and loadBitmap
 * returns early.
 */
@NBSInstrumented
class EditImageFragment : BaseFragment() {
    /**
     * 编辑模式
     */
    var editMode: Int = -1

    /**
     * 要编辑的文件
     */
    var mediaFile: MediaFile? = null

    /**
     * 保存成功回调
     */
    var onSaveImageSuccess: ((File) -> Unit)? = null

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every use goes through a
     * safe call.
     */
    private var viewDataBinding: MediaStoreFragmentEditImageBinding? = null

    /**
     * 原图
     */
    private var bitmap: Bitmap? = null

    /**
     * 原图文件路径
     */
    private var imageFilePath: String? = null

    /**
     * 是否正在进行原图解码
     */
    internal var bitmapDecoding: Boolean = false

    /**
     * 展示图片
     */
    internal fun bindBitmap(bitmap: Bitmap?) {
        // Each override and method starts with this PatchProxy check: when the proxy reports the
        // call as supported, its result stands in for the body and the method returns at once.
        if (PatchProxy.proxy(
                arrayOf(bitmap),
                this,
                changeQuickRedirect,
                false,
                66335,
                arrayOf(Bitmap::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The previous bitmap is recycled before being replaced, so a rotated copy frees its
        // source; callers must not keep using the old bitmap after binding a new one.
        BitmapUtils.recycleBitmap(this.bitmap)
        this.bitmap = bitmap
        // For any other mode the bitmap is stored but shown nowhere.
        when (editMode) {
            EDIT_MODE_CROP -> {
                // 剪裁
                viewDataBinding?.cropContent?.setImageBitmap(bitmap)
            }
            EDIT_MODE_MOSAIC -> {
                // 马赛克
                viewDataBinding?.mosaicContent?.setSrcBitmap(bitmap)
            }
        }
    }

    /**
     * 加载原图
     */
    private fun loadBitmap() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 66334, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // A missing file returns before the busy state is set, so nothing is left waiting.
        mediaFile ?: return
        if (bitmapDecoding) return
        // Set on the main thread before launching, so a second call made before the decode
        // finishes is ignored.
        bitmapDecoding = true
        setOnBusy(true, false)
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Kept in a field because saveImage later derives the output path from it.
            imageFilePath = UriPathResolver.getFilePath(
                requireContext().contentResolver,
                InternalCacheMgr.resolveUri(mediaFile!!)
            )
            val screenSize = BitmapUtils.getScreenSize(requireContext())
            val bitmap = BitmapUtils.decodeSampledBitmap(imageFilePath, screenSize, Bitmap.Config.ARGB_8888)
            withContext(Dispatchers.Main) {
                // The flag and the busy state are cleared before the null check, so a failed
                // decode still unlocks rotate and save, with no image bound.
                bitmapDecoding = false
                setOnBusy(false)
                bitmap ?: return@withContext
                bindBitmap(bitmap)
            }
        }
    }

    private fun rotateImage() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 66336, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // Rotation reads the bound bitmap, so it is refused until the first decode has delivered
        // one.
        if (bitmapDecoding) {
            Toaster.makeWithStyle("图片加载中，请稍后再试", ToastStyle.DEFAULT).show()
            return
        }
        setOnBusy(true, false)
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Reads the bitmap field on the IO thread and produces a copy turned by -90 degrees,
            // which bindBitmap then swaps in.
            val bitmap = BitmapUtils.rotateBitmap(bitmap, -90)
            withContext(Dispatchers.Main) {
                setOnBusy(false)
                // On failure the current image stays bound and only a toast is shown.
                bitmap ?: let {
                    Toaster.makeWithStyle("旋转图片失败", ToastStyle.DEFAULT).show()
                    return@withContext
                }
                bindBitmap(bitmap)
            }
        }
    }

    /**
     * 保存编辑后的图片
     *
     * @param bitmap 编辑后的bitmap，保存后会被回收
     * @return 保存的文件，失败返回null
     */
    private fun saveImage(bitmap: Bitmap?): File? {
        val retOneArg: PatchProxyResult = PatchProxy.proxy(arrayOf(bitmap), this, changeQuickRedirect, false, 66338, arrayOf(Bitmap::class.java), File::class.java)
        if (retOneArg.isSupported) {
            return retOneArg.result as File?
        }
        // A null bitmap (for example, no crop result) returns null without touching the output
        // path.
        bitmap ?: return null
        return try {
            // The output location is derived from the source path captured in loadBitmap; a null
            // result means no file could be created, and the finally block still recycles the
            // bitmap.
            val jpeg = MediaStoreFileUtils.getImageEditPath(requireContext(), imageFilePath)
            if (jpeg == null) {
                ZLog.info("[${TAG}] -> saveImage createEditImageFile failed")
                return null
            }
            // JPEG at quality 100, written into the file returned above.
            val ret = BitmapUtils.saveBitmap(bitmap, Bitmap.CompressFormat.JPEG, 100, jpeg)
            if (!ret) {
                ZLog.info("[${TAG}] -> saveImage saveBitmap failed")
                return null
            }
            return jpeg
        } finally {
            // Runs on every exit, including the early returns and any exception, so the caller's
            // bitmap is always recycled and must not be used afterwards.
            BitmapUtils.recycleBitmap(bitmap)
        }
    }

    /**
     * 保存图片，然后关闭图片编缉器
     */
    private fun saveImageAndClose() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 66337, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        if (bitmapDecoding) {
            Toaster.makeWithStyle("图片加载中，请稍后再试", ToastStyle.DEFAULT).show()
            return
        }
        setOnBusy(true, false)
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Any Throwable from reading the edited bitmap or writing it is logged and turned into
            // a null result, so the user sees the failure toast instead of a crash.
            val resultFile: File? = try {
                when (editMode) {
                    EDIT_MODE_CROP -> {
                        // 剪切模式，保存剪切后的图片
                        saveImage(viewDataBinding?.cropContent?.croppedImage)
                    }
                    EDIT_MODE_MOSAIC -> {
                        // 马赛克模式，保存马赛克图片
                        saveImage(viewDataBinding?.mosaicContent?.mosaicBitmap)
                    }
                    else -> {
                        // An unset or unknown mode saves nothing, which ends in the same failure
                        // toast.
                        null
                    }
                }
            } catch (e: Throwable) {
                ZLog.infoError("[${TAG}] -> saveImage err", e)
                null
            }
            withContext(Dispatchers.Main) {
                setOnBusy(false)
                resultFile ?: let {
                    Toaster.makeWithStyle("图片保存失败，code: 101", ToastStyle.DEFAULT).show()
                    return@withContext
                }
                // Posting defers the callback to a later main-loop message, so the back-stack pop
                // below is requested before the host receives the file.
                Handler(Looper.getMainLooper()).post {
                    onSaveImageSuccess?.invoke(resultFile)
                }
                // The editor closes only after a successful save; on failure it stays open for
                // another try.
                parentFragmentManager.popBackStack()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val retOneArg: PatchProxyResult = PatchProxy.proxy(arrayOf(inflater, container, savedInstanceState), this, changeQuickRedirect, false, 66333, arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java), View::class.java)
        if (retOneArg.isSupported) {
            return retOneArg.result as View?
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container)
        // Inflated without attaching to the container, since the fragment framework adds the
        // returned root itself.
        viewDataBinding = MediaStoreFragmentEditImageBinding.inflate(inflater, container, false).apply {
            this.lifecycleOwner = viewLifecycleOwner
            // root padding statusBarHeight
            root.setPadding(0, StatusBarHelper.getStatusBarHeight(requireActivity()), 0, 0)
            root.setOnClickListener {
                NBSActionInstrumentation.onClickEventEnter(it)
                AutoTrackClick.autoTrackOnClick(it)
                // 消费触摸事件
                NBSActionInstrumentation.onClickEventExit()
            }
            optionBarClose.setOnClickListener {
                NBSActionInstrumentation.onClickEventEnter(it)
                AutoTrackClick.autoTrackOnClick(it)
                // Closing pops the fragment without saving, so edits are discarded.
                parentFragmentManager.popBackStack()
                NBSActionInstrumentation.onClickEventExit()
            }
            optionBarSubmit.setOnClickListener {
                NBSActionInstrumentation.onClickEventEnter(it)
                AutoTrackClick.autoTrackOnClick(it)
                saveImageAndClose()
                NBSActionInstrumentation.onClickEventExit()
            }
            rotateButton.setOnClickListener {
                NBSActionInstrumentation.onClickEventEnter(it)
                AutoTrackClick.autoTrackOnClick(it)
                rotateImage()
                NBSActionInstrumentation.onClickEventExit()
            }
            // The mode decides which editor view is visible; rotation is offered only in crop
            // mode, and an unknown mode hides both editors.
            when (editMode) {
                EDIT_MODE_CROP -> {
                    rotateButton.visibility = View.VISIBLE
                    cropContent.visibility = View.VISIBLE
                    mosaicContent.visibility = View.GONE
                    optionBarTitle.text = "调整"
                    // 设置随意裁剪宽、高
                    cropContent.setFixedAspectRatio(false)
                }
                EDIT_MODE_MOSAIC -> {
                    rotateButton.visibility = View.GONE
                    cropContent.visibility = View.GONE
                    mosaicContent.visibility = View.VISIBLE
                    optionBarTitle.text = "马赛克"
                }
                else -> {
                    rotateButton.visibility = View.GONE
                    cropContent.visibility = View.GONE
                    mosaicContent.visibility = View.GONE
                    optionBarTitle.text = ""
                }
            }
            resizeLayoutHeight()
        }
        // Called after viewDataBinding is assigned, so the bindBitmap call at the end of decoding
        // can reach the views.
        loadBitmap()
        val view = viewDataBinding?.root
        NBSFragmentSession.fragmentOnCreateViewEnd(this)
        return view
    }

    override fun onDestroyView() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 66339, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        super.onDestroyView()
        // Frees the displayed bitmap and resets every field, so a pending decode or rotation that
        // finishes later finds no binding and binds into nothing.
        BitmapUtils.recycleBitmap(bitmap)
        bitmap = null
        editMode = -1
        mediaFile = null
        onSaveImageSuccess = null
        viewDataBinding = null
        imageFilePath = null
        bitmapDecoding = false
    }

    /**
     * Called once at the end of view setup and currently leaves the layout unchanged.
     */
    private fun resizeLayoutHeight() {
        // 当前不调整布局高度
    }

    override fun onResume() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 66332, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // The monitoring session calls bracket the superclass lifecycle call, here and in onStart
        // and onCreateView.
        NBSFragmentSession.fragmentResumeBegin(this)
        super.onResume()
        NBSFragmentSession.fragmentResumeEnd(this)
    }

    override fun onStart() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 66331, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        NBSFragmentSession.fragmentStartBegin(this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this)
    }

    companion object {
        /**
         * Exposed as a static Java field so that PatchProxy can read it from every guarded method.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * Any other editMode value, including the default -1, selects the empty mode.
         */
        const val EDIT_MODE_CROP = 101
        const val EDIT_MODE_MOSAIC = 102
    }
}
