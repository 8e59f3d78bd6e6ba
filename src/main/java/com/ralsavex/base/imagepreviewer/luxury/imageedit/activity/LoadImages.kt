/*
 * Decodes a list of image paths, then on the main thread fills the pager and thumbnail list with
 * only the images that loaded, picks the starting page and ends loading. If nothing loaded, it
 * shows a toast and closes the activity.
 */
package com.ralsavex.base.imagepreviewer.luxury.imageedit.activity

import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LuxuryImageEditorActivity.loadImagesTask(filePaths: List<String>, startPosition: Int) {
    // Results keep the order of filePaths so startPosition can be remapped later. An unresolved or
    // undecodable path gets a null bitmap and keeps its original path.
    val results = filePaths.map { originalPath ->
        val localPath = resolveLocalPath(originalPath)
        val bitmap = localPath?.let { loadBitmapFromPath(it) }
        Pair(bitmap, localPath ?: originalPath)
    }
    
    withContext(Dispatchers.Main) {
        val allBitmaps = results
            .filter { it.first != null }
            .map { Pair(it.first!!, it.second) }

        if (allBitmaps.isEmpty()) {
            setLoading(false)
            Toast.makeText(this@loadImagesTask, "加载图片失败", Toast.LENGTH_SHORT).show()
            finish()
            return@withContext
        }

        val totalCount = filePaths.size
        val successCount = allBitmaps.size

        // Setting the limit to the image count keeps every page alive. The list cannot be empty at
        // this point.
        viewPager.offscreenPageLimit = allBitmaps.size
        imagePagerAdapter.setImages(allBitmaps)

        // 初始化图片列表
        val localPaths = allBitmaps.map { it.second }
        imageListAdapter.setImages(localPaths)

        // Failed images are dropped, so startPosition is shifted back by the failures before it
        // and then clamped to the loaded list.
        val initialIndex = results.take(startPosition.coerceAtLeast(0))
            .count { it.first != null }
            .coerceIn(0, allBitmaps.lastIndex)
        // Example: with four paths, a failure at index 1 and startPosition 2, one success comes
        // before the start, so page 1 opens.
        viewPager.setCurrentItem(initialIndex, false)
        imageListAdapter.setSelectedPosition(initialIndex)
        updateNextButtonState(initialIndex, allBitmaps.size)

        setLoading(false)
    }
}
