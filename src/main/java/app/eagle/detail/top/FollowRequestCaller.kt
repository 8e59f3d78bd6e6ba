package app.eagle.detail.top

import app.net.callback2.RequestTask
import app.lib.net.http.ResponseError
import app.toast.ToastStyle
import app.toast.Toaster
import app.main.core.util.AppHelper
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInfoDetailUserFragment
import com.dortefen.ralsavex.vo.FollowStatusVo
import com.ralsavex.netcontroller.error.ReqError
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller

class FollowRequestCaller(val controller: EagleInfoDetailUserFragment.FollowController) : IReqWithEntityCaller {
    override fun onSuccess(entity: Any?, task: RequestTask?) {
        val vo = entity as FollowStatusVo?
        if (null != vo && (vo.msg != null && vo.msg!!.isNotEmpty())) {
            Toaster.makeWithStyle(vo.msg, ToastStyle.SUCCESS).isShowing()
        }
        // Marks the user as followed on any success, even when the entity is null.
        EagleInfoDetailUserFragment.FollowController.setFollowing(controller, true)
    }

    override fun onError(e: ReqError?, task: RequestTask?) {
        // Request errors show a fixed resource string, not server text.
        Toaster.makeWithStyle(AppHelper.getString4(R.string.ant), ToastStyle.FAILURE).isShowing()
    }

    override fun onFail(e: ResponseError?, task: RequestTask?) {
        // The fixed text is used only when no ResponseError is given. Otherwise its respMsg is
        // shown as is.
        Toaster.makeWithStyle(if (e != null) e.respMsg else "关注失败", ToastStyle.FAILURE).isShowing()
    }
}
