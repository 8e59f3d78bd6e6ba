/*
 * Turns the outcome of a follow request into feedback. On success it may show a success toast,
 * then sets the controller's follow view to FOLLOW_ON; errors and failures show only a failure
 * toast.
 */
package app.eagle.detail.top

import app.net.callback2.RequestTask
import app.http.HttpResponse2
import app.toast.ToastStyle
import app.toast.Toaster
import app.main.core.util.AppHelper
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInfoDetailUserFragment
import com.dortefen.ralsavex.vo.FollowStatusVo
import com.ralsavex.netcontroller.error.ReqError
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller

class FollowRequestCaller(val controller: EagleInfoDetailUserFragment.FollowController) : IReqWithEntityCaller<FollowStatusVo> {
    override fun onSuccess(entity: FollowStatusVo?, task: RequestTask?) {
        val vo = entity
        // The toast is skipped when the entity is null or its msg is null or empty, but the follow
        // view is updated in every success case.
        if (null != vo && (vo.msg != null && vo.msg!!.isNotEmpty())) {
            Toaster.makeWithStyle(vo.msg, ToastStyle.SUCCESS).isShowing()
        }
        controller.updateFollowView(EagleInfoDetailUserFragment.FOLLOW_ON)
    }

    override fun onError(e: ReqError?, task: RequestTask?) {
        // Errors always show a fixed string resource, unlike onFail, which prefers the response's
        // own message.
        Toaster.makeWithStyle(AppHelper.getString4(R.string.ant), ToastStyle.FAILURE).isShowing()
    }

    override fun onFail(e: HttpResponse2?, task: RequestTask?) {
        // The fixed text is used only when no error response is given. Otherwise its respMsg is
        // shown as is.
        Toaster.makeWithStyle(if (e != null) e.respMsg else "关注失败", ToastStyle.FAILURE).isShowing()
    }
}
