package com.ralsavex.module.media.store.base

import android.net.Uri
import androidx.annotation.RestrictTo

/**
 * desc： 封装MediaFile，多了一个templateId
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class TemplateFile(val templateId: String,val imageFile: MediaFile?,
                   val realImg:String,
                   val md5:String,
                   val groupId:String ): MediaFile(imageFile?.mimeType?:"",
    imageFile?.uri?: Uri.parse(realImg)
, imageFile?.sizeInBytes?:0,imageFile?.createTime?:0,imageFile?.fromCamera?:false) {
}
