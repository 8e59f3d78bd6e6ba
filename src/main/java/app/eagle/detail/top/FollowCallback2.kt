/*
 * Handles the response to a follow-status request. A request error shows a toast with a string
 * resource, and a failed response shows the server's respMsg or a fixed fallback text when there
 * is no response. On success, any non-empty message is shown as a success toast.
 */
package app.eagle.detail.top

import app.http.HttpResponse2
import app.net.callback2.RequestTask
import app.toast.ToastStyle
import app.toast.Toaster
import app.util.AppHelper
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInfoDetailUserFragment
import com.dortefen.ralsavex.vo.FollowStatusVo
import com.ralsavex.netcontroller.error.ReqError
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller

class FollowCallback2(
    private val controller: EagleInfoDetailUserFragment.FollowController
) : IReqWithEntityCaller<FollowStatusVo> {
    override fun onError(e: ReqError, task: RequestTask) {
        Toaster.makeWithStyle(AppHelper.getString4(R.string.ant), ToastStyle.ERROR).show()
    }

    override fun onFail(e: HttpResponse2?, task: RequestTask) {
        Toaster.makeWithStyle(if (e != null) e.respMsg else "取消关注失败", ToastStyle.ERROR).show()
    }

    override fun onSuccess(vo: FollowStatusVo?, task: RequestTask) {
        if (vo?.msg?.isNotEmpty() == true) {
            Toaster.makeWithStyle(vo.msg, ToastStyle.SUCCESS).show()
        }
        // Runs on every success, even when vo or its message is null, so the view always switches
        // to FOLLOW_OFF.
        controller.updateFollowView(EagleInfoDetailUserFragment.FOLLOW_OFF)
    }
}
