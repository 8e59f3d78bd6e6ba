/*
 * Delayed load step that loads url only if the state is still active and url is still current,
 * then marks the image ready and clears loadTask.
 */
package app.gallery.tab

import com.facebook.drawee.view.SimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils

class LoadImageTask(
    private val state: ImageLoadManager.ViewState,
    private val url: String,
    private val view: SimpleDraweeView
) : Runnable {
    override fun run() {
        if (state.active && state.currentUrl == url) {
            UIImageUtils.loadImageWithSizeCallback(view, url, ControllerBuilderListener.INSTANCE)
            state.imageReady = true
            state.loadTask = null
        }
    }
}
