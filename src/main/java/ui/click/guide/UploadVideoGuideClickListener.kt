/*
 * Click listener that records the click for automatic tracking and then hides the upload-video
 * guide through its controller.
 */
package ui.click.guide

import android.view.View
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.order.detail.view.OrderDetailUploadVideoGuideController

/**
 * Description: 上传视频线索引导点击监听器<br/>
 */
@NBSInstrumented
class UploadVideoGuideClickListener(private val controller: OrderDetailUploadVideoGuideController) : View.OnClickListener {

    override fun onClick(v: View) {
        // The instrumentation enter and exit calls bracket the handler, so the tracking and hiding
        // work falls between them.
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)
        controller.hideGuide()
        NBSActionInstrumentation.onClickEventExit()
    }

}
