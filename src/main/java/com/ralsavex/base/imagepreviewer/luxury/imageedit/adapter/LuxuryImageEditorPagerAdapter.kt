/*
 * A RecyclerView adapter that shows one LuxuryImageEditorView per bitmap/path pair and keeps
 * listeners and colour settings. Its setters push those settings to views that are already bound,
 * and onBindViewHolder applies them to views bound later. When a view is switched to a different
 * path, its outgoing boxes, selection, matrix and colour are stored in that view's own savedStates
 * under the old path. The view then restores the saved state for the new path, or resets and
 * fit-centres the image. Because savedStates lives on each view, a state comes back only when the
 * same view instance is later bound to that path again. imageEditorViews maps each position to its
 * currently bound view so callers can reach a page's editor.
 */
package com.ralsavex.base.imagepreviewer.luxury.imageedit.adapter

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.image.luxury.res.R
import app.image.luxury.res.TabTextHelper
import com.ralsavex.base.imagepreviewer.luxury.imageedit.view.LuxuryImageEditorView

class LuxuryImageEditorPagerAdapter : RecyclerView.Adapter<LuxuryImageEditorPagerAdapter.ViewHolder>() {
    /**
     * The path is the key for reuse detection and for savedStates.
     */
    private val images = mutableListOf<Pair<Bitmap, String>>()  // Bitmap和路径一一对应
    /**
     * Keyed by adapter position; overwritten on rebind, dropped when its view is rebound to
     * another position, and cleared by setImages, never on recycle.
     */
    private val imageEditorViews = mutableMapOf<Int, LuxuryImageEditorView>()
    /**
     * A listener left null here is not applied on bind, so the view keeps whatever listener it was
     * given before.
     */
    private var boxSelectionListener: LuxuryImageEditorView.BoxSelectionListener? = null
    private var operationStateChangeListener: LuxuryImageEditorView.OperationStateChangeListener? = null
    /**
     * Null means no decision has been pushed yet, so binding leaves each view's own setting
     * unchanged.
     */
    private var activityColorDecision: Boolean? = null  // 保存activity的颜色决策
    private var globalCurrentColor: Int? = null  // 保存全局当前颜色（当前用户选择的颜色）
    /**
     * Read only together with globalCurrentColor, so it has no effect until setGlobalCurrentColor
     * is called.
     */
    private var globalCurrentColorIsRed: Boolean = true  // 保存全局颜色的决策
    private var intelligentColorSwitchListener: LuxuryImageEditorView.IntelligentColorSwitchListener? = null  // 智能颜色切换监听器
    private var userManualColorSelectionListener: LuxuryImageEditorView.UserManualColorSelectionListener? = null  // 用户手动选择颜色监听器


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageEditorView: LuxuryImageEditorView = itemView.findViewById(R.id.luxury_image_editor_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.luxury_item_image_editor, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position must be within images, which setImages keeps in step with getItemCount.
        val (currentImage, currentImagePath) = images[position]  // 同时获取Bitmap和路径
        
        // 先设置颜色策略（在加载图片状态之前）
        activityColorDecision?.let { holder.imageEditorView.setActivityColorDecision(it) }
        // 将全局当前颜色应用到每个编辑器
        globalCurrentColor?.let { color ->
            holder.imageEditorView.setDefaultColor(color, globalCurrentColorIsRed)
        }
        
        // 智能复用和独立加载的区分
        val imageEditorView = holder.imageEditorView
        val isSameImage = (imageEditorView.imagePath == currentImagePath)
        // On the reuse path the operation history is not cleared, so undo history survives a
        // rebind to the same image.
        val shouldReuse = isSameImage && imageEditorView.image != null
        
        if (shouldReuse) {
            // 复用场景：只更新图片，保留所有当前状态
            imageEditorView.image = currentImage
        } else {
            // 独立加载场景：保存当前图片状态 -> 切换图片 -> 恢复或重置新图片状态
            
            // 1. 保存当前图片的状态（如果有）
            val oldImagePath = imageEditorView.imagePath
            // A freshly created view has no path yet, so nothing is saved for it.
            if (oldImagePath != null) {
                // toList and the Matrix copy snapshot the list and the matrix, so later edits to
                // the live view do not change the stored state.
                imageEditorView.savedStates[oldImagePath] = LuxuryImageEditorView.ImageState(
                    imageEditorView.selectionBoxes.toList(),
                    imageEditorView.selectedBoxIndex,
                    Matrix(imageEditorView.imageMatrix),
                    imageEditorView.currentColor,
                    isIntelligentColorSwitched = imageEditorView.isIntelligentColorSwitched
                )
            }
            
            // 2. 设置新图片
            imageEditorView.image = currentImage
            imageEditorView.imagePath = currentImagePath
            
            // 3. 恢复或重置新图片的状态
            val savedState = imageEditorView.savedStates[currentImagePath]
            if (savedState != null) {
                // 有保存的状态，恢复它
                imageEditorView.selectionBoxes.clear()
                imageEditorView.selectionBoxes.addAll(savedState.selectionBoxes)
                imageEditorView.selectedBoxIndex = savedState.selectedBoxIndex
                // The matrix is copied again so that panning this image does not change the stored
                // state.
                imageEditorView.imageMatrix = Matrix(savedState.matrix)
                imageEditorView.currentColor = savedState.borderColor
                imageEditorView.isIntelligentColorSwitched = savedState.isIntelligentColorSwitched
                // Any colour other than the red resource counts as not red.
                imageEditorView.borderColorIsRed = savedState.borderColor ==
                    ContextCompat.getColor(imageEditorView.context, TabTextHelper.luxury_image_edit_red)
            } else {
                // 没有保存的状态，重置为全局默认值
                imageEditorView.isIntelligentColorSwitched = false
                // defaultColor may already have been updated from the global colour earlier in
                // this same bind.
                imageEditorView.currentColor = imageEditorView.defaultColor
                imageEditorView.borderColorIsRed = imageEditorView.defaultColorIsRed

                // 按视图尺寸等比缩放并居中图片
                val viewWidth = imageEditorView.width.toFloat()
                val viewHeight = imageEditorView.height.toFloat()
                val bitmapWidth = currentImage.width.toFloat()
                val bitmapHeight = currentImage.height.toFloat()
                // Fit-inside scale, for example a 1080x1920 view with a 2000x1000 bitmap gives
                // min(0.54, 1.92) = 0.54. That scales the image to 1080x540, with x offset 0 and y
                // offset (1920 - 540) / 2 = 690.
                val scale = (viewWidth / bitmapWidth).coerceAtMost(viewHeight / bitmapHeight)
                val translateY = (viewHeight - bitmapHeight * scale) / 2f
                imageEditorView.imageMatrix.reset()
                imageEditorView.imageMatrix.setScale(scale, scale)
                imageEditorView.imageMatrix.postTranslate((viewWidth - bitmapWidth * scale) / 2f, translateY)
                // Before layout the width is 0, so the scale is 0 and the first matrix collapses
                // the image. The posted block redoes the fit once the view has a size.
                if (viewWidth <= 0f || viewHeight <= 0f) {
                    // 视图尚未完成布局，布局后按实际尺寸重新适配
                    imageEditorView.post {
                        // Sizes are read again inside the posted block because they are only valid
                        // after layout.
                        val width = imageEditorView.width.toFloat()
                        val height = imageEditorView.height.toFloat()
                        val fitScale = (width / bitmapWidth).coerceAtMost(height / bitmapHeight)
                        imageEditorView.imageMatrix.reset()
                        imageEditorView.imageMatrix.setScale(fitScale, fitScale)
                        imageEditorView.imageMatrix.postTranslate(
                            (width - bitmapWidth * fitScale) / 2f,
                            (height - bitmapHeight * fitScale) / 2f
                        )
                        imageEditorView.invalidate()
                    }
                }
            }
            
            // 4. 清空操作历史（每张图片独立）
            imageEditorView.operations.clear()
            // A value of -1 goes with the empty list and means there is no position in the
            // history.
            imageEditorView.currentHistoryIndex = -1
            
            // 5. 强制重绘
            imageEditorView.invalidate()
        }
        
        // 设置OperationStateChangeListener
        operationStateChangeListener?.let {
            // Listeners are set again on every bind, so a recycled view always carries the
            // adapter's current listeners.
            holder.imageEditorView.setOperationStateChangeListener(it)
        }
        // 设置BoxSelectionListener
        boxSelectionListener?.let { 
            holder.imageEditorView.setBoxSelectionListener(it)
        }
        // 设置IntelligentColorSwitchListener
        intelligentColorSwitchListener?.let {
            holder.imageEditorView.setIntelligentColorSwitchListener(it)
        }
        // 设置UserManualColorSelectionListener
        userManualColorSelectionListener?.let {
            holder.imageEditorView.setUserManualColorSelectionListener(it)
        }
        
        // Entries are matched by identity. A view moving from position 0 to position 5 drops key
        // 0, so getImageEditorView(0) no longer returns a view that now shows a different image.
        imageEditorViews.entries.removeAll { it.value === holder.imageEditorView }
        imageEditorViews[position] = holder.imageEditorView
    }

    override fun getItemCount() = images.size

    /**
     * Each of these setters stores its value for future binds and also applies it to every view
     * currently in imageEditorViews.
     */
    fun setBoxSelectionListener(listener: LuxuryImageEditorView.BoxSelectionListener) {
        boxSelectionListener = listener
        // 更新所有已存在的imageEditorView
        imageEditorViews.values.forEach { it.setBoxSelectionListener(listener) }
    }

    fun setOperationStateChangeListener(listener: LuxuryImageEditorView.OperationStateChangeListener) {
        operationStateChangeListener = listener
        // 更新所有已存在的imageEditorView
        imageEditorViews.values.forEach { it.setOperationStateChangeListener(listener) }
    }
    
    fun setActivityColorDecision(useYellow: Boolean) {
        activityColorDecision = useYellow
        // 立即将颜色决策应用到所有编辑器
        imageEditorViews.values.forEach { it.setActivityColorDecision(useYellow) }
    }

    fun setIntelligentColorSwitchListener(listener: LuxuryImageEditorView.IntelligentColorSwitchListener) {
        intelligentColorSwitchListener = listener
        imageEditorViews.values.forEach { it.setIntelligentColorSwitchListener(listener) }
    }

    fun setUserManualColorSelectionListener(listener: LuxuryImageEditorView.UserManualColorSelectionListener) {
        userManualColorSelectionListener = listener
        imageEditorViews.values.forEach { it.setUserManualColorSelectionListener(listener) }
    }

    /**
     * The colour is applied as each view's default; on bind, views without a saved state take it
     * as their current colour.
     */
    fun setGlobalCurrentColor(color: Int, isRed: Boolean) {
        globalCurrentColor = color
        globalCurrentColorIsRed = isRed
        // 将全局颜色应用到所有编辑器
        imageEditorViews.values.forEach { it.setDefaultColor(color, isRed) }
    }

    /**
     * Returns null for positions that were never bound, whose view has moved to another position,
     * or that were cleared by setImages.
     */
    fun getImageEditorView(position: Int): LuxuryImageEditorView? {
        return imageEditorViews[position]
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setImages(newImages: List<Pair<Bitmap, String>>) {
        images.clear()
        images.addAll(newImages)
        // The old positions refer to the previous list. notifyDataSetChanged rebinds the visible
        // items, and that fills the map again.
        imageEditorViews.clear()
        notifyDataSetChanged()
    }
}
