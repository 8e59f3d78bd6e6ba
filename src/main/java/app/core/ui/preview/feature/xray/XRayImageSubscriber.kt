package app.core.ui.preview.feature.xray

import com.facebook.common.references.CloseableReference
import com.facebook.datasource.BaseDataSubscriber
import com.facebook.datasource.DataSource
import com.facebook.imagepipeline.image.CloseableImage
import com.ralsavex.base.imagepreviewer.luxury.xray.XRayHighlightOverlayView
import lib.common.util.log.api.core.XRayLogger

/**
 * Receives the highlight image of one request of [XRayHighlightOverlayView] and hands it to the
 * view on its thread; the view drops results of requests it no longer waits for.
 */
class XRayImageSubscriber(
    private val requestId: Int,
    private val view: XRayHighlightOverlayView,
    private val url: String,
) : BaseDataSubscriber<CloseableReference<CloseableImage>>() {

    override fun onNewResultImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
        if (!dataSource.isFinished) return
        val ref = dataSource.result
        view.post {
            XRayHighlightOverlayView.clearDataSourceIfSame(view, dataSource)
            if (ref != null) {
                view.onImageDecoded(requestId, url, ref)
            }
            dataSource.close()
        }
    }

    override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
        XRayLogger.warn("XRay2 highlight image failed: " + dataSource.failureCause?.message)
        view.post {
            XRayHighlightOverlayView.clearDataSourceIfSame(view, dataSource)
            dataSource.close()
        }
    }
}
