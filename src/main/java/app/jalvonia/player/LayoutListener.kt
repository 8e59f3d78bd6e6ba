/*
 * Fires once per registration: on the first layout pass it unregisters itself and, only when the
 * list is idle, asks the controller to play the most visible video.
 */
package app.jalvonia.player

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView

class LayoutListener(
    private val recyclerView: RecyclerView,
    private val controller: VideoPlayerController
) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        recyclerView.viewTreeObserver
            .removeOnGlobalLayoutListener(this)
        if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            controller.playMostVisible()
        }
    }
}
