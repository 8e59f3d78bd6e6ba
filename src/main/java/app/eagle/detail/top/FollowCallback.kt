/*
 * Handles a dialog result: on code 1002 it sends an unfollow request for the uid of the detail
 * shown in the controller's outer fragment. The request is tied to that fragment's cancellable,
 * and FollowCallback2 receives the reply.
 */
package app.eagle.detail.top

import app.http.HttpRequestBuilder
import app.dialog.builder.DialogCallback
import app.dialog.event.DialogResult
import transfer.UnfollowRequest
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInfoDetailUserFragment

class FollowCallback(val controller: EagleInfoDetailUserFragment.FollowController) : DialogCallback<Any>() {
    override fun callback(event: DialogResult?) {
        // A null result is ignored, and any code other than 1002 also does nothing.
        if (null == event) return
        if (event.code == 1002) {
            HttpRequestBuilder.create().createDefiner(UnfollowRequest::class.java)
                .setFollowUid(
                    "" + EagleInfoDetailUserFragment.getInfoDetailVo(
                        controller.outer()
                    )!!.uid
                )
                .send(
                    controller.outer().cancellable,
                    FollowCallback2(controller)
                )
        }
    }

}
