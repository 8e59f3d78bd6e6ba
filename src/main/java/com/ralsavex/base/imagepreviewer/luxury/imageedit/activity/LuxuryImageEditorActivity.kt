/*
 * Shows a list of images passed in through the intent extra as pages of a ViewPager2, with a
 * horizontal thumbnail RecyclerView and toolbar buttons for undo, redo, rotate, border colour,
 * next and done. Images are resolved to local files, downloaded if needed, decoded with EXIF
 * rotation and saved as JPEGs on IO coroutines, while the loading overlay and busy state lock the
 * done button. A global border colour starts red. It can switch to yellow once by automatic
 * detection, but only until the user picks a colour by hand, and it is pushed to the pager adapter
 * after every change. Every edit, undo, redo or page change refreshes the undo/redo alpha and the
 * toolbar colour swatch from the current page's editor view.
 */
package com.ralsavex.base.imagepreviewer.luxury.imageedit.activity

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.base.R
import com.ralsavex.base.imagepreviewer.luxury.imageedit.LuxuryEditImageInput
import com.ralsavex.base.imagepreviewer.luxury.imageedit.adapter.LuxuryImageEditorPagerAdapter
import com.ralsavex.base.imagepreviewer.luxury.imageedit.adapter.LuxuryImageListAdapter
import com.ralsavex.base.imagepreviewer.luxury.imageedit.view.LuxuryImageEditorView
import app.media2.FilePaths
import com.ralsavex.module.subsamplingscaleimageview.download.ImageDownloadManager
import com.ralsavex.uilib.util.UIImageUtils

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext


/**
 * 豪华版编辑图片
 */
@NBSInstrumented
class LuxuryImageEditorActivity : AppCompatActivity() {

    companion object {
         private const val TAG = "LuxuryImageEditorActivity"
    }

    lateinit var viewPager: ViewPager2
    lateinit var imagePagerAdapter: LuxuryImageEditorPagerAdapter
    private lateinit var recyclerView: RecyclerView
    lateinit var imageListAdapter: LuxuryImageListAdapter
    private lateinit var nextView: TextView
    private lateinit var btnDone: TextView
    private lateinit var borderClView: View
    private lateinit var borderColorView: View
    private lateinit var undoButton: View
    private lateinit var redoButton: View
    private lateinit var loadingOverlay: View

    private var dialog: AlertDialog? = null

    /**
     * Set once in onCreate from the intent extra and handed to loadImages; stays empty if onCreate
     * finishes early.
     */
    var inputFilePaths: List<String> = emptyList()
    var originalIndices: List<Int> = emptyList()
    /**
     * Page to show first once images are loaded; passed straight to loadImages.
     */
    private var initialPosition: Int = 0

    /**
     * 是否已经完成第一次智能检测
     */
    private var hasCompletedFirstDetection = false

    /**
     * 是否已经手动选择过边框颜色
     */
    private var userHasManuallySelected = false

    /**
     * 当前全局边框颜色
     */
    private var currentGlobalColor = 0

    /**
     * 当前边框颜色，true为红色
     */
    private var currentGlobalColorIsRed = true

    /**
     * Order matters: initViews assigns every lateinit view and adapter that setupListeners and
     * updateUndoRedoButtonsState then use. activityCreateEndIns must be reached on both the
     * early-exit path and the normal path so the begin/end instrumentation calls stay paired.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.luxury_activity_image_editor)

        // 获取传入的图片路径列表
        val input = intent.getParcelableExtra<LuxuryEditImageInput>("luxury_edit_image_input")
        // A missing extra or an empty path list closes the activity before any lateinit view is
        // assigned; dispatchTouchEvent only reads viewPager while a dialog is showing, which
        // cannot happen on this path.
        if (input == null || input.filePaths.isEmpty()) {
            finish()
            NBSAppInstrumentation.activityCreateEndIns()
            return
        }

        inputFilePaths = input.filePaths
        originalIndices = input.originalIndices
        initialPosition = input.initialPosition

        initViews()
        setupListeners()

        // 初始化撤销/重做按钮状态
        updateUndoRedoButtonsState()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun initViews() {
        viewPager = findViewById(R.id.luxury_image_pager)
        recyclerView = findViewById(R.id.luxury_image_list)
        nextView = findViewById(R.id.luxury_btn_next)
        btnDone = findViewById(R.id.luxury_btn_done)
        borderClView = findViewById(R.id.luxury_cl_border_color)
        borderColorView = findViewById(R.id.luxury_btn_border_color)
        loadingOverlay = findViewById(R.id.luxury_loading_overlay)
        undoButton = findViewById(R.id.luxury_btn_undo)
        redoButton = findViewById(R.id.luxury_btn_redo)

        // ViewPager2 设置
        imagePagerAdapter = LuxuryImageEditorPagerAdapter()
        viewPager.adapter = imagePagerAdapter
        // With swiping off, pages change only through thumbnail taps and the next button, both via
        // setCurrentItem, so onPageSelected stays the single place that syncs the UI.
        viewPager.isUserInputEnabled = false // 禁用ViewPager自身的swipe

        imagePagerAdapter.setActivityColorDecision(false)

        // 默认全局边框颜色为红色
        currentGlobalColor = ContextCompat.getColor(this, R.color.luxury_image_edit_red)
        currentGlobalColorIsRed = true
        // Pushes the default red into the adapter before any page binds, so new pages start from
        // the same global colour.
        imagePagerAdapter.setGlobalCurrentColor(currentGlobalColor, currentGlobalColorIsRed)

        // 设置操作状态变化监听器，当操作执行或撤销/重做后更新按钮状态
        imagePagerAdapter.setOperationStateChangeListener(object :
            LuxuryImageEditorView.OperationStateChangeListener {
            // Every change reported by an editor view refreshes the button alpha and marks the
            // current thumbnail as edited; nothing in this activity clears that mark again.
            override fun onOperationStateChanged() {
                updateUndoRedoButtonsState()
                // 标记当前图片为已编辑
                markCurrentImageAsEdited()
            }
        })

        // 设置框选状态变化监听器，当框选发生时显示颜色选择对话框
        imagePagerAdapter.setBoxSelectionListener(object :
            LuxuryImageEditorView.BoxSelectionListener {
            override fun onBoxSelected() {
                showColorPickerDialog()
            }

            override fun onCancelBoxSelected() {
                closeColorPickerDialog()
            }
        })

        // 设置智能颜色切换监听器
        imagePagerAdapter.setIntelligentColorSwitchListener(object :
            LuxuryImageEditorView.IntelligentColorSwitchListener {
            // The choice comes from the current page's shouldBeYellow(), not from the callback
            // argument. hasCompletedFirstDetection is set even when no editor view is found or
            // yellow is not needed, so only the first detection can ever switch colour. Example:
            // page 0 reports yellow, so the global colour becomes yellow; a later report from page
            // 1 is ignored.
            override fun onIntelligentColorSwitched(isRed: Boolean) {
                // 只有在用户未手动选择过颜色时才执行智能切换
                // 且只在第一次检测时执行
                if (!hasCompletedFirstDetection && !userHasManuallySelected) {
                    val editorView = getCurrentImageEditorView()
                    if (editorView != null && editorView.shouldBeYellow()) {
                        // 强制切换到黄色
                        changeBorderColorView(false)
                        // Yellow is applied with the same false flag as the dialog's yellow
                        // button, then copied into the global fields and the adapter so later
                        // pages use it as well.
                        val yellowColor =
                            ContextCompat.getColor(this@LuxuryImageEditorActivity, R.color.luxury_image_edit_yellow)
                        editorView.applyManualColor(yellowColor, false)
                        // 同步更新全局颜色记录
                        currentGlobalColor = yellowColor
                        currentGlobalColorIsRed = false
                        // 更新Adapter中的全局颜色状态
                        imagePagerAdapter.setGlobalCurrentColor(currentGlobalColor, currentGlobalColorIsRed)
                    }
                    // 标记第一次检测已完成，但不设置为用户手动选择
                    hasCompletedFirstDetection = true
                }
            }
        })

        // 设置用户手动颜色选择监听器
        imagePagerAdapter.setUserManualColorSelectionListener(object :
            LuxuryImageEditorView.UserManualColorSelectionListener {
            // The flag is never reset, so after any manual pick the automatic switch above stops
            // for the rest of the activity.
            override fun onUserManualColorSelection(isRed: Boolean) {
                userHasManuallySelected = true
                // 更新全局颜色记录
                currentGlobalColor = if (isRed) {
                    ContextCompat.getColor(this@LuxuryImageEditorActivity, R.color.luxury_image_edit_red)
                } else {
                    ContextCompat.getColor(this@LuxuryImageEditorActivity, R.color.luxury_image_edit_yellow)
                }
                currentGlobalColorIsRed = isRed
                // 更新Adapter中的全局颜色状态
                imagePagerAdapter.setGlobalCurrentColor(currentGlobalColor, currentGlobalColorIsRed)
            }
        })

        // RecyclerView 设置
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        imageListAdapter = LuxuryImageListAdapter()
        recyclerView.adapter = imageListAdapter
        // Tapping a thumbnail only moves the pager; selection, scrolling and button state follow
        // from onPageSelected.
        imageListAdapter.setOnImageSelectedListener { position ->
            viewPager.setCurrentItem(position, true)
        }

        // 加载图片
        loadImages(inputFilePaths, initialPosition)
    }

    /**
     * 加载图片。
     *
     * @param filePaths 图片文件路径列表
     * @param startPosition 初始显示的图片位置
     */
    private fun loadImages(filePaths: List<String>, startPosition: Int) {
        // Shows the overlay and disables done and next before the background task starts; decoding
        // and downloading then run on Dispatchers.IO.
        setLoading(true)
        lifecycleScope.launch(Dispatchers.IO) {
            loadImagesTask(filePaths, startPosition)
        }
    }

    /**
     * 将图片地址解析为本地文件路径，网络图片优先使用本地缓存，否则下载。
     *
     * @return 本地文件路径，无法解析时返回null
     */
    internal suspend fun resolveLocalPath(sourceUrl: String): String? {
        if (!sourceUrl.startsWith("http://") && !sourceUrl.startsWith("https://")) {
            var localPath = sourceUrl
            if (localPath.startsWith("file://")) {
                // 去掉 file:// 前缀
                localPath = localPath.substring(7)
            }
            return if (FilePaths.isExistingFile(localPath)) localPath else null
        }

        val convertedUrl = UIImageUtils.convertImageUrl(sourceUrl)
        val cachedFile = ImageDownloadManager.get().cacheManager.getCacheFile(convertedUrl)
        // A zero-length cache file counts as a miss and falls through to a fresh download.
        if (cachedFile.exists() && cachedFile.length() > 0L) {
            return cachedFile.absolutePath
        }

        // The download is started on the main thread, and this call suspends until the callback
        // resumes it with the downloaded path or null.
        return withContext(Dispatchers.Main) {
            downloadImage(convertedUrl)
        }
    }

    /**
     * 下载网络URL到本地缓存文件。
     */
    private suspend fun downloadImage(url: String): String? = suspendCancellableCoroutine { continuation ->
        ImageDownloadManager.get().download(url, DownloadCallback(url, continuation))
    }

    /**
     * 从本地文件加载Bitmap，并按EXIF方向校正。
     */
    internal fun loadBitmapFromPath(filePath: String): Bitmap? {
        // A missing file yields null before any stream is opened.
        val file = File(filePath)
        if (!file.exists()) {
            return null
        }

        return try {
            // The file is opened twice because reading EXIF consumes the stream that the decoder
            // needs next; a missing orientation tag reads as ORIENTATION_NORMAL.
            val orientation = file.inputStream().use { inputStream ->
                ExifInterface(inputStream).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )
            }

            val bitmap = file.inputStream().use { inputStream ->
                NBSBitmapFactoryInstrumentation.decodeStream(inputStream)
            } ?: return null

            val matrix = Matrix()
            // Only the three pure rotations are handled; flip and transpose values leave the
            // matrix as identity, and the bitmap is returned as decoded.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
                ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
                ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
            }

            if (matrix.isIdentity) {
                bitmap
            } else {
                // Rotating with filtering swaps the size for 90 and 270, e.g. 4000x3000 becomes
                // 3000x4000. The unrotated source is recycled so that only the rotated copy is
                // returned.
                val rotatedBitmap = Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    matrix,
                    true
                )
                bitmap.recycle()
                rotatedBitmap
            }
        } catch (e: Exception) {
            // Any Exception while reading EXIF or decoding yields null, like a missing file.
            null
        }
    }

    /**
     * 将当前图片标记为已编辑
     */
    private fun markCurrentImageAsEdited() {
        // Relies on the edited page being the pager's current item at the moment of the callback.
        imageListAdapter.markAsEdited(viewPager.currentItem)
    }

    /**
     * 获取当前正在编辑的图片ImageEditorView
     */
    private fun getCurrentImageEditorView(): LuxuryImageEditorView? {
        // Can be null when the adapter has no editor view for the current position; every caller
        // here checks for null.
        return imagePagerAdapter.getImageEditorView(viewPager.currentItem)
    }

    private fun setupListeners() {
        findViewById<View>(R.id.luxury_btn_back).setOnClickListener {
            onBackPressed()
        }
        // 撤销按钮点击事件
        undoButton.setOnClickListener {
            val editorView = getCurrentImageEditorView()
            editorView?.undo()
            // 更新按钮状态
            updateUndoRedoButtonsState()
        }

        // 重做按钮点击事件
        redoButton.setOnClickListener {
            val editorView = getCurrentImageEditorView()
            editorView?.redo()
            // 更新按钮状态
            updateUndoRedoButtonsState()
        }
        // 旋转按钮点击事件
        findViewById<View>(R.id.luxury_btn_rotate).setOnClickListener {
            // The page is marked edited and the buttons refreshed even when no editor view was
            // found to rotate.
            val editorView = getCurrentImageEditorView()
            editorView?.rotate90()
            markCurrentImageAsEdited()
            // 更新按钮状态
            updateUndoRedoButtonsState()
        }
        // 边框颜色按钮点击事件
        borderClView.setOnClickListener {
            showColorPickerDialog()
        }

        // 完成按钮点击事件：保存所有已编辑的图片
        btnDone.setOnClickListener {
            saveAllEditedImages()
        }

        // 下一张按钮点击事件
        nextView.setOnClickListener {
            val current = viewPager.currentItem
            // Bounds check against the adapter count: on the last page a toast is shown instead of
            // moving.
            if (current < imagePagerAdapter.itemCount - 1) {
                viewPager.setCurrentItem(current + 1, true)
            } else {
                Toast.makeText(this, "已经是最后一张图片", Toast.LENGTH_SHORT).show()
            }
        }

        // ViewPager 页面切换监听
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Runs for every page change. It syncs the thumbnail, the next button, the colour
            // swatch (red when the page has no editor view), the undo/redo alpha, and finally
            // clears any leftover box selection on the newly shown page.
            override fun onPageSelected(position: Int) {
                imageListAdapter.setSelectedPosition(position)
                recyclerView.smoothScrollToPosition(position)
                // 根据当前位置更新下一张按钮状态
                updateNextButtonState(position, imagePagerAdapter.itemCount)
                // 切换图片后，按当前图片的边框颜色更新边框按钮
                val editorView = getCurrentImageEditorView()
                val isRed = editorView?.borderColorIsRed ?: true
                changeBorderColorView(isRed)
                // 更新撤销/重做按钮状态
                updateUndoRedoButtonsState()
                // 切换图片时取消框选状态
                getCurrentImageEditorView()?.clearBoxSelection()
            }
        })
    }

    /**
     * 保存所有图片的编辑结果。
     */
    private fun saveAllEditedImages() {
        // Count is read on the main thread and captured for the IO task; zero pages only shows a
        // toast and never locks the done button.
        val totalCount = imagePagerAdapter.itemCount
        if (totalCount <= 0) {
            Toast.makeText(this, "没有可保存的图片", Toast.LENGTH_SHORT).show()
            return
        }

        // Disabling done before launching stops a second tap from starting a parallel save.
        setBusy(true)
        lifecycleScope.launch(Dispatchers.IO) {
            saveAllEditedImagesTask(totalCount)
        }
    }

    /**
     * 保存单张Bitmap到缓存目录。
     *
     * @return 保存成功返回文件路径，失败返回null
     */
    internal fun saveEditedBitmap(bitmap: Bitmap, originalFilePath: String, position: Int): String? {
        // The bitmap is always recycled in finally, on success and on failure, so callers must not
        // use it after this call.
        return try {
            val originalFile = File(originalFilePath)
            // In the initializer, cacheDir still refers to the activity's cache directory, because
            // the local of the same name is not in scope until this line ends.
            val cacheDir = File(cacheDir, "luxury_image_edit")
            cacheDir.mkdirs()

            // 保留原始文件名，并加入时间戳和位置防止冲突
            val outputFileName = "edit_${System.currentTimeMillis()}_${position}_${originalFile.name}"
            val outputFile = File(cacheDir, outputFileName)

            outputFile.outputStream().use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            }
            outputFile.absolutePath
        } catch (e: Exception) {
            null
        } finally {
            bitmap.recycle()
        }
    }

    /**
     * 设置忙碌状态，避免重复保存。
     */
    internal fun setBusy(busy: Boolean) {
        // Only the done button is affected; setLoading also writes btnDone.isEnabled, so whichever
        // of the two runs last decides it.
        btnDone.isEnabled = !busy
        btnDone.alpha = if (busy) 0.5f else 1.0f
    }

    /**
     * Clearing loading re-enables next even on the last page, overriding the disabled state from
     * updateNextButtonState while keeping its disabled styling.
     */
    internal fun setLoading(loading: Boolean) {
        loadingOverlay.visibility = if (loading) View.VISIBLE else View.GONE
        btnDone.isEnabled = !loading
        nextView.isEnabled = !loading
    }

    /**
     * 显示颜色选择对话框
     * 显示红色或黄色选项，用于选择框选框的边线颜色
     */
    private fun showColorPickerDialog() {
        // Box selection can fire repeatedly; this guard keeps a single dialog, and each new one is
        // built fresh.
        if (dialog?.isShowing == true) return

        dialog = AlertDialog.Builder(this)
            .setView(R.layout.luxury_dialog_color_picker)
            .create()

        // Outside taps must not cancel the dialog here; dispatchTouchEvent decides instead and
        // closes it only for touches on the pager.
        dialog?.setCanceledOnTouchOutside(false)

        dialog?.window?.let { window ->
            window.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.decorView.setPadding(0, 0, 0, 0)

            window.attributes?.windowAnimations = R.style.luxury_bottom_dialog_animation

            window.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes?.horizontalMargin = 0f

            // No dimming plus FLAG_NOT_TOUCH_MODAL lets touches outside the bottom sheet reach the
            // activity, so the editor stays usable while the picker is open.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.attributes?.flags =
                (window.attributes?.flags ?: 0) or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        }

        dialog?.show()

        // Views are looked up after show(), once the dialog's content view is installed.
        val btnColorRed = dialog?.findViewById<View>(R.id.luxury_btn_color_red)
        val btnColorYellow = dialog?.findViewById<View>(R.id.luxury_btn_color_yellow)
        val redColor = dialog?.findViewById<View>(R.id.luxury_red_color)
        val yellowColor = dialog?.findViewById<View>(R.id.luxury_yellow_color)

        val clBtnColorRed = dialog?.findViewById<View>(R.id.luxury_cl_btn_color_red)
        val clBtnColorYellow = dialog?.findViewById<View>(R.id.luxury_cl_btn_color_yellow)

        val editorView = getCurrentImageEditorView()
        // True when the current page is red or when there is no editor view, since null != false;
        // so the dialog defaults to red.
        val init = editorView?.borderColorIsRed != false

        btnColorRed?.isSelected = init
        btnColorYellow?.isSelected = !init
        changeBorderColorViewSize(init, redColor, yellowColor)

        // A pick applies only to the current editor view and updates the toolbar swatch; the
        // dialog stays open until closed.
        clBtnColorRed?.setOnClickListener {
            btnColorRed?.isSelected = true
            btnColorYellow?.isSelected = false

            val editorView = getCurrentImageEditorView()
            val redColorValue = ContextCompat.getColor(this, R.color.luxury_image_edit_red)
            editorView?.applyManualColor(redColorValue, true)

            changeBorderColorView(true)
            changeBorderColorViewSize(true, redColor, yellowColor)
        }

        clBtnColorYellow?.setOnClickListener {
            btnColorRed?.isSelected = false
            btnColorYellow?.isSelected = true

            // 应用手动颜色选择
            val editorView = getCurrentImageEditorView()
            val yellowColorValue = ContextCompat.getColor(this, R.color.luxury_image_edit_yellow)
            editorView?.applyManualColor(yellowColorValue, false)

            changeBorderColorView(false)
            changeBorderColorViewSize(false, redColor, yellowColor)
        }

        dialog?.findViewById<View>(R.id.luxury_btn_close)?.setOnClickListener {
            dialog?.dismiss()
        }

        // Every way of dismissing (close button, closeColorPickerDialog, a pager touch) also
        // clears the current page's box selection.
        dialog?.setOnDismissListener {
            // 取消框选状态和框选框
            getCurrentImageEditorView()?.clearBoxSelection()
        }
    }

    /**
     * 关闭颜色选择对话框
     */
    private fun closeColorPickerDialog() {
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }

    /**
     * 改变边框颜色视图的大小
     *
     * @param isRed 如果为true，红色视图变小、黄色视图变大；如果为false，则相反
     * @param redColorInner 红色边框的View引用
     * @param yellowColorInner 黄色边框的View引用
     */
    private fun changeBorderColorViewSize(isRed: Boolean, redColorInner: View?, yellowColorInner: View?) {
        // dp to px with rounding: at density 3.0, 24*3+0.5 = 72.5 gives 72 px and 28*3+0.5 = 84.5
        // gives 84 px; the selected colour gets the smaller size.
        val minSize = (24 * resources.displayMetrics.density + 0.5f).toInt()
        val maxSize = (28 * resources.displayMetrics.density + 0.5f).toInt()

        if (isRed) {
            redColorInner?.let {
                it.layoutParams?.width = minSize
                it.layoutParams?.height = minSize
                it.requestLayout()
            }
            yellowColorInner?.let {
                it.layoutParams?.width = maxSize
                it.layoutParams?.height = maxSize
                it.requestLayout()
            }
        } else {
            redColorInner?.let {
                it.layoutParams?.width = maxSize
                it.layoutParams?.height = maxSize
                it.requestLayout()
            }
            yellowColorInner?.let {
                it.layoutParams?.width = minSize
                it.layoutParams?.height = minSize
                it.requestLayout()
            }
        }
    }

    /**
     * 改变边框按钮的背景色
     *
     * @param isRed 如果为true，设置为红色背景；如果为false，设置为黄色背景
     */
    private fun changeBorderColorView(isRed: Boolean) {
        // Updates only the toolbar swatch; colour state is kept in the fields and the editor
        // views.
        borderColorView.setBackgroundColor(
            ContextCompat.getColor(
                borderColorView.context,
                if (isRed) R.color.luxury_image_edit_red else R.color.luxury_image_edit_yellow
            )
        )
    }

    /**
     * 更新"下一张"按钮的启用/禁用状态
     * 当显示最后一张图片时，下一张按钮显示为禁用状态
     */
    internal fun updateNextButtonState(position: Int, total: Int) {
        // Example: total 5 and position 4 disable next with dimmed styling; an empty pager (total
        // 0, position 0) leaves it enabled.
        val isLast = position == total - 1
        nextView.isEnabled = !isLast
        if (isLast) {
            nextView.setBackgroundResource(R.drawable.luxury_btn_white_border_disabled_bg)
            nextView.setTextColor(
                ContextCompat.getColor(
                    nextView.context,
                    R.color.luxury_image_edit_white_alpha_10
                )
            )
        } else {
            nextView.setBackgroundResource(R.drawable.luxury_btn_white_border_bg)
            nextView.setTextColor(
                ContextCompat.getColor(
                    nextView.context,
                    R.color.luxury_image_edit_white
                )
            )
        }
    }

    /**
     * 更新撤销和重做按钮的状态
     */
    private fun updateUndoRedoButtonsState() {
        // With no editor view the alpha keeps its previous value; the buttons stay clickable
        // either way, because only alpha changes.
        val editorView = getCurrentImageEditorView()
        if (editorView != null) {
            // 更新撤销按钮状态
            undoButton.alpha = if (editorView.canUndo()) 1.0f else 0.2f

            // 更新重做按钮状态
            redoButton.alpha = if (editorView.canRedo()) 1.0f else 0.2f
        }
    }

    /**
     * 分发触摸事件
     * 处理颜色选择对话框外的点击，用于关闭对话框
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The instrumentation sees every event first, and the event always continues to super, so
        // a touch that closes the dialog still reaches the editor.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (dialog?.isShowing == true) {
                val rect = Rect()
                viewPager.getGlobalVisibleRect(rect)
                // Only an ACTION_DOWN whose raw screen position falls inside the pager's global
                // visible rect closes the picker; touches on the toolbar or thumbnails leave it
                // open.
                val isActionDown = rect.contains(ev.rawX.toInt(), ev.rawY.toInt())
                if (isActionDown) closeColorPickerDialog()
            }
        }

        return super.dispatchTouchEvent(ev)
    }
}
