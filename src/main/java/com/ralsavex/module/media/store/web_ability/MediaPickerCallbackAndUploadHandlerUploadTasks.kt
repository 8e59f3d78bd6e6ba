/*
 * Lazily creates a file-private ArrayList holding upload tasks of any type arguments.
 */
package com.ralsavex.module.media.store.web_ability

import com.ralsavex.module.media.upload.base.UploadTask

private val uploadTasks: MutableList<UploadTask<*, *>> by lazy { arrayListOf() }
