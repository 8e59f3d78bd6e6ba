/*
 * Handles the result of a dialog for HomePageIntroductionFragment. A result with code 0 sends an
 * unfollow request for the page's user, and HpUnFollowCaller receives its outcome. Any other code,
 * or a null result, does nothing.
 */
package app.homepage.evaluation;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.homepage.HomePageIntroductionFragment;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import transfer.UnfollowRequest;
import app.http.HttpRequestBuilder;

public class HpIntroLoadCallback extends DialogCallback {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final HomePageIntroductionFragment fragment;

    public HpIntroLoadCallback(HomePageIntroductionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(DialogResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 16098, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        if (result == null) {
            return;
        }

        if (result.code == 0) {
            HomePageIntroductionFragment target = fragment;
            // Two patch checks guard the request, one on a static access step and one on the
            // fragment's own send step; the request goes out only when neither is handled by a
            // patch and homePageVo is set.
            if (!PatchProxy.proxy(new Object[]{target}, null, HomePageIntroductionFragment.changeQuickRedirect, true, 16086, new Class[]{HomePageIntroductionFragment.class}, Void.TYPE).isSupported) {
                // 发送取消关注请求
                if (!PatchProxy.proxy(new Object[0], target, HomePageIntroductionFragment.changeQuickRedirect, false, 16074, new Class[0], Void.TYPE).isSupported
                        && target.homePageVo != null) {
                    // The follow uid is the page uid as a string, and the fragment's
                    // cancelCallback is passed with the request.
                    HttpRequestBuilder.create()
                            .createDefiner(UnfollowRequest.class)
                            .setFollowUid("" + target.homePageVo.getUid())
                            .send(target.cancelCallback, new HpUnFollowCaller(target));
                }
            }
        }
    }
}
