/*
 * Turns a dialog result into an unfollow. When the result code is 1002, it sends an
 * UnfollowRequest for the seller uid of the follow controller's outer fragment, and FollowCallback
 * handles the reply. A null result or any other code does nothing.
 */
package app.goods.detail.info;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.info.deer.child.DeerInfoDetailUserFragment;

import java.util.Objects;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.http.HttpRequestBuilder;
import transfer.UnfollowRequest;

public class FollowEventCallback extends DialogCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The controller whose outer fragment supplies the uid and the cancellable that the request is
     * tied to.
     */
    public final DeerInfoDetailUserFragment.FollowController followController;

    public FollowEventCallback(DeerInfoDetailUserFragment.FollowController followController) {
        this.followController = followController;
    }

    @Override
    public void callback(DialogResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 18029, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        if (result == null) {
            return;
        }
        if (result.code == 1002) {
            DeerInfoDetailUserFragment.FollowController controller = this.followController;
            // These nested proxy checks stand for the controller's own methods; when either one is
            // handled by a patch, no request is sent here.
            if (!PatchProxy.proxy(new Object[]{controller}, null,
                    DeerInfoDetailUserFragment.FollowController.changeQuickRedirect, true, 18024,
                    new Class[]{DeerInfoDetailUserFragment.FollowController.class}, Void.TYPE).isSupported) {
                // A null controller fails here with a NullPointerException before any request is
                // built.
                Objects.requireNonNull(controller);
                if (!PatchProxy.proxy(new Object[0], controller, DeerInfoDetailUserFragment.FollowController.changeQuickRedirect,
                        false, 18019, new Class[0], Void.TYPE).isSupported) {
                    // The uid of the item's seller is sent as text. The request is tied to
                    // getCancellable, and FollowCallback handles the reply.
                    HttpRequestBuilder.create().createDefiner(UnfollowRequest.class).setFollowUid("" + controller.outerFragment().infoVo.getUid())
                            .send(controller.outerFragment().getCancellable(), new FollowCallback(controller));
                }
            }
        }
    }
}
