/*
 * Holds the previewer input options and a close-page result callback in a ViewModel, which
 * outlives configuration changes.
 */
package com.ralsavex.base.imagepreviewer.luxury.data

import androidx.lifecycle.ViewModel
import app.imagepreview.zoom.MediaInfo
import com.ralsavex.module.coreutils.interf.IResult

class LuxuryLocalMediaViewModel:ViewModel() {

    var inputData:LuxuryLocalMediaViewInput? = null

    var closePageCallback:IResult<MediaInfo>? = null
}
