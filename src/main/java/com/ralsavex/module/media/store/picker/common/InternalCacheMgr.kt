/*
 * Process-wide registry that maps each original media Uri to the Uri of its beautified or edited
 * file, and tracks captured Uris. The derived files are deleted when they are replaced or removed.
 * resolveUri returns the Uri a media item should use, preferring the beautified file, then the
 * edited file, then the original. clearUnused ends a session by deleting every tracked file that
 * the given list does not reference and then emptying all the collections.
 */
package com.ralsavex.module.media.store.picker.common

import android.net.Uri
import androidx.core.net.toFile
import androidx.core.net.toUri
import app.image.util.MediaStoreFileUtils
import com.ralsavex.module.media.store.base.MediaFile
import java.io.File

/**
 * 媒体文件内部缓存管理者
 *
 * 存储编辑过的媒体文件的 Uri
 */
internal object InternalCacheMgr {

  val beautifiedImages: MutableMap<Uri, Uri> by lazy { mutableMapOf() }
  private val editImages: MutableMap<Uri, Uri> by lazy { mutableMapOf() }
  val captureImages: MutableList<Uri> by lazy { mutableListOf() }

  var retainedFiles: List<MediaFile>? = null

  /**
   * If the list is null, find yields null for every entry, so every tracked file is deleted.
   */
  fun clearUnused(list: List<MediaFile>?) {
    retainedFiles = null
    val unused = beautifiedImages
      .filter { (key, _) -> list?.find { it.uri == key } == null }
    unused.forEach { (_, uri) -> MediaStoreFileUtils.deleteFile(uri.toFile()) }

    val unusedEdits = editImages
      .filter { (key, _) -> list?.find { it.uri == key } == null }
    unusedEdits.forEach { (_, uri) -> MediaStoreFileUtils.deleteFile(uri.toFile()) }

    // This check runs before the maps are cleared because resolveUri reads them. For example, a
    // kept item with original Uri C and edited Uri E resolves to E, so the file at C is deleted.
    val unusedCapture = captureImages
      .filter { captureUri: Uri ->
        list?.find {
          it.resolveUri() == captureUri
        } == null
      }
    unusedCapture.forEach { uri -> MediaStoreFileUtils.deleteFile(uri.toFile()) }

    // The collections are emptied even for kept entries, so their files stay on disk but are no
    // longer tracked.
    beautifiedImages.clear()
    editImages.clear()
    captureImages.clear()
  }

  fun MediaFile.resolveUri(): Uri {
    val originUri = this.uri
    return beautifiedImages[originUri] ?: editImages[originUri] ?: originUri
  }

  fun MediaFile.isBeautified(): Boolean {
    return beautifiedImages.containsKey(uri)
  }

  fun MediaFile.removeBeautified() {
    val beautified = beautifiedImages.remove(uri)
    beautified?.toFile()?.let { MediaStoreFileUtils.deleteFile(it) }
  }

  /**
   * Any earlier beautified or edited file is deleted first. Afterwards the original has exactly
   * one derived file, the edited one.
   */
  fun MediaFile.setEditedFile(file: File) {
    removeBeautified()
    removeEdited()
    editImages[uri] = file.toUri()
  }

  /**
   * Does nothing if no edited file is recorded for this Uri.
   */
  fun MediaFile.removeEdited() {
    val file = editImages.remove(uri)
    file?.toFile()?.let { MediaStoreFileUtils.deleteFile(it) }
  }

  /** The object itself, for callers that reach it through instance. */
  val instance: InternalCacheMgr
    get() = this

  // Plain-argument forms of the extensions above, for callers outside an InternalCacheMgr scope.
  @JvmName("resolveUriOf")
  fun resolveUri(media: MediaFile): Uri = media.resolveUri()

  @JvmName("isBeautifiedOf")
  fun isBeautified(media: MediaFile): Boolean = media.isBeautified()

  @JvmName("removeBeautifiedOf")
  fun removeBeautified(media: MediaFile) = media.removeBeautified()

  @JvmName("setEditedFileOf")
  fun setEditedFile(media: MediaFile, file: File) = media.setEditedFile(file)
}
