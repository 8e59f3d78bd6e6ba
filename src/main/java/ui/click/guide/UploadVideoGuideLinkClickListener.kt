/*
 * Click listener for the guide's link. It records the click, opens the button's guide URL through
 * the router when one is set, and hides the guide in every case.
 */
package ui.click.guide

import android.text.TextUtils
import android.view.View
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.order.detail.view.OrderDetailUploadVideoGuideController
import com.ralsavex.order.detail.vo.UploadVideoGuideParamVo
import app.router.RouteHelper

/**
 * Description: 上传视频线索引导-引导链接点击监听器<br/>
 */
@NBSInstrumented
class UploadVideoGuideLinkClickListener(private val uploadVo: UploadVideoGuideParamVo, private val controller: OrderDetailUploadVideoGuideController) : View.OnClickListener {

    override fun onClick(v: View) {
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)
        // A null btnVo or an empty guideUrl skips navigation, but the guide still closes below.
        if (!TextUtils.isEmpty(uploadVo.btnVo?.guideUrl)) {
            // The URL string is parsed into a route, which is navigated using the clicked view's
            // context.
            RouteHelper.parseRouteBusFromString(uploadVo.btnVo?.guideUrl).navigate(v.context)
        }
        controller.hideGuide()
        NBSActionInstrumentation.onClickEventExit()
    }

}
