/*
 * Runs the checks that gate opening the post publisher: first login, then the server's posting
 * permission. checkPostAuthority asks ApiRouterUtil for the login state. A logged-out user is sent
 * to login through an ApiRouter request. A logged-in user triggers fetchUserAddPostFlag, which
 * marks the page busy and sends UserAddPostFlagRequest. PublishFlagCallback then handles the reply
 * and the jump.
 */
package publish.callback;

import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.shortvideo.utils.ApiRouterUtil;

import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.http.HttpRequestBuilder;
import publish.request.UserAddPostFlagRequest;

/**
 * 发帖前的登录与发帖权限检查
 */
public class PublishJumpHelper {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Declared volatile so that the double-checked creation in getInstance publishes a fully built
     * object to other threads.
     */
    public static volatile PublishJumpHelper instance;

    /**
     * 获取单例对象
     *
     * @return 单例对象
     */
    public static PublishJumpHelper getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 54613, new Class[0], PublishJumpHelper.class);
        if (result.isSupported) {
            return (PublishJumpHelper) result.result;
        }
        // The unlocked check avoids synchronizing once the instance exists. The locked check stops
        // two threads from each creating their own instance.
        if (instance == null) {
            synchronized (PublishJumpHelper.class) {
                if (instance == null) {
                    instance = new PublishJumpHelper();
                }
            }
        }
        return instance;
    }

    /**
     * The outcome arrives through the login listener, not through a return value.
     */
    public void checkPostAuthority(Fragment fragment, String fromModule) {
        if (PatchProxy.proxy(new Object[]{fragment, fromModule}, this, changeQuickRedirect, false, 54614, new Class[]{Fragment.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ApiRouterUtil.requestLoginResult(new ApiRouterUtil.ILoginResultByApiRouterListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onLoginResultCompleteNotify(boolean isLogin) {
                if (PatchProxy.proxy(new Object[]{new Byte(isLogin ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 54617, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Not logged in: the main module's publishJumpToLogin action is enqueued with no
                // callback. The permission query is not sent on this path.
                if (!isLogin) {
                    ApiRequest request = ApiRouter.getInstance().createRequest();
                    request.module = "main";
                    request.target = "publishModule";
                    request.action = "publishJumpToLogin";
                    request.enqueue(null);
                } else {
                    fetchUserAddPostFlag(fragment, fromModule);
                }
            }
        });
    }

    /**
     * 获取是否可以发帖标志
     *
     * @param fragment   执行跳转的 Fragment
     * @param fromModule 发布来源
     */
    private void fetchUserAddPostFlag(Fragment fragment, String fromModule) {
        if (PatchProxy.proxy(new Object[]{fragment, fromModule}, this, changeQuickRedirect, false, 54615, new Class[]{Fragment.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only BaseFragment pages are handled, since they supply the busy flag and the
        // cancellable. Any other Fragment makes this call do nothing.
        if (fragment instanceof BaseFragment) {
            BaseFragment base = (BaseFragment) fragment;
            base.setOnBusy(true);
            // Sends queryType 1, with the request tied to base.getCancellable(). The same page is
            // passed twice, as the BaseFragment and as the Fragment used for jumping.
            HttpRequestBuilder.create().createDefiner(UserAddPostFlagRequest.class)
                    .setQueryType(1).sendWithParams(base.getCancellable(), new PublishFlagCallback(this, base, fromModule, fragment));
        }
    }
}
