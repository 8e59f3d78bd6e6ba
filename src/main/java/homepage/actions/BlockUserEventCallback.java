/*
 * Reacts to the block-user dialog's result. Only code 1002 sends a block request for the user
 * whose home page the presenter holds, handing the presenter to BlockUserReqCallback for the reply
 * and recording a page trace; code 0 and any other code do nothing.
 */
package homepage.actions;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.http.HttpRequestBuilder;
import app.util.LegoUtils2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import transfer.BlockUserRequest;

public class BlockUserEventCallback extends DialogCallback {
    public final UserInfoHeader presenter;

    public BlockUserEventCallback(UserInfoHeader presenter) {
        this.presenter = presenter;
    }

    @Override
    public void callback(DialogResult dialogResult) {
        if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect, false, 16373, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (dialogResult.code) {
            case 0:
            default:
                break;
            case 1002: {
                // 请求屏蔽当前主页用户
                BlockUserRequest request = HttpRequestBuilder.create().createRequest(BlockUserRequest.class);
                // The uid comes from the presenter's homePageVo, so the page data must be loaded
                // before this dialog result arrives.
                String uid = String.valueOf(presenter.homePageVo.getUid());
                HttpRequestBuilder entity = request.entity;
                // With no entity builder the request is still sent, just without the blockUid
                // parameter.
                if (entity != null) {
                    entity.addParam("blockUid", uid);
                }
                request.send(presenter.fragment.getCancellable(), new BlockUserReqCallback(presenter));
                // The trace is recorded as soon as the request goes out, whether or not blocking
                // later succeeds.
                LegoUtils2.sendPageTrace("PAGEHOMEPAGE", "BLOCKUSERPV");
                break;
            }
        }
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
