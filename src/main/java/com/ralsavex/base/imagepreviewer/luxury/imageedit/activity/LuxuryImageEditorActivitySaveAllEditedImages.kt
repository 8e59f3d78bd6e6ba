/*
 * Saves every page that has undoable edits, collecting index-to-saved-path entries, then passes
 * the whole map to saveEditedImages on the main dispatcher. Pages whose editor view is not
 * currently held by the adapter, or that have nothing to undo, are left out of the map.
 */
package com.ralsavex.base.imagepreviewer.luxury.imageedit.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 保存所有图片的编辑结果
 */
internal suspend fun LuxuryImageEditorActivity.saveAllEditedImagesTask(totalImages: Int) {
    // 收集所有图片的编辑结果，key 是图片索引，value 是保存的路径
    val editedResults = mutableMapOf<Int, String>()

    // If totalImages is zero or negative the loop body never runs, and saveEditedImages still
    // receives an empty map.
    for (index in 0 until totalImages) {
        try {
            val imageEditorView = imagePagerAdapter.getImageEditorView(index)

            // The `== true` comparison also treats a null view as unedited, so unbound pages are
            // skipped.
            if (imageEditorView?.canUndo() == true) {
                val editedImage = imageEditorView.getEditedImage()
                if (editedImage != null) {
                    // 获取当前图片的路径
                    val currentImagePath = inputFilePaths.getOrNull(index)
                    // An index with no matching input path cannot be saved, so it is skipped.
                    if (currentImagePath == null) {
                        inputFilePaths.size
                        continue
                    }

                    // 保存编辑后的图片
                    val savedPath = saveEditedBitmap(editedImage, currentImagePath, index)
                    // A null result from saveEditedBitmap leaves this index out of the results.
                    if (savedPath != null) {
                        editedResults[index] = savedPath
                    }
                }
            }
            // 没有编辑操作的图片不保存，跳过
        } catch (e: Throwable) {
            // 出错时跳过该图片，继续保存其余图片
            e.message
            // Catching Throwable means one failing page never stops the remaining pages from being
            // saved.
            continue
        }
    }

    "saveAllEditedImages_done, editedResults.size=${editedResults.size}, keys=${editedResults.keys}"

    // 在主线程返回所有结果
    withContext(Dispatchers.Main) {
        // The callback runs on the main dispatcher whatever context this suspend function was
        // called from.
        saveEditedImages(editedResults)
    }
}
