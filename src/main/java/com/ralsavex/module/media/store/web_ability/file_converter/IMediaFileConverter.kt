package com.ralsavex.module.media.store.web_ability.file_converter

import app.media.model.MediaList

/**
 * One step of the file conversion chain a picked media file runs through before its upload
 * (for example stamping a watermark). Returns the item to upload next: a new item for a new file,
 * or the same item when nothing was changed. A converter that throws is skipped by the caller.
 */
interface IMediaFileConverter {
    suspend fun convert(item: MediaList.MediaItem2): MediaList.MediaItem2
}
