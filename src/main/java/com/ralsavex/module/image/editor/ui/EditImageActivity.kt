/*
 * Lets the user draw rectangles, arrows or ovals over an image named in the launching intent, then
 * writes the result to a new PNG and returns its path to the caller. onCreate binds the views,
 * builds the photo editor on the editor view, and then loads the input. Loading maps the brush
 * size onto the seek bar, clicks a default shape, and decodes the image off the main thread with
 * downsampling, a size cap and EXIF rotation before showing it. The shape buttons and the seek bar
 * feed a shared shape style into the editor, and editor callbacks enable the undo and redo buttons
 * only while those actions are available. Saving checks write permission, writes into a cached
 * image directory, and finishes with RESULT_OK only when the save succeeds.
 */
package com.ralsavex.module.image.editor.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.media.ExifInterface
import android.os.Bundle
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.Toast

import androidx.annotation.RequiresPermission
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.image.editor.api.page.EditImageInput
import com.ralsavex.module.image.editor.api.page.EditImageOutput
import com.ralsavex.module.image.editor.logic.OnPhotoEditorListener
import com.ralsavex.module.image.editor.logic.PhotoEditor
import com.ralsavex.module.image.editor.logic.PhotoEditorImpl
import com.ralsavex.module.image.editor.logic.PhotoEditorView
import com.ralsavex.module.image.editor.logic.SaveFileResult
import com.ralsavex.module.image.editor.logic.TextStyleBuilder
import com.ralsavex.module.image.editor.logic.ViewType
import com.ralsavex.module.image.editor.logic.shape.ShapeType
import com.ralsavex.module.image.editor.ui.base.BaseActivity
import com.ralsavex.module.image.editor.ui.tools.TextEditorDialogFragment

import image.editor.listeners.SaveSettings
import i.p0.m0.y.a.d.style.ShapeStyle
import image.editor.module.R
import i.p0.m0.y.a.e.storage.Dimensions.Size2 as ScaleSize
import i.p0.m0.y.a.e.storage.StoragePaths

import app.log.ZLog

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@NBSInstrumented
class EditImageActivity : BaseActivity(), OnPhotoEditorListener,
    View.OnClickListener {

    /**
     * Filled from the intent extra in initBitmap and stays null when the extra is missing;
     * saveImage reads its imagePath only to build the output file name.
     */
    var mDataInput: EditImageInput? = null
    /**
     * Created in initPhotoEditor, which onCreate must call before initBitmap, because the default
     * shape click there reaches select, and select uses this editor.
     */
    lateinit var mPhotoEditor: PhotoEditor
    private lateinit var mPhotoEditorView: PhotoEditorView

    private var mSaveFileHelper: FileSaveHelper? = null
    /**
     * Undo and redo start disabled in initViews and are re-enabled from the editor's undo and redo
     * availability after each add, remove, undo or redo.
     */
    private lateinit var mImgUndo: View

    private lateinit var mImgRedo: View

    /**
     * A shape is drawn only while one of these buttons is selected, and clicking the selected one
     * again turns drawing off.
     */
    private var mImgBrushShapeRect: ImageView? = null
    private var mImgBrushShapeArrow: ImageView? = null
    private var mImgBrushShapeOval: ImageView? = null
    /**
     * Progress is read as a share of BRUSH_SIZE_MAX: stroke width = progress / 100 * 50, so
     * progress 10 gives width 5.
     */
    private lateinit var mSbBrushSize: SeekBar
    /**
     * Holds the style from the last shape selection; it is null until the first selection, so seek
     * bar moves before that change nothing, and it is not cleared when a shape is deselected.
     */
    private var mShapeBuilder: ShapeStyle? = null

    companion object {
        private const val TAG = "EditImageActivity"

        /** 画笔大小默认值 */
        private const val BRUSH_SIZE_DEFAULT = 5
        /** 画笔大小最大值 */
        private const val BRUSH_SIZE_MAX = 50
    }

    /**
     * Returns early, with no default shape and no image, when the input extra is absent; otherwise
     * it sets the brush size first, then the shape, then loads the bitmap asynchronously.
     */
    private fun initBitmap() {
        val input = intent.getParcelableExtra<EditImageInput>("key_edit_image_intput")
        mDataInput = input
        if (input == null) {
            return
        }
        val size = input.brushSize
        // 画笔大小
        val brushSize = if (size == null || size < 1) {
            BRUSH_SIZE_DEFAULT
        } else {
            size
        }

        // Set before the shape click below, because select derives the stroke width from this
        // progress. Size 5 gives 5 * 100 / 50 = 10, size 7 gives 14, and size 3 gives 6, each
        // mapping back to the same width.
        mSbBrushSize.progress = brushSize * 100 / BRUSH_SIZE_MAX
        // 默认选中矩形
        arrayOf(mImgBrushShapeRect, mImgBrushShapeArrow, mImgBrushShapeOval).reversed().forEach {
            if (it?.isVisible == true) {
                it.performClick()
            }
        }

        // Decoding runs on the IO dispatcher while the view update stays on the main thread; the
        // coroutine is tied to the activity lifecycle.
        lifecycleScope.launch(Dispatchers.Main) {
            val bitmap = withContext(Dispatchers.IO) {

                val filePath = input.imagePath
                val options = BitmapFactory.Options()
                // The first pass reads only the dimensions, without allocating pixels, so the
                // target size and sample rate can be chosen.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(filePath, options)

                val outWidth = options.outWidth
                val outHeight = options.outHeight

                val sizeResult = getScaleSize(outWidth, outHeight)

                val inSampleSize = getSampleSize(
                    options.outWidth,
                    options.outHeight,
                    sizeResult.width,
                    sizeResult.height
                )

                // The second pass decodes at the power-of-two sample rate; a null decode ends the
                // block with null, leaving the view without an image.
                options.inSampleSize = inSampleSize
                options.inJustDecodeBounds = false
                var tmpBmp = BitmapFactory.decodeFile(filePath, options) ?: return@withContext null
                // Scales to the exact size from getScaleSize. When the sizes already match,
                // createScaledBitmap returns the same instance, so the source is recycled only
                // when a new bitmap came back.
                tmpBmp = Bitmap.createScaledBitmap(
                    tmpBmp,
                    sizeResult.width,
                    sizeResult.height,
                    true
                ).apply {
                    if (this != tmpBmp) {
                        tmpBmp.recycle()
                    }
                }

                // Rotates by the EXIF angle so the pixels display upright; the unrotated copy is
                // recycled once the rotated one exists.
                val degree = getBitmapDegree(filePath)
                if (degree != 0) {
                    val matrix = Matrix()
                    matrix.postRotate(degree.toFloat())
                    val tempBmp = Bitmap.createBitmap(
                        tmpBmp,
                        0,
                        0,
                        tmpBmp.width,
                        tmpBmp.height,
                        matrix,
                        true
                    )
                    tmpBmp.recycle()
                    tmpBmp = tempBmp
                }
                tmpBmp
            }

            if (bitmap != null) {
                mPhotoEditorView.source.scaleType = ImageView.ScaleType.FIT_CENTER
                mPhotoEditorView.source.setImageBitmap(bitmap)
            }
            mSbBrushSize.progress = brushSize * 100 / BRUSH_SIZE_MAX
        }
    }

    /**
     * Doubles the sample rate while halving once more would still leave both sides at or above the
     * target, comparing short side to short side and long to long so orientation does not matter.
     * Example: 6000x3000 toward 3000x1500 gives halves 1500 and 3000; rate 1 passes (3000 >= 3000,
     * 1500 >= 1500) so the rate becomes 2, rate 2 fails, and 2 is returned, decoding at 3000x1500.
     * A source no larger than the target returns 1.
     */
    private fun getSampleSize(actualWidth: Int, actualHeight: Int, width: Int, height: Int): Int {
        var inSampleSize = 1
        val finalWidth = Math.min(actualWidth, actualHeight)// 原图的宽
        val finalHeight = Math.max(actualWidth, actualHeight) // 原图的高
        val destWidth = Math.min(width, height)
        val destHeight = Math.max(width, height)
        if (finalWidth > destWidth || finalHeight > destHeight) {
            val halfWidth = finalWidth / 2
            val halfHeight = finalHeight / 2
            // 取不小于目标尺寸的最大 2 的幂次采样率
            while (halfHeight / inSampleSize >= destHeight && halfWidth / inSampleSize >= destWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }


    /**
     * Keeps images within 3000 on both sides. If long side / short side is at most 2, the long
     * side becomes 3000 with the ratio kept: 6000x3000 gives 3000x1500. For longer shapes the
     * short side is capped at 3000 instead, so the long side can stay above 3000: 8000x2000 is
     * unchanged, and 15000x4500 divides by 1.5 to give 10000x3000.
     */
    private fun getScaleSize(width: Int, height: Int): ScaleSize {
        val maxScale = 3000;
        val size = if (width <= maxScale && height <= maxScale) {
            ScaleSize(width, height)
        } else {
            val bigSide = if (width >= height) width else height
            val smallSide = if (width >= height) height else width
            val ratioWH = bigSide.toFloat() / smallSide.toFloat()
            if (ratioWH <= 2f) {
                val ratio = bigSide.toFloat() / maxScale
                val newBitmapWidth: Int
                val newBitmapHeight: Int
                if (width >= height) {
                    newBitmapWidth = maxScale
                    newBitmapHeight = (height / ratio).toInt()
                } else {
                    newBitmapWidth = (width / ratio).toInt()
                    newBitmapHeight = maxScale
                }
                ScaleSize(newBitmapWidth, newBitmapHeight)
            } else {
                if (smallSide < maxScale) {
                    ScaleSize(width, height)
                } else {
                    val ratio = smallSide.toFloat() / maxScale
                    val newBitmapWidth: Int
                    val newBitmapHeight: Int
                    if (width >= height) {
                        newBitmapWidth = (width / ratio).toInt()
                        newBitmapHeight = maxScale
                    } else {
                        newBitmapWidth = maxScale
                        newBitmapHeight = (height / ratio).toInt()
                    }
                    ScaleSize(newBitmapWidth, newBitmapHeight)
                }
            }
        }
        return size
    }


    /**
     * 读取图片的旋转的角度
     * @param path 图片绝对路径
     * @return 图片的旋转角度
     */
    private fun getBitmapDegree(path: String?): Int {
        // Returns 0 for a null or empty path, any read error, or any orientation other than plain
        // 90, 180 or 270, so mirrored orientations count as no rotation.
        if (path.isNullOrEmpty()) {
            return 0
        }
        var degree = 0
        try {
            // 从指定路径下读取图片，并获取其EXIF信息
            val exifInterface = ExifInterface(path)
            // 获取图片的旋转信息
            val orientation =
                exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
            }
        } catch (e: Exception) {
        }
        return degree
    }

    /**
     * Needs mPhotoEditorView from initViews; registering this activity routes the add, remove and
     * text-edit callbacks below to it.
     */
    private fun initPhotoEditor() {
        mSaveFileHelper = FileSaveHelper(this)
        mPhotoEditor = PhotoEditorImpl(
            PhotoEditor.Builder(this, mPhotoEditorView)
        )
        mPhotoEditor.setOnPhotoEditorListener(this)
    }

    /**
     * 绘制形状相关
     */
    private fun initViewShape() {
        // Captured by select, so it persists across clicks and holds the currently selected shape
        // button.
        var selectedView: ImageView? = null

        // 单选
        fun select(element: ImageView) {
            // 点击相同的形状为取消
            if (element == selectedView) {
                // Deselecting turns brush mode off, which stops shape drawing, while mShapeBuilder
                // keeps the last style.
                selectedView?.isSelected = false
                selectedView = null
                mPhotoEditor.setBrushDrawingMode(false)
            } else {
                selectedView?.isSelected = false

                element.isSelected = true
                selectedView = element
                mPhotoEditor.setBrushDrawingMode(true)
                // Builds a fresh style per selection: red, opaque, with width from the seek bar,
                // e.g. progress 10 gives 1f * 10 / 100 * 50 = 5.0. Any id other than arrow or
                // rectangle maps to oval.
                val shapeBuilder =
                    ShapeStyle().apply {
                        strokeWidth = 1f * mSbBrushSize.progress / 100 * BRUSH_SIZE_MAX
                        color = Color.RED
                        alpha = 255
                        val shapeType = when (element.id) {
                            R.id.img_shape_arrow -> ShapeType.Arrow()
                            R.id.img_shape_rect -> ShapeType.Rectangle
                            else -> ShapeType.Oval
                        }
                        setShapeType(shapeType)
                    }
                mPhotoEditor.setShape(shapeBuilder)
                mShapeBuilder = shapeBuilder
            }
        }
        // Clicks on views that are not ImageViews are ignored.
        val clickListener = View.OnClickListener { v ->
            if (v is ImageView) {
                select(v)
            }
        }
        // 默认为矩形
        mImgBrushShapeRect = findViewById<ImageView>(R.id.img_shape_rect).apply {
            setOnClickListener(clickListener)
        }
        mImgBrushShapeArrow = findViewById<ImageView>(R.id.img_shape_arrow).apply {
            setOnClickListener(clickListener)
        }
        mImgBrushShapeOval = findViewById<ImageView>(R.id.img_shape_oval).apply {
            setOnClickListener(clickListener)
        }
        mSbBrushSize = findViewById(R.id.seekbar_thickness)
        mSbBrushSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Applies every progress change, from the user or from code, to the current style and
            // pushes it to the editor, using the same formula as select so both stay in step.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                mShapeBuilder?.let {
                    it.strokeWidth = 1f * progress / 100 * BRUSH_SIZE_MAX
                    mPhotoEditor.setShape(it)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
    }

    /**
     * Must run before initPhotoEditor and initBitmap, which use the views found here.
     */
    private fun initViews() {
        mPhotoEditorView = findViewById<PhotoEditorView>(R.id.photoEditorView)
        mImgUndo = findViewById<View>(R.id.img_undo).apply {
            setOnClickListener(this@EditImageActivity)
            isEnabled = false
        }
        mImgRedo = findViewById<View>(R.id.img_redo).apply {
            setOnClickListener(this@EditImageActivity)
            isEnabled = false
        }
        findViewById<ImageView>(R.id.tv_bar_save).setOnClickListener(this)
        findViewById<ImageView>(R.id.img_bar_close).setOnClickListener(this)
        initViewShape()
    }

    @RequiresPermission(allOf = [Manifest.permission.WRITE_EXTERNAL_STORAGE])
    private fun saveImage() {
        // Proceeds when the permission is granted or FileSaveHelper reports that saving works
        // without it; otherwise it asks for the permission, and isPermissionGranted calls this
        // method again once it is granted.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED || FileSaveHelper.canSaveWithoutPermission()
        ) {
            lifecycleScope.launch {
                showLoading("保存中")
                var path: String? = null
                var result: SaveFileResult? = null
                // File creation and the save run on IO; if no output file can be made, the block
                // returns early and result stays null, which leads to the failure toast.
                withContext(Dispatchers.IO) {
                    val filePath = editorFile(mDataInput?.imagePath)?.absolutePath ?: return@withContext
                    path = filePath
                    result = mPhotoEditor.saveAsFile(
                        filePath,
                        SaveSettings.Builder()
                            .apply {
                                isClearViewsEnabled = false
                                isTransparencyEnabled = true
                            }
                            .build()
                    )
                }
                val resultPath = path
                // Success needs both a Success result and a known path; the path goes back to the
                // caller wrapped in EditImageOutput under the output key.
                if (result is SaveFileResult.Success && resultPath != null) {
                    setResult(
                        RESULT_OK,
                        Intent().putExtra("key_edit_image_output", EditImageOutput(resultPath))
                    )
                    finish()
                } else {
                    Toast.makeText(this@EditImageActivity, "图片保存失败", Toast.LENGTH_SHORT).show()
                }
                // Runs on both branches, so the loading indicator is hidden after a failure as
                // well as after finish.
                hideLoading()
            }
        } else {
            requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    /**
     * Builds a PNG path in the image subfolder of the cached image_editor directory, named from
     * the input's base name, an editor tag and a millisecond timestamp; returns null when no
     * directory can be made.
     */
    private fun editorFile(filePath: String?): File? {

        // Resolves the image_editor directory once and stores it in StoragePaths.cacheDir; later
        // calls return the stored directory without checking it again.
        fun mediaStoreCacheDir(): File? {
            return StoragePaths.cacheDir ?: run {
                var cacheDir: File? = try {
                    val mounted =
                        Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
                    val externalStorageRemovable =
                        Environment.isExternalStorageRemovable()
                    // Uses the external cache when storage is mounted or not removable; a null
                    // result or any exception falls back to the internal cache directory.
                    if (mounted || !externalStorageRemovable) {
                        // light cache, path: StorageDirectory/Android/data/packageName/cache/
                        externalCacheDir
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    ZLog.infoError("[ImageEditorFileUtils] -> getExternalCacheDir err", e)
                    null
                }
                if (cacheDir == null) {
                    cacheDir = getCacheDir()
                }
                // 该path标识要存在且要可读取
                if (cacheDir == null) {
                    // 日志上报
                    ZLog.info("[ImageEditorFileUtils] -> getMediaStoreCacheDir err, cacheDir is null")
                    return null
                }
                // light cache, path: StorageDirectory/Android/data/packageName/cache/image_editor/
                val mediaStoreDir = File(cacheDir, "image_editor")
                // The mkdirs result is not used; existence is checked instead, so a directory that
                // already exists counts as success.
                mediaStoreDir.mkdirs()
                if (!mediaStoreDir.exists()) {
                    // 日志上报
                    ZLog.info("[ImageEditorFileUtils] -> getMediaStoreCacheDir err, mediaStoreDir is null")
                    return null
                }
                StoragePaths.cacheDir = mediaStoreDir
                mediaStoreDir
            }
        }

        fun imageCacheDir(): File? {
            // Same pattern one level deeper, stored in StoragePaths.filesDir; a null from
            // mediaStoreCacheDir or a failed mkdirs yields null, and editorFile then returns null.
            return StoragePaths.filesDir ?: run {
                val mediaStoreDir = mediaStoreCacheDir()
                if (mediaStoreDir == null) {
                    ZLog.info(
                        "[ImageEditorFileUtils] -> getMediaStoreCacheImageDir err, mediaStoreDir is null"
                    )
                    return null
                }
                File(mediaStoreDir, "image")
                    .apply {
                        mkdirs()
                    }
                    .takeIf {
                        it.exists()
                    }
                    ?.apply {
                        StoragePaths.filesDir = this
                    }
                    ?: run {
                        ZLog.info(
                            "[ImageEditorFileUtils] -> getMediaStoreCacheImageDir err, mediaStoreCacheImageDir is null"
                        )
                        null
                    }
            }
        }

        val parentDir = imageCacheDir() ?: return null
        // Keeps the text before the first "editor" in the base name plus "_", so repeated edits do
        // not stack tags: "photo.jpg" gives "photo_", and "photo_editor_x.png" also gives
        // "photo_". A null path gives no prefix.
        val prefix = filePath
            ?.let { (File(it).nameWithoutExtension + "_").substringBefore("editor") }
            ?: ""
        // The millisecond timestamp keeps names distinct across saves, and the .png extension is
        // used whatever the input format.
        val fileName = prefix + "editor_" + SimpleDateFormat(
            "yyyyMMdd-HHmmssSSS",
            Locale.getDefault()
        ).format(System.currentTimeMillis()) + ".png"

        return File(parentDir, fileName)
    }

    @SuppressLint("MissingPermission")
    private fun showSaveDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.module_image_editor_msg_save_image))
        builder.setPositiveButton("Save") { dialog: DialogInterface, which: Int ->
            AutoTrackClick.autoTrackDialogOnClick(
                dialog,
                which
            )
            saveImage()
        }
        builder.setNegativeButton("Cancel") { dialog: DialogInterface, which: Int ->
            AutoTrackClick.autoTrackDialogOnClick(
                dialog,
                which
            )
            dialog.dismiss()
        }
        builder.setNeutralButton("Discard") {
                dialog: DialogInterface, which: Int ->
            AutoTrackClick.autoTrackDialogOnClick(dialog, which)
            finish()
        }
        builder.create().show()
    }

    @SuppressLint("MissingPermission")
    override fun isPermissionGranted(isGranted: Boolean, permission: String) {
        if (isGranted) {
            saveImage()
        }
    }

    override fun onAddViewListener(viewType: ViewType, numberOfAddedViews: Int) {
        "onAddViewListener() called with: viewType = [$viewType], numberOfAddedViews = [$numberOfAddedViews]".apply {
        }
        // Both buttons are refreshed from the editor's state after each added view, so a new
        // action enables undo.
        mImgUndo.isEnabled = mPhotoEditor.isUndoAvailable()
        mImgRedo.isEnabled = mPhotoEditor.isRedoAvailable()
    }

    override fun onBackPressed() {
        super.onBackPressed()

    }

    @SuppressLint("NonConstantResourceId", "MissingPermission")
    override fun onClick(view: View) {
        when (view.id) {
            R.id.img_undo -> {
                // The value returned by undo() becomes the undo button's state, while redo
                // availability is re-read from the editor; the redo branch mirrors this.
                mImgUndo.isEnabled = mPhotoEditor.undo()
                mImgRedo.isEnabled = mPhotoEditor.isRedoAvailable()
            }
            R.id.img_redo -> {
                mImgUndo.isEnabled = mPhotoEditor.isUndoAvailable()
                mImgRedo.isEnabled = mPhotoEditor.redo()
            }
            R.id.tv_bar_save -> {
                saveImage()
            }
            R.id.img_bar_close -> {
                // Close goes through the back handler, which finishes the activity without setting
                // a result here.
                onBackPressed()
            }
            else -> {
            }
        }
    }

    /**
     * The order matters: views first, then the editor built on the editor view, then the input,
     * whose default shape click needs both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        makeFullScreen()
        setContentView(R.layout.module_image_editor_layout_activity_edit_image)
        initViews()
        initPhotoEditor()
        initBitmap()
    }

    /**
     * Opens a text dialog prefilled with the current text and color; on done, the given view is
     * updated through the editor with the new text and color.
     */
    override fun onEditTextChangeListener(rootView: View, text: String, colorCode: Int) {
        val textEditorDialogFragment = TextEditorDialogFragment().apply {
            arguments = Bundle().apply {
                putString("extra_input_text", text)
                putInt("extra_color_code", colorCode)
            }
        }
        textEditorDialogFragment.show(
            supportFragmentManager,
            TextEditorDialogFragment.TAG
        )
        textEditorDialogFragment.setOnTextEditorListener(object :
            TextEditorDialogFragment.TextEditorListener {
            override fun onDone(inputText: String, colorCode: Int) {
                val styleBuilder = TextStyleBuilder().apply {
                    withTextColor(colorCode)
                }
                mPhotoEditor.editText(rootView, inputText, styleBuilder)
            }
        })
    }

    override fun onRemoveViewListener(viewType: ViewType, numberOfAddedViews: Int) {
        "onRemoveViewListener() called with: viewType = [$viewType], numberOfAddedViews = [$numberOfAddedViews]".apply {
        }
        // Refreshed after each removal, since removing a view can make redo available.
        mImgUndo.isEnabled = mPhotoEditor.isUndoAvailable()
        mImgRedo.isEnabled = mPhotoEditor.isRedoAvailable()
    }

    override fun onStartViewChangeListener(viewType: ViewType) {
        "onStartViewChangeListener() called with: viewType = [$viewType]".apply {
        }
    }

    override fun onStopViewChangeListener(viewType: ViewType) {
        "onStopViewChangeListener() called with: viewType = [$viewType]".apply {
        }
    }

    override fun onTouchSourceImage(event: MotionEvent) {
        "onTouchView() called with: event = [$event]".apply {
        }
    }

}
